/*
 * Lists gift-sending records through the shared binding-based adapter, passing the layout and
 * default view resources to it.
 */
package com.bravatro.yuliao.avroom.adapter;

import com.bravatro.xchat_android_core.room.bean.GiftRecordInfo;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

/**
 * 送礼记录
 */
public class GiftRecordAdapter extends BaseAdapter<GiftRecordInfo> {

    public GiftRecordAdapter(int layoutRes, int defaultView) {
        super(layoutRes, defaultView);
    }

    @Override
    protected void convert(BindingViewHolder helper, GiftRecordInfo item) {
        // Adds nothing to the base binding, so each record is bound exactly as BaseAdapter does
        // it.
        super.convert(helper, item);
    }
}
