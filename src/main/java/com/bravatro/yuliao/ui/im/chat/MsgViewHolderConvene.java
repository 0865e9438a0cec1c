/*
 * Renders a custom chat message that carries a ConveneMessageAttachment as a tappable card with a
 * title, a description and a rounded avatar, and enters the referenced room when the card is
 * tapped. inflateContentView finds the views and registers this holder as the root's click
 * listener. bindContentView fills the views and stores the attachment as the root view's tag.
 * onClick reads that tag back, so a tap acts on the message most recently bound to this recycled
 * holder.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ConveneMessageAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;

public class MsgViewHolderConvene extends MsgViewHolderBase implements View.OnClickListener{

    private View mRoomView;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private ImageView mIvAvatar;

    public MsgViewHolderConvene(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onClick(View v) {
        // The tag holds the attachment from this holder's last successful bind; an early return in
        // bindContentView leaves the earlier tag in place.
        Object tag = v.getTag();
        ConveneMessageAttachment attachment = (ConveneMessageAttachment) tag;
        EnterRoomUtil.get().enterRoom(context,attachment.roomUid,6,12,attachment.conveneId);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_convene;
    }

    @Override
    protected void inflateContentView() {
        mRoomView = findViewById(R.id.vg_root);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mRoomView.setOnClickListener(this);
    }

    @Override
    protected void bindContentView() {
        // Both early returns leave the views and the tag exactly as an earlier bind set them.
        if (message == null){
            return;
        }
        MsgAttachment attachment = message.getAttachment();
        if (!(attachment instanceof ConveneMessageAttachment)){
            return;
        }
        ConveneMessageAttachment conveneMessageAttachment = (ConveneMessageAttachment)attachment;
        mTvTitle.setText(conveneMessageAttachment.title);
        mTvDesc.setText(conveneMessageAttachment.desc);
        ImageLoadUtils.loadSmallRoundBackground(context,conveneMessageAttachment.avatar,mIvAvatar);
        mRoomView.setTag(conveneMessageAttachment);

    }

    @Override
    protected int leftBackground() {
        // Both sides return zero because rightBackground delegates here, so changing this value
        // changes incoming and outgoing cards together.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }
}
