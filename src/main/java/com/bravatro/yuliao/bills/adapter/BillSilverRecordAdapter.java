/*
 * Binding-based list adapter for BillRecordItemInfo rows; the caller supplies the layout and
 * binding variable ids, and convert only defers to BaseAdapter's binding.
 */
package com.bravatro.yuliao.bills.adapter;

import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class BillSilverRecordAdapter extends BaseAdapter<BillRecordItemInfo> {
    public BillSilverRecordAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, BillRecordItemInfo item) {
        super.convert(helper, item);
    }
}
