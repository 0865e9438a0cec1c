/*
 * Stand-in for the NetEase UI kit's bridge from IM futures to reactive calls; callers use only
 * its error carrying the IM error code.
 */
package com.netease.nim.uikit;

public class NeteaseAbortableFutureObservable {

    /** An IM call that failed with an error code. */
    public static class NeteaseCodeException extends Exception {

        private final int code;

        public NeteaseCodeException(int code) {
            super("IM error code " + code);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
