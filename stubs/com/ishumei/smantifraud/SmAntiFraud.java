package com.ishumei.smantifraud;

/** Stand-in for the anti-fraud SDK's SmAntiFraud: no device fingerprint is made here, so the id is empty. */
public class SmAntiFraud {
    public static String getDeviceId() {
        return "";
    }
}
