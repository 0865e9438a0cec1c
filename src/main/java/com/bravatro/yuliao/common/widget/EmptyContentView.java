/*
 * A vertical, horizontally centred state view that shows an image above a grey 14sp caption, used
 * for empty, loading or error content. createView builds both children once. setImage and setText
 * skip the work when the value has not changed, and every preset and static factory goes through
 * them.
 */
package com.bravatro.yuliao.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;

import java.util.Objects;

public class EmptyContentView extends LinearLayout {

    private ImageView mImageView;
    private TextView mTextView;
    private int mImageId;
    private CharSequence mCharSequence;

    public EmptyContentView(Context context) {
        this(context, null);
    }

    public EmptyContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createView(context, attrs);
    }

    private void createView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // With XML attributes, both children are built from the same AttributeSet, so the
        // attributes in it are read by the image and the text as well.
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
        // Only the image carries the 120dp top margin; the text sits directly under it.
        params.topMargin = ScreenUtils.dp2px(120F);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = LayoutParams.WRAP_CONTENT;
        addView(mImageView, params);
        // A copy, so zeroing the text's margin leaves the image's params untouched.
        params = new LayoutParams(params);
        params.topMargin = 0;
        addView(mTextView, params);
    }

    public void setImage(int ImageId) {
        // mImageId starts at 0, so a first call with 0 is skipped; a repeated id does not reload
        // the resource.
        if (mImageId == ImageId) {
            return;
        }
        mImageView.setImageResource(ImageId);
        this.mImageId = ImageId;
    }

    public void setText(CharSequence charSequence) {
        // Objects.equals copes with null, so a first setText(null) is skipped.
        if (Objects.equals(mCharSequence, charSequence)) {
            return;
        }
        mTextView.setText(charSequence);
        this.mCharSequence = charSequence;
    }

    public EmptyContentView setImageMarginTop(int topMargin) {
        // Changes the params object the image already holds, so the margin applies on the next
        // layout pass; returns this for chaining.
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

    public void setEmptyType() {
        setImageAndText(R.drawable.tk_bg_empty, "暂无数据");
    }

    public EmptyContentView setLoadingTipType() {
        setImage(R.drawable.img_tip_loading);
        setText(getContext().getString(R.string.default_loading_str));
        return this;
    }

    /**
     * Shows the same image and text as setEmptyType.
     */
    public void setNetworkErrorType() {
        setImage(R.drawable.tk_bg_empty);
        setText("暂无数据");
    }

    public static EmptyContentView createDefaultLoadingEmptyView(Context context) {
        EmptyContentView emptyView = new EmptyContentView(context);
        emptyView.setLoadingTipType();
        return emptyView;
    }

    public static EmptyContentView createDefaultNetWorkErrorView(Context context) {
        EmptyContentView emptyView = new EmptyContentView(context);
        emptyView.setNetworkErrorType();
        return emptyView;
    }
}
