/*
 * Shows a non-modal banner 40dp below the top of the screen for an attachment. It plays a looping
 * animation with the sender avatar inserted and scrolls a sentence that begins with the
 * highlighted nickname. onCreate requires both an SVGA URL and an avatar; otherwise it dismisses
 * at once. When both are present it starts the animation, sets the scroll speed and text, and
 * starts the marquee timer. Taps on the text or animation call enterRoom, and a tap elsewhere on
 * the root dismisses. playSvg and replaceEffect build an SVGA drawable with an avatar bitmap in
 * the "avatar_1" slot.
 */
package com.bravatro.yuliao.ui.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.im.custom.bean.GoldGuardOpenAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogGoldGuardOpenBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceGoldGuardOpenDialog extends AllServiceGiftDialog {
    private GoldGuardOpenAttachment mAttachment;
    private DialogGoldGuardOpenBinding mBinding;

    /**
     * Scroll speed used when the attachment reports a text scroll time of exactly 0.
     */
    private int DURATION_DEFAULT = 7;

    private CompositeDisposable mCompositeDisposable;

    public AllServiceGoldGuardOpenDialog(Context context, GoldGuardOpenAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        mAttachment = attachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gold_guard_open, null);
        setContentView(layout.getRootView());
        mBinding = DataBindingUtil.bind(layout);
        mCompositeDisposable = new CompositeDisposable();

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            // With TOP gravity, y moves the window down by 40dp, converted to pixels for the
            // screen density.
            lp.y = ScreenUtils.dp2px(40);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            // FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL let focus and touches outside the banner
            // go to the window behind it.
            window.setWindowAnimations(R.style.anim_left);
        }

        if (mAttachment != null) {

            String urlSingleUp = mAttachment.getSvga();
            String avatar = mAttachment.getAvatar();


            // Only the SVGA URL and the avatar are checked; the MP4 URL handed to showAnim may be
            // empty.
            if (!TextUtils.isEmpty(urlSingleUp) && !TextUtils.isEmpty(avatar)) {
                mBinding.svgBanner.setLoop(-1);
                // The avatar goes into the "avatar_1" key, the same key replaceEffect fills;
                // showAnim takes the MP4 URL first and the SVGA URL second.
                mBinding.svgBanner.newBuilder().putImg("avatar_1", avatar, 75, 75, true)
                        .showAnim(mAttachment.getBannerMp4Url(), urlSingleUp)
                ;
                int duration = mAttachment.getTextScrollTime();
                // Only exactly 0 falls back to 7; any other value, negative included, is used as
                // is.
                if (duration == 0) {
                    duration = DURATION_DEFAULT;
                }
                mBinding.tvContent.setScrollSpeed(duration);

                String nick = mAttachment.getNick();
                String content = mAttachment.getContent();
                Pair<String, Pair<String, Object>> pair1 = null;
                Pair<String, Object> config = Pair.create("text_color",
                        Color.parseColor("#FFF700"));

                List<Pair<String, Pair<String, Object>>> pairs = new ArrayList<>();
                pair1 = Pair.create(nick, config);
                pairs.add(pair1);

                // The nickname is prepended to the content, so its yellow highlight pair matches
                // the start of the sentence.
                String contentNew = nick + content;
                mBinding.tvContent.setRichText(contentNew, pairs);
                // The marquee starts right after the text is set, whether or not the animation has
                // loaded yet.
                startMarqueeText();
                mBinding.tvContent.setOnClickListener(v -> enterRoom());
                mBinding.svgBanner.setOnClickListener(v -> enterRoom());
                // Child click listeners take taps on the text and animation, so only taps
                // elsewhere on the root dismiss.
                mBinding.root.setOnClickListener(v -> dismisDialog());
            } else {
                dismisDialog();
            }
        }
    }

    private void enterRoom() {
        if (mAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(), mAttachment.isLockRoom(), mAttachment.isSkipRoom(), mAttachment.getRoomUid())) {
            return;
        }
        // Entry starts directly after the access check, with no confirmation dialog.
        EnterRoomUtil.get().enterRoom(getActivity(), mAttachment.getRoomUid(), 0, 16, -1);
    }

    /**
     * parse loads the animation from the URL and reports back through the callback. On success it
     * builds the drawable with the bitmap, clears it after stopping, starts the animation and then
     * the marquee. On a parse error, or when the URL constructor throws for a malformed string,
     * the view is cleared and the dialog dismissed.
     */
    private void playSvg(SVGAParser loadParser, SVGAImageView view, String url, Bitmap bitmap) {
        try {
            loadParser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable svgaDrawable = replaceEffect(videoItem, bitmap);
                    view.setImageDrawable(svgaDrawable);
                    view.setClearsAfterStop(true);
                    view.startAnimation();
                    startMarqueeText();

                }

                @Override
                public void onError() {
                    view.clearAnimation();
                    dismisDialog();
                }
            });
        } catch (Exception e) {
            view.clearAnimation();
            dismisDialog();
        }

    }

    /**
     * Shows tvContent at once, then calls scrollText one second later on the main thread. The
     * timer is kept in mCompositeDisposable, so dismiss cancels it.
     */
    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mBinding.tvContent.scrollText();
                }));
    }


    /**
     * The dynamic entity maps the bitmap to the "avatar_1" image key, so the drawable renders the
     * animation with that image replaced.
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity svgaVideoEntity, Bitmap bitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap, "avatar_1");
        return new SVGADrawable(svgaVideoEntity, dynamicEntity);
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss before onCreate; disposing stops any pending marquee
        // timer.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }



}
