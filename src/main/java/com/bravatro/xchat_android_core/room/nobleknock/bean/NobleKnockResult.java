/*
 * Noble knock result as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.nobleknock.bean;

import io.realm.internal.Row;
import java.io.Serializable;
import java.util.List;

public class NobleKnockResult implements Serializable {

    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }
}
