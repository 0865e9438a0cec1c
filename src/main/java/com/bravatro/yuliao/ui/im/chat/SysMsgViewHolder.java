/*
 * Renders a system notice (ErbanSysMsgInfo): its title, text and time, without the accept/refuse
 * operators. A tap on the card routes through RouterHandler with the notice's router type and
 * value; a notice without a router (type 0) is not clickable.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.view.View;
import android.widget.TextView;

import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;

/**
 * Keeps no attachment field. Instead, each bind attaches a new listener that holds the
 * ErbanSysMsgInfo of that bind.
 */
public class SysMsgViewHolder extends MsgViewHolderBase {

    private View container;
    private TextView title;
    private TextView content;
    private TextView timestamp;

    public SysMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // This layout also holds the accept/refuse operators and the result row, which
        // inflateContentView hides.
        return R.layout.layout_sys_msg_view_holder;
    }

    @Override
    protected void inflateContentView() {
        container = findViewById(R.id.ll_container);
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.tv_content);
        timestamp = findViewById(R.id.tv_timestamp);
        // These rows are hidden once, when the views are inflated, not on each bind. They stay
        // gone for every message this holder later shows.
        findViewById(R.id.rl_operators).setVisibility(View.GONE);
        findViewById(R.id.rl_result_layout).setVisibility(View.GONE);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // A non-matching attachment, or a null info below, returns before any view is touched.
        // Title, text, time and the listener then keep what the previous bind set.
        if (!(attachment instanceof SysMsgAttachment)) {
            return;
        }
        final ErbanSysMsgInfo info = ((SysMsgAttachment) attachment).getErbanSysMsgInfo();
        if (info == null) {
            return;
        }
        title.setText(info.getTitle());
        content.setText(info.getContent());
        timestamp.setText(TimeUtils.getTimeShowString(message.getTime(), false));
        // A disabled container swallows taps, so routerType 0 makes the listener below never fire.
        container.setEnabled(info.getRouterType() != 0);
        // The lambda captures this bind's info. A later bind replaces the listener, so a tap
        // always routes with the latest bound notice.
        container.setOnClickListener(v -> RouterHandler.handle(context, info.getRouterType(), info.getRouterValue(), true));
    }
}
