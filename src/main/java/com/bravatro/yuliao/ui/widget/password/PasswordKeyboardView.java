/*
 * Number pad for the payment password: keys 1 to 9, 0 and delete in a 4-row grid. Each key press
 * goes to the listener (a digit, or delete).
 */
package com.bravatro.yuliao.ui.widget.password;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PasswordKeyboardView extends LinearLayout {

    private static final String DELETE = "删除";
    /**
     * Four rows of three. The blank key at bottom-left keeps 0 in the middle column, under 8.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}
    };

    private OnKeyListener mOnKeyListener;

    public PasswordKeyboardView(Context context) {
        this(context, null);
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        int keyHeight = (int) (52 * context.getResources().getDisplayMetrics().density);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (final String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                // The delete label is text, drawn smaller than the digits.
                keyView.setTextSize(DELETE.equals(key) ? 15 : 22);
                keyView.setTextColor(Color.parseColor("#333333"));
                keyView.setGravity(Gravity.CENTER);
                // The blank key has no colour of its own, so it shows the pad's grey background
                // and looks empty.
                keyView.setBackgroundColor(key.isEmpty() ? Color.TRANSPARENT : Color.WHITE);
                // Width 0 with weight 1 gives three equal columns. The 1px margins let the grey
                // background show as lines between the keys.
                LayoutParams lp = new LayoutParams(0, keyHeight, 1);
                lp.setMargins(1, 1, 1, 1);
                rowLayout.addView(keyView, lp);
                // Only real keys get a click listener, so tapping the blank cell does nothing.
                if (!key.isEmpty()) {
                    keyView.setOnClickListener(v -> {
                        // The listener is read at tap time, so one set after the pad is built
                        // still gets the keys.
                        if (mOnKeyListener == null) {
                            return;
                        }
                        // Labels are compared as strings: the delete label calls onDelete, and any
                        // other label passes its digit as a one-character string.
                        if (DELETE.equals(key)) {
                            mOnKeyListener.onDelete();
                        } else {
                            mOnKeyListener.onDigit(key);
                        }
                    });
                }
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyListener(OnKeyListener listener) {
        mOnKeyListener = listener;
    }

    public interface OnKeyListener {
        void onDigit(String digit);

        void onDelete();
    }
}
