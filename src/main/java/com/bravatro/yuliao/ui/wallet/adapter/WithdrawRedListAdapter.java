/*
 * Shows red-packet withdraw amounts in the shared withdraw row layout, hiding the cost label and
 * styling the amount by selection.
 */
package com.bravatro.yuliao.ui.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.bravatro.yuliao.R;

public class WithdrawRedListAdapter extends BaseQuickAdapter<WithdrawRedListInfo, BaseViewHolder> {

    public WithdrawRedListAdapter() {
        super(R.layout.withdraw_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRedListInfo item) {
        if (item == null) return;

        helper.setText(R.id.item_charge_gold, item.getPacketNum() +"");
        helper.getView(R.id.item_charge_money).setVisibility(View.GONE);
        // The container, the amount text and its leading icon all follow isSelected, so the whole
        // row highlights as one.
        View rl = helper.itemView.findViewById(R.id.select_withdraw);
        rl.setSelected(item.isSelected);
        TextView tvGold = helper.getView(R.id.item_charge_gold);
        tvGold.setSelected(item.isSelected);

        // Selected rows get the white currency icon and others the black one. Passing 0 clears the
        // other three drawable slots.
        tvGold.setCompoundDrawablesWithIntrinsicBounds(item.isSelected ? R.drawable.ic_rmb_white : R.drawable.ic_rmb_black, 0, 0, 0);
    }
}
