/** Stand-in for the cashier SDK's ErrorEnum: error codes of a cashier payment. */
package com.sand.qzf.paytypesdk.base;

public enum ErrorEnum {
    ERR_USER_BACK("USER_BACK");

    private final String code;

    ErrorEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
