/*
 * Link movement for a comment row: a touch on a clickable span (a name) runs that span and tints
 * it with the pressed background colour while held; a touch anywhere else is "passed to the text
 * view" (isPassToTv), so the row's own click and long-click handle it.
 */
package com.mellador.siyu.circle.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CircleMovementMethod extends BaseMovementMethod {

    private final int mTextViewBgColor;
    private final int mClickableSpanBgColor;
    /**
     * The pressed highlight added on a link's ACTION_DOWN; clearPressed removes it.
     */
    private BackgroundColorSpan mBgSpan;
    /**
     * The spans under the last ACTION_DOWN; null or empty means the press missed every link.
     */
    private ClickableSpan[] mClickLinks;
    /**
     * Starts true so that, before any touch, the text view is reported as handling touches itself.
     */
    private boolean mPassToTv = true;

    public CircleMovementMethod(int textViewBgColor, int clickableSpanBgColor) {
        mTextViewBgColor = textViewBgColor;
        mClickableSpanBgColor = clickableSpanBgColor;
    }

    public boolean isPassToTv() {
        return mPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Removes padding and adds scroll to turn the touch into layout coordinates, which is
            // what getLineForVertical and getOffsetForHorizontal expect.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // With no layout yet, the character under the finger cannot be found, so the touch is
            // left to the row.
            if (layout == null) {
                mPassToTv = true;
                return false;
            }
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Querying the range from off to off returns the spans that cover the touched
            // character; only the first of them is used.
            mClickLinks = buffer.getSpans(off, off, ClickableSpan.class);
            if (mClickLinks.length > 0) {
                mPassToTv = false;
                Selection.setSelection(buffer, buffer.getSpanStart(mClickLinks[0]), buffer.getSpanEnd(mClickLinks[0]));
                mBgSpan = new BackgroundColorSpan(mClickableSpanBgColor);
                buffer.setSpan(mBgSpan, buffer.getSpanStart(mClickLinks[0]), buffer.getSpanEnd(mClickLinks[0]),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return true;
            }
            mPassToTv = true;
            // Off a link, the whole view takes the pressed colour; this path then reaches the
            // final return and answers false, so the row still gets the touch.
            widget.setBackgroundColor(mTextViewBgColor);
        } else if (action == MotionEvent.ACTION_UP) {
            // The link's click runs on ACTION_UP only when ACTION_DOWN landed on it, and
            // clearPressed then resets the state for the next touch.
            if (mClickLinks != null && mClickLinks.length > 0) {
                mClickLinks[0].onClick(widget);
                clearPressed(buffer);
                return true;
            }
            widget.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clearPressed(buffer);
            widget.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        }
        // Reached for moves and off-link touches: true only while a link press is in progress, so
        // the view's own click and long-click work otherwise.
        return mClickLinks != null && mClickLinks.length > 0 && !mPassToTv;
    }

    private void clearPressed(Spannable buffer) {
        if (mBgSpan != null) {
            buffer.removeSpan(mBgSpan);
            mBgSpan = null;
        }
        Selection.removeSelection(buffer);
        mClickLinks = null;
    }
}
