/*
 * Renders the data card at the top of a private chat (HeaderAttachment, made locally): the other
 * user's nickname and ID, and the picture of their first shared moment if there is one. It is
 * shown in the middle without a bubble; a tap opens the user's home page.
 */
package com.bravatro.yuliao.public_chat_hall.msg.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HeaderAttachment;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;

public class MsgViewHolderHeader extends MsgViewHolderBase {

    private TextView title;
    private TextView content;
    private TextView time;
    private ImageView picture;

    public MsgViewHolderHeader(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_sys_msg_ms_community_view_holder;
    }

    @Override
    protected void inflateContentView() {
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.tv_content);
        time = findViewById(R.id.tv_time);
        picture = findViewById(R.id.iv_avatar);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        if (!(attachment instanceof HeaderAttachment)) {
            return;
        }
        final UserDataCardInfo info = ((HeaderAttachment) attachment).getUserDataCardInfo();
        if (info == null) {
            return;
        }
        title.setText(info.getNick());
        content.setText("ID:" + info.getErbanNo());
        time.setVisibility(View.GONE);
        if (info.getCommonMomentsVos() != null && !info.getCommonMomentsVos().isEmpty()) {
            picture.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(context, info.getCommonMomentsVos().get(0).getPic(), picture);
        } else {
            picture.setVisibility(View.GONE);
        }
        findViewById(R.id.ll_container).setOnClickListener(v -> UIHelper.showUserInfoAct(context, info.getUid()));
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
