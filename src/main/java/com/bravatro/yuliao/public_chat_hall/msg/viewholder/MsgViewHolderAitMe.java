/*
 * Renders an "@ you" notice from the public chat hall: the sender's avatar and nickname, the
 * message that mentioned the user and its time. A tap opens the public chat hall.
 */
package com.bravatro.yuliao.public_chat_hall.msg.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.public_chat_hall.activity.PublicChatHallHomeActivity;

/**
 * The views are looked up once in inflateContentView and reused on each bind for whichever message
 * the holder shows.
 */
public class MsgViewHolderAitMe extends MsgViewHolderBase {

    private TextView title;
    private TextView content;
    private TextView time;
    private ImageView avatar;

    public MsgViewHolderAitMe(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Shares its layout with MsgViewHolderHeader, so the ids looked up below must stay in that
        // layout.
        return R.layout.layout_sys_msg_ms_community_view_holder;
    }

    @Override
    protected void inflateContentView() {
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.tv_content);
        time = findViewById(R.id.tv_time);
        avatar = findViewById(R.id.iv_avatar);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // For another attachment type, or when the info is missing, it returns before touching any
        // view. A reused row then keeps the text it last showed.
        if (!(attachment instanceof AitMeAttachment)) {
            return;
        }
        AitMeAttachment.AitMeInfo info = ((AitMeAttachment) attachment).getAitMeInfo();
        if (info == null) {
            return;
        }
        title.setText(info.getNick() + " @了你");
        content.setText(info.getContent());
        // The time comes from the IM message itself, not from the mention info.
        time.setText(TimeUtils.getTimeShowString(message.getTime(), false));
        ImageLoadUtils.loadAvatar(context, info.getAvatar(), avatar);
        // The listener is set again on every bind and opens the hall, not the mentioning message.
        findViewById(R.id.ll_container).setOnClickListener(v -> PublicChatHallHomeActivity.start(context));
    }
}
