/*
 * Shows a transparent, vertically centered banner announcing a gift event from the bean given to
 * the constructor, then closes it on a timer. onCreate inflates and binds the layout and styles
 * the window. It reads the scroll speed, display time and background image from the bean's banner
 * message, then builds one of two sentences with highlighted names. Two timers share one
 * CompositeDisposable: one starts the text scroll, the other dismisses the dialog. Taps go through
 * enterRoom, which checks access and asks for confirmation. dismiss disposes both timers so
 * neither fires after the dialog is gone.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogGiftAllServiceLuckyBagBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceGiftLuckyBagDialog extends AllServiceGiftDialog {
    private CompositeDisposable mCompositeDisposable;
    private DialogGiftAllServiceLuckyBagBinding mBinding;
    private DialogManager dialogManager;
    /**
     * Serves as both the scroll speed and the display time in seconds when the bean has no banner
     * message.
     */
    private int DURATION_DEFAULT = 7;

    public AllServiceGiftLuckyBagDialog(Context context, AllServiceGiftProtocol.DataBean bean, int giftLevel) {
        super(context, R.style.FullScreenDialog, bean);
        // giftLevel belongs to the parent class and is assigned only after the super constructor
        // has stored the bean.
        this.giftLevel = giftLevel;
        // Created up front so enterRoom can show its confirmation dialog with this same context.
        dialogManager = new DialogManager(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_lucky_bag, null);
        setContentView(layout.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mBinding = DataBindingUtil.bind(layout);
        mCompositeDisposable = new CompositeDisposable();

        Window window = getWindow();
        // getWindow can return null; styling is then skipped but the content is still bound below.
        if (window != null) {
            // ColorDrawable(0) is fully transparent, and a dimAmount of 0 leaves the screen behind
            // undimmed.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.CENTER_VERTICAL;
            // FLAG_NOT_FOCUSABLE leaves input focus with the window behind, and
            // FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach that window, so the
            // banner does not block the screen under it.
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_lottery);
        }

        if (dataBean != null) {
            mBinding.setGiftBean(dataBean);
            String headwearA = dataBean.getSendUserAvatar();
            String headwearB = dataBean.getRecvUserAvatar();
            // Both avatars must be non-empty; if either is missing the dialog dismisses itself at
            // once and shows nothing.
            if (!TextUtils.isEmpty(headwearA) && !TextUtils.isEmpty(headwearB)) {

                FullBannerInfo fullBannerPushMsg = dataBean.getFullBannerPushMsg();
                int duration = DURATION_DEFAULT;
                int scrollTime = DURATION_DEFAULT;
                // When a banner message exists, its scroll time and duration replace the default
                // of 7 as given, even when they are 0.
                if (fullBannerPushMsg != null) {
                    scrollTime = fullBannerPushMsg.getTextScrollTime();
                    duration = fullBannerPushMsg.getDuration();
                    // Only an image URL beginning with "http" is loaded into imgBg; otherwise
                    // imgBg keeps what the layout sets.
                    if (!TextUtils.isEmpty(fullBannerPushMsg.getImgUrl()) && fullBannerPushMsg.getImgUrl().startsWith("http")) {
                        ImageLoadUtils.loadImage(getContext(), fullBannerPushMsg.getImgUrl(),
                                mBinding.imgBg,
                                R.drawable.bg_box_notify);
                    }
                }
                mBinding.tvContent.setScrollSpeed(scrollTime);

                String nick1 = dataBean.getSendUserNick();
                String nick2 = dataBean.getRecvUserNick();
                String roomTitle = dataBean.getRoomTitle();
                String text = "";
                Pair<String, Pair<String, Object>> pair1 = null;
                Pair<String, Pair<String, Object>> pair2 = null;
                Pair<String, Pair<String, Object>> pair3 = null;
                // Every highlighted span shares this white text_color entry; each pair links a
                // substring of the text to that entry.
                Pair<String, Object> config = Pair.create("text_color",
                        Color.parseColor("#FFFFFF"));
                List<Pair<String, Pair<String, Object>>> pairs = new ArrayList<>();
                // Trigger type 1 names only the sender. Type 2 names the sender, room and receiver
                // and appends getKiMeGift. Any other value leaves the text and pairs empty.
                if (dataBean.getTriggerType() == 1) {
                    text = nick1 + " 壕刷百万礼物，老板真壕气，牛气冲冲!";
                    pair1 = Pair.create(nick1, config);
                    pairs.add(pair1);
                } else if (dataBean.getTriggerType() == 2) {
                    // For whole-mic sends the receiver nick is swapped for a fixed label before it
                    // goes into both the text and its pair, so the highlight still matches the
                    // text.
                    if (dataBean.isWholeMicro()) {
                        nick2 = "全麦";
                    }
                    text = "劲爆！" + nick1 + " 在 " + roomTitle + " 送给 " + nick2 + dataBean.getKiMeGift() + "，老板大气，快来围观~";
                    pair1 = Pair.create(nick1, config);
                    pair2 = Pair.create(roomTitle, config);
                    pair3 = Pair.create(nick2, config);
                    pairs.add(pair1);
                    pairs.add(pair2);
                    pairs.add(pair3);
                }

                mBinding.tvContent.setRichText(text, pairs);


                // Both taps go to enterRoom; the dialog stays open until the timer fires or it is
                // cancelled.
                mBinding.tvContent.setOnClickListener(v -> enterRoom());
                mBinding.imgBg.setOnClickListener(v -> enterRoom());

                // Despite its name, finalScrollTime holds the display duration in seconds, not the
                // scroll speed.
                int finalScrollTime = duration;
                // The first timer is posted to tvContent, so it starts only after the current
                // onCreate work; one second later scrollText runs on the main thread.
                mBinding.tvContent.post(() -> mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            mBinding.tvContent.scrollText();
                        })));
                // Example: a banner message with duration 5 dismisses the dialog 5 seconds after
                // onCreate, and without a banner message it takes 7 seconds. An earlier dismiss
                // cancels this timer.
                mCompositeDisposable.add(Observable.timer(finalScrollTime, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            dismisDialog();
                        }));
            } else {
                dismisDialog();
            }

        }
    }

    /**
     * A null bean shows a toast. A room that fails checkRoomAccessible, based on the black, lock
     * and skip flags and the room uid, returns silently. Otherwise confirmation wraps the entry
     * call, which passes the gift id and both animation URLs.
     */
    private void enterRoom() {
        if (dataBean == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        if (!EnterRoomUtil.checkRoomAccessible(dataBean.isBlack(), dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.getRoomUid())) {
            return;
        }
        dialogManager.showConfirmEnterRoomDialog(() -> EnterRoomUtil.get().enterRoomWithGiftAnimation(getActivity(), dataBean.getRoomUid(), 16, dataBean.getGiftId(), dataBean.getVggUrl(), dataBean.getMpUrl()));

    }


    @Override
    public void dismiss() {
        // The null check covers a dismiss before onCreate has created the disposable.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }


}
