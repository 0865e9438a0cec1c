/*
 * Binds ChargeBean items to list_item_my_wallet rows for a BaseQuickAdapter list, filling in text
 * and the row's selected state.
 */
package com.bravatro.yuliao.ui.pay;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.pay.bean.ChargeBean;
import com.bravatro.yuliao.R;

public class MyWalletAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    public MyWalletAdapter() {
        super(R.layout.list_item_my_wallet);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {
        if (item == null) {
            return;
        }

        // The tag shows only when the gift pack name is non-empty. "星币" is stripped from the
        // product name, so "100星币" displays as "100".
        helper.setGone(R.id.tv_tag, !TextUtils.isEmpty(item.getGiftPackName()))
                .setText(R.id.tv_tag, item.getGiftPackName())
                .setText(R.id.item_charge_gold, item.prodName.replace("星币", ""))
                .setText(R.id.item_charge_money, "/ ¥" + item.money);
        // Selection is set both ways because rows are recycled and would otherwise keep an earlier
        // item's state.
        if (item.isSelected) {
            helper.getView(R.id.ll_selector).setSelected(true);
        } else {
            helper.getView(R.id.ll_selector).setSelected(false);
        }
    }
}
