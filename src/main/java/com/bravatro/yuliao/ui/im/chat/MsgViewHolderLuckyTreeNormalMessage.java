/*
 * Shows a plain lucky-tree text message with a source hint below it, drawing the chat bubble on
 * the text view itself. The base background is set to 0 on both sides. layoutDirection, called on
 * every bind, applies the left or right bubble resource from the NimUIKitImpl options, along with
 * padding and hint alignment, based on isReceivedMessage.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeNormalAttachment;
import com.bravatro.yuliao.R;

/**
 * im lucky tree
 */
public class MsgViewHolderLuckyTreeNormalMessage extends MsgViewHolderBase {

    protected TextView bodyTextView;
    private TextView tipMessageTextView;

    public MsgViewHolderLuckyTreeNormalMessage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.tv_content);
        tipMessageTextView = (TextView) findViewById(R.id.tv_hint);
    }

    @Override
    protected void bindContentView() {
        LuckyTreeNormalAttachment attachment = (LuckyTreeNormalAttachment) message.getAttachment();
        // Must run on every bind: a recycled holder can switch between received and sent messages,
        // and each branch overwrites every setting the other branch changed.
        layoutDirection();

        bodyTextView.setText(attachment.getMsg());
        tipMessageTextView.setText(attachment.getSource());
    }

    /**
     * 根据消息方向设置layout方向
     */
    private void layoutDirection() {
        // The cast requires the hint's parent to be a LinearLayout. The params are changed in
        // place and set back afterwards so the new gravity takes effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tipMessageTextView.getLayoutParams();
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setTextColor(Color.BLACK);
            // Received messages get 15dp on the left and 10dp on the right, while sent messages
            // mirror this with 10dp left and 15dp right; both use 8dp at the top and bottom.
            bodyTextView.setPadding(ScreenUtils.dp2px(15), ScreenUtils.dp2px(8), ScreenUtils.dp2px(10), ScreenUtils.dp2px(8));
            params.gravity = Gravity.START;
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setTextColor(Color.BLACK);
            bodyTextView.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(8), ScreenUtils.dp2px(15), ScreenUtils.dp2px(8));
            params.gravity = Gravity.END;
        }
        tipMessageTextView.setLayoutParams(params);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_lucky_tree_normal_message;
    }
}
