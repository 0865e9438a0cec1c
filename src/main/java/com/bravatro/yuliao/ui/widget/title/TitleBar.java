/*
 * Title bar with a back arrow on the left, a centred title and a text on the right. Clicks on the
 * left and right parts go to the OnTitleBarListener. A layout may give the title and the right
 * text (app:title, app:rightTitle).
 */
package com.bravatro.yuliao.ui.widget.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.yuliao.R;

/**
 * Builds its three children in code, so no layout file is inflated.
 */
public class TitleBar extends FrameLayout {

    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    /**
     * Read at each click, so it may be set or replaced at any time; while it is null, clicks do
     * nothing.
     */
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors end in the three-argument one, so the children are always built
     * the same way.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 dp in pixels, for example 36 px at density 3, used as the side padding of the left
        // and right parts.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        mLeftView = new ImageView(context);
        mLeftView.setImageResource(R.drawable.arrow_left);
        mLeftView.setScaleType(ImageView.ScaleType.CENTER);
        mLeftView.setPadding(padding, 0, padding, 0);
        // Full height gives the arrow a touch area as tall as the bar.
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // Centred on the whole bar, not on the space between the left and right parts.
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mRightView = new TextView(context);
        mRightView.setPadding(padding, 0, padding, 0);
        mRightView.setGravity(Gravity.CENTER);
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // With the null attrs of the one-argument constructor, getText returns null and both texts
        // start empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTitleView.setText(a.getText(R.styleable.TitleBar_title));
        mRightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        // The TypedArray has to be recycled once it has been read; both texts have been set by
        // then.
        a.recycle();
        mLeftView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(this);
            }
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightClick(this);
            }
        });
    }

    /**
     * Replaces any app:title given in the layout.
     */
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * Replaces any earlier listener; passing null makes both clicks do nothing.
     */
    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }
}
