/*
 * Overlay that animates prize icons flying out of a box. addPrize filters the incoming list and
 * expands it into a queue with one entry per unit of each prize's count. A 100 ms timer, started
 * on attach, removes one random entry per tick and draws it. Each drawn prize becomes an
 * ImageView placed at AvRoomDataManager's mBoxBottomPoint. It fades in while moving to a random
 * scatter point, holds there, then moves to mGiftPoint and is removed. Detaching stops the
 * timer and empties the queue.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Summary:礼物开箱
 */
public class PrizeView extends FrameLayout {

    private Context mContext;
    private int mGiftWidth;//一个礼物的宽度
    private ArrayList<PrizeInfo> mGiftQueue;//礼物队列
    /**
     * Fallback image, decoded once, for prizes without an image URL.
     */
    private Bitmap mCenterBitmap;
    /**
     * Holds the timer subscription so onDetachedFromWindow can clear it.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * When true, the horizontal scatter narrows from ±100dp to ±75dp.
     */
    private boolean isInMagicBall = false;

    public PrizeView(Context context) {
        this(context, null);
    }

    public PrizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        this.mGiftWidth = ScreenUtils.dp2px(56);
        mCenterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_center);
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * 循环取出礼物队列，进入动画逻辑
     */
    private void looperPrize() {
        // The timer emits at once and then every 100 ms on the main thread, so queue access and
        // addView stay on the UI thread. Ticks are skipped while the queue is null or empty, so at
        // most ten prizes start per second.
        Disposable disposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> !ListUtils.isListEmpty(mGiftQueue))
                .subscribe(aLong -> {
                    int min = 0, max = mGiftQueue.size() - 1;
                    // Picks a uniform index in [0, size-1]; with 4 queued entries, nextInt(4)
                    // gives 0 to 3, so draw order is random rather than insertion order.
                    int index = new Random().nextInt(max - min + 1) + min;
                    PrizeInfo prizeInfo = mGiftQueue.get(index);
                    if (null != prizeInfo) {
                        drawView(prizeInfo);
                    }
                    // The entry is removed even when it was null, so a null entry cannot stall the
                    // queue.
                    mGiftQueue.remove(index);
                }, throwable -> {
                    // On error a fresh timer is started and added to the same composite; once the
                    // composite has been disposed, anything added to it is disposed immediately.
                    looperPrize();
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 加入礼物队列
     */
    public void addPrize(List<PrizeInfo> list) {
        // A null or empty list is ignored, so the queue is never created for it.
        if (ListUtils.isListEmpty(list)) return;
        //删除全麦礼物展示
        Iterator<PrizeInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            PrizeInfo prizeInfo = iterator.next();
            if (prizeInfo.getPrizeTypeDesc().contains("全麦礼物")) {
                iterator.remove();
            }
        }
        if (mGiftQueue == null) {
            mGiftQueue = new ArrayList<>();
        }
        for (int index = 0; index < list.size(); index++) {
            PrizeInfo bean = list.get(index);
            int num = bean.getPrizeNum();
            // The same PrizeInfo object is queued getPrizeNum times; a count of 3 gives three
            // separate flying icons, and zero or less queues nothing.
            for (int i = 0; i < num; i++) {
                mGiftQueue.add(bean);
            }
        }

    }

    private void drawView(PrizeInfo giftInfo) {
        if (null == giftInfo) return;
        Point boxBottomPoint = AvRoomDataManager.get().mBoxBottomPoint;
        //横向分散
        int widthMax = ScreenUtils.dp2px(isInMagicBall ? 75 : 100);
        int widthMin = -ScreenUtils.dp2px(!isInMagicBall ? 100 : 75);
        // nextInt(max - min + 1) + min covers both ends; if dp2px(100) is 300 px, this is
        // nextInt(601) - 300, giving -300 to 300.
        int offsetWidth = new Random().nextInt(widthMax - widthMin + 1) + widthMin;
        //纵向分散
        int heightMax = ScreenUtils.dp2px(100);
        int heightMin = ScreenUtils.dp2px(50);
        // The vertical offset of 50 to 100dp is subtracted, so the scatter point always lies above
        // the box point.
        int offsetHeight = new Random().nextInt(heightMax - heightMin + 1) + heightMin;
        Point startPoint = new Point();
        startPoint.x = boxBottomPoint.x + offsetWidth;
        startPoint.y = boxBottomPoint.y - offsetHeight;
        drawGiftAnimation(boxBottomPoint, startPoint, AvRoomDataManager.get().mGiftPoint, giftInfo);
    }

    /**
     * @param startPoint 散开后停留的位置
     * @param endPoint   结束位置坐标终点
     */
    private void drawGiftAnimation(Point point, Point startPoint, Point endPoint, PrizeInfo giftInfo) {
        ImageView giftImage = new ImageView(mContext);
        LayoutParams params = new LayoutParams(mGiftWidth, mGiftWidth);
        // The margins centre the square image on point, so all translations below are offsets from
        // that point.
        params.leftMargin = point.x - mGiftWidth / 2;
        params.topMargin = point.y - mGiftWidth / 2;
        giftImage.setLayoutParams(params);
        giftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String pic = giftInfo.getPrizeImgUrl();
        if (!TextUtils.isEmpty(pic)) {
            ImageLoadUtils.loadImage(mContext, pic, giftImage);
        } else {
            giftImage.setImageBitmap(mCenterBitmap);
        }
        addView(giftImage);
        //透明度动画
        Keyframe startAlpha = Keyframe.ofFloat(0, 0);
        Keyframe showAlpha = Keyframe.ofFloat(0.25f, 1);
        Keyframe endAlpha = Keyframe.ofFloat(1, 1);
        //X轴位移动画
        Keyframe startXKeyframe = Keyframe.ofFloat(0, 0);
        // X and Y move to the scatter offset by 0.25, hold there until 0.75, then move to the end
        // offset; if the box x is 500 and the scatter x is 620, translationX reaches 120 at 300 ms
        // and keeps it until 900 ms.
        Keyframe maxXKeyframe = Keyframe.ofFloat(0.25f, startPoint.x - point.x);
        Keyframe middleXKeyframe = Keyframe.ofFloat(0.75f, startPoint.x - point.x);
        Keyframe endXKeyframe = Keyframe.ofFloat(1, endPoint.x - point.x);
        middleXKeyframe.setInterpolator(new LinearInterpolator());

        //Y轴位移动画
        Keyframe startYKeyframe = Keyframe.ofFloat(0, 0);
        Keyframe maxYKeyframe = Keyframe.ofFloat(0.25f, startPoint.y - point.y);
        Keyframe middleYKeyframe = Keyframe.ofFloat(0.75f, startPoint.y - point.y);
        Keyframe endYKeyframe = Keyframe.ofFloat(1, endPoint.y - point.y);
        middleYKeyframe.setInterpolator(new LinearInterpolator());

        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe("alpha", startAlpha, showAlpha, endAlpha);
        // Despite their names, these holders animate translation, not scale.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe("translationX", startXKeyframe, maxXKeyframe, middleXKeyframe, endXKeyframe);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("translationY", startYKeyframe, maxYKeyframe, middleYKeyframe, endYKeyframe);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(giftImage, alpha, scaleX, scaleY);
        animator.setDuration(1200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Posting defers removal to a later main-thread message instead of changing
                // children inside the animator callback.
                post(() -> {
                    ViewGroup parent = (ViewGroup) giftImage.getParent();
                    parent.removeView(giftImage);
                });
            }
        });
        animator.start();
    }

    /**
     * drawView reads this flag on every draw, so it only affects prizes drawn after it is set.
     */
    public void setInMagicBall(boolean inMagicBall) {
        isInMagicBall = inMagicBall;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer runs while the view is attached: started here, cleared on detach.
        looperPrize();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing stops the timer until the view is attached again;
        // clearing the queue drops any prizes not yet drawn.
        if (null != mCompositeDisposable) {
            mCompositeDisposable.clear();
        }
        if (null != mGiftQueue) {
            mGiftQueue.clear();
        }
    }
}
