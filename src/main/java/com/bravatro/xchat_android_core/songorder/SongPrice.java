/*
 * Song price as the server sends it: plain fields, read through getters. The singer's chosen gift
 * and count for one song (base) and for a duet (pair), and the gifts that can be chosen for each.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;
import java.util.List;

public class SongPrice implements Serializable {

    private long baseGiftId;
    private int baseNum;
    private long pairGiftId;
    private int pairNum;
    private List<BaseGift> baseGiftList;
    private List<BaseGift> pairGiftList;

    public long getBaseGiftId() {
        return baseGiftId;
    }

    public void setBaseGiftId(long baseGiftId) {
        this.baseGiftId = baseGiftId;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public void setBaseNum(int baseNum) {
        this.baseNum = baseNum;
    }

    public long getPairGiftId() {
        return pairGiftId;
    }

    public void setPairGiftId(long pairGiftId) {
        this.pairGiftId = pairGiftId;
    }

    public int getPairNum() {
        return pairNum;
    }

    public void setPairNum(int pairNum) {
        this.pairNum = pairNum;
    }

    public List<BaseGift> getBaseGiftList() {
        return baseGiftList;
    }

    public void setBaseGiftList(List<BaseGift> baseGiftList) {
        this.baseGiftList = baseGiftList;
    }

    public List<BaseGift> getPairGiftList() {
        return pairGiftList;
    }

    public void setPairGiftList(List<BaseGift> pairGiftList) {
        this.pairGiftList = pairGiftList;
    }
}
