/** Stand-in for the anti-fraud SDK's SmAntiFraud: no device fingerprint is made here, so the id is empty. */
package com.ishumei.smantifraud;

public class SmAntiFraud {
    public static String getDeviceId() {
        return "";
    }
}
