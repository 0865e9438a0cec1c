/*
 * Tells whether the device looks rooted: an su binary in one of the usual system paths, or an su
 * that `which su` finds.
 */
package com.bravatro.yuliao.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public final class CheckRootUtils {

    private static final String[] SU_PATHS = {
            "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"
    };

    private CheckRootUtils() {
    }

    public static boolean CheckRootPathSU() {
        for (String path : SU_PATHS) {
            if (new File(path + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkRootWhichSU() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
