/*
 * Shows a notice about a gift sent in some room. The text names the sender, the room and the gift,
 * with the gift name colored. Tapping the card enters that room when its uid is positive.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.BasicConfig;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;

public class MsgViewHolderAllGift extends MsgViewHolderBase implements View.OnClickListener {

    private ImageView ivGift;
    private TextView tvContent;
    private LinearLayout container;

    public MsgViewHolderAllGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected void inflateContentView() {
        this.ivGift = this.findViewById(R.id.iv_gift);
        this.tvContent = this.findViewById(R.id.tv_content);
        this.container = this.findViewById(R.id.layout_container);
    }

    @Override
    protected void bindContentView() {
        AllGiftAttachment attachment = (AllGiftAttachment) this.message.getAttachment();
        ImageLoadUtils.loadImage(ivGift, attachment.allGiftInfo.giftUrl);
        // Example: sender A, room R and gift G produce "A 在 R 送出 G", and the span below covers
        // only the trailing G.
        String content = attachment.allGiftInfo.sendNick + " 在 " + attachment.allGiftInfo.roomTitle + " 送出 " + attachment.allGiftInfo.giftName;
        SpannableString ss = new SpannableString(content);
        // The span runs from the content length minus the gift-name length to the end, so it
        // colors exactly the gift name, which the line above places last.
        ss.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_FF5C9D)),
                content.length() - attachment.allGiftInfo.giftName.length(),
                content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(ss);
        container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AllGiftAttachment attachment = (AllGiftAttachment) this.message.getAttachment();
        long roomUid = attachment.getAllGiftInfo().roomUid;
        // A room uid of zero or less gives no room to enter, so the tap is ignored.
        if (roomUid <= 0) {
            return;
        }
        // Uses the clicked view's context to start entering the room.
        EnterRoomUtil.get().enterRoom(v.getContext(), roomUid, 0, 28, -1);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_all_gift;
    }
}
