/*
 * Shows room-wide announcement banners one at a time inside a VDHLayout child: a box-prize banner
 * built from a chat room message, and a lucky-bag gift banner built from a gift DataBean. Callers
 * push items through add, which keeps mDialogList ordered by importance. showNext pops the head
 * and builds the matching banner, which starts a timer whose completion calls removeView.
 * removeView animates the banner out and calls showNext again. isShowing links the two halves so
 * that add only starts the chain while nothing is on screen, and all Rx work lives in
 * mCompositeDisposable and is torn down on detach.
 */
package com.bravatro.yuliao.room.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogBoxNotifyBinding;
import com.bravatro.yuliao.databinding.DialogGiftAllServiceLuckyBagBinding;
import com.bravatro.yuliao.ui.widget.VDHLayout;
import com.bravatro.yuliao.utils.GlideCircleBorderTransform;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * describe：幸运宝箱公告view
 */
public class RoomLotteryView extends FrameLayout {
    /**
     * Container that actually holds the banners; every banner is added here, and removeView always
     * takes its first child.
     */
    private VDHLayout mVDHLayout;
    /**
     * Holds the avatar loads, marquee start delays and display timers of all banners so that
     * detaching can cancel them together.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Pending items as (importance, payload) pairs, kept in descending importance with equal
     * importances in arrival order; showNext always takes from the head.
     */
    private LinkedList<Pair<Integer, Object>> mDialogList = new LinkedList<>();
    /**
     * Set when a banner is added and cleared when one is removed; add only triggers showNext while
     * this is false.
     */
    private boolean isShowing = false;

    /**
     * Accepted by setLocation; with LOCATION_CENTER the top margin is derived from the caller's
     * height.
     */
    public static final int LOCATION_TOP = 1;
    public static final int LOCATION_CENTER = 2;

    /**
     * Seconds a banner stays up when the payload carries no FullBannerInfo; the same number is
     * also the fallback scroll speed.
     */
    public static final int DURATION_DEFAULT = 7;
    /**
     * One manager is shared by all banners, so enterRoom closes any dialog it is already showing
     * before opening a new one.
     */
    private DialogManager dialogManager;

    public RoomLotteryView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomLotteryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomLotteryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoomLotteryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The container spans the full width, wraps its height and is pinned to the top, so
     * setLocation only has to shift its top margin.
     */
    private void init() {
        mVDHLayout = new VDHLayout(getContext(), null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsInit(params);
        addView(mVDHLayout, params);

        dialogManager = new DialogManager(getContext());
    }

    private void layoutParamsInit(LayoutParams params) {
        params.gravity = Gravity.TOP;
    }

    /**
     * Drops pending items, cancels every outstanding Rx task so no timer can call removeView or
     * showNext on a detached view, and closes any confirmation dialog left open.
     */
    @Override
    protected void onDetachedFromWindow() {
        clearQueue();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }

        if (dialogManager != null && dialogManager.isDialogShowing()) {
            dialogManager.dismissDialog();
        }

        super.onDetachedFromWindow();
    }


    /**
     * Only forgets items not yet shown; the banner currently on screen stays until its timer or
     * removeView removes it.
     */
    public void clearQueue() {
        if (mDialogList != null) {
            mDialogList.clear();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        if (isShowing) {
            removeView(false);
        }
    }

    /**
     * Builds and shows a box-prize banner right away; ordering is handled by add and showNext,
     * which call this method for the head item.
     */
    public void addBoxDialogToQueue(ChatRoomMessage message) {
        // Skipped when detached, because detaching has already disposed the composite that every
        // timer below is added to.
        if (!isAttachedToWindow()) {
            return;
        }
        if (message == null || !(message.getAttachment() instanceof RoomBoxPrizeAttachment)) {
            return;
        }

        // Only the first prize of the attachment is used, and an empty list or a null first entry
        // yields no banner.
        RoomBoxPrizeAttachment boxPrizeAttachment = (RoomBoxPrizeAttachment) message.getAttachment();
        ArrayList<PrizeBean> msgList = boxPrizeAttachment.getMsgList();
        if (ListUtils.isListEmpty(msgList)) {
            return;
        }

        // 目前暂时只支持单条消息 需要的时候，可以循环
        PrizeBean prizeBean = msgList.get(0);
        if (prizeBean == null) {
            return;
        }
        // Inflated with this view as parent only for its layout params and not attached yet;
        // addView later places it into mVDHLayout.
        DialogBoxNotifyBinding dialogBinding = DialogBoxNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        dialogBinding.setPrizeBean(prizeBean);

        int textScrollTime = DURATION_DEFAULT;
        int duration = DURATION_DEFAULT;

        // When the prize carries banner config, its duration and scroll time replace the defaults,
        // and a non-empty image URL replaces the bundled background; for example, a duration of 10
        // keeps the banner up for ten seconds.
        FullBannerInfo fullBannerInfo = prizeBean.getFullBannerPushMsg();
        if (fullBannerInfo != null) {
            // 跑马灯停留时间
            duration = fullBannerInfo.getDuration() > 0 ? fullBannerInfo.getDuration() : DURATION_DEFAULT;
            textScrollTime = fullBannerInfo.getTextScrollTime();
            if (!TextUtils.isEmpty(fullBannerInfo.getImgUrl())) {
                ImageLoadUtils.loadImage(dialogBinding.imgBg, fullBannerInfo.getImgUrl());
            } else {
                dialogBinding.imgBg.setImageResource(R.drawable.bg_box_notify);
            }
        } else {
            dialogBinding.imgBg.setImageResource(R.drawable.bg_box_notify);
        }

        // 跑马灯滚动速度
        dialogBinding.tvContent.setScrollSpeed(textScrollTime);

        // nick and prizeName are spliced into the text and also listed as highlighted spans, so
        // each span key is a substring of the text it styles.
        String nick = prizeBean.getNick();
        String prizeName = prizeBean.getPrizeName();
        Pair textColor = Pair.create("text_color", Color.parseColor("#FFF147"));
        List list = new ArrayList<>();
        String text = "鸿运当头！ " + nick + "  运气爆棚 获得  " + prizeName + "  礼物，恭喜~";
        // The avatar fetch blocks inside Glide, so it runs on the io scheduler, and the result is
        // delivered on the main thread where the text view is set.
        Single<Bitmap> single = getAvatarBitmap(prizeBean.getAvatar())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The text is set exactly once: on failure as plain text with the nick and prize
        // highlighted, on success as the same sentence with an IMAGE marker before the nick, which
        // the first pair ties to the avatar bitmap.
        Disposable subscribe = single
                .doOnError(throwable -> {
                    String newText = text;
                    Pair<String, Object> pair = Pair.create(nick, textColor);
                    Pair<String, Object> pair1 = Pair.create(prizeName, textColor);


                    list.add(pair);
                    list.add(pair1);
                    dialogBinding.tvContent.setRichText(newText, list);
                })
                .doOnSuccess(avatar -> {
                    String newText = "鸿运当头！ IMAGE" + nick + "  运气爆棚 获得  " + prizeName + "  礼物，恭喜~";
                    Pair<String, Object> pair = Pair.create("IMAGE", Pair.create("image", avatar));
                    Pair<String, Object> pair1 = Pair.create(nick, textColor);
                    Pair<String, Object> pair2 = Pair.create(prizeName, textColor);

                    list.add(pair);
                    list.add(pair1);
                    list.add(pair2);
                    dialogBinding.tvContent.setRichText(newText, list);
                })
                .subscribe(avatar -> {
                }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);

        // Tapping either the text or the background starts the room-entry flow for the winner's
        // room.
        dialogBinding.tvContent.setOnClickListener(v ->
                enterRoom(prizeBean, boxPrizeAttachment));

        dialogBinding.imgBg.setOnClickListener(v ->
                enterRoom(prizeBean, boxPrizeAttachment));

        // 设置跑马灯动画
        dialogBinding.tvContent.post(() ->
                mCompositeDisposable.add(Observable
                        .timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> dialogBinding.tvContent.scrollText())));

        // 开始倒计时
        Disposable downTime = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> L.d("xj", "值：" + l),
                        throwable -> throwable.printStackTrace(),
                        () -> removeView(true));
        // The marquee starts one second after the text view's first post, and this display timer
        // ends the banner after duration seconds. It is tracked here for detach and also stored on
        // the root's tag so that removeView can cancel it when the banner leaves early.
        mCompositeDisposable.add(downTime);
        // 保存倒计时事件，用于关闭dialog时 取消 倒计时事件
        dialogBinding.getRoot().setTag(downTime);
        // Puts the banner on screen with the enter animation and sets isShowing; when the timer
        // completes it calls removeView(true).
        addView(dialogBinding.getRoot(), true);
    }

    /**
     * Produces a 20dp circular avatar passed through GlideCircleBorderTransform with white.
     * Because get() blocks, the Single must be subscribed off the main thread. An empty
     * transformed URL or a null bitmap emits an error, and an exception thrown by Glide inside the
     * lambda is routed to onError by Single.create.
     */
    private Single<Bitmap> getAvatarBitmap(String avatar) {
        return Single.create((SingleOnSubscribe<Bitmap>) emitter -> {
            String avatarUrl = ImageLoadUtils.urlTransformForAvatar(avatar);
            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(avatarUrl)) {
                bitmap = Glide.with(RoomLotteryView.this)
                        .asBitmap()
                        .load(avatarUrl)
                        .override(ScreenUtils.dp2px(20), ScreenUtils.dp2px(20))
                        .centerCrop()
                        .transform(new GlideCircleBorderTransform(0.5f, Color.WHITE))
                        .submit()
                        .get();
            }

            if (bitmap != null) {
                emitter.onSuccess(bitmap);
            } else {
                emitter.onError(new BaseException("获取头像失败"));
            }
        });
    }

    /**
     * Returns quietly when the room check fails; otherwise it replaces any open dialog with an
     * enter-room confirmation for the prize's room.
     */
    private void enterRoom(PrizeBean prizeBean, RoomBoxPrizeAttachment boxPrizeAttachment) {
        if (boxPrizeAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }

        // The third flag is true only when a level exists and that level does not allow skipping.
        if (!EnterRoomUtil.checkRoomAccessible(boxPrizeAttachment.isBlack, boxPrizeAttachment.isLockRoom(), boxPrizeAttachment.getLevel() != null && !boxPrizeAttachment.getLevel().isSkipRoom(), prizeBean.getRoomUid())) {
            return;
        }

        if (dialogManager.isDialogShowing()) {
            dialogManager.dismissDialog();
        }

        dialogManager.showConfirmEnterRoomDialog(prizeBean.getRoomUid());
    }

    /**
     * Follows the same banner life cycle as the box banner, but the text is built synchronously
     * with no avatar, and the payload must carry FullBannerInfo or nothing is shown.
     */
    public void addGiftLuckyBagDialogToQueue(AllServiceGiftProtocol.DataBean dataBean) {
        if (!isAttachedToWindow()) {
            return;
        }
        if (dataBean == null || dataBean.getFullBannerPushMsg() == null) {
            return;
        }

        DialogGiftAllServiceLuckyBagBinding dialogBinding = DialogGiftAllServiceLuckyBagBinding.inflate(LayoutInflater.from(getContext()), this, false);
        dialogBinding.setGiftBean(dataBean);

        int textScrollTime = DURATION_DEFAULT;
        int duration = DURATION_DEFAULT;

        FullBannerInfo fullBannerInfo = dataBean.getFullBannerPushMsg();
        if (fullBannerInfo != null) {
            // 跑马灯停留时间
            duration = fullBannerInfo.getDuration();
            textScrollTime = fullBannerInfo.getTextScrollTime();
            if (!TextUtils.isEmpty(fullBannerInfo.getImgUrl())) {
                ImageLoadUtils.loadImage(dialogBinding.imgBg, fullBannerInfo.getImgUrl());
            } else {
                dialogBinding.imgBg.setImageResource(R.drawable.bg_lucky_bag);
            }
        } else {
            dialogBinding.imgBg.setImageResource(R.drawable.bg_lucky_bag);
        }

        // 跑马灯滚动速度
        dialogBinding.tvContent.setScrollSpeed(textScrollTime);

        String sendUserNick = dataBean.getSendUserNick();
        String recvUserNick = dataBean.getRecvUserNick();
        String roomTitle = dataBean.getRoomTitle();
        Pair textColor = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        List list = new ArrayList<>();
        String text = "";
        // Trigger type 1 names only the sender; type 2 names the sender, the room title and the
        // receiver. Any other type leaves the text empty with no highlights.
        if (dataBean.getTriggerType() == 1) {
            // 文本样式：xxx 壕刷百万礼物，老板真壕气，牛气冲冲!
            text = sendUserNick + " 壕刷百万礼物，老板真壕气，牛气冲冲!";
            Pair<String, Object> pair = Pair.create(sendUserNick, textColor);
            list.add(pair);
        } else if (dataBean.getTriggerType() == 2) {
            // 文本样式 ：劲爆！xxx 在 xxxx 送给 xxx礼物，老板大气，快来围观~
            if (dataBean.isWholeMicro()) {
                // When the gift went to every mic, a fixed label replaces the receiver's nick in
                // both the text and its highlight span.
                recvUserNick = "全麦";
            }
            text = "劲爆！" + sendUserNick + " 在 " + roomTitle + " 送给 " + recvUserNick + dataBean.getKiMeGift() + "，老板大气，快来围观~";
            Pair<String, Object> pair = Pair.create(sendUserNick, textColor);
            Pair<String, Object> pair1 = Pair.create(roomTitle, textColor);
            Pair<String, Object> pair3 = Pair.create(recvUserNick, textColor);

            list.add(pair);
            list.add(pair1);
            list.add(pair3);
        }

        dialogBinding.tvContent.setRichText(text, list);

        // Passing true sends every tap through the confirmation dialog before the room is entered.
        dialogBinding.tvContent.setOnClickListener(v ->
                enterRoomWithGiftAnimation(dataBean, true));

        dialogBinding.imgBg.setOnClickListener(v ->
                enterRoomWithGiftAnimation(dataBean, true));

        // 设置跑马灯动画
        dialogBinding.tvContent.post(() ->
                mCompositeDisposable.add(Observable
                        .timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> dialogBinding.tvContent.scrollText())));

        // 开始倒计时
        Disposable downTime = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> L.d("xj", "值：" + l),
                        throwable -> throwable.printStackTrace(),
                        () -> removeView(true));
        // Registered for detach and tagged on the root for removeView, in the same way as the box
        // banner's timer.
        mCompositeDisposable.add(downTime);
        // 保存倒计时事件，用于关闭dialog时 取消 倒计时事件
        dialogBinding.getRoot().setTag(downTime);
        addView(dialogBinding.getRoot(), true);
    }

    /**
     * After the room check, either waits for confirmation and enters from the dialog's callback,
     * or enters directly; both paths pass the room, the gift id and the two animation URLs to
     * EnterRoomUtil.
     */
    private void enterRoomWithGiftAnimation(AllServiceGiftProtocol.DataBean giftBean, boolean afterConfirmEnter) {
        if (giftBean == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }

        if (!EnterRoomUtil.checkRoomAccessible(giftBean.isBlack(), giftBean.isLockRoom(), giftBean.isSkipRoom(), giftBean.getRoomUid())) {
            return;
        }

        if (afterConfirmEnter) {
            dialogManager.showConfirmEnterRoomDialog(() -> {
                EnterRoomUtil.get().enterRoomWithGiftAnimation(getContext(), giftBean.getRoomUid(),
                        16, giftBean.getGiftId(),
                        giftBean.getVggUrl(), giftBean.getMpUrl());
            });
        } else {
            // 直接进入房间并播放礼物动画
            EnterRoomUtil.get().enterRoomWithGiftAnimation(getContext(), giftBean.getRoomUid(),
                    16, giftBean.getGiftId(),
                    giftBean.getVggUrl(), giftBean.getMpUrl());
        }
    }

    /**
     * Removes the oldest banner, first cancelling its stored display timer so that a timer left
     * running cannot later remove the next banner. The view is disabled so it ignores taps during
     * the exit animation. Either way, isShowing is cleared before showNext, so if showNext shows
     * nothing, a later add can start the chain again.
     */
    public void removeView(boolean anim) {
        if (mVDHLayout.getChildCount() == 0) {
            return;
        }

        View view = mVDHLayout.getChildAt(0);
        Disposable disposable = null;
        if (view.getTag() instanceof Disposable) {
            disposable = (Disposable) view.getTag();
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        view.setEnabled(false);
        if (anim) {
            Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lottery_out);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Posted so the child is removed after the animation callback has returned
                    // rather than during it.
                    post(() -> {
                        isShowing = false;
                        mVDHLayout.removeView(view);
                        showNext();
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(outAnim);
        } else {
            isShowing = false;
            mVDHLayout.removeView(view);
            showNext();
        }
    }

    /**
     * Adds to mVDHLayout rather than to this FrameLayout; taking a boolean, it does not override
     * ViewGroup's addView methods.
     */
    private void addView(View view, boolean anim) {
        mVDHLayout.addView(view);
        if (anim) {
            Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lottery_in);
            view.startAnimation(inAnim);
        }
        isShowing = true;
    }

    /**
     * Takes the head item and builds its banner. Chat messages must carry a box-prize attachment,
     * and gift DataBeans are shown only when queued with importance 4; any other item is consumed
     * without a banner.
     */
    private void showNext() {
        Pair<Integer, Object> dataPair = mDialogList.poll();
        if (dataPair != null && mCompositeDisposable != null) {
            Object data = dataPair.second;
            if (data instanceof ChatRoomMessage) {
                ChatRoomMessage msg = (ChatRoomMessage) data;
                if (msg.getAttachment() instanceof RoomBoxPrizeAttachment) {
                    addBoxDialogToQueue(msg);
                }
            } else if (data instanceof AllServiceGiftProtocol.DataBean && dataPair.first == 4) {
                addGiftLuckyBagDialogToQueue(((AllServiceGiftProtocol.DataBean) data));
            }
            if (!isShowing) {
                showNext();
            }
        }
    }

    /**
     * Inserts the item by importance, then starts display only if the queue had been empty and no
     * banner is up; otherwise it waits for removeView to call showNext. Example: with queue
     * importances [5,5,3], adding 4 finds the tail is 3, so it scans; 5 and 5 are not below 4 but
     * 3 is, so flag is 2 and the queue becomes [5,5,4,3].
     */
    public void add(Object object, int importance) {
        // Captured before inserting, because afterwards the list is never empty.
        boolean isEmpty = mDialogList.isEmpty();
        Pair<Integer, Object> objectPair = Pair.create(importance, object);
        if (mDialogList.isEmpty()) {
            mDialogList.addFirst(objectPair);
        } else {
            // Fast path: an item with the same importance as the tail goes straight to the back.
            if (importance == mDialogList.getLast().first) {
                mDialogList.addLast(objectPair);
            } else {
                // 按优先级从高到低插入
                int flag = 0;
                for (flag = 0; flag < mDialogList.size(); flag++) {
                    Integer type = mDialogList.get(flag).first;
                    // The scan stops at the first strictly lower entry, so a new item lands after
                    // all equal ones; for example, [5,3] plus 5 gives [5,5,3].
                    if (type < importance) {
                        break;
                    }
                }
                if (flag == 0) {
                    mDialogList.addFirst(objectPair);
                } else if (flag == mDialogList.size()) {
                    mDialogList.addLast(objectPair);
                } else {
                    mDialogList.add(flag, objectPair);
                }
            }
        }

        if (isEmpty && !isShowing) {
            showNext();
        }
    }

    /**
     * Queues the item with importance 0, which places it behind every item with a positive
     * importance.
     */
    public void add(Object object) {
        add(object, 0);
    }

    /**
     * 设置公告的显示位置
     * @param location
     */
    public void setLocation(int location, int height) {
        // Relies on the container having FrameLayout params, as set in init. Location values other
        // than the two constants leave the margin as it was.
        LayoutParams layoutParams = (LayoutParams) mVDHLayout.getLayoutParams();
        if (location == LOCATION_TOP) {
            layoutParams.topMargin = ScreenUtils.dp2px(25);
        } else if (location == LOCATION_CENTER) {
            // Example: with a height of 300 px at density 2, 8dp is 16 px, so topMargin becomes
            // 284.
            layoutParams.topMargin = height - ScreenUtils.dp2px(8);
        }
        mVDHLayout.setLayoutParams(layoutParams);
    }
}
