/*
 * Failure of sending a message that the risk control refused; level says what the user is asked
 * to do (1 real-name certification, 2 contact customer service, 3 plain refusal).
 * getRiskException maps an IM failure code to its exception, or null for other codes.
 */
package com.bravatro.xchat_android_core.risk.exception;

import com.bravatro.xchat_android_core.base.BaseException;

public class RiskException extends BaseException {

    /**
     * 风控拦截的错误码，依次对应level 1、2、3
     */
    public static final int CODE_RISK_LEVEL_1 = 20021;
    public static final int CODE_RISK_LEVEL_2 = 20022;
    public static final int CODE_RISK_LEVEL_3 = 20023;

    private int level;

    public RiskException(int level) {
        super("发送失败，不符合平台管理规则");
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public static RiskException getRiskException(int code) {
        switch (code) {
            case CODE_RISK_LEVEL_1:
                return new RiskException(1);
            case CODE_RISK_LEVEL_2:
                return new RiskException(2);
            case CODE_RISK_LEVEL_3:
                return new RiskException(3);
            default:
                return null;
        }
    }
}
