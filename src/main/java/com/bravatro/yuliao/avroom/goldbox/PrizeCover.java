/*
 * Flies prize icons as an overlay from the box position to the gift position, one prize at a time.
 * Prizes enter one of two queues, expanded so each unit of prizeNum is its own entry. The next
 * entry is announced as a type 2 BoxBall event on RxBus, and drawView later animates it. The
 * isSingleGiftShow and isMoreGiftShow flags let only one flight run across both queues; they are
 * cleared only when a tail animation ends, which then pulls the next entry. When both queues are
 * empty, a type 1 BoxBall is posted. Detaching cancels timers and animators and releases the
 * bitmaps and queues.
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
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class PrizeCover extends FrameLayout {

    private Context mContext;
    /**
     * True from the moment a single-queue entry is announced until its tail animation ends; while
     * set, it blocks both queues.
     */
    private boolean isSingleGiftShow;
    /**
     * Counterpart flag for the multi queue; it also blocks both queues while set.
     */
    private boolean isMoreGiftShow;
    /**
     * Fallback icon for prizes without an image URL; decoded once in initView and recycled on
     * detach.
     */
    private Bitmap mCenterBitmap;
    private Bitmap mTailBitmap;
    private int mGiftWidth;
    /**
     * Only the latest gift and tail animators are kept, so detaching cancels just those two.
     */
    private ObjectAnimator mGiftAnimator;
    private ObjectAnimator mTailAnimator;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Expanded single-draw entries, consumed from the front and created lazily on the first add.
     */
    private ArrayList<PrizeInfo> mSingleGiftQueue;
    /**
     * Expanded entries for the multi-prize flow, consumed in random order.
     */
    private ArrayList<PrizeInfo> mMoreGiftQueue;

    public PrizeCover(Context context) {
        this(context, null);
    }

    public PrizeCover(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrizeCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Every flying icon is a square of 56dp converted to pixels, for example 168 px at density
        // 3.
        mGiftWidth = ScreenUtils.dp2px(56.0F);
        mCenterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_center);
        mTailBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gift_tail);
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * 添加单个礼物
     *
     * @param prizeItemList
     */
    public void addSinglePrize(List<PrizeInfo> prizeItemList) {
        if (ListUtils.isListEmpty(prizeItemList)) {
            return;
        }
        //排除全麦礼物
        Iterator<PrizeInfo> iterator = prizeItemList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getPrizeTypeDesc().contains("全麦礼物")) {
                iterator.remove();
            }
        }

        if (mSingleGiftQueue == null) {
            mSingleGiftQueue = new ArrayList<>();
        }

        // A prize with prizeNum 3 is queued three times and flies three times; a prizeNum of 0 or
        // less queues nothing.
        for (int i = 0; i < prizeItemList.size(); i++) {
            PrizeInfo prizeItem = prizeItemList.get(i);
            int prizeNum = prizeItem.getPrizeNum();
            //分发 按奖品数分发 多个奖品多次飞出
            for (int j = 0; j < prizeNum; j++) {
                mSingleGiftQueue.add(prizeItem);
            }
        }

        // Adding does not interrupt a running flight: giftSingleShow returns at once if either
        // flag is set, and the new entries wait.
        giftSingleShow();
    }

    /**
     * 礼物飞窗-单个礼物
     */
    private void giftSingleShow() {
        //判断动画是否一直正在执行中
        if (isSingleGiftShow) {
            return;
        }
        //判断是否正在播放多个礼物动画
        if (isMoreGiftShow) {
            return;
        }
        // When this queue is empty, control passes to the other queue; the type 1 BoxBall is
        // posted only when both are empty.
        if (ListUtils.isListEmpty(mSingleGiftQueue)) {
            if (!ListUtils.isListEmpty(mMoreGiftQueue)) {
                giftMoreShow();
                return;
            }
            //队列已空
            BoxBall boxBall = new BoxBall();
            boxBall.setType(1);
            RxBus.get().post(boxBall);
            return;
        }
        // Set before posting, so any call arriving before the flight ends returns early; for a
        // one-gift flight only drawTailAnimation's end callback clears it.
        isSingleGiftShow = true;
        PrizeInfo prizeInfo = mSingleGiftQueue.get(0);
        if (prizeInfo != null) {
            // For this queue the count is always 1 and isOneGift is true.
            postBoxBall(prizeInfo, 2, 1, true);
        }
        // The head is removed whether or not it was null.
        mSingleGiftQueue.remove(0);
    }

    /**
     * 添加多个礼物
     *
     * @param prizeItemList
     */
    public void addMorePrize(List<PrizeInfo> prizeItemList) {
        // Same filtering and expansion as addSinglePrize, but into the multi queue.
        if (ListUtils.isListEmpty(prizeItemList)) {
            return;
        }
        //排除全麦礼物
        Iterator<PrizeInfo> iterator = prizeItemList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getPrizeTypeDesc().contains("全麦礼物")) {
                iterator.remove();
            }
        }

        if (mMoreGiftQueue == null) {
            mMoreGiftQueue = new ArrayList<>();
        }
        for (int i = 0; i < prizeItemList.size(); i++) {
            PrizeInfo prizeItem = prizeItemList.get(i);
            int prizeNum = prizeItem.getPrizeNum();
            //分发 按奖品数分发 多个奖品多次飞出
            for (int j = 0; j < prizeNum; j++) {
                mMoreGiftQueue.add(prizeItem);
            }
        }
        giftMoreShow();
    }


    /**
     * 礼物飞窗-多个礼物
     */
    private void giftMoreShow() {
        //判断动画是否一直正在执行中
        if (isMoreGiftShow) {
            return;
        }
        //判断是否正在播放单个礼物动画
        if (isSingleGiftShow) {
            return;
        }
        if (ListUtils.isListEmpty(mMoreGiftQueue)) {
            if (!ListUtils.isListEmpty(mSingleGiftQueue)) {
                giftSingleShow();
                return;
            }
            //队列已空
            BoxBall boxBall = new BoxBall();
            boxBall.setType(1);
            RxBus.get().post(boxBall);
            return;
        }
        isMoreGiftShow = true;
        // count is the queue size before removal and is sent as the BoxBall gift number, so across
        // a batch it falls by one per flight: 4, 3, 2, 1.
        int count = mMoreGiftQueue.size();

        //在奖品列表中随机取值
        Random random = new Random();
        int min = 0;
        int max = count - 1;
        // With min 0 this is nextInt(count), an index from 0 to count - 1; for count 4 it picks 0
        // to 3 with equal chance.
        int giftIndex = random.nextInt(max - min + 1) + min;
        PrizeInfo prizeInfo = mMoreGiftQueue.get(giftIndex);
        if (prizeInfo != null) {
            postBoxBall(prizeInfo, 2, count, false);
        }
        mMoreGiftQueue.remove(giftIndex);
    }

    /**
     * 发送礼物
     *
     * @param prizeInfo
     * @param type      发送礼物后的显示类型
     * @param isOneGift
     */
    private void postBoxBall(PrizeInfo prizeInfo, int type, int count, boolean isOneGift) {
        // Type 2 announces a prize to fly, while the type 1 events posted above signal that both
        // queues are empty.
        BoxBall boxBall = new BoxBall();
        boxBall.setType(type);
        boxBall.setGiftNum(count);
        boxBall.setOneGift(isOneGift);
        boxBall.setPrizeInfo(prizeInfo);
        RxBus.get().post(boxBall);
    }

    /**
     * Public entry that performs a flight. The points are read from AvRoomDataManager at call
     * time, and isOneGift decides which flag the tail's end clears.
     */
    public void drawView(PrizeInfo prizeInfo, boolean isOneGift) {
        if (prizeInfo == null) {
            return;
        }
        //礼物动画起点坐标
        Point sPoint = AvRoomDataManager.get().mBoxSvaPoint;
        //礼物动画终点坐标
        Point rPoint = AvRoomDataManager.get().mGiftPoint;
        //绘制礼物
        drawGiftAnimation(sPoint, rPoint, prizeInfo, isOneGift);
    }

    /**
     * 绘制礼物动画
     */
    private void drawGiftAnimation(Point startPoint, Point endPoint, PrizeInfo prizeItem, boolean isOneGift) {
        ImageView giftImage = new ImageView(mContext);
        // 暂不考虑每个礼物的尺寸限制，设置尺寸为56dp
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mGiftWidth, mGiftWidth);
        // Centers the square on the start point: a start x of 500 with a 168 px icon gives a left
        // margin of 416.
        params.leftMargin = startPoint.x - mGiftWidth / 2;
        params.topMargin = startPoint.y - mGiftWidth / 2;
        giftImage.setLayoutParams(params);
        giftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        String prizeImgUrl = prizeItem.getPrizeImgUrl();
        if (!TextUtils.isEmpty(prizeImgUrl)) {
            ImageLoadUtils.loadImageNoAnim(mContext, prizeImgUrl, giftImage);
        } else {
            giftImage.setImageBitmap(mCenterBitmap);
        }

        // Added before animating so the animator has a view to move; onAnimationEnd removes it.
        addView(giftImage);

        // 定义每一帧
        Keyframe alpha1 = Keyframe.ofFloat(0f, 1f);
        Keyframe alpha2 = Keyframe.ofFloat(1f, 1f);

        Keyframe xStepPoint = Keyframe.ofFloat(0f, 0f);
        // The icon holds still until 60% of the 500 ms, that is 300 ms, then moves during the
        // remaining 200 ms.
        Keyframe xMiddlePoint = Keyframe.ofFloat(0.6f, 0f);
        // Translation is relative to the laid-out start, so end minus start lands the icon's
        // center on the end point: a start of 500 and an end of 200 give -300.
        Keyframe xEndPoint = Keyframe.ofFloat(1f, endPoint.x - startPoint.x);
        // A keyframe's interpolator governs the interval that ends at that keyframe, so the move
        // from 0.6 to 1.0 is linear.
        xEndPoint.setInterpolator(new LinearInterpolator());

        Keyframe yStepPoint = Keyframe.ofFloat(0f, 0f);
        Keyframe yMiddlePoint = Keyframe.ofFloat(0.6f, 0f);
        Keyframe yEndPoint = Keyframe.ofFloat(1f, endPoint.y - startPoint.y);
        yEndPoint.setInterpolator(new LinearInterpolator());

        // 给每一帧设置属性
        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe("alpha", alpha1, alpha2);
        PropertyValuesHolder transX = PropertyValuesHolder.ofKeyframe("translationX", xStepPoint, xMiddlePoint, xEndPoint);
        PropertyValuesHolder transY = PropertyValuesHolder.ofKeyframe("translationY", yStepPoint, yMiddlePoint, yEndPoint);

        mGiftAnimator = ObjectAnimator.ofPropertyValuesHolder(giftImage, alpha, transX, transY);
        mGiftAnimator.setDuration(500);

        //礼物飞行开始300ms后添加拖尾动画
        mGiftAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The 300 ms delay matches the moment the icon starts moving at fraction 0.6, so
                // the 200 ms tail runs alongside the actual flight.
                Disposable subscribe = Observable.timer(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                drawTailAnimation(startPoint, endPoint, isOneGift);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mCompositeDisposable.delete(this);
                            }

                            @Override
                            public void onComplete() {
                                mCompositeDisposable.delete(this);
                            }
                        });
                // Kept in the composite so that detaching disposes a pending timer before it can
                // add a tail to a detached view.
                mCompositeDisposable.add(subscribe);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removal is posted rather than done inside the animator callback, which defers
                // the hierarchy change to the next main-loop pass.
                post(() -> ((ViewGroup) giftImage.getParent()).removeView(giftImage));
            }
        });
        mGiftAnimator.start();
    }

    /**
     * 绘制礼物画拖尾
     */
    private void drawTailAnimation(Point startPoint, Point endPoint, boolean isOneGift) {
        ImageView tailImage = new ImageView(mContext);
        // Sized to the tail bitmap's own pixels; its left edge lines up with the icon's left edge,
        // and it is centered vertically on the start point.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mTailBitmap.getWidth(), mTailBitmap.getHeight());
        params.leftMargin = startPoint.x - mGiftWidth / 2;
        params.topMargin = startPoint.y - mTailBitmap.getHeight() / 2;
        tailImage.setLayoutParams(params);
        tailImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        tailImage.setImageBitmap(mTailBitmap);
        addView(tailImage);

        // 定义每一帧
        Keyframe alpha1 = Keyframe.ofFloat(0f, 0f);
        Keyframe alpha2 = Keyframe.ofFloat(0.5f, 1f);
        Keyframe alpha3 = Keyframe.ofFloat(0.75f, 0f);
        Keyframe alpha4 = Keyframe.ofFloat(1f, 0f);

        Keyframe xStepPoint = Keyframe.ofFloat(0f, 0f);
        // Same displacement as the icon but linear from the start, so the tail travels the icon's
        // path.
        Keyframe xEndPoint = Keyframe.ofFloat(1f, endPoint.x - startPoint.x);
        xEndPoint.setInterpolator(new LinearInterpolator());

        Keyframe yStepPoint = Keyframe.ofFloat(0f, 0f);
        Keyframe yEndPoint = Keyframe.ofFloat(1f, endPoint.y - startPoint.y);
        yEndPoint.setInterpolator(new LinearInterpolator());

        // 给每一帧设置属性
        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe("alpha", alpha1, alpha2, alpha3, alpha4);
        PropertyValuesHolder transX = PropertyValuesHolder.ofKeyframe("translationX", xStepPoint, xEndPoint);
        PropertyValuesHolder transY = PropertyValuesHolder.ofKeyframe("translationY", yStepPoint, yEndPoint);

        mTailAnimator = ObjectAnimator.ofPropertyValuesHolder(tailImage, alpha, transX, transY);
        mTailAnimator.setDuration(200);

        mTailAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This end callback is the only place the flags are cleared; clearing a flag and
                // then calling the show method lets the next queued entry, from either queue,
                // start.
                post(() -> {
                    ((ViewGroup) tailImage.getParent()).removeView(tailImage);
                    // isOneGift picks which flag to clear, so drawView must receive the value
                    // announced in the BoxBall; otherwise the set flag is never cleared and
                    // neither queue advances.
                    if (isOneGift) {
                        if (isSingleGiftShow) {
                            isSingleGiftShow = false;
                            giftSingleShow();
                        }
                    } else {
                        if (isMoreGiftShow) {
                            isMoreGiftShow = false;
                            giftMoreShow();
                        }
                    }
                });
            }
        });
        mTailAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A disposed CompositeDisposable also disposes anything added to it later, so a late
        // onAnimationStart cannot schedule a tail.
        if (this.mCompositeDisposable != null) {
            this.mCompositeDisposable.dispose();
        }

        if (mGiftAnimator != null) {
            // Cancelling a running ObjectAnimator still calls onAnimationEnd, so the posted view
            // removals still run.
            mGiftAnimator.cancel();
        }

        if (mTailAnimator != null) {
            mTailAnimator.cancel();
        }

        if (mCenterBitmap != null) {
            // The bitmaps are decoded only on the constructor path, so after recycling, this view
            // cannot draw fallback icons or tails again.
            mCenterBitmap.recycle();
        }

        if (mTailBitmap != null) {
            mTailBitmap.recycle();
        }

        if (mSingleGiftQueue != null) {
            // Clearing drops pending flights; the show flags are not reset here.
            mSingleGiftQueue.clear();
        }

        if (mMoreGiftQueue != null) {
            mMoreGiftQueue.clear();
        }
    }
}
