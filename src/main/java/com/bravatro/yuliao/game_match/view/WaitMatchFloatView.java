/*
 * Shows a draggable 60 dp floating button with a looping SVGA animation while a game match is
 * pending. Its size is set in onCreate and reapplied to the layout params on every onResume. Its
 * first position is at the right edge, near the bottom. A tap either reopens the waiting screen or
 * re-enters the current room, depending on the current match info. Releasing a drag snaps the
 * button to the nearer side edge and saves that position.
 */
package com.bravatro.yuliao.game_match.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.jasonvzhao.core.AbsFloatView;
import com.jasonvzhao.core.FloatViewLayoutParams;
import com.jasonvzhao.core.FloatViewManager;
import com.jasonvzhao.core.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.game_match.GameMatchManager;
import com.bravatro.yuliao.game_match.activity.WaitGameMatchActivity;

/**
 * 游戏匹配悬浮窗
 */

public class WaitMatchFloatView extends AbsFloatView {

    @Override
    public void onCreate(Context context) {
        L.d(getClass().getSimpleName(), "onCreate: ");
        // Stored in the fields at the bottom of the class; onResume and the initial position both
        // read them.
        width = ScreenUtils.dp2px(60);
        height = ScreenUtils.dp2px(60);
    }

    @Override
    public View onCreateView(Context context, FrameLayout rootView) {
        L.d(getClass().getSimpleName(), "onCreateView: ");
        SVGAImageView imageView = new SVGAImageView(context);
        // The asset decodes asynchronously. Until onComplete runs the view shows nothing, and on
        // error it stays blank.
        SVGAParser.Companion.shareParser().decodeFromAssets("game_match_float_view.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                imageView.setImageDrawable(drawable);
                imageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);

        imageView.setOnClickListener(v -> {
            // isByUser chooses the target. When true, the waiting activity opens over the top
            // activity. Otherwise the room held by AvRoomDataManager is re-entered, and nothing
            // happens when there is none.
            if (GameMatchManager.getInstance().gameMatchInfoLiveData.getValue().isByUser()) {
                WaitGameMatchActivity.start(ActivityLifecycleUtil.INSTANCE.getTopActivity());
            } else {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo != null) {
                    EnterRoomUtil.get().enterRoom(ActivityLifecycleUtil.INSTANCE.getTopActivity(), roomInfo.getUid(), 4, 20, -1);
                }
            }
        });
        return imageView;
    }


    /**
     * Activity生命周期监听，不需要的话可以不重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Writes the stored size into the normal layout params each time the host activity
        // resumes, then redraws.
        FrameLayout.LayoutParams params = getNormalLayoutParams();
        params.width = width;
        params.height = height;
        invalidate();
    }

    @Override
    public void onViewCreated(FrameLayout floatRootView) {
        L.d(getClass().getSimpleName(), "onViewCreated: ");
    }

    @Override
    public void initDokitViewLayoutParams(FloatViewLayoutParams params) {
        // Right edge, three heights above the bottom: for a 1080 x 2340 screen and a 180 px size,
        // x = 900 and y = 1800.
        params.x = screenWidth - width;
        params.y = screenHeight - height * 3;
    }

    @Override
    public void onUp(int x, int y) {
        // 非中心点拖动时，当手指放开时，立即回到边界
        if (!canDrag()) {
            return;
        }

        // The target is the left edge (0) or the right edge (screenWidth minus the view width),
        // depending on which half the release x falls in. On a 1080 px screen, x = 700 is greater
        // than 540, so the view snaps right.
        ValueAnimator animator = ValueAnimator.ofInt(mFrameLayoutParams.leftMargin,
                x > screenWidth / 2 ? screenWidth - mFrameLayoutParams.width : 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFrameLayoutParams.leftMargin = (int) animation.getAnimatedValue();
                // Each animated frame writes leftMargin and lays the view out again, so it slides
                // to the edge.
                updateViewLayout(mTag, false);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Saving only at the end stores the settled edge position rather than an
                // intermediate frame.
                FloatViewManager.getInstance().saveDokitViewPos(mTag, mFrameLayoutParams.leftMargin, mFrameLayoutParams.topMargin);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Size in pixels, set once in onCreate and used for layout and placement.
     */
    private int width;
    private int height;
}
