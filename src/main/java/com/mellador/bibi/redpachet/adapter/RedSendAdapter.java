/*
 * Shows send-record rows through the shared binding adapter, adding no per-row logic. The layout
 * and binding variable id come from the constructor.
 */
package com.mellador.bibi.redpachet.adapter;

import com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class RedSendAdapter extends BaseAdapter<SendRecordListBean> {

    public RedSendAdapter(int layoutResId, int brVariableId) {
        super(layoutResId, brVariableId);
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, SendRecordListBean sendRecordListBean) {
        // Adds nothing beyond the parent's binding of the record.
        super.convert(baseViewHolder, sendRecordListBean);
    }
}
