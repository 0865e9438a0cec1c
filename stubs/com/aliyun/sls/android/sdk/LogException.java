package com.aliyun.sls.android.sdk;

/** Stand-in for the log-service SDK's LogException: a failed log request. */
public class LogException extends Exception {
    public LogException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
