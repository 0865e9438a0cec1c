/*
 * Binds background shop rows, showing the select marker only on the row whose adapter position
 * equals selectPosition, and registers each row's try button for click handling.
 */
package com.bravatro.yuliao.decoration.adapter;

import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class BgAdapter extends BaseAdapter<BgInfo> {
    /**
     * Defaults to 0, so row 0 is marked until a caller changes it; the setter does not refresh
     * rows, so callers must notify afterwards.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public BgAdapter(int layoutId, int bindingVariableId) {
        super(layoutId, bindingVariableId);
    }

    @Override
    protected void convert(BindingViewHolder holder, BgInfo item) {
        super.convert(holder, item);
        holder.setVisible(R.id.view_select, selectPosition == holder.getAdapterPosition())
                .addOnClickListener(R.id.tv_try_drive);
    }
}
