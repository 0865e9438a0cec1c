/*
 * Failure of buying or wearing a decoration that is no longer sold; the message is the server's.
 */
package com.bravatro.xchat_android_core.decoration.headwear.throwable;

public class HeadwearPulledOffShelvesException extends Exception {

    public HeadwearPulledOffShelvesException(String message) {
        super(message);
    }
}
