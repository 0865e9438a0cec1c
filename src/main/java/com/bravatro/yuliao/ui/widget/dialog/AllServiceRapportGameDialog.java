/*
 * Shows a non-modal top banner for a game-notify attachment, with a looping animation that
 * receives both users' avatars and a plain scrolling message. onCreate styles the window and
 * checks for at least one animation URL and both avatars, dismissing at once if any is missing.
 * When the check passes it starts the animation, sets the scroll speed and text, and starts a
 * one-second marquee timer. Taps on the text or animation go to enterRoom, other taps on the root
 * dismiss, and dismiss disposes the timer.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.content.Context;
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
import com.bravatro.xchat_android_core.bean.RapportGameNotifyAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogRapportGameNotifyBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceRapportGameDialog extends AllServiceGiftDialog {
    private final RapportGameNotifyAttachment mAttachment;
    private DialogRapportGameNotifyBinding mBinding;

    /**
     * Scroll speed used when the attachment's text scroll time is 0.
     */
    private static final int DURATION_DEFAULT = 7;

    private CompositeDisposable mCompositeDisposable;

    public AllServiceRapportGameDialog(Context context, RapportGameNotifyAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        mAttachment = attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rapport_game_notify, null);
        setContentView(layout.getRootView());
        mBinding = DataBindingUtil.bind(layout);
        mCompositeDisposable = new CompositeDisposable();

        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            // With TOP gravity this places the banner 40dp, converted to pixels, below the top
            // edge.
            lp.y = ScreenUtils.dp2px(40);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);
        }

        if (null != mAttachment) {

            String urlSingleUp = mAttachment.getSvga();
            String urlMp4 = mAttachment.getBannerMp4Url();

            String sendUserAvatar = mAttachment.getSendUserAvatar();
            String targetUserAvatar = mAttachment.getTargetUserAvatar();

            // Needs at least one animation source plus both avatars. Example: an empty SVGA URL
            // with an MP4 URL passes if both avatars are set; with both URLs empty it fails
            // whatever the avatars are.
            if (!(TextUtils.isEmpty(urlSingleUp) && TextUtils.isEmpty(urlMp4)) && !TextUtils.isEmpty(sendUserAvatar) && !TextUtils.isEmpty(targetUserAvatar)) {
                mBinding.svgBanner.setLoop(-1);
                // Each avatar fills two keys, a plain slot and a mask slot, at the same size.
                mBinding.svgBanner.newBuilder()
                        .putImg("avatar1", sendUserAvatar, 75, 75, true)
                        .putImg("avatar2", targetUserAvatar, 75, 75, true)
                        .putImg("avatar_mask1", sendUserAvatar, 75, 75, true)
                        .putImg("avatar_mask2", targetUserAvatar, 75, 75, true)
                        .showAnim(urlMp4, urlSingleUp)
                ;
                int duration = mAttachment.getTextScrollTime();
                // Only exactly 0 falls back to 7; other values are used unchanged.
                if (duration == 0) {
                    duration = DURATION_DEFAULT;
                }
                mBinding.tvContent.setScrollSpeed(duration);

                String content = mAttachment.getContent();

                // The list stays empty, so setRichText gets no highlighted substrings and the
                // content keeps its default style.
                List<Pair<String, Pair<String, Object>>> pairs = new ArrayList<>();

                mBinding.tvContent.setRichText(content, pairs);
                startMarqueeText();
                mBinding.tvContent.setOnClickListener(v -> enterRoom());
                mBinding.svgBanner.setOnClickListener(v -> enterRoom());
                // Child listeners take taps on the text and animation, so only taps elsewhere on
                // the root dismiss.
                mBinding.root.setOnClickListener(v -> dismisDialog());
            } else {
                dismisDialog();
            }
        }
    }

    private void enterRoom() {
        if (null == mAttachment) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        // A room failing checkRoomAccessible returns without entering; a passing room is entered
        // directly, with no confirmation.
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(), mAttachment.isLockRoom(), mAttachment.isSkipRoom(), mAttachment.getRoomUid())) {
            return;
        }
        EnterRoomUtil.get().enterRoom(getActivity(), mAttachment.getRoomUid(), 0, 16, -1);
    }

    /**
     * Shows tvContent right away and calls scrollText one second later on the main thread; the
     * timer lives in mCompositeDisposable so dismiss cancels it.
     */
    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mBinding.tvContent.scrollText();
                }));
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss before onCreate created the disposable.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

}
