/*
 * Shows receive-record rows through the shared binding adapter, adding no per-row logic. The
 * layout and binding variable id come from the constructor.
 */
package com.mellador.bibi.redpachet.adapter;

import com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class RedReceiveAdapter extends BaseAdapter<ReceiveRecordListBean> {
    public RedReceiveAdapter(int layoutResId, int brVariableId) {
        super(layoutResId, brVariableId);
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, ReceiveRecordListBean receiveRecordListBean) {
        // Adds nothing beyond the parent's binding of the record.
        super.convert(baseViewHolder, receiveRecordListBean);
    }
}
