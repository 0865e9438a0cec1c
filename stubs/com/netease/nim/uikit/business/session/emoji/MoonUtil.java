/*
 * Stand-in for the NetEase UI kit's emoji text helper: turns emoji tags in text into pictures.
 * The emoji of the table (EmojiManager) are text characters, so the text is shown as it is.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

public class MoonUtil {

    public static SpannableString replaceEmoticons(Context context, CharSequence value, float scale, int align) {
        return new SpannableString(value == null ? "" : value);
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(replaceEmoticons(context, value, 0.6f, align));
        }
    }
}
