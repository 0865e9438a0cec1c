/*
 * Centres a TextView's text together with its compound drawable: before the view draws, the canvas
 * is moved so that a left or right drawable plus the text sit in the middle horizontally, or a top
 * or bottom drawable plus the text in the middle vertically.
 */
package com.bravatro.xchat_android_library.utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

public class CenterDrawableHelper {

    public static void preDraw(TextView view, Canvas canvas) {
        Drawable[] drawables = view.getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable top = drawables[1];
        Drawable right = drawables[2];
        Drawable bottom = drawables[3];
        CharSequence text = view.getText();
        float textWidth = TextUtils.isEmpty(text) ? 0 : view.getPaint().measureText(text.toString());
        int padding = view.getCompoundDrawablePadding();
        if (left != null || right != null) {
            Drawable d = left != null ? left : right;
            float contentWidth = textWidth + d.getIntrinsicWidth() + padding;
            float space = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - contentWidth;
            float dx = space / 2f;
            canvas.translate(left != null ? dx : -dx, 0);
        } else if (top != null || bottom != null) {
            Drawable d = top != null ? top : bottom;
            float textHeight = view.getLineCount() * view.getLineHeight();
            float contentHeight = textHeight + d.getIntrinsicHeight() + padding;
            float space = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom() - contentHeight;
            float dy = space / 2f;
            canvas.translate(0, top != null ? dy : -dy);
        }
    }
}
