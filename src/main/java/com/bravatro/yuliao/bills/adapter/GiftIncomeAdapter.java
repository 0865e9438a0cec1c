/*
 * Received-gift bill list sharing list_expend_gift_item with GiftExpendAdapter. Type-2 rows show
 * the signed amount, sender, gift name, time of day and gift picture from mGiftInComeInfo.
 */
package com.bravatro.yuliao.bills.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class GiftIncomeAdapter extends BillBaseAdapter {

    public GiftIncomeAdapter(List<BillItemEntity> data) {
        super(data);

        addItemType(2, R.layout.list_expend_gift_item);
    }

    @Override
    public void convertNormal(BaseViewHolder helper, BillItemEntity item) {

        IncomeInfo giftInComeInfo = item.mGiftInComeInfo;

        if (giftInComeInfo == null) {
            return;
        }

        // Unlike the expend adapter, the value comes from getAmount with a "+" prefix and uses the
        // ic_jec_small icon; for example, amount 20 shows "+20". The label names the sender, not
        // the recipient.
        helper.setText(R.id.tv_gift_income, "+" + giftInComeInfo.getAmount())
                .setText(R.id.tv_send_name, "送礼人：" + giftInComeInfo.getTargetNick())
                .setText(R.id.tv_user_name, giftInComeInfo.getGiftName())
                .setText(R.id.gift_date, TimeUtils.getDateTimeString(giftInComeInfo.getRecordTime(), "HH:mm:ss"))
                .setImageResource(R.id.image, R.drawable.ic_jec_small);

        ImageView img_avatar = helper.getView(R.id.img_avatar);

        ImageLoadUtils.loadImage(mContext, giftInComeInfo.getGiftPic(), img_avatar);

    }


}
