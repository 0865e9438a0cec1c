/*
 * One home ranking (rank type 1 charm, 2 wealth, 3 rooms) and its entries.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the read-only home beans, both fields have setters, so a ranking can be built or changed
 * in the app; rankInfo is kept as the list passed in.
 */
public class FunRoomRankList implements Serializable {

    private int rankType;
    private List<FunRoomRankInfo> rankInfo;

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public List<FunRoomRankInfo> getRankInfo() {
        return rankInfo;
    }

    /**
     * Passing null is accepted; getRankInfo then returns null.
     */
    public void setRankInfo(List<FunRoomRankInfo> rankInfo) {
        this.rankInfo = rankInfo;
    }
}
