/*
 * A cell of the hot list: cell type 1 a room, 5 the card inserted among the rooms.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class IndexHotInfo implements MultiItemEntity, Serializable {

    public int cellType;
    public FunRoomInfo room;

    @Override
    public int getItemType() {
        return cellType;
    }
}
