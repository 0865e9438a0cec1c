/** Stand-in for the object-storage SDK's ClientException: a failure on this side (network, cancel). */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    private final boolean canceled;

    public ClientException(String message, boolean canceled) {
        super(message);
        this.canceled = canceled;
    }

    public boolean isCanceledException() {
        return canceled;
    }
}
