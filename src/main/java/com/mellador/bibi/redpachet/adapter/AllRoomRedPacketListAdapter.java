/*
 * Binds red packet entries into item rows. Each row shows a highlight background when its bean is
 * checked, one of three icons that cycle by position, the formatted amount, and the packet count
 * followed by a fixed Chinese label.
 */
package com.mellador.bibi.redpachet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;

public class AllRoomRedPacketListAdapter extends BaseQuickAdapter<ResRedPacketList.DataBean, BaseViewHolder> {

    public AllRoomRedPacketListAdapter() {
        super(R.layout.item_all_room_red_packet_list);
    }

    @Override
    protected void convert( BaseViewHolder helper, ResRedPacketList.DataBean dataBean) {
        // Resource 0 clears the background image, so unchecked rows show no highlight.
        helper.setImageResource(R.id.iv_bg, dataBean.isCheck() ? R.mipmap.ic_send_all_room_red_envelope_icon_2 : 0);
        // Icons cycle every three rows by absolute position: row 0 gets icon 3, row 1 gets icon 4,
        // row 2 gets icon 5, and row 3 starts over with icon 3.
        if (helper.getAbsoluteAdapterPosition() % 3 == 0) {
            helper.setImageResource(R.id.iv_image, R.mipmap.ic_send_all_room_red_envelope_icon_3);
        } else if (helper.getAbsoluteAdapterPosition() % 3 == 1) {
            helper.setImageResource(R.id.iv_image, R.mipmap.ic_send_all_room_red_envelope_icon_4);
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.ic_send_all_room_red_envelope_icon_5);
        }
        helper.setText(R.id.tv_amount, JavaUtil.formatNumber(dataBean.getAmount()));
        helper.setText(R.id.tv_red_packet_count, dataBean.getCount() + "个红包");
    }
}
