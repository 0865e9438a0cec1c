/*
 * Posted on RxBus when a new user finished filling in the profile.
 */
package com.bravatro.xchat_android_core.bean.event;

public class AddUserInfoSuccessEvent {
}
