/*
 * Raised when the server answers 8000 to a gift send: the gift is no longer on sale.
 */
package com.bravatro.xchat_android_core.gift.exception;

public class GiftOutOfDateException extends Exception {

    public GiftOutOfDateException(String message) {
        super(message);
    }
}
