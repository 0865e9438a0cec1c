/*
 * The app's common title bar: a back button on the left, a centred title, a row of actions on the
 * right (text or image, added with addAction, found again with getViewByAction) and a one-pixel
 * divider along the bottom. In
 * immersive mode it grows by the status-bar height and pads its content below the status bar.
 */
package com.bravatro.yuliao.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TitleBar extends FrameLayout {

    private static final int DEFAULT_HEIGHT_DP = 48;

    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final LinearLayout mRightLayout;
    private final View mDivider;
    private final View mContent;
    private int mActionTextColor = Color.BLACK;
    private boolean mImmersive;
    private final Map<Action, View> mActionViews = new HashMap<>();

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContent = new FrameLayoutRow(context);
        mLeftView = new ImageView(context);
        mLeftView.setScaleType(ImageView.ScaleType.CENTER);
        mLeftView.setPadding(dp(12), 0, dp(12), 0);
        LayoutParams leftLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL);
        FrameLayout row = (FrameLayout) mContent;
        row.addView(mLeftView, leftLp);
        row.addView(mTitleView, titleLp);
        row.addView(mRightLayout, rightLp);
        addView(mContent, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(DEFAULT_HEIGHT_DP),
                Gravity.BOTTOM));
        mDivider = new View(context);
        mDivider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(mDivider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    /** Plain FrameLayout that holds the left, title and right parts. */
    private static class FrameLayoutRow extends FrameLayout {
        FrameLayoutRow(Context context) {
            super(context);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = dp(DEFAULT_HEIGHT_DP) + (mImmersive ? getStatusBarHeight() : 0);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** In immersive mode the bar reaches under the status bar and keeps its row below it. */
    public void setImmersive(boolean immersive) {
        mImmersive = immersive;
        requestLayout();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    /** Title text size in sp. */
    public void setTitleSize(float size) {
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setTitleBold(boolean bold) {
        mTitleView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setDividerColor(int color) {
        mDivider.setBackgroundColor(color);
    }

    public void setCommonBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setLeftImageResource(int resId) {
        mLeftView.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
    }

    /** Colour of the text actions, for those already added and those added later. */
    public void setActionTextColor(int color) {
        mActionTextColor = color;
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            View child = mRightLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /** Adds an action at the right end: its drawable if it has one, else its text. */
    public View addAction(final Action action) {
        View view;
        if (action.getDrawable() != 0) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(action.getDrawable());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            view = imageView;
            if (!TextUtils.isEmpty(action.getText())) {
                TextView textView = new TextView(getContext());
                textView.setText(action.getText());
                textView.setTextColor(mActionTextColor);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(action.getDrawable());
                view = textView;
            }
        } else {
            TextView textView = new TextView(getContext());
            textView.setText(action.getText());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(mActionTextColor);
            textView.setGravity(Gravity.CENTER);
            view = textView;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(action::performAction);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, action.getHeight());
        mRightLayout.addView(view, lp);
        mActionViews.put(action, view);
        return view;
    }

    /** The view that addAction made for this action, or null if it was never added. */
    public View getViewByAction(Action action) {
        return mActionViews.get(action);
    }

    public void removeAllActions() {
        mRightLayout.removeAllViews();
        mActionViews.clear();
    }

    /** One action of the bar's right side. */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);

        /** Height of the action's view; the whole bar height unless overridden. */
        default int getHeight() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /** An action shown as an image. */
    public static abstract class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /** An action shown as text. */
    public static abstract class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return mText;
        }
    }
}
