/*
 * Plain checked-free exception that carries a message shown to the user, e.g. an upload failure.
 */
package com.tordarel.exception;

public class BaseException extends RuntimeException {

    public BaseException(String message) {
        super(message);
    }
}
