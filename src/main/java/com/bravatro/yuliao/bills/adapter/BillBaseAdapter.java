/*
 * Base adapter for the bill lists. Rows of item type 1 show a day heading parsed from the item's
 * time. Rows of type 2 are handed to the subclass, which must register the type-2 layout in its
 * own constructor after calling this one.
 */
package com.bravatro.yuliao.bills.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.yuliao.R;

import java.util.List;

public abstract class BillBaseAdapter extends BaseMultiItemQuickAdapter<BillItemEntity, BaseViewHolder> {

    public BillBaseAdapter(List<BillItemEntity> data) {
        super(data);
        // item type 1: date title row
        addItemType(1, R.layout.list_income_gift_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemEntity item) {
        if (item == null) {
            return;
        }
        // Item types other than 1 or 2 match no case, so the recycled row is left as it was.
        switch (item.getItemType()) {
            case 1:
                // item.time must be a decimal number string; Long.parseLong throws
                // NumberFormatException on anything else, including null or empty.
                helper.setText(R.id.tv_date, TimeUtils.getDateTimeString(Long.parseLong(item.time), "yyyy-MM-dd"));
                break;
            case 2:
                convertNormal(helper, item);
                break;
        }
    }

    public abstract void convertNormal(BaseViewHolder helper, BillItemEntity item);
}
