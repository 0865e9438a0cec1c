/*
 * Shows a full-width, undimmed notice at the top of the screen for an alchemy-game broadcast, made
 * of the attachment's banner animation and a scrolling rich-text line. onCreate builds the view
 * and configures the window. It then either calls dismisDialog when there is no animation URL, or
 * wires up the banner, the text speed, the marquee start and the click handlers. Tapping the text
 * or the banner goes through enterRoom, which is gated by EnterRoomUtil.checkRoomAccessible, and
 * tapping elsewhere in the root calls dismisDialog. The one-second marquee timer lives in
 * mCompositeDisposable, which dismiss disposes.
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
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.im.custom.bean.AlchemyGameFullServerNoticeAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogAlchemyGameNotifyBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc:炼金公屏Dialog
 **/
public class AllServiceAlchemyGameDialog extends AllServiceGiftDialog {
    private DialogAlchemyGameNotifyBinding mBinding;
    /**
     * Fallback scroll speed, used when the attachment's text scroll time is 0.
     */
    private static final int DURATION_DEFAULT = 7;
    private final AlchemyGameFullServerNoticeAttachment mAttachment;
    /**
     * Created in onCreate and disposed in dismiss; it holds the delayed marquee start so that the
     * start is cancelled when the dialog closes.
     */
    private CompositeDisposable mCompositeDisposable;

    public AllServiceAlchemyGameDialog(Context mContext, AlchemyGameFullServerNoticeAttachment attachment) {
        super(mContext, R.style.FullScreenDialog);
        mAttachment = attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_alchemy_game_notify, null);
        // An inflated view with no parent is its own root, so this passes the inflated view
        // itself, which is the same view bound on the next line.
        setContentView(view.getRootView());
        mBinding = DataBindingUtil.bind(view);
        mCompositeDisposable = new CompositeDisposable();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.dimAmount = 0f;
            layoutParams.gravity = Gravity.TOP;
            layoutParams.x = 0;
            layoutParams.y = ScreenUtils.dp2px(40);
            // Not focusable and not touch-modal, so focus stays with the window underneath and
            // touches outside the notice reach that window.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.anim_left);
        }

        if (mAttachment != null) {
            String svgUrl = mAttachment.getSvga();
            String mp4Url = mAttachment.getBannerMp4Url();
            // The dialog bails out only when both URLs are empty; either one alone is enough to
            // show the banner.
            if (TextUtils.isEmpty(svgUrl) && TextUtils.isEmpty(mp4Url)) {
                dismisDialog();
                return;
            }
            mBinding.svgBanner.setLoop(-1);
            mBinding.svgBanner.newBuilder().showAnim(mp4Url, svgUrl);//设置动画

            //设置滚动速率
            int speedDuration = mAttachment.getTextScrollTime() == 0 ? DURATION_DEFAULT : mAttachment.getTextScrollTime();
            mBinding.tvContent.setScrollSpeed(speedDuration);
            String content = mAttachment.getContent();
            // The list stays empty, so the content goes to setRichText with no substrings paired
            // with styling.
            List<Pair<String, Pair<String, Object>>> mList = new ArrayList<>();
            mBinding.tvContent.setRichText(content, mList);
            startMarqueeText();
            mBinding.tvContent.setOnClickListener(v -> enterRoom());
            mBinding.svgBanner.setOnClickListener(v -> enterRoom());
            // The text and banner have their own listeners, so only taps on the rest of the root
            // call dismisDialog.
            mBinding.root.setOnClickListener(v -> dismisDialog());
        }
    }

    private void enterRoom() {
        if (mAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }

        // Entry stops here when checkRoomAccessible returns false for the attachment's black, lock
        // and skip flags and room uid.
        if(!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(), mAttachment.isLockRoom(),
                mAttachment.isSkipRoom(), mAttachment.getRoomUid())){
            return;
        }

        EnterRoomUtil.get().enterRoom(getActivity(), mAttachment.getRoomUid(), 0, 16, -1);
    }

    /**
     * 开启跑马灯
     */
    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // Waits one second, then starts the scroll on the main thread; the subscription is kept so
        // that dismiss can cancel it.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mBinding.tvContent.scrollText()));
    }


    @Override
    public void dismiss() {
        // Super runs first, then the timers are disposed; the null check covers a dismiss that
        // happens before onCreate has created the container.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
