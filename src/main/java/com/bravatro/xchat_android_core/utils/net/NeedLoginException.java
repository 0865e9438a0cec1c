/*
 * Failure meaning that no valid account or IM login is available, so the user has to sign in
 * again; the screens answer it by opening the login screen.
 */
package com.bravatro.xchat_android_core.utils.net;

public class NeedLoginException extends Exception {

    public NeedLoginException(String message) {
        super(message);
    }
}
