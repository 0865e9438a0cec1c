/*
 * Chat order bill list: type-2 rows read mChatInComeInfo and show both nicknames joined by "&",
 * the full timestamp, an amount with its label, and two avatars.
 */
package com.bravatro.yuliao.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

import java.util.List;

public class ChatBillsAdapter extends BillBaseAdapter {

    public ChatBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_order_bills_item);
    }

    @Override
    public void convertNormal(BaseViewHolder helper, BillItemEntity item) {

        IncomeInfo chatInComeInfo = item.mChatInComeInfo;

        if (chatInComeInfo == null) {
            return;
        }

        // A nonzero goldNum is shown unsigned with the expend label; otherwise getAmount gets a
        // "+" and the income label. For example, goldNum 0 with amount 30 shows "+30", while
        // goldNum 5 shows "5".
        helper.setVisible(R.id.rly_gold, true)
                .setText(R.id.tv_user_pro, chatInComeInfo.getTargetNick() + "&" + chatInComeInfo.getUserNick())
                .setText(R.id.tv_date, TimeUtils.getYearMonthDayHourMinuteSecond(chatInComeInfo.getRecordTime()))
                .setText(R.id.tv_gold, chatInComeInfo.getGoldNum() != 0 ? String.valueOf(chatInComeInfo.getGoldNum()) : "+" + chatInComeInfo.getAmount())
                .setText(R.id.tv_bill_type, chatInComeInfo.getGoldNum() != 0 ? mContext.getString(R.string.gift_expend_gold) : mContext.getString(R.string.gift_income_gold));
        // Both avatars are reloaded into the recycled views on every bind, the user's into
        // user_avatar and the target's into pro_avatar.
        CircleImageView user_avatar = (CircleImageView) helper.getView(R.id.user_avatar);
        CircleImageView pro_avatar = (CircleImageView) helper.getView(R.id.pro_avatar);
        ImageLoadUtils.loadAvatar(mContext, chatInComeInfo.getUserAvatar(), user_avatar);
        ImageLoadUtils.loadAvatar(mContext, chatInComeInfo.getTargetAvatar(), pro_avatar);
    }


}
