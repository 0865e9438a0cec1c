/*
 * Fills withdraw rows for diamond products by splitting each product name into a price part and a
 * cost part, falling back to the raw name when that fails.
 */
package com.bravatro.yuliao.ui.wallet.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.bravatro.yuliao.R;

/**
 * 提现列表钻石
 */
public class WithdrawJewelAdapter extends BaseQuickAdapter<WithdrwaListInfo, BaseViewHolder> {

    public WithdrawJewelAdapter() {
        super(R.layout.withdraw_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrwaListInfo item) {
        if (item == null) {
            return;
        }
        try {
            // For a name of the form "A<separator>B", index 1 goes to the gold field and index 0
            // goes into the cost label text.
            String[] cashs = item.cashProdName.split("钻=\uffe5");
            helper.setText(R.id.item_charge_gold, cashs[1]);
            helper.setText(R.id.item_charge_money, "消耗" + cashs[0] + "星光");
        } catch (Exception e) {
            helper.setText(R.id.item_charge_gold, item.cashProdName);
        }
        RelativeLayout rl = helper.getView(R.id.select_withdraw);
        rl.setSelected(item.isSelected);
    }
}
