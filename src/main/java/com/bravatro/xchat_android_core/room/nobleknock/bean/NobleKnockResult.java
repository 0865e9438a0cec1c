/*
 * Noble knock result as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.nobleknock.bean;

import java.io.Serializable;
import java.util.List;

public class NobleKnockResult implements Serializable {

    private List<NobleKnockListBean> rows;

    public List<NobleKnockListBean> getRows() {
        return rows;
    }

    public void setRows(List<NobleKnockListBean> rows) {
        this.rows = rows;
    }
}
