/*
 * Failure of one HTTP download request, with the reason as its message.
 */
package com.tordarel.downloader.download.request.error;

public class RequestError extends Exception {

    public RequestError(String message) {
        super(message);
    }
}
