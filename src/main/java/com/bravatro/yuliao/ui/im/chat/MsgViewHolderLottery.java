/*
 * Shows a fixed lottery-activity message that opens a web page when its text is tapped. The holder
 * registers itself as the text view's click listener once, in inflateContentView. bindContentView
 * sets nothing because no content depends on the message.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

/**
 * 抽奖活动
 */
public class MsgViewHolderLottery extends MsgViewHolderBase implements View.OnClickListener{

    private TextView content;

    public MsgViewHolderLottery(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        content = findViewById(R.id.content);
        content.setOnClickListener(this);
    }

    @Override
    protected void bindContentView() {
    }

    @Override
    public void onClick(View v) {
        // The page URL comes from UriProvider on each click rather than from the message.
        CommonWebViewActivity.start(context, UriProvider.getLotteryActivityPage());
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_lottery;
    }
}
