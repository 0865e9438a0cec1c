/*
 * Shows a top-of-screen banner for a game notice carried by an XJASGameFullServerNoticeAttachment.
 * onCreate makes the window a non-modal strip and closes at once when neither an SVGA nor an MP4
 * source is given. Otherwise it plays the animation, sets the plain scrolling text and schedules
 * the marquee start. The only timer here is the marquee one; the banner closes through a tap on
 * the root or a dismiss call, and dismiss() then disposes that timer. Taps on the text or the
 * animation try to enter the linked room.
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
import com.bravatro.xchat_android_core.im.custom.bean.XJASGameFullServerNoticeAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogXjasGameNotifyBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceXJASGameDialog extends AllServiceGiftDialog {
    private DialogXjasGameNotifyBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    private final XJASGameFullServerNoticeAttachment mAttachment;
    /**
     * Fallback text scroll time used when the attachment reports 0.
     */
    private static final int DURATION_DEFAULT = 7;


    public AllServiceXJASGameDialog(Context context, XJASGameFullServerNoticeAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        mAttachment = attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_xjas_game_notify, null);
        setContentView(layout.getRootView());
        mBinding = DataBindingUtil.bind(layout);
        mCompositeDisposable = new CompositeDisposable();

        // Same window setup as the other top banners: full width, undimmed, 40dp below the top,
        // and not modal, so touches outside pass through.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attrParams = window.getAttributes();
            attrParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attrParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attrParams.dimAmount = 0f;
            attrParams.gravity = Gravity.TOP;
            attrParams.x = 0;
            attrParams.y = ScreenUtils.dp2px(40);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(attrParams);
            window.setWindowAnimations(R.style.anim_left);
        }

        if (mAttachment != null) {
            String svga = mAttachment.getSvga();
            String video = mAttachment.getBannerMp4Url();
            // No avatar is needed here; one animation source is enough, e.g. an empty SVGA with a
            // non-empty MP4 URL passes.
            if (TextUtils.isEmpty(svga) && TextUtils.isEmpty(video)) {
                dismisDialog();
                return;
            }

            mBinding.svgBanner.setLoop(-1);
            // Both sources are passed, and showAnim decides which one plays; the loop setting is
            // applied first so it holds for that playback.
            mBinding.svgBanner.newBuilder().showAnim(video, svga);

            int textScrollTime = mAttachment.getTextScrollTime();
            if (textScrollTime == 0) textScrollTime = DURATION_DEFAULT;
            mBinding.tvContent.setScrollSpeed(textScrollTime);

            String content = mAttachment.getContent();
            List<Pair<String, Pair<String, Object>>> list = new ArrayList<>();
            // The span list is empty, so the whole content is shown as plain text with no
            // highlighted part.
            mBinding.tvContent.setRichText(content, list);
            startMarqueeText();

            mBinding.tvContent.setOnClickListener(v -> enterRoom());
            mBinding.svgBanner.setOnClickListener(v -> enterRoom());
            // Only taps outside the text and the animation reach this listener, because those two
            // views consume their own clicks.
            mBinding.root.setOnClickListener(v -> dismisDialog());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels the delayed marquee start if the banner closes within the first second; the null
        // check covers a dismiss before onCreate.
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
    }

    private void enterRoom() {
        if (mAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        // The room's black, lock and skip flags and its uid decide whether navigation proceeds; a
        // false result ends the tap silently here.
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(), mAttachment.isLockRoom(), mAttachment.isSkipRoom(), mAttachment.getRoomUid())) {
            return;
        }
        EnterRoomUtil.get().enterRoom(getActivity(), mAttachment.getRoomUid(), 0, 16, -1);
    }

    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // Waits 1000 ms, then starts scrolling on the main thread, since the call touches the
        // view.
        Disposable disposable1 = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mBinding.tvContent.scrollText();
                });
        mCompositeDisposable.add(disposable1);
    }
}
