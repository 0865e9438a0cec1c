/*
 * Sent-gift bill list: type-2 rows use list_expend_gift_item, the same layout GiftIncomeAdapter
 * uses. They show the gold cost, recipient, gift name, time of day and gift picture from
 * mGiftExpendInfo.
 */
package com.bravatro.yuliao.bills.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class GiftExpendAdapter extends BillBaseAdapter {

    public GiftExpendAdapter(List<BillItemEntity> data) {
        super(data);

        addItemType(2, R.layout.list_expend_gift_item);
    }

    @Override
    public void convertNormal(BaseViewHolder helper, BillItemEntity item) {

        ExpendInfo giftExpendInfo = item.mGiftExpendInfo;

        if (giftExpendInfo == null) {
            return;
        }

        // The cost is shown without a sign and with the gold-coin icon, while the income adapter
        // fills the same views with "+" and another icon. Only HH:mm:ss is shown here.
        helper.setText(R.id.tv_gift_income, "" + giftExpendInfo.getGoldNum())
                .setText(R.id.tv_send_name, "收礼人：" + giftExpendInfo.getTargetNick())
                .setText(R.id.tv_user_name, giftExpendInfo.getGiftName())
                .setText(R.id.gift_date, TimeUtils.getDateTimeString(giftExpendInfo.getRecordTime(), "HH:mm:ss"))
                .setImageResource(R.id.image, R.drawable.ic_gold_coin_small);

        // The gift picture goes into img_avatar, which this layout reuses for the gift image.
        ImageView img_avatar = helper.getView(R.id.img_avatar);

        ImageLoadUtils.loadImage(mContext, giftExpendInfo.getGiftPic(), img_avatar);

    }


}
