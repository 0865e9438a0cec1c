/*
 * PK room info result as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;
import java.util.List;

public class PKRoomInfoResult implements Serializable {

    private List<PkRoomInfo> rows;

    public List<PkRoomInfo> getRows() {
        return rows;
    }

    public void setRows(List<PkRoomInfo> rows) {
        this.rows = rows;
    }
}
