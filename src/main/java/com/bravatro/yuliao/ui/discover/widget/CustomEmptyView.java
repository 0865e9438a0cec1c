/*
 * Vertical, centred LinearLayout that shows an image above a line of text, for use as an empty or
 * loading placeholder. The constructors build both children once, and the setters later change the
 * image, text, margins and text style. setImage and setText cache the last value and skip repeated
 * updates; the presets setEmptyType and setLoadingTipType go through those same setters.
 * createEmptyView builds one in code with its image and text already set.
 */
package com.bravatro.yuliao.ui.discover.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

import java.util.Objects;

public class CustomEmptyView extends LinearLayout {

    private ImageView mImageView;
    private TextView mTextView;
    private int mImageId;
    private CharSequence mCharSequence;

    public CustomEmptyView(Context context) {
        this(context, null);
    }

    public CustomEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        createView(context, attrs);
    }

    private void createView(Context context, @Nullable AttributeSet attrs) {

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        // When the view is inflated from XML, the same AttributeSet is passed to both children, so
        // its attributes apply to the image and the text as well as to this layout.
        if (attrs == null) {
            mImageView = new ImageView(context);
            mTextView = new TextView(context);
        } else {
            mImageView = new ImageView(context, attrs);
            mTextView = new TextView(context, attrs);
        }

        // The size 14 is in sp, the unit that TextView.setTextSize(float) uses.
        mTextView.setTextSize(14);
        mTextView.setTextColor(Color.parseColor("#8C8C8C"));

        // Default params for a vertical LinearLayout; the width is then forced to wrap content so
        // each child is centred rather than stretched.
        LayoutParams params = generateDefaultLayoutParams();

        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        addView(mImageView, params);

        // A separate copy keeps the text's params apart from the image's, so changing one margin
        // later does not move the other view.
        LayoutParams params2 = new LayoutParams(params);
        params2.topMargin = 0;
        addView(mTextView, params2);
    }


    public void setImage(final int resId) {

        // mImageId starts at 0, so setImage(0) on a new view does nothing, and a repeated id is
        // also skipped.
        if (this.mImageId == resId) {
            return;
        }
        mImageView.setImageResource(resId);
        this.mImageId = resId;
    }

    public void setText(CharSequence string) {
        // The cache starts as null, so a first setText(null) is skipped. CharSequence equality
        // depends on the concrete type, so a String and a Spannable with equal text both trigger
        // an update.
        if (Objects.equals(this.mCharSequence, string)) {
            return;
        }

        mTextView.setText(string);
        this.mCharSequence = string;
    }


    public CustomEmptyView setImageMarginTop(int topMargin) {
        // Edits the image's existing params object in place and returns this so calls can be
        // chained.
        MarginLayoutParams layoutParams = (MarginLayoutParams) mImageView.getLayoutParams();
        layoutParams.topMargin = topMargin;

        return this;
    }

    public void setTextViewMarginTop(int topMargin) {
        MarginLayoutParams layoutParams2 = (MarginLayoutParams) mTextView.getLayoutParams();
        layoutParams2.topMargin = topMargin;
    }

    public void setTextViewTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setImageAndText(int resId, CharSequence string) {
        setImage(resId);
        setText(string);
    }

    public void setTextColor(@ColorInt int color) {
        mTextView.setTextColor(color);

    }

    public void setTextSize(float size) {
        mTextView.setTextSize(size);
    }

    public void setBold() {
        mTextView.setTypeface(null, Typeface.BOLD);
    }

    public void setEmptyType() {
        setImageAndText(R.drawable.tk_bg_empty, "暂无数据");
    }

    /**
     * Returns this for chaining, unlike setEmptyType, and takes its text from the
     * default_loading_str string resource.
     */
    public CustomEmptyView setLoadingTipType() {
        setImage(R.drawable.img_tip_loading);
        setText(getContext().getString(R.string.default_loading_str));

        return this;
    }

    /**
     * 自定义ImageAndText
     *
     * @param context 上下文
     * @param resId   图片Id
     * @param string  文字信息
     * @return {@link CustomEmptyView}
     */
    public static CustomEmptyView createEmptyView(Context context, int resId, CharSequence string) {
        // Built without attributes, so neither child picks up any XML styling.
        CustomEmptyView customEmptyView = new CustomEmptyView(context);
        customEmptyView.setImageAndText(resId, string);
        return customEmptyView;
    }
}
