/*
 * Holds the list of shown-lover entries, which callers set and read through a plain getter and
 * setter.
 */
package com.bravatro.yuliao.avroom.blind_date;

import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;

import java.util.List;

public class ShowLoverEvent {




    List<ShowLoverInfo> loverInfos;

    public List<ShowLoverInfo> getLoverInfos() {
        return loverInfos;
    }

    public void setLoverInfos(List<ShowLoverInfo> loverInfos) {
        this.loverInfos = loverInfos;
    }



}
