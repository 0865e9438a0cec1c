/*
 * Tab title of the home lists: a text on a background that switches between the normal and the
 * selected drawable (and colour) with the selection, and an image beside the text that callers
 * show or hide. getOutRootView is the outer row holding both, for callers that pad the edge tabs.
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class IndexPagerTitleView extends FrameLayout implements IPagerTitleView {

    private final LinearLayout mOutRootView;
    private final TextView mTextView;
    private final ImageView mImageView;
    private int mNormalColor;
    private int mSelectedColor;
    private Drawable mNormalBgDrawable;
    private Drawable mSelectedBgDrawable;

    public IndexPagerTitleView(Context context) {
        super(context);
        // 12dp in pixels. The text gets it on the left and right, and a third of it above and
        // below (int division, e.g. 36px / 3 = 12px at density 3), so the background drawable
        // reaches a little beyond the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        // The row holds the text and then the image, both wrap-content and centred vertically. The
        // row itself is centred in this frame, so any extra width in the frame spreads evenly to
        // both sides.
        mOutRootView = new LinearLayout(context);
        mOutRootView.setOrientation(LinearLayout.HORIZONTAL);
        mOutRootView.setGravity(Gravity.CENTER_VERTICAL);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setSingleLine();
        mTextView.setPadding(padding, padding / 3, padding, padding / 3);
        mImageView = new ImageView(context);
        mOutRootView.addView(mTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mOutRootView.addView(mImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mOutRootView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The selected colour and drawable go on the text view only, so the background covers the
     * padded text and not the image beside it. A drawable that was never set is null and clears
     * the background.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        mTextView.setTextColor(mSelectedColor);
        mTextView.setBackground(mSelectedBgDrawable);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mTextView.setTextColor(mNormalColor);
        mTextView.setBackground(mNormalBgDrawable);
    }

    /**
     * There is no blending during swipes. The look changes in one step when the navigator calls
     * onSelected or onDeselected.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    public LinearLayout getOutRootView() {
        return mOutRootView;
    }

    /**
     * The text and image views are handed out directly, so callers set the text, size and picture
     * on them.
     */
    public TextView getTextView() {
        return mTextView;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    /**
     * The setters only store. Nothing is redrawn until the next selection change, so set all four
     * before the tabs are first selected.
     */
    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalBgDrawable(Drawable normalBgDrawable) {
        mNormalBgDrawable = normalBgDrawable;
    }

    public void setSelectedBgDrawable(Drawable selectedBgDrawable) {
        mSelectedBgDrawable = selectedBgDrawable;
    }
}
