/*
 * Shows a full-width banner at the top of the screen for a server-wide game gift notice, set up
 * once in onCreate. The attachment provides the animation sources, the marquee text and its scroll
 * speed, and the room that taps lead to. After a one-second delay, a timer on the main thread
 * starts the text scrolling. The timer is kept in a CompositeDisposable that dismiss disposes, so
 * a late tick never touches a closed dialog. Taps on the text or animation enter the room, and
 * taps on the rest of the root end the dialog.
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
import com.bravatro.xchat_android_core.im.custom.bean.GameFullServerNoticeAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogGameGiftNotifyBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AllServiceGameGiftDialog extends AllServiceGiftDialog{
    /**
     * Game notice behind the banner. When it is null, the layout stays empty and no click handlers
     * are set, though the window is still styled.
     */
    private final GameFullServerNoticeAttachment mAttachment;
    /**
     * Fallback scroll speed for a notice whose scroll time is 0.
     */
    private static final int DURATION_DEFAULT=7;
    private DialogGameGiftNotifyBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    public AllServiceGameGiftDialog(Context context, GameFullServerNoticeAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        this.mAttachment = attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_game_gift_notify, null);
        // The inflated view has no parent yet, so its root view is the view itself.
        setContentView(inflate.getRootView());
        mBinding = DataBindingUtil.bind(inflate);
        // Made before the attachment checks, so it exists even when the dialog ends itself early.
        mCompositeDisposable = new CompositeDisposable();
        Window window = this.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Keeps the content behind the banner undimmed.
            attributes.dimAmount = 0f;
            attributes.gravity = Gravity.TOP;
            attributes.x = 0;
            // Places the banner 40dp below the top edge chosen by the TOP gravity.
            attributes.y = ScreenUtils.dp2px(40);
            // The dialog takes no key focus, and touches outside its bounds go to the window
            // underneath instead of being blocked.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.anim_left);
        }
        if (mAttachment != null) {
            //初始化礼物动效
            String svga = mAttachment.getSvga();
            String bannerMp4Url = mAttachment.getBannerMp4Url();
            // The banner needs at least one animation source. If both the SVGA and the MP4 URL are
            // empty, the dialog closes before anything is bound.
            if (TextUtils.isEmpty(svga) && TextUtils.isEmpty(bannerMp4Url)) {
                dismisDialog();
                return;
            }
            mBinding.svgBanner.setLoop(-1);
            mBinding.svgBanner.newBuilder()
                    .showAnim(bannerMp4Url, svga);
            int textScrollTime = mAttachment.getTextScrollTime();
            // 0 means no scroll time was given: 0 turns into 7, and any other value, for example
            // 4, is used as is.
            int duration = textScrollTime == 0 ? DURATION_DEFAULT : textScrollTime;
            mBinding.tvContent.setScrollSpeed(duration);
            String content = mAttachment.getContent();
            // No match rules are passed, so no part of the content is picked out for its own
            // style.
            ArrayList<Pair<String, Pair<String, Object>>> matchers = new ArrayList<>();
            mBinding.tvContent.setRichText(content, matchers);
            startMarqueeText();
            mBinding.tvContent.setOnClickListener(v -> {
                enterRoom();
            });
            mBinding.svgBanner.setOnClickListener(v -> {
                enterRoom();
            });
            // Reached only by taps outside the text and the animation, which handle their own
            // clicks.
            mBinding.root.setOnClickListener(v -> {
                dismisDialog();
            });
        }
    }
    private void enterRoom() {
        if (mAttachment==null){
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return ;
        }
        // If the room is not accessible, the method returns without entering it.
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(),mAttachment.isLockRoom(),mAttachment.isSkipRoom(),mAttachment.getRoomUid()))return;
        EnterRoomUtil.get().enterRoom(getActivity(),mAttachment.getRoomUid(),0,16,-1);
    }
    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // A single tick after 1000 ms, observed on the main thread because scrollText works on a
        // view.
        mCompositeDisposable.add(Observable
                .timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    mBinding.tvContent.scrollText();
                }));
    }
    @Override
    public void dismiss() {
        // The base dismissal runs first. The null check matters when dismiss is called before
        // onCreate has made the container.
        super.dismiss();
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
        }
    }
}
