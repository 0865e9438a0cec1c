/*
 * Renders the notice that someone commented on one of the user's moments: the person's avatar and
 * nickname, the notice text and its time. A tap opens the moment's detail page. The gift notice
 * (MsgViewHolderMomentGift) is the same card with its own attachment and words.
 */
package com.bravatro.yuliao.ui.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.moment.MomentMsgBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

public class MsgViewHolderMomentComment extends MsgViewHolderBase {

    private View container;
    private TextView title;
    private TextView content;
    private TextView time;
    private ImageView avatar;

    public MsgViewHolderMomentComment(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_sys_msg_ms_community_view_holder;
    }

    @Override
    protected void inflateContentView() {
        container = findViewById(R.id.ll_container);
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.tv_content);
        time = findViewById(R.id.tv_time);
        avatar = findViewById(R.id.iv_avatar);
    }

    @Override
    protected void bindContentView() {
        final MomentMsgBean bean = momentMsgBean(message.getAttachment());
        if (bean == null) {
            return;
        }
        title.setText(bean.getNick() + notice());
        content.setText(bean.getMsg());
        time.setText(TimeUtils.getTimeShowString(message.getTime(), false));
        ImageLoadUtils.loadAvatar(context, bean.getAvatar(), avatar);
        container.setOnClickListener(v -> CircleDetailActivity.start(context, String.valueOf(bean.getMomentId())));
    }

    /** The notice's moment message; null for an attachment of another kind. */
    protected MomentMsgBean momentMsgBean(MsgAttachment attachment) {
        return attachment instanceof MomentCommentAttachment ? ((MomentCommentAttachment) attachment).getMomentMsgBean() : null;
    }

    /** What the person did, after the nickname. */
    protected String notice() {
        return " 评论了你的动态";
    }
}
