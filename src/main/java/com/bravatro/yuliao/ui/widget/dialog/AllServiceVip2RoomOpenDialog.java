/*
 * Top-of-screen banner announcing that a VIP2 user opened a room (dialog_vip_room_open): the
 * banner animation with the user's avatar, and the user's nickname and message scrolling over it.
 * It closes itself after the attachment's duration (7 s when 0), or when its root is tapped; a tap
 * on the animation or the text enters the announced room.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.yuliao.databinding.DialogVipRoomOpenBinding;

public class AllServiceVip2RoomOpenDialog extends AllServiceGiftDialog {
    /**
     * Fallback for both the stay time in seconds and the scroll time when the attachment gives 0.
     * For example, duration 0 and textScrollTime 10 give a 7 s close timer and scroll speed 10.
     */
    private static final int DURATION_DEFAULT = 7;
    private DialogVipRoomOpenBinding mBinding;
    /**
     * Holds both the scroll-start timer and the auto-close timer, so dispose in dismiss cancels
     * whichever one is still pending.
     */
    private CompositeDisposable mCompositeDisposable;
    private final VipRoomOpenAttachment mAttachment;

    public AllServiceVip2RoomOpenDialog(Context context, VipRoomOpenAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        this.mAttachment = attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so layout is its own root here and also takes the close tap
        // set below.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_room_open, null);
        setContentView(layout.getRootView());
        mBinding = DataBindingUtil.bind(layout);
        mCompositeDisposable = new CompositeDisposable();
        AllServiceNotifyWindows.asTopStrip(getWindow());
        // With no attachment nothing is bound, no timer starts and no listener is set.
        if (mAttachment == null) {
            return;
        }
        // It needs an animation source, SVGA or MP4, and also an avatar, since the avatar fills
        // the animation's only image slot.
        if ((TextUtils.isEmpty(mAttachment.getSvga()) && TextUtils.isEmpty(mAttachment.getBannerMp4Url()))
                || TextUtils.isEmpty(mAttachment.getAvatar())) {
            // Posted rather than called directly, because dismisDialog acts only while isShowing.
            // The posted call runs after the current message, when the show has finished.
            layout.post(this::dismisDialog);
            return;
        }
        mBinding.svgBanner.setLoop(-1);
        // The avatar goes in under the key "avatar_1" before showAnim starts the MP4 or the SVGA.
        mBinding.svgBanner.newBuilder()
                .putImg("avatar_1", mAttachment.getAvatar(), 75f, 75f, true)
                .showAnim(mAttachment.getBannerMp4Url(), mAttachment.getSvga());
        // Seconds until the banner closes itself, as the close timer below reads it.
        int duration = mAttachment.getDuration() == 0 ? DURATION_DEFAULT : mAttachment.getDuration();
        int scrollTime = mAttachment.getTextScrollTime() == 0 ? DURATION_DEFAULT : mAttachment.getTextScrollTime();
        mBinding.tvContent.setScrollSpeed(scrollTime);
        String nick = mAttachment.getNick();
        List<Pair<String, Pair<String, Object>>> list = new ArrayList<>();
        // The nick is highlighted without any check and is also put in front of the content on the
        // next line, so the highlighted text always starts the message.
        list.add(Pair.create(nick, Pair.create("text_color", (Object) Color.parseColor("#FFF604"))));
        mBinding.tvContent.setRichText(nick + mAttachment.getContent(), list);
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // Text scrolling starts one second after creation, on the main thread because it touches a
        // view.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mBinding.tvContent.scrollText()));
        mBinding.tvContent.setOnClickListener(v -> enterRoom());
        mBinding.svgBanner.setOnClickListener(v -> enterRoom());
        // Here the root is the inflated layout itself, so a tap outside the text and the animation
        // closes the banner.
        layout.setOnClickListener(v -> dismisDialog());
        // Example: a duration of 0 closes the banner 7 s after creation, and a duration of 15
        // closes it after 15 s. The close runs on the main thread.
        mCompositeDisposable.add(Observable.timer(duration, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> dismisDialog()));
    }

    /**
     * With no attachment it shows the cannot-jump toast. When checkRoomAccessible returns false
     * for the attachment's flags and room uid, it stops here. Otherwise it enters the room from
     * the dialog's activity.
     */
    private void enterRoom() {
        if (mAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(), mAttachment.isLockRoom(),
                mAttachment.isSkipRoom(), mAttachment.getRoomUid())) {
            return;
        }
        EnterRoomUtil.get().enterRoom(getActivity(), mAttachment.getRoomUid(), 0, 16, -1);
    }

    /**
     * Disposing after super.dismiss cancels both timers. The null check covers a dismiss that runs
     * before onCreate.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
