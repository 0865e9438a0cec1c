/*
 * Room result as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomResult implements Serializable {

    private int code;
    private RoomInfo data;
    private String error;
    private String errorMessage;
    private boolean success;

    public int getCode() {
        return code;
    }

    public RoomInfo getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }
}
