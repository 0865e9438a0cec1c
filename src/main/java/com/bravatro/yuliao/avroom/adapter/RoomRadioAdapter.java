/*
 * Binds FmRoomInfo rows: a marquee title from the introduction with a fixed fallback text, the
 * compere's nick and avatar, a red-packet icon and a PK animation. Tapping iv_goto passes the
 * row's room uid to the ItemEventListener set through setItemEventListener. While no listener is
 * set, taps do nothing.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

/**
 * <p> 房间列表 </p>
 * Use this to show FM list.
 */
public class RoomRadioAdapter extends BaseQuickAdapter<FmRoomInfo, BaseViewHolder> {

    /**
     * Receives the uid of the room whose go button was tapped.
     */
    public interface ItemEventListener {
        void onGotoRoom(long uid);
    }

    private ItemEventListener listener;

    public RoomRadioAdapter() {
        super(R.layout.item_room_radio);
    }

    public void setItemEventListener(ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FmRoomInfo item) {

        // Captured per bind, so a recycled row reports the room it currently shows, not an earlier
        // one.
        final long roomUid = item.getUid();


        View rl = helper.getView(R.id.rl);
        // Stores the room uid as the tag of the rl container view.
        rl.setTag(roomUid);


        MarqueeTextView tvTitle = helper.getView(R.id.tv_title);


        RvSVGAImageView ivRoomPkFM = (RvSVGAImageView) helper.getView(R.id.iv_room_pking_fm);
        tvTitle.setText(!TextUtils.isEmpty(item.getIntroduction()) ? item.getIntroduction() : "今日话题：暂无内容");
        tvTitle.marqueeStart(); //触发view跑马灯的条件
        helper.setText(R.id.tv_subtitle, item.getCompereNick());
        ImageLoadUtils.loadImage(mContext, item.getCompereAvatar(), (ImageView) helper.getView(R.id.iv_avatar), R.drawable.default_avatar);
        if (item.isHasGiftRedPacket()) {
            // In BaseQuickAdapter, setGone(id, true) makes the view VISIBLE and false makes it
            // GONE, so the icon appears only for rooms with a gift red packet.
            helper.setGone(R.id.mIvRedPack, true);
        } else {
            helper.setGone(R.id.mIvRedPack, false);
        }
        if (item.isPking()) {
            // The animation runs only while the room is in PK; the else branch stops it so
            // recycled rows don't keep animating.
            ivRoomPkFM.setVisibility(View.VISIBLE);
            ivRoomPkFM.startAnimation();
        } else {
            ivRoomPkFM.setVisibility(View.GONE);
            ivRoomPkFM.stopAnimation();
        }

        helper.setOnClickListener(R.id.iv_goto, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives the
                // event.
                if (listener != null) {
                    listener.onGotoRoom(roomUid);
                }
            }
        });
    }
}
