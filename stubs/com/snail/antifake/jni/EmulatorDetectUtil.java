/** Stand-in for the emulator-detection library's EmulatorDetectUtil (a native check that does not run on the JVM): no emulator is reported. */
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        return false;
    }
}
