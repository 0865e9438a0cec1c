/*
 * Fills red packet receive records into data-bound rows. Each row gets the receiver's user info,
 * the received amount with a currency suffix, and the creation time formatted as month-day
 * hour:minute.
 */
package com.mellador.bibi.redpachet.adapter;

import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemRedPacketDetailBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RedPacketDetailListAdapter extends BaseAdapter<RedPacketDetail.RedPacketRecordItem> {

    public RedPacketDetailListAdapter(int layoutResId, int brVariableId) {
        super(layoutResId, brVariableId);
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, RedPacketDetail.RedPacketRecordItem item) {
        UserInfo receiver = item.getReceiver();
        ItemRedPacketDetailBinding binding = (ItemRedPacketDetailBinding) baseViewHolder.getBinding();
        binding.setUserInfo(receiver);
        // The amount is shown as received, followed by a fixed currency label.
        binding.setAmount(item.getReceiveAmount() + "星币");
        // A new formatter is created for each row in the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        // createTime is a string turned into a long by JavaUtil.str2long, then read by Date as
        // epoch milliseconds.
        long time = JavaUtil.str2long(item.getCreateTime());
        binding.setTime(simpleDateFormat.format(new Date(time)));
    }
}
