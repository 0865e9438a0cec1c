/** Stand-in for the log-service SDK's SLSLog: switches the SDK's own console logging on (nothing to log here). */
package com.aliyun.sls.android.sdk;

public class SLSLog {
    public static void enableLog() {
    }
}
