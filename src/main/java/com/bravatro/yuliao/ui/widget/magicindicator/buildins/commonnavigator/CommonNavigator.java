/*
 * The usual navigator of a MagicIndicator: a row of tab titles and one indicator, both supplied
 * by a CommonNavigatorAdapter. In adjust mode the titles share the whole width by their weights;
 * otherwise they keep their own widths in a horizontal scroller that keeps the current tab in
 * view. After each layout the indicator gets the tabs' bounds. Pager scrolls move the indicator
 * and tell the two titles concerned how far the pager has left one and entered the other; with
 * skim-over the titles passed over in a jump are told as well. With titleAlignBottom the titles
 * sit at the bottom of the navigator instead of filling its height.
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.yuliao.ui.widget.MagicIndicatorWrapper;
import com.bravatro.yuliao.ui.widget.magicindicator.abs.IPagerNavigator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * init builds all child views from scratch and is the only place the adjust-mode, bottom-alignment
 * and padding settings are read, so those setters take effect only at the next setAdapter with a
 * different adapter, attach or notifyDataSetChanged.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * Null in adjust mode, which scrollToCurrent treats as nothing to scroll.
     */
    private HorizontalScrollView mScrollView;
    /**
     * Titles are added in adapter order; titleAt and setRedPointStateByPosition look them up by
     * child index.
     */
    private LinearLayout mTitleContainer;
    /**
     * Added to the shared FrameLayout before the titles, so the indicator is drawn behind them.
     */
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    /**
     * The same list object is refilled on each layout, and indicators keep this reference, so they
     * always read the latest bounds.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private boolean mAdjustMode;
    private boolean mSkimOver;
    private boolean mTitleAlignBottom;
    private int mLeftPadding;
    private int mRightPadding;
    /**
     * Starts at 0 and survives init, so rebuilt titles show the same selection.
     */
    private int mCurrentIndex;
    /**
     * Read once in init; the title loops use it instead of asking the adapter again.
     */
    private int mTotalCount;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any adapter change rebuilds every title and the indicator.
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Passing the same adapter again does not rebuild; use notifyDataSetChanged for that.
        if (mAdapter == adapter) {
            return;
        }
        // Moves the observer to the new adapter, so changes to the old one no longer rebuild this
        // view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Runs even for a null adapter, leaving empty containers and no indicator.
        init();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public boolean isSkimOver() {
        return mSkimOver;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public boolean isTitleAlignBottom() {
        return mTitleAlignBottom;
    }

    public void setTitleAlignBottom(boolean titleAlignBottom) {
        mTitleAlignBottom = titleAlignBottom;
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    /** Shows (state 1) or hides (any other state) the dot of the tab at position, if it has one. */
    public void setRedPointStateByPosition(int position, int state) {
        // Also ignored before init has created the title row.
        if (mTitleContainer == null || position < 0 || position >= mTitleContainer.getChildCount()) {
            return;
        }
        View child = mTitleContainer.getChildAt(position);
        // Title views of other types have no dot and are left alone.
        if (child instanceof MagicIndicatorWrapper) {
            ((MagicIndicatorWrapper) child).setPointVisibility(state == 1 ? View.VISIBLE : View.GONE);
        }
    }

    private void init() {
        // All previous titles and the indicator are dropped; new ones come from the adapter, so
        // any state they held is lost.
        removeAllViews();
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        mIndicatorContainer = new FrameLayout(getContext());
        // Wrap-content height with bottom gravity puts the titles at the bottom; otherwise they
        // fill the height.
        int titleHeight = mTitleAlignBottom ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout content = new FrameLayout(getContext());
        content.addView(mIndicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight,
                mTitleAlignBottom ? Gravity.BOTTOM : Gravity.NO_GRAVITY));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            // When the titles together are narrower than the navigator, the content is stretched
            // to the scroller's width.
            mScrollView.setFillViewport(true);
            // Wrap-content width lets the row grow wider than the screen and scroll.
            mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Cleared before the null-adapter return, so no indicator from an earlier adapter remains.
        mIndicator = null;
        mTotalCount = mAdapter != null ? mAdapter.getCount() : 0;
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    // Width 0 with a weight shares the row by weights; weights 1, 1 and 2 in 400
                    // px give 100, 100 and 200.
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.weight = mAdapter.getTitleWeight(getContext(), i);
                } else if (mAdapter.getDefLayoutParams() != null) {
                    lp = mAdapter.getDefLayoutParams();
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) titleView, lp);
                // Selection state comes from mCurrentIndex, so a rebuild keeps the previously
                // selected tab highlighted.
                if (i == mCurrentIndex) {
                    titleView.onSelected(i, mTotalCount);
                } else {
                    titleView.onDeselected(i, mTotalCount);
                }
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        // An indicator that is not a View still gets events but is not added to the layout.
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Nothing to measure before setAdapter or init.
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Bounds must be filled before the indicator gets them and before scrollToCurrent reads
        // the same list.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // Re-centres the current tab after every layout, at zero offset.
        scrollToCurrent(mCurrentIndex, 0);
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        // Title bounds are relative to the title row, so its top is added to bring vertical values
        // into the coordinates of the indicator container; left and right need no shift, as the
        // row starts at the content's left edge.
        int offsetTop = mTitleContainer.getTop();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop() + offsetTop;
            data.mRight = v.getRight();
            data.mBottom = v.getBottom() + offsetTop;
            // Only the first TextView found depth-first is measured.
            TextView textView = findTextView(v);
            if (textView != null && textView.getText() != null && textView.getText().length() > 0) {
                Paint paint = textView.getPaint();
                Rect bound = new Rect();
                String text = textView.getText().toString();
                paint.getTextBounds(text, 0, text.length(), bound);
                // measureText gives the advance width and getTextBounds the inked height; the
                // content box is centred in the tab, so a tab at left 100 and 120 wide with 60 px
                // of text gets content from 130 to 190.
                int contentWidth = (int) paint.measureText(text);
                int contentHeight = bound.height();
                data.mContentLeft = data.mLeft + (data.width() - contentWidth) / 2;
                data.mContentRight = data.mContentLeft + contentWidth;
                data.mContentTop = data.mTop + (data.height() - contentHeight) / 2;
                data.mContentBottom = data.mContentTop + contentHeight;
            } else {
                // Without text the content box equals the tab box, so content-based indicators
                // cover the whole tab.
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    /**
     * Depth-first search returning the first TextView, or null if none.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Keeps the tab between position and position + 1 (by offset) centred in the scroller. */
    private void scrollToCurrent(int position, float positionOffset) {
        if (mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Clamps position into range; next stops at the last tab, so at the end both are the same
        // and the centre stops moving.
        int current = Math.min(mPositionDataList.size() - 1, Math.max(0, position));
        int next = Math.min(mPositionDataList.size() - 1, current + 1);
        float center = mPositionDataList.get(current).horizontalCenter()
                + (mPositionDataList.get(next).horizontalCenter() - mPositionDataList.get(current).horizontalCenter()) * positionOffset;
        // Puts the blended centre in the middle of the scroller: centre 500 in a 360 px scroller
        // gives scrollTo(320).
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
    }

    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        // Null when out of range or when the child is not a title view.
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToCurrent(position, positionOffset);
        IPagerTitleView leaving = titleAt(position);
        IPagerTitleView entering = titleAt(position + 1);
        // At rest the titles are not told anything; onPageSelected sets their state instead.
        if (positionOffset == 0f) {
            return;
        }
        // Direction comes from comparing with the last selected page: with 2 selected, dragging
        // towards 3 reports position 2 (true) and towards 1 reports position 1 (false).
        boolean leftToRight = position >= mCurrentIndex;
        if (leaving != null) {
            leaving.onLeave(position, mTotalCount, positionOffset, leftToRight);
        }
        if (entering != null) {
            entering.onEnter(position + 1, mTotalCount, positionOffset, leftToRight);
        }
        // Every other title is told it is fully left, so titles passed over in a jump of several
        // pages go back to their left state.
        if (mSkimOver) {
            for (int i = 0; i < mTotalCount; i++) {
                if (i == position || i == position + 1) {
                    continue;
                }
                IPagerTitleView other = titleAt(i);
                if (other != null) {
                    other.onLeave(i, mTotalCount, 1f, leftToRight);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stored first, so the next onPageScrolled judges direction from the new selection.
        mCurrentIndex = position;
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onSelected(i, mTotalCount);
            } else {
                title.onDeselected(i, mTotalCount);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attaching always rebuilds, which applies any settings changed since the last init.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilds the views without going through the adapter's observer.
        init();
    }
}
