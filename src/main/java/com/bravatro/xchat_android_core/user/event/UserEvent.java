/*
 * Holder of the small user events: UserNextModifyInfoEvent moves the profile editor to its next
 * page, UserFocusLimitEvent tells that following was refused with the server's code.
 */
package com.bravatro.xchat_android_core.user.event;

public class UserEvent {

    public static class UserNextModifyInfoEvent {
    }

    public static class UserFocusLimitEvent {

        private int code;

        public UserFocusLimitEvent(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
