/*
 * Binds topic search results to a text view. It highlights the leading phrase of a create-topic
 * entry and shows other entries as plain text. A null item, or null or empty text, leaves the
 * row's text untouched.
 */
package com.mellador.siyu.circle.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class TopicSearchAdapter extends BaseAdapter<TopicSearchBean> {
    public TopicSearchAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, TopicSearchBean item) {
        super.convert(helper, item);
        if (item == null) {
            return;
        }
        TextView textView = helper.getView(R.id.tv_topic_text);
        String text = item.getText();
        if (text != null && !TextUtils.isEmpty(text)) {
            // The marker phrase is followed by two spaces. Splitting on those two spaces gives the
            // phrase, which is wrapped in a font color tag, and the following topic text, which is
            // appended after it. The combined string is parsed as HTML.
            if (text.contains("创建话题  ")) {
                String[] split = text.split("  ", 2);
                textView.setText(Html.fromHtml("<font color=\"#1E2126\">" + split[0] + "</font>" + split[1]));
            } else {
                textView.setText(text);
            }
        }
    }
}
