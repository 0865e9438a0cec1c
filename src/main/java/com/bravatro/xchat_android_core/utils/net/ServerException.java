/*
 * Failure reported by the API server in its reply envelope: carries the server's message and its
 * numeric code, so callers can branch on the code (2103 asks for a recharge, 4444 for the purse
 * lock, and so on) and show the message.
 */
package com.bravatro.xchat_android_core.utils.net;

public class ServerException extends Exception {

    /**
     * 余额不足，需要充值
     */
    public static final int CODE_NEED_RECHARGE = 2103;
    /**
     * 钱包锁开启，需要先解锁
     */
    public static final int CODE_PURSE_LOCK = 4444;

    public int code;

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 是否因余额不足需要跳转充值
     */
    public boolean isRecharge() {
        return code == CODE_NEED_RECHARGE;
    }

    /**
     * 是否需要弹出钱包锁弹窗
     */
    public boolean showPurseLock() {
        return code == CODE_PURSE_LOCK;
    }
}
