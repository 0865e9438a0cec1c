/*
 * The answer of the Alipay SDK's pay call (resultStatus, result, memo), with the meaning of each
 * documented resultStatus code.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

import java.util.HashMap;
import java.util.Map;

public class AliPayResult {

    /**
     * Maps each resultStatus code the screen may get back to a Chinese message for display; a code
     * not listed here makes get return null, so callers need a fallback text.
     */
    public static final Map<String, String> resultStatusMap = new HashMap<>();

    static {
        resultStatusMap.put("9000", "订单支付成功");
        resultStatusMap.put("8000", "正在处理中");
        resultStatusMap.put("4000", "订单支付失败");
        resultStatusMap.put("5000", "重复请求");
        resultStatusMap.put("6001", "用户中途取消");
        resultStatusMap.put("6002", "网络连接出错");
        resultStatusMap.put("6004", "支付结果未知");
    }

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * With a null map every field stays null, and any key missing from the map also leaves its
     * field null, so getResultStatus must be null-checked before it is compared with a code such
     * as 9000.
     */
    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
