/*
 * A vertical, horizontally centred state view that shows an image above a grey 14sp caption.
 * createView builds both children once. setImage and setText only touch the children when the
 * value changes, and the presets and static factories all go through them. Besides these, it
 * offers setters for the caption's colour, size and weight, and a factory for any image and text.
 */
package com.bravatro.yuliao.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;

import java.util.Objects;

public class EmptyView extends LinearLayout {

    private ImageView mImageView;
    private TextView mTextView;
    private int mImageId;
    private CharSequence mCharSequence;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createView(context, attrs);
    }

    /**
     * Called once from the constructor; both children and their layout params are fixed here, and
     * later setters only change their content or margins.
     */
    private void createView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // With XML attributes, both children are built from the same AttributeSet, so they read
        // those attributes too.
        if (attrs == null) {
            mImageView = new ImageView(context);
            mTextView = new TextView(context);
        } else {
            mImageView = new ImageView(context, attrs);
            mTextView = new TextView(context, attrs);
        }

        mTextView.setTextSize(14F);
        mTextView.setTextColor(Color.parseColor("#8C8C8C"));
        LayoutParams params = generateDefaultLayoutParams();
        // Only the image gets the 120dp top margin; the text follows it directly.
        params.topMargin = ScreenUtils.dp2px(120F);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = LayoutParams.WRAP_CONTENT;
        addView(mImageView, params);
        // Copied so that setting the text's margin to 0 does not change the image's params.
        params = new LayoutParams(params);
        params.topMargin = 0;
        addView(mTextView, params);
    }

    public void setImage(int ImageId) {
        // mImageId starts at 0, so setImage(0) is skipped until another id has been set.
        if (mImageId == ImageId) {
            return;
        }
        mImageView.setImageResource(ImageId);
        this.mImageId = ImageId;
    }

    public void setText(CharSequence charSequence) {
        // Null-safe comparison; setText(null) is skipped while no text has been set.
        if (Objects.equals(mCharSequence, charSequence)) {
            return;
        }
        mTextView.setText(charSequence);
        this.mCharSequence = charSequence;
    }

    public EmptyView setImageMarginTop(int topMargin) {
        // Edits the image's existing params in place, so the new margin takes effect on the next
        // layout; returns this for chaining.
        LayoutParams layoutParams = (LayoutParams) mImageView.getLayoutParams();
        layoutParams.topMargin = topMargin;
        return this;
    }

    public void setTextViewMarginTop(int topMargin) {
        LayoutParams layoutParams = (LayoutParams) mTextView.getLayoutParams();
        layoutParams.topMargin = topMargin;
    }

    public void setTextViewTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setImageAndText(int ImageId, CharSequence charSequence) {
        setImage(ImageId);
        setText(charSequence);
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setTextSize(float sp) {
        // The value is taken in sp, the TextView's default unit.
        mTextView.setTextSize(sp);
    }

    public void setBold() {
        // Passing null keeps the current font family and only switches it to bold.
        mTextView.setTypeface(null, Typeface.BOLD);
    }

    public void setEmptyType() {
        setImageAndText(R.drawable.tk_bg_empty, "暂无数据");
    }

    public EmptyView setLoadingTipType() {
        setImage(R.drawable.img_tip_loading);
        setText(getContext().getString(R.string.default_loading_str));
        return this;
    }

    /**
     * Same image and text as setEmptyType.
     */
    public void setNetworkErrorType() {
        setImage(R.drawable.tk_bg_empty);
        setText("暂无数据");
    }

    public static EmptyView createDefaultLoadingEmptyView(Context context) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setLoadingTipType();
        return emptyView;
    }

    public static EmptyView createDefaultNetWorkErrorView(Context context) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setNetworkErrorType();
        return emptyView;
    }

    /**
     * Goes through setImageAndText, so an image id of 0 or a null text leaves that child empty.
     */
    public static EmptyView createEmptyView(Context context, int imageRes, CharSequence text) {
        EmptyView emptyView = new EmptyView(context);
        emptyView.setImageAndText(imageRes, text);
        return emptyView;
    }
}
