/*
 * One row of a bill list: type 1 is a day title (time holds the day in milliseconds, as text),
 * type 2 a record, held in the field of its kind.
 */
package com.bravatro.xchat_android_core.bills.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BillItemEntity implements MultiItemEntity {

    public static final int ITEM_DATE = 1;
    public static final int ITEM_NORMAL = 2;

    private final int itemType;
    public String time;
    public IncomeInfo mGiftInComeInfo;
    public ExpendInfo mGiftExpendInfo;
    public IncomeInfo mWithdrawInfo;
    public IncomeInfo mGemInfo;
    public IncomeInfo mChatInComeInfo;
    public ExpendInfo mChargeExpendInfo;
    public RedBagInfo mRedBagInfo;

    public BillItemEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
