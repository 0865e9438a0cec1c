/*
 * Binds gift wall entries to item views purely through the base data-binding adapter; the convert
 * override only delegates and adds no per-item logic.
 */
package com.bravatro.yuliao.user.adapter;

import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class PersonalGiftAdapter extends BaseAdapter<GiftWallInfo> {

    public PersonalGiftAdapter(int layoutId, int brId) {
        super(layoutId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, GiftWallInfo item) {
        super.convert(holder, item);
    }
}
