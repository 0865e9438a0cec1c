/*
 * Plays one received gift's animation in a room and reports when it starts and ends.
 * startGiftEffect resolves the GiftInfo and hands it to drawGiftAnimEffect, which starts an MP4 or
 * SVGA clip on the inner AnimEffectView and sizes it. That view's callbacks (onAnimStart,
 * onAnimComplete, onAnimError) drive the listener and the background views. The end of every
 * effect is funnelled through message 0 on EffectHandler, which calls deleteAnim. That message is
 * sent right away when a clip completes or fails, or after 3 seconds when no clip could be
 * started, and isAnim stays true until then.
 */
package com.bravatro.yuliao.avroom.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.InsertInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftEffectView extends RelativeLayout implements AnimEffectView.Listener {
    /**
     * Set by drawGiftAnimEffect for gift types 18 and 19 and read by onAnimStart to decide whether
     * ivIpEffectBottom is shown.
     */
    private boolean isIpGift = false;
    private EffectHandler effectHandler;
    private AnimEffectView giftAnimEffectView;
    //True 代表动画播放
    private boolean isAnim;
    private GiftEffectListener giftEffectListener;
    private AppCompatImageView ivIpEffectBottom;
    private View svgaBg;

    public boolean isAnim() {
        return this.isAnim;
    }

    public interface GiftEffectListener {
        void onGiftEffectEnd();

        void onGiftEffectStart();
    }

    public void setGiftEffectListener(GiftEffectListener listener) {
        this.giftEffectListener = listener;
    }

    public GiftEffectView(Context context) {
        super(context);
        init();
    }

    public GiftEffectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftEffectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor. The layout must be inflated before the findViewById calls, and
     * this view registers as the clip listener so clip events reach onAnimStart, onAnimComplete
     * and onAnimError. setLoop(1) is passed to every clip.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_effect, this, true);
        effectHandler = new EffectHandler(this);
        giftAnimEffectView = (AnimEffectView) findViewById(R.id.gift_anim_effect_view);
        ivIpEffectBottom = (AppCompatImageView) findViewById(R.id.iv_ip_effect_bottom);
        giftAnimEffectView.setLoop(1);
        giftAnimEffectView.setListener(this);
        svgaBg = findViewById(R.id.svga_imageview_bg);
    }

    /**
     * Does nothing when the room's mIsNeedGiftEffect flag is off. isAnim is then left unchanged
     * and no end message is scheduled. Otherwise isAnim becomes true before the lookup, so callers
     * see the view as busy until deleteAnim, release or the missing-gift branch clears it.
     */
    public void startGiftEffect(GiftReceiveInfo giftReceiveInfo) {
        // 不需要礼物动画
        if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
            return;
        }
        isIpGift = false;
        this.isAnim = true;
        GiftInfo giftInfo = giftReceiveInfo.getGift();
        if (giftInfo == null) {
            // Falls back to looking the gift up by id when the received info carries no GiftInfo
            // object.
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        }
        if (giftInfo != null) {
            if (giftInfo.isHasEffect()) {
                if (!drawGiftAnimEffect(giftInfo)) {
                    // No clip URL could be used, so the gift gets the same 3-second display as a
                    // gift without an effect.
                    effectHandler.sendEmptyMessageDelayed(0, 3000);
                }
            } else {
                //如果礼物没有动画，默认展示3秒，然后结束
                effectHandler.sendEmptyMessageDelayed(0, 3000);
            }
        } else {
            //没有查到礼物信息或者出错，直接结束
            this.isAnim = false;
            // Posts AnimationQueueFinishEvent directly; in this branch deleteAnim is never called
            // and the listener gets no onGiftEffectEnd.
            animationQueueFinish();
        }
    }

    /**
     * 播放礼物动画 支持mp4 svga 文件
     *
     * @param giftInfo 礼物信息
     */
    private boolean drawGiftAnimEffect(GiftInfo giftInfo) {
        boolean isDrawEffect = false;
        if (giftInfo != null) {
            String mpUrl = giftInfo.getMpUrl();
            if (!TextUtils.isEmpty(mpUrl)) {
                if (giftInfo.getInsertInfo() != null) {
                    AnimEffectView.ExtBuilder extBuilder = giftAnimEffectView.newBuilder();
                    List<InsertInfo.InsertImageInfo> imageList = giftInfo.getInsertInfo().getInsertImageList();
                    for (InsertInfo.InsertImageInfo insertImageInfo : imageList) {
                        extBuilder.putImg(insertImageInfo.getImgTag(), insertImageInfo.getImgUrl(), insertImageInfo.getSize(), insertImageInfo.getSize());
                    }
                    List<InsertInfo.InsertTextInfo> textList = giftInfo.getInsertInfo().getInsertTextList();
                    for (InsertInfo.InsertTextInfo textInfo : textList) {
                        if (textInfo.getTextPaint() != null) {
                            extBuilder.putText(textInfo.getTextTag(), textInfo.getTextContent(), textInfo.getTextPaint());
                        } else {
                            extBuilder.putText(textInfo.getTextTag(), textInfo.getTextContent());
                        }
                    }
                    extBuilder.showAnim(giftInfo.getMpUrl(), giftInfo.getVggUrl());
                } else {
                    giftAnimEffectView.showVap(mpUrl);
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Resource_id", mpUrl);
                    jsonObject.put("type", "礼物mp4");
                    // replaceAll removes every backslash from the serialized JSON, including any
                    // escapes org.json added to the URL.
                    UploadPointUtils.uploadClick("debugMonitor", "debugMonitor", "getResourceInform", jsonObject.toString().replaceAll("\\\\", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isDrawEffect = true;
            } else if (!TextUtils.isEmpty(giftInfo.getVggUrl())) {
                if (giftInfo.getInsertInfo() != null) {
                    AnimEffectView.ExtBuilder extBuilder = giftAnimEffectView.newBuilder();
                    List<InsertInfo.InsertImageInfo> imageList = giftInfo.getInsertInfo().getInsertImageList();
                    for (InsertInfo.InsertImageInfo insertImageInfo : imageList) {
                        extBuilder.putImg(insertImageInfo.getImgTag(), insertImageInfo.getImgUrl(), insertImageInfo.getSize(), insertImageInfo.getSize());
                    }
                    List<InsertInfo.InsertTextInfo> textList = giftInfo.getInsertInfo().getInsertTextList();
                    for (InsertInfo.InsertTextInfo textInfo : textList) {
                        if (textInfo.getTextPaint() != null) {
                            extBuilder.putText(textInfo.getTextTag(), textInfo.getTextContent(), textInfo.getTextPaint());
                        } else {
                            extBuilder.putText(textInfo.getTextTag(), textInfo.getTextContent());
                        }
                    }
                    extBuilder.showAnim(giftInfo.getMpUrl(), giftInfo.getVggUrl());
                } else {
                    giftAnimEffectView.showSvga(giftInfo.getVggUrl());
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Resource_id", giftInfo.getVggUrl());
                    jsonObject.put("type", "礼物svga");
                    UploadPointUtils.uploadClick("debugMonitor", "debugMonitor", "getResourceInform", jsonObject.toString().replaceAll("\\\\", ""));
                } catch (JSONException e) {
                }
                isDrawEffect = true;
            }
        }
        // Cast to RelativeLayout.LayoutParams because the effect view sits inside this
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) giftAnimEffectView.getLayoutParams();
        // Types 18 and 19 get a fixed 300×405 dp box and the bottom image. Every other gift fills
        // the parent, and isIpGift is reset so an earlier gift's setting doesn't carry over.
        if (giftInfo != null && (giftInfo.getGiftType() == 18 || giftInfo.getGiftType() == 19)) {
            layoutParams.width = SizeUtils.dp2px(300);
            layoutParams.height = SizeUtils.dp2px(405);
            isIpGift = true;
        } else {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            isIpGift = false;
        }
        giftAnimEffectView.setLayoutParams(layoutParams);
        return isDrawEffect;
    }

    /**
     * 删除动画
     */
    private void deleteAnim() {
        isAnim = false;
        if (giftEffectListener != null) {
            giftEffectListener.onGiftEffectEnd();
        }
        if (ivIpEffectBottom != null) {
            ivIpEffectBottom.setVisibility(GONE);
        }
    }

    /**
     * 动画执行通知
     */
    private void animationQueueFinish() {
        RxBus.get().post(new AnimationQueueFinishEvent());
    }

    /**
     * Removes a pending end message and drops the listener. A clip already playing can still call
     * onAnimComplete, but deleteAnim will then find no listener to notify.
     */
    public void release() {
        effectHandler.removeMessages(0);
        this.isAnim = false;
        giftEffectListener = null;
    }

    @Override
    public void onAnimStart() {
        // The background is shown before the fade starts; onAnimComplete hides it again.
        svgaBg.setVisibility(VISIBLE);
        if (isIpGift) {
            ivIpEffectBottom.setVisibility(VISIBLE);
        } else {
            ivIpEffectBottom.setVisibility(GONE);
        }
        if (giftEffectListener != null) {
            giftEffectListener.onGiftEffectStart();
        }
        // The alpha animation on svgaBg runs for 800 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(svgaBg, "alpha", 0, 2)
                .setDuration(800);
        //AccelerateDecelerateInterpolator  在动画开始与结束的地方速率改变比较慢，在中间的时候加速
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onAnimComplete() {
        svgaBg.setVisibility(GONE);
        ivIpEffectBottom.setVisibility(GONE);
        // Ends through the handler rather than calling deleteAnim directly, so this path and the
        // 3-second timer share one end step.
        effectHandler.sendEmptyMessage(0);
    }

    @Override
    public void onAnimError(Exception e) {
        // A failed clip ends exactly like a finished one, so the listener still gets
        // onGiftEffectEnd.
        onAnimComplete();
    }

    /**
     * Static with a weak reference so that queued messages, which can wait up to 3 seconds, don't
     * keep the view alive.
     */
    private static class EffectHandler extends Handler {
        private WeakReference<GiftEffectView> effectViewWeakReference;

        public EffectHandler(GiftEffectView effectView) {
            this.effectViewWeakReference = new WeakReference<>(effectView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // When the view is already gone, the queue is still told to move on by posting
            // AnimationQueueFinishEvent here. Only what 0 is acted on when the view exists.
            if (effectViewWeakReference != null) {
                GiftEffectView effectView = effectViewWeakReference.get();
                if (effectView != null) {
                    if (msg.what == 0) {
                        effectView.deleteAnim();
                    }
                } else {
                    animationQueueFinish();
                }
            } else {
                animationQueueFinish();
            }
        }

        /**
         * 动画执行通知
         */
        private void animationQueueFinish() {
            RxBus.get().post(new AnimationQueueFinishEvent());
        }

    }
}
