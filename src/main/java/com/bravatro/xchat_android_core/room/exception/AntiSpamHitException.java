/*
 * Error of a room message that the anti-spam words check refused; the message is shown to the user.
 */
package com.bravatro.xchat_android_core.room.exception;

public class AntiSpamHitException extends Exception {

    public AntiSpamHitException(String message) {
        super(message);
    }
}
