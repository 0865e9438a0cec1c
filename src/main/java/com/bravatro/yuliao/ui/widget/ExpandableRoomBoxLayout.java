/*
 * Builds a strip of 40dp entry icons (treasure box, gold tree, magic ball, plus any children
 * declared in XML) that can collapse into one auto-scrolling banner. refreshLayout rebuilds the
 * expanded strip and records the enabled icons in bannerViews. expand then either lays those icons
 * out directly or, when collapsed, shows a Banner whose pages reuse the very same View objects.
 * Because a view can have only one parent, every add first detaches the view from wherever it
 * sits. A toggle icon at index 0 appears only when there is more than one entry, and it flips
 * between the two modes.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpandableRoomBoxLayout extends LinearLayout {

    /**
     * Tag values that the toggle writes onto this layout: ICON_HIDE when collapsing and ICON_SHOW
     * when expanding; this class only writes them and never reads them.
     */
    public static final String ICON_SHOW = "1";
    public static final String ICON_HIDE = "2";

    /**
     * True while the icons are laid out directly and false while they are folded into bannerBox;
     * nothing is rebuilt until refreshLayout or expand runs.
     */
    private boolean mExpand = true;
    private ImageView mStartImageView;
    private ImageView mTreasureBox;
    private ImageView mGoldTree;
    private ImageView mMagicBall;
    private com.youth.banner.Banner bannerBox;
    private OnExpandableLayoutClickListener mOnExpandableLayoutClickListener;

    private boolean isShowOpenBox;
    private boolean isShowDiamondBox;
    private boolean isShowMagicBall;
    /**
     * Children inflated from XML, captured once in onFinishInflate; removeAllViews drops them from
     * the layout, but this list keeps them so they can be re-added in either mode.
     */
    private final List<View> views;
    /**
     * Entries cycled by the banner when collapsed. Only refreshLayout fills this list, so before
     * it runs the toggle stays hidden and the banner has no pages.
     */
    private final List<View> bannerViews;
    /**
     * Side length in pixels of every icon and of the banner, converted from 40dp once at
     * construction.
     */
    private final int itemSize;
    /**
     * Defaults to true in every constructor; when false, collapsing leaves only the toggle icon in
     * the layout.
     */
    private boolean isShowBanner;

    public ExpandableRoomBoxLayout(Context context) {
        super(context);
        views = new ArrayList<>();
        bannerViews = new ArrayList<>();
        itemSize = ScreenUtils.dp2px(40);
        isShowBanner = true;
    }

    public ExpandableRoomBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        views = new ArrayList<>();
        bannerViews = new ArrayList<>();
        itemSize = ScreenUtils.dp2px(40);
        isShowBanner = true;
    }

    public ExpandableRoomBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        views = new ArrayList<>();
        bannerViews = new ArrayList<>();
        itemSize = ScreenUtils.dp2px(40);
        isShowBanner = true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Snapshot of the inflated children, taken before any rebuild clears the layout.
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            views.add(getChildAt(i));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the banner, which only exists after the first collapse.
        if (bannerBox != null) {
            bannerBox.destroy();
        }
    }

    /**
     * These setters only store flags; the change shows up on the next refreshLayout or expand
     * call.
     */
    public void setShowOpenBox(boolean isShowOpenBox) {
        this.isShowOpenBox = isShowOpenBox;
    }

    public void setShowDiamondBox(boolean isShowDiamondBox) {
        this.isShowDiamondBox = isShowDiamondBox;
    }

    public void setShowMagicBall(boolean showMagicBall) {
        isShowMagicBall = showMagicBall;
    }

    private void addStartView() {
        // With zero or one entry there is nothing to fold, so no toggle is added. For example,
        // only the magic ball enabled and no XML children gives a size of 1, and the strip stays
        // expanded.
        if (bannerViews.size() <= 1) {
            return;
        }

        // The toggle is built once and reused, so its layout params follow the orientation read at
        // that first build.
        if (mStartImageView == null) {
            mStartImageView = new AppCompatImageView(getContext());
            mStartImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (getOrientation() == LinearLayout.VERTICAL) {
                layoutParams.width = itemSize;
                layoutParams.height = LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // In a vertical strip the icon is fixed at itemSize wide and rotated a quarter
                // turn, so the arrow points along the strip.
                mStartImageView.setRotation(90);
            } else {
                layoutParams.width = LayoutParams.WRAP_CONTENT;
                layoutParams.height = itemSize;
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                mStartImageView.setRotation(0);
            }
            mStartImageView.setLayoutParams(layoutParams);
            mStartImageView.setOnClickListener(view -> {
                // When ViewUtils.isFastDoubleClick(500) reports a repeat, the click is dropped
                // before any state changes.
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                if (bannerBox != null) {
                    // This is decided from the state before toggling. Leaving expanded mode means
                    // the banner is about to show, so its loop is started; leaving collapsed mode
                    // stops it.
                    if (mExpand) {
                        bannerBox.start();
                    } else {
                        bannerBox.stop();
                    }
                }
                ExpandableRoomBoxLayout.this.setTag(mExpand ?
                        ICON_HIDE : ICON_SHOW);
                // expand rebuilds every child, including this toggle, so the icon set below is
                // refreshed to match the new state.
                ExpandableRoomBoxLayout.this.expand(!mExpand);

            });
        }
        // Shows the close icon while expanded and the open icon while collapsed; it is set again
        // on every rebuild because the same view is reused.
        mStartImageView.setImageResource(mExpand ? R.drawable.ic_room_event_close : R.drawable.ic_room_event_open);
        // Index 0 keeps the toggle first in the strip even though refreshLayout adds it last. Both
        // callers run removeAllViews first, so the toggle has no parent at this point.
        addView(mStartImageView, 0);
    }

    private void addBanner() {
        if (!isShowBanner) {
            return;
        }
        if (bannerBox == null) {
            bannerBox = new com.youth.banner.Banner(getContext());
            // An offscreen limit of 100 asks ViewPager2 to keep that many pages on each side of
            // the current one attached.
            bannerBox.getViewPager2().setOffscreenPageLimit(100);
            bannerBox.setOrientation(getOrientation() == HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
            bannerBox.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
        }
        addView(bannerBox);
        // Fills or refreshes the pages from bannerViews; bannerBox is non-null here because of the
        // block above.
        refreshBanner();
    }

    private void addTreasureBox() {
        if (!isShowOpenBox) {
            return;
        }
        if (mTreasureBox == null) {
            mTreasureBox = new AppCompatImageView(getContext());
            mTreasureBox.setImageResource(R.drawable.room_ic_ballon_entrance);
            mTreasureBox.setOnClickListener(view -> {
                if (mOnExpandableLayoutClickListener != null) {
                    mOnExpandableLayoutClickListener.treasureBox();
                }
            });
            mTreasureBox.setLayoutParams(new LayoutParams(itemSize, itemSize));
        }
        // The icon may still be attached to a banner page from collapsed mode. addView rejects a
        // child that already has a parent, so the icon is detached first.
        if (mTreasureBox.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTreasureBox.getParent()).removeView(mTreasureBox);
        }
        addView(mTreasureBox);
    }

    private void addGoldTree() {
        if (!isShowDiamondBox) {
            return;
        }
        if (mGoldTree == null) {
            mGoldTree = new AppCompatImageView(getContext());
            mGoldTree.setImageResource(R.drawable.room_ic_water_enter);
            mGoldTree.setOnClickListener(view -> {
                if (mOnExpandableLayoutClickListener != null) {
                    mOnExpandableLayoutClickListener.goldTree();
                }
            });
            mGoldTree.setLayoutParams(new LayoutParams(itemSize, itemSize));
        }
        // Same detach-before-add step as the treasure box.
        if (mGoldTree.getParent() instanceof ViewGroup) {
            ((ViewGroup) mGoldTree.getParent()).removeView(mGoldTree);
        }
        addView(mGoldTree);
    }

    private void addMagicBall() {
        if (!isShowMagicBall) {
            return;
        }
        if (mMagicBall == null) {
            mMagicBall = new AppCompatImageView(getContext());
            mMagicBall.setImageResource(R.drawable.icon_room_magicball);
            mMagicBall.setOnClickListener(view -> {
                if (mOnExpandableLayoutClickListener != null) {
                    mOnExpandableLayoutClickListener.magicBall();
                }
            });
            mMagicBall.setLayoutParams(new LayoutParams(itemSize, itemSize));
        }
        // Same detach-before-add step as the treasure box.
        if (mMagicBall.getParent() instanceof ViewGroup) {
            ((ViewGroup) mMagicBall.getParent()).removeView(mMagicBall);
        }
        addView(mMagicBall);
    }

    /**
     * Rebuilds the children from scratch for the given mode. Expanded mode adds the toggle, then
     * the enabled icons in a fixed order, then the XML children. Collapsed mode adds only the
     * toggle and the banner, so the icons live inside banner pages instead.
     */
    public void expand(boolean expand) {
        mExpand = expand;
        removeAllViews();
        addStartView();
        if (expand) {
            addTreasureBox();
            addGoldTree();
            addMagicBall();
            addViews();
        } else {
            addBanner();
        }
    }

    private void addViews() {
        for (View view : views) {
            // XML children also become banner pages, so they need the same detach step before
            // being re-added.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }

    public void setShowBanner(boolean showBanner) {
        isShowBanner = showBanner;
        // Only hides a banner that already exists; if there is none yet, the flag just decides
        // whether addBanner creates one.
        if (bannerBox != null) {
            bannerBox.setVisibility(showBanner ? View.VISIBLE : View.GONE);
        }
    }

    public void refreshBanner() {
        // The first call wires the adapter over the live bannerViews list and starts a loop of
        // 5000 ms per page with a 500 ms slide. Later calls pass the current list to setDatas.
        // bannerBox must already exist, as addBanner ensures.
        if (bannerBox.getAdapter() == null) {
            BoxBannerAdapter adapter = new BoxBannerAdapter(bannerViews);
            bannerBox.setAdapter(adapter, false);
            bannerBox.isAutoLoop(true);
            bannerBox.setLoopTime(5000);
            bannerBox.setScrollTime(500);
            bannerBox.start();
        } else {
            bannerBox.getAdapter().setDatas(bannerViews);
        }
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void refreshLayout() {
        // Rebuilds the expanded layout, marks the strip expanded, and recomputes bannerViews, in the
        // order treasure box, gold tree, magic ball, then XML children. For example, treasure box
        // and gold tree enabled plus two XML children give four banner entries and a toggle.
        mExpand = true;
        removeAllViews();
        bannerViews.clear();
        if (isShowOpenBox) {
            addTreasureBox();
            bannerViews.add(mTreasureBox);
        }
        if (isShowDiamondBox) {
            addGoldTree();
            bannerViews.add(mGoldTree);
        }
        if (isShowMagicBall) {
            addMagicBall();
            bannerViews.add(mMagicBall);
        }

        addViews();
        // XML children join the banner list after the icons, so the collapsed banner cycles every
        // entry the expanded strip shows.
        bannerViews.addAll(views);
        // Called last so that the size check sees the complete list.
        addStartView();
    }

    public void setOnExpandableLayoutClickListener(OnExpandableLayoutClickListener onExpandableLayoutClickListener) {
        mOnExpandableLayoutClickListener = onExpandableLayoutClickListener;
    }

    public interface OnExpandableLayoutClickListener {
        void goldTree();

        void treasureBox();

        void magicBall();
    }

    /**
     * Each banner page is an empty centering container, and the entry View itself is moved into it
     * when the page is bound.
     */
    public static class BoxBannerAdapter extends BannerAdapter<View, BoxBannerAdapter.BannerViewHolder> {

        public BoxBannerAdapter(List<View> datas) {
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            layout.setGravity(Gravity.CENTER);
            return new BannerViewHolder(layout);
        }

        @Override
        public void onBindView(BannerViewHolder holder, View data, int position, int size) {
            // An entry still sitting in the strip or in another page is pulled out; an entry
            // already in this page is left where it is.
            if (data.getParent() instanceof ViewGroup) {
                if (data.getParent() != holder.box) {
                    ((ViewGroup) data.getParent()).removeView(data);
                }
            }
            // Only a detached entry is placed here. Clearing the box first drops whatever entry
            // the recycled page showed before.
            if (data.getParent() == null) {
                holder.box.removeAllViews();
                holder.box.addView(data);
            }
        }

        protected static class BannerViewHolder extends RecyclerView.ViewHolder {

            final LinearLayout box;

            public BannerViewHolder(@NonNull LinearLayout view) {
                super(view);
                box = view;
            }
        }

    }

}
