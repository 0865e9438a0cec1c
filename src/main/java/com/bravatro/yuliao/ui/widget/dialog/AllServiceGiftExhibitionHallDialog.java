/*
 * Shows a top-of-screen banner for a gift exhibition hall notice. onCreate first checks that the
 * attachment has an animation source and a sender avatar. It then plays the animation with the
 * sender and receiver avatars placed into it, and fills a marquee line of rich text that starts
 * scrolling after one second. Taps on the text or animation enter the attachment's room, and other
 * taps on the root end the dialog. The one-second timer is held in a CompositeDisposable that
 * dismiss disposes.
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
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.im.custom.bean.GiftExhibitionHallAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogGiftExhibitionHallNotificationBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * @ Describe : 礼物展厅-跑马灯
 */
public class AllServiceGiftExhibitionHallDialog extends AllServiceGiftDialog {
    /**
     * Notice that drives the banner. When it is null, the window is still styled but the layout is
     * left empty and no taps are handled.
     */
    private final GiftExhibitionHallAttachment mAttachment;

    private DialogGiftExhibitionHallNotificationBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Scroll speed used when the notice's scroll time is 0.
     */
    private static final int DURATION_DEFAULT = 7;

    public AllServiceGiftExhibitionHallDialog(Context context, GiftExhibitionHallAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        this.mAttachment = attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_exhibition_hall_notification, null);
        // A parentless inflated view is its own root, so the whole inflated layout becomes the
        // content.
        setContentView(inflate.getRootView());
        mBinding = DataBindingUtil.bind(inflate);
        // Created before the validity check below, so dismiss can dispose it even when the dialog
        // ends early.
        mCompositeDisposable = new CompositeDisposable();
        Window window = this.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // No dim behind the banner, so the screen underneath stays as it is.
            attributes.dimAmount = 0f;
            attributes.gravity = Gravity.TOP;
            attributes.x = 0;
            // 40dp offset down from the top edge given by the TOP gravity.
            attributes.y = ScreenUtils.dp2px(40);
            // The dialog does not take key focus, and touches outside it reach the window below.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.anim_left);
        }
        if (mAttachment != null) {
            //初始化礼物动效
            String svga = mAttachment.getSvga();
            String avatar = mAttachment.getAvatar();
            // Needs a sender avatar plus at least one of the SVGA source and the MP4 URL. For
            // example, an empty SVGA, a set MP4 URL and an empty avatar still ends the dialog. The
            // receiver avatar is not checked, so it may be empty here.
            if ((TextUtils.isEmpty(svga) && TextUtils.isEmpty(mAttachment.getBannerMp4Url())) || TextUtils.isEmpty(avatar)) {
                dismisDialog();
                return;
            }

            mBinding.svgBanner.setLoop(-1);
            // FIT_XY stretches the animation to the view's bounds in both directions without
            // keeping its aspect ratio.
            mBinding.svgBanner.setScaleType(ImageView.ScaleType.FIT_XY);
            // The named slots "userImage" and "targetUserImage" receive the sender and receiver
            // avatars at 75 by 75. Both are put on the builder before showAnim starts playback.
            mBinding.svgBanner.newBuilder()
                    .putImg("userImage", avatar,75f,75f,true)
                    .putImg("targetUserImage",mAttachment.getRecvAvatar(),75f,75f,true)
                    .showAnim(mAttachment.getBannerMp4Url(), mAttachment.getSvga());
            int textScrollTime = mAttachment.getTextScrollTime();
            // 0 counts as unset and becomes 7; a value such as 9 is used unchanged.
            int duration = textScrollTime == 0 ? DURATION_DEFAULT : textScrollTime;
            mBinding.tvContent.setScrollSpeed(duration);
            String content = mAttachment.getContent();
            // Empty, so the content is shown without any substring-specific style rules.
            ArrayList<Pair<String, Pair<String, Object>>> matchers = new ArrayList<>();
            mBinding.tvContent.setRichText(content, matchers);
            startMarqueeText();
            mBinding.tvContent.setOnClickListener(v -> {
                enterRoom();
            });
            mBinding.svgBanner.setOnClickListener(v -> {
                enterRoom();
            });
            // Fires only for taps outside the text and animation, which consume their own clicks.
            mBinding.root.setOnClickListener(v -> {
                dismisDialog();
            });
        }
    }

    private void enterRoom() {
        if (mAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        // A failed room check ends the tap without entering the room.
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(), mAttachment.isLockRoom(), mAttachment.isSkipRoom(), mAttachment.getRoomUid()))
            return;
        EnterRoomUtil.get().enterRoom(getActivity(), mAttachment.getRoomUid(), 0, 16, -1);
    }

    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // One-shot timer: after one second it starts the scroll on the main thread, where the view
        // must be touched.
        mCompositeDisposable.add(Observable
                .timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    mBinding.tvContent.scrollText();
                }));
    }

    @Override
    public void dismiss() {
        // Disposes after the base dismissal. The null check covers a dismiss that comes before
        // onCreate has run.
        super.dismiss();
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
        }
    }
}
