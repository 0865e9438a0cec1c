/*
 * Envelope of every HTTP API reply: {"code":200,"message":"...","data":...,"timestamp":...}.
 * Code 200 means success; 2103 means the balance is too low and a recharge is needed. The error
 * text falls back to a fixed message for the local network codes 50010 and 50011.
 */
package com.bravatro.xchat_android_core.bean.response;

import java.io.Serializable;

public class ServiceResult<T> implements Serializable {

    public static final int SUCCESS_CODE = 200;
    public static final int RECHARGE_CODE = 2103;
    public static final int NETWORK_ERROR_CODE = 50010;
    public static final int SERVER_ERROR_CODE = 50011;

    private int code;
    private String message;
    private T data;
    private long timestamp;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    /**
     * True when the server refused the request for lack of balance.
     */
    public boolean isRecharge() {
        return code == RECHARGE_CODE;
    }

    public int getCode() {
        return code;
    }

    public ServiceResult<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ServiceResult<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public T getData() {
        return data;
    }

    public ServiceResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ServiceResult<T> setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * The server's message, or a fixed text for the local network codes.
     */
    public String getErrorMessage() {
        if (message != null && message.length() > 0) {
            return message;
        }
        if (code == NETWORK_ERROR_CODE) {
            return "网络异常，请检查网络连接";
        }
        if (code == SERVER_ERROR_CODE) {
            return "服务器异常，请稍后重试";
        }
        return "未知错误";
    }

    /**
     * Text to show for a failed call.
     */
    public String getError() {
        return getErrorMessage();
    }

    @Override
    public String toString() {
        return "ServiceResult{code=" + code + ", message='" + message + "', data=" + data + ", timestamp=" + timestamp + '}';
    }
}
