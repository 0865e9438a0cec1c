/*
 * One ranking of the home ranking banner: its type (1 charm, otherwise wealth) and its users.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class FunRankTypeBean implements Serializable {

    private int type;
    private List<FunBaseRankBean> rankList;

    public int getType() {
        return type;
    }

    public List<FunBaseRankBean> getRankList() {
        return rankList;
    }
}
