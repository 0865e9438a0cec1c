/*
 * TextView that shows text containing HTML markup (e.g. coloured or bold parts sent by the
 * server) as formatted text; plain text is shown as it is.
 */
package com.bravatro.yuliao.common.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text instanceof String && ((String) text).matches("(?s).*<[a-zA-Z/][^>]*>.*")) {
            super.setText(Html.fromHtml((String) text, Html.FROM_HTML_MODE_LEGACY), type);
        } else {
            super.setText(text, type);
        }
    }
}
