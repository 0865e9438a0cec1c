/*
 * Stand-in for the NetEase UI kit's text message row: an optional tips line (with clickable
 * parts) above the message text, black on a received bubble and white on a sent one. Subclasses
 * choose the text and the tips.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;
    private TextView tipsTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** Text shown for a text message's content. */
    public static String getMessageContent(String content) {
        return content == null ? "" : content;
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        tipsTextView = new TextView(context);
        tipsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView = new TextView(context);
        layout.addView(tipsTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(bodyTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(layout);
    }

    @Override
    protected void bindContentView() {
        SpannableStringBuilder tips = getTipsMessageBuilder();
        tipsTextView.setVisibility(tips == null ? View.GONE : View.VISIBLE);
        tipsTextView.setText(tips);
        bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        bodyTextView.setText(getDisplayText());
    }

    protected String getDisplayText() {
        return getMessageContent(message.getContent());
    }

    protected SpannableStringBuilder getTipsMessageBuilder() {
        return null;
    }
}
