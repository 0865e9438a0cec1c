/*
 * Binds exchange options to list rows, showing the gold cost, the amount received, a
 * type-dependent icon and the row's selected state.
 */
package com.bravatro.yuliao.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.wallet.data.ExchangeBean;

public class ExchangeAdapter extends BaseQuickAdapter<ExchangeBean, BaseViewHolder> {
    /**
     * This is fixed at construction. A value of 4 picks the diamond icon, and any other value
     * picks the integral icon.
     */
    private int type;

    public ExchangeAdapter(int type) {
        super(R.layout.list_item_exchange);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeBean item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tvGold, String.valueOf(item.getGold()))
                .setText(R.id.tvExchange, String.valueOf(item.getExchangeNum()));
        helper.setImageResource(R.id.ivExchange, type == 4 ? R.mipmap.ic_wallet_diamond : R.mipmap.ic_wallet_integral);
        // Both branches set the flag explicitly because RecyclerView rows are reused and may still
        // carry a previous item's state.
        if (item.isSelected()) {
            helper.getView(R.id.ll_selector).setSelected(true);
        } else {
            helper.getView(R.id.ll_selector).setSelected(false);
        }
    }
}
