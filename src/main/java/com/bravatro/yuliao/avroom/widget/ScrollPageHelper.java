/*
 * Builds a three-page vertical ViewPager2 whose middle page holds the supplied content view and
 * whose outer pages show a fixed cover image, and reports when the user scrolls onto an outer
 * page. The constructor builds the pages, selects the middle one, registers this object as the
 * page callback and then swaps in a custom PagerSnapHelper. RootLayout measures each gesture's
 * vertical travel and sets a flag that the snap helper reads to force a short swipe back to page
 * 1. ListenTouchLayout turns the pager's user input off during horizontal drags or drags starting
 * in the message list, but only while the pager is marked selected.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 帮助类, 房间内页面滚动切换效果.
 */
public class ScrollPageHelper extends ViewPager2.OnPageChangeCallback {

    /**
     * Held for building every page view and the outer layouts; all views share this context.
     */
    private Context mContext;
    private ViewPager2 viewPage;
    /**
     * Outermost view returned by getRootView; its touch dispatch sets the snap flag before the
     * pager sees the event.
     */
    private RootLayout rootLayout;
    /**
     * Middle page (index 1) that wraps the caller's content view.
     */
    private ListenTouchLayout contentLayout;
    /**
     * Kept so destroy can detach it from the pager's RecyclerView.
     */
    private PagerSnapHelper pagerSnapHelper;
    private ScrollPageListener listener;

    public ScrollPageHelper(Context context, View contentView) {
        mContext = context;
        // 初始化各页面布局, 并放入ViewPager2中
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        // 外层布局, 主要作用时监听滑动
        rootLayout = new RootLayout(mContext);
        rootLayout.setLayoutParams(layoutParams);

        viewPage = new ViewPager2(mContext);
        viewPage.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPage.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPage.setVerticalScrollBarEnabled(false);
        viewPage.setLayoutParams(layoutParams);
        // Page order from initAllPageView is left cover, content, right cover, so index 1 is the
        // content page.
        viewPage.setAdapter(new Adapter(initAllPageView(contentView, layoutParams)));
        // Without animation and before the callback is registered, so the first selection of page
        // 1 raises no onPageSelected call.
        viewPage.setCurrentItem(1, false);
        // Removing first keeps this object from being registered twice.
        viewPage.unregisterOnPageChangeCallback(this);
        viewPage.registerOnPageChangeCallback(this);
        rootLayout.addView(viewPage);

        // 反射, 将viewPage中用于滚动的 PagerSnapHelper 类换成自己修改过的
        reflectReplacePagerSnapHelper();
    }

    // 通过反射, 将viewPage中用于滚动的 PagerSnapHelper 类换成自己修改过, 用于监听判断是否过度滚动
    private void reflectReplacePagerSnapHelper() {
        // Relies on the pager's internal RecyclerView being its first child; if it is not there
        // yet, no snap helper is installed.
        final RecyclerView recyclerView = (RecyclerView) viewPage.getChildAt(0);
        if (recyclerView == null) {
            return;
        }
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // SnapHelper.attachToRecyclerView throws if a fling listener is already set, and the
        // pager's own helper has installed one, so it is cleared first.
        recyclerView.setOnFlingListener(null);
        pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Guards the case where no root layout exists; the default snap target is used
                // then.
                if (rootLayout == null) {
                    return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                }
                L.d("FmScrollPage", "findTargetSnapPosition isNeedScrollToContentView=" + rootLayout.isNeedScrollToContentView);
                // 如果需要强行固定到中间页面
                if (rootLayout.isNeedScrollToContentView) {
                    rootLayout.isNeedScrollToContentView = false;
                    // Index 1 is the content page, so a short swipe always settles back on it.
                    return 1;
                }
                // 其他情况, 继承默认效果
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        try {
            // Stores the new helper in the pager's private field so the pager and the RecyclerView
            // use the same instance; on failure only a warning is logged and the attached helper
            // still handles flings.
            Field pagerSnapHelper = viewPage.getClass().getDeclaredField("mPagerSnapHelper");
            pagerSnapHelper.setAccessible(true);
            pagerSnapHelper.set(viewPage, this.pagerSnapHelper);
        } catch (Exception e) {
            L.w("FmScrollPage", "reflectReplacePagerSnapHelper fail, err=" + e.getMessage());
        }
    }

    // 构造各页面布局 添加到列表中, 便于在ViewPager2中构建
    private List<View> initAllPageView(View contentView, ViewGroup.LayoutParams layoutParams) {
        // 中间页面, 内层布局, 主要作用是判断是否要整体上下滑动
        contentLayout = new ListenTouchLayout(mContext);
        // Gives the content layout the pager whose user input it toggles during drags.
        contentLayout.setParentView(viewPage);
        contentLayout.setLayoutParams(layoutParams);
        contentLayout.addView(contentView, layoutParams);

        // 房间封面, 只显示一张背景图
        RelativeLayout.LayoutParams centerIvLp = new RelativeLayout.LayoutParams(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_375),
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp_375));
        centerIvLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Same background colour for both cover pages, shown around the centred square image.
        int defaultBgColor = Color.parseColor("#FFF8F8");

        // 左右两边的页面
        RelativeLayout leftBgPageLayout = new RelativeLayout(mContext);
        leftBgPageLayout.setLayoutParams(layoutParams);
        leftBgPageLayout.setBackgroundColor(defaultBgColor);
        View leftBgIv = new View(mContext);
        leftBgIv.setBackgroundResource(R.drawable.bg_enter_room2_center);
        leftBgPageLayout.addView(leftBgIv, centerIvLp);

        RelativeLayout rightBgPageLayout = new RelativeLayout(mContext);
        rightBgPageLayout.setLayoutParams(layoutParams);
        rightBgPageLayout.setBackgroundColor(defaultBgColor);
        View rightBgIv = new View(mContext);
        rightBgIv.setBackgroundResource(R.drawable.bg_enter_room2_center);
        rightBgPageLayout.addView(rightBgIv, centerIvLp);

        // Capacity 3 matches the fixed page count; the adapter keeps this list as its data.
        List<View> views = new ArrayList<>(3);
        views.add(leftBgPageLayout);
        views.add(contentLayout);
        views.add(rightBgPageLayout);
        return views;
    }

    public View getRootView() {
        return rootLayout;
    }

    public void closeScrollPage(boolean isClose) {
        // Turns off user swiping and also clears the pager's selected state, which this helper
        // treats as the "scrolling allowed" flag.
        viewPage.setUserInputEnabled(!isClose);
        // ListenTouchLayout skips its logic while the pager is not selected, so its ACTION_UP
        // cannot re-enable input after a close. A view starts unselected, so that filtering stays
        // off until this is called with false.
        viewPage.setSelected(!isClose);
    }

    // 是否禁止滑动
    private boolean isCloseScroll() {
        return !viewPage.isSelected();
    }

    // 直接跳转到中间页面, 相当于从背景图模式恢复
    public void gotoContentView() {
        // Animated jump to index 1, the content page.
        viewPage.setCurrentItem(1);
    }

    public boolean isScrolling() {
        return viewPage.getScrollState() != ViewPager2.SCROLL_STATE_IDLE;
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 reports false and page 2 reports true; returning to page 1 reports nothing.
        if (listener != null) {
            if (position == 0) {
                listener.onScrollPage(false);
            } else if (position == 2) {
                listener.onScrollPage(true);
            }
        }
    }

    /**
     * Clears the listener and pager before detaching the snap helper; the pager is nulled so later
     * calls on this helper would fail.
     */
    public void destroy(){
        listener = null;
        if (viewPage != null) {
            // Unregistered before the adapter is removed so the adapter change triggers no
            // callback.
            viewPage.unregisterOnPageChangeCallback(this);
            viewPage.setAdapter(null);
            viewPage = null;
        }
        if (pagerSnapHelper != null) {
            // Passing null detaches the helper's listeners from the RecyclerView.
            pagerSnapHelper.attachToRecyclerView(null);
            pagerSnapHelper = null;
        }
        if (contentLayout != null) {
            // Drops the content layout's reference to the pager.
            contentLayout.destroy();
            contentLayout = null;
        }
    }

    public void setScrollPageListener(ScrollPageListener listener) {
        this.listener = listener;
    }

    public interface ScrollPageListener {
        void onScrollPage(boolean isRightPage);
    }

    /**
     * description, 外层布局, 目的是判断上下滚动效果.
     */
    private static class RootLayout extends FrameLayout {
        private float downY;
        /**
         * Read and cleared by the custom snap helper's findTargetSnapPosition.
         */
        public boolean isNeedScrollToContentView;
        // 至少要滑动的距离, 才能触发滑动操作
        private final int minCanScrollPageDistance = Math.max(ScreenUtils.getScreenHeight() / 9, 200);

        public RootLayout(@NonNull Context context) {
            this(context, null);
        }

        public RootLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public RootLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            L.d("FmScrollPage", "init RootLayout, minCanScrollPageDistance=" + minCanScrollPageDistance);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Runs before super dispatch, so the flag is set before the RecyclerView handles the
            // same ACTION_UP and its fling.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture never forces the middle page.
                    isNeedScrollToContentView = false;
                    downY = 0;
                    break;
                case MotionEvent.ACTION_UP:
                    float curY = ev.getRawY();
                    // With a 213 px minimum, a 150 px swipe sets the flag and snaps back to page
                    // 1, while a 300 px swipe leaves the normal snap.
                    isNeedScrollToContentView = Math.abs(downY - curY) < minCanScrollPageDistance;
                    downY = 0;
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * description, 内层布局, 判断是否要整体上下滑动
     */
    private static class ListenTouchLayout extends LinearLayout {
        /**
         * Pager whose user input this layout switches; null after destroy, which makes
         * setScrollPageTouchInputEnable do nothing.
         */
        private ViewPager2 viewPager;
        /** 用于判断当前右滑事件是不是在菜豆部分 */
        private Rect childViewRect;
        private float touchDownX;
        private float touchDownY;

        public ListenTouchLayout(Context context) {
            this(context, null);
        }

        public ListenTouchLayout(Context context, AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public ListenTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public void destroy() {
            if (viewPager != null) {
                viewPager = null;
            }
        }

        public void setParentView(ViewPager2 parentView) {
            viewPager = parentView;
        }

        private void setScrollPageTouchInputEnable(boolean inputEnable) {
            if (viewPager != null) {
                viewPager.setUserInputEnabled(inputEnable);
            }
        }

        /**
         * Uses the view's global visible rectangle, so the result is in screen coordinates and
         * only covers the visible part.
         */
        private Rect getChildViewRectFromId(int viewId) {
            View targetView = findViewById(viewId);
            if (targetView != null) {
                Rect rect = new Rect();
                targetView.getGlobalVisibleRect(rect);
                return rect;
            }
            return null;
        }

        private Rect getMessageViewRealRect() {
            return getChildViewRectFromId(MessageView.MESSAGE_RECYCLE_VIEW_ID);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Skips all filtering while the pager is not selected, so closeScrollPage(true) stays
            // in force.
            if (viewPager == null || !viewPager.isSelected()) {
                return super.dispatchTouchEvent(ev);
            }
            switch (ev.getAction()) {
                // 按下, 记录 坐标 和 菜豆部分 的坐标信息, 用于区分 横向事件(禁止滑动背景图) 和 纵向事件(可滑动背景图)
                case MotionEvent.ACTION_DOWN:
                    touchDownX = ev.getX();
                    touchDownY = ev.getY();
                    childViewRect = getMessageViewRealRect();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float curX = ev.getX();
                    float curY = ev.getY();
                    float distanceX = Math.abs(touchDownX - curX);
                    float distanceY = Math.abs(touchDownY - curY);
                    // 横向事件
                    if (distanceX > distanceY) {
                        setScrollPageTouchInputEnable(false);
                    } else { // 纵向事件
                        if (childViewRect != null) {
                            // 菜豆部分被点击
                            if (childViewRect.left <= touchDownX && touchDownX <= childViewRect.right
                                    && childViewRect.top <= touchDownY && touchDownY <= childViewRect.bottom) {
                                setScrollPageTouchInputEnable(false);
                            } else { // 菜豆之外的纵向事件
                                setScrollPageTouchInputEnable(true);
                            }
                        } else { // 菜豆部分尚未初始化, 可以滑动
                            setScrollPageTouchInputEnable(true);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Input is enabled again at the end of each gesture so the next one starts
                    // with paging allowed.
                    setScrollPageTouchInputEnable(true);
                    touchDownX = touchDownY = 0;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setScrollPageTouchInputEnable(true);
                    touchDownX = touchDownY = 0;
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * description, ViewPager2 需要的 数据类
     */
    private static class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * description, ViewPager2 需要的 构造view的适配器.
     */
    private static class Adapter extends RecyclerView.Adapter<Holder> {

        private List<View> views;

        public Adapter(List<View> pageViews) {
            views = pageViews;
        }

        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int pageIndex) {
            // The second argument is the view type, and getItemViewType returns the position, so
            // it equals the page index and each page gets its own prebuilt view.
            return new Holder(views.get(pageIndex));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A distinct type per position keeps a page's view from being reused at another
            // position.
            return position;
        }
    }
}
