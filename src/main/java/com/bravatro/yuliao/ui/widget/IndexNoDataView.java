/*
 * Empty (or loading) state of a room list: an icon, a hint text and a "create room" button whose
 * visibility the list controls (setCreateViewVis) and whose tap goes to the create-room listener.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The children are built in code rather than inflated, and their order follows the addView calls:
 * icon, then hint text, then button. The vertical orientation and horizontal centring stack them
 * in a centred column.
 */
public class IndexNoDataView extends LinearLayout {

    private final ImageView mIconView;
    private final TextView mTextView;
    private final TextView mCreateView;
    /**
     * This stays null until setOnCreateRoomListener is called, and taps on the button are ignored
     * while it is null.
     */
    private OnCreateRoomListener mOnCreateRoomListener;

    public IndexNoDataView(Context context) {
        this(context, null);
    }

    public IndexNoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Sizes are given in dp and multiplied by the screen density to get pixels. For example,
        // at density 3 the 40dp padding becomes 120px at the top and at the bottom.
        float density = context.getResources().getDisplayMetrics().density;
        setPadding(0, (int) (40 * density), 0, (int) (40 * density));
        mIconView = new ImageView(context);
        addView(mIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.parseColor("#999999"));
        mTextView.setTextSize(13);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.topMargin = (int) (12 * density);
        addView(mTextView, textLp);
        mCreateView = new TextView(context);
        // The button is visible from the start; a list with no room to create has to call
        // setCreateViewVis(false).
        mCreateView.setText("创建房间");
        mCreateView.setTextColor(Color.WHITE);
        mCreateView.setTextSize(14);
        mCreateView.setGravity(Gravity.CENTER);
        mCreateView.setBackgroundColor(Color.parseColor("#7C4DFF"));
        // The button's side padding is 24dp and its vertical padding is a third of that, using
        // integer division. At density 2, h = 48, so the padding is 48px at the sides and 16px at
        // the top and bottom.
        int h = (int) (24 * density);
        mCreateView.setPadding(h, h / 3, h, h / 3);
        LayoutParams btnLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btnLp.topMargin = (int) (16 * density);
        addView(mCreateView, btnLp);
        // The listener field is read when the tap happens, so a listener set after construction
        // still gets the tap.
        mCreateView.setOnClickListener(v -> {
            if (mOnCreateRoomListener != null) {
                mOnCreateRoomListener.onCreateRoom();
            }
        });
    }

    public void setIcon(int resId) {
        mIconView.setImageResource(resId);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setCreateViewVis(boolean visible) {
        // GONE takes the button out of the layout, so the column shrinks to the icon and the text,
        // plus the 40dp padding.
        mCreateView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnCreateRoomListener(OnCreateRoomListener listener) {
        mOnCreateRoomListener = listener;
    }

    public interface OnCreateRoomListener {
        void onCreateRoom();
    }
}
