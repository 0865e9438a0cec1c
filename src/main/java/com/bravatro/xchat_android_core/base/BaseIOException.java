/*
 * IOException thrown from inside the HTTP client (interceptors) so that OkHttp passes it on to
 * the caller; its message is a text meant for the user.
 */
package com.bravatro.xchat_android_core.base;

import java.io.IOException;

public class BaseIOException extends IOException {

    public BaseIOException(String message) {
        super(message);
    }
}
