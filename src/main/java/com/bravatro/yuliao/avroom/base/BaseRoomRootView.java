/*
 * Room root layout that replaces the default child drawing order with a fixed layering. After
 * every layout it rebuilds `mViews` as an ordered list of children. `getChildDrawingOrder` then
 * maps each drawing position to that list's entry, so views earlier in the list are drawn beneath
 * later ones. `getViewRectOnScreen` is a separate helper that turns a view's measured size and
 * screen position into a rectangle.
 */
package com.bravatro.yuliao.avroom.base;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.widget.MusicPlayerView;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.ui.widget.marqueeview.AvRoomNobleWelcomeView;

import java.util.ArrayList;
import java.util.List;

public class BaseRoomRootView extends RelativeLayout {

    /**
     * Holds the drawing order: entry i is drawn i-th, so the last entry ends up on top. It is
     * filled only in `sortViews`.
     */
    private final List<View> mViews = new ArrayList<>();

    public BaseRoomRootView(Context context) {
        super(context);
        init();
    }

    public BaseRoomRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseRoomRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Without this flag, `ViewGroup` never calls `getChildDrawingOrder` and children draw in
        // plain index order.
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The order is rebuilt after each layout, so added or removed children are picked up
        // before the next draw.
        sortViews();
    }

    /**
     * 按绘制顺序重新排列子view
     */
    private void sortViews() {
        List<View> nowViews = new ArrayList<>();
        int childCount = getChildCount();
        View micView = null;
        View messageView = null;
        View comboView = null;
        // The loop sorts children into four groups. The mic and message views are held apart, as
        // is the combo view. Views matched in the middle branch are skipped and appended later by
        // id. Everything else goes into `nowViews` in child order.
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof MicroView) {
                micView = view;
            } else if (view instanceof MessageView) {
                messageView = view;
            } else if (view instanceof MusicPlayerView
                    || view instanceof AvRoomNobleWelcomeView
                    || view.getId() == R.id.game_webview
                    || view.getId() == R.id.room_car_svg
                    || view.getId() == R.id.new_car_view
                    || view.getId() == R.id.vg_room_lottery
                    || view.getId() == R.id.box_little_gift_path_view
                    || view.getId() == R.id.input_layout) {
                // 代码设置顺序, 这里不处理
            } else if (view instanceof GiftComboView) {
                comboView = view;
            } else {
                nowViews.add(view);
            }
        }
        if (null != messageView) {
            // The message view goes to the front and the mic view right after it, so the mic draws
            // above the message but below the remaining ordinary children.
            nowViews.add(0, messageView);
        }
        if (null != micView) {
            nowViews.add(null != messageView ? 1 : 0, micView);
        }
        // The game web view is inserted at 0 after the message and mic views, so it ends up lowest
        // of all.
        View gameWebViewView = findViewById(R.id.game_webview);
        if (gameWebViewView != null) {
            nowViews.add(0, gameWebViewView);
        }
        View roomLotteryView = findViewById(R.id.vg_room_lottery);
        // From here on, views are appended in a fixed sequence: lottery, combo, box path, noble
        // welcome, the two car views, input, then the music player last, which makes it topmost.
        if (roomLotteryView != null) {
            nowViews.add(roomLotteryView);
        }
        if (null != comboView) {
            nowViews.add(comboView);
        }
        View boxPathView = findViewById(R.id.box_little_gift_path_view);
        if (boxPathView != null) {
            nowViews.add(boxPathView);
        }
        View nobleWelcomeView = findViewById(R.id.noble_welcome_view);
        if (nobleWelcomeView != null) {
            nowViews.add(nobleWelcomeView);
        }
        View roomCarSvg = findViewById(R.id.room_car_svg);
        if (roomCarSvg != null) {
            nowViews.add(roomCarSvg);
        }
        View newCarSvg = findViewById(R.id.new_car_view);
        if (newCarSvg != null){
            nowViews.add(newCarSvg);
        }
        View inputLayout = findViewById(R.id.input_layout);
        if (null != inputLayout) {
            nowViews.add(inputLayout);
        }

        // 音乐播放的widget最后添加
        View musicPlayer = findViewById(R.id.includeMusicPlayer);
        if (musicPlayer != null) {
            nowViews.add(musicPlayer);
        }

        // The final list is emptied and refilled instead of being replaced by a new list.
        mViews.clear();
        mViews.addAll(nowViews);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns null for a null view. Otherwise it uses the measured size from the last measure
     * pass, so a view at screen (100, 200) measuring 50×30 yields RectF(100, 200, 150, 230).
     */
    public RectF getViewRectOnScreen(View view) {
        if (view == null) {
            return null;
        }
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return new RectF(
                loc[0],
                loc[1],
                loc[0] + width,
                loc[1] + height
        );
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // If `mViews` holds fewer entries than `childCount`, for example before the first layout,
        // `get` throws. The catch then uses the superclass order for that position.
        try {
            View view = mViews.get(drawingPosition);
            int index = indexOfChild(view);
            return index != -1 ? index : super.getChildDrawingOrder(childCount, drawingPosition);
        } catch (Exception e) {
            return super.getChildDrawingOrder(childCount, drawingPosition);
        }
    }

    @Override
    public RelativeLayout.LayoutParams generateDefaultLayoutParams() {
        return (RelativeLayout.LayoutParams) super.generateDefaultLayoutParams();
    }
}
