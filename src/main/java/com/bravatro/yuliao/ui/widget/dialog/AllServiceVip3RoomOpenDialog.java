/*
 * Shows a top-of-screen banner announcing a VIP room opening, built from a VipRoomOpenAttachment.
 * onCreate first makes the window a non-modal strip. It closes at once if the attachment has
 * neither animation source or has no avatar. Otherwise it starts the banner animation with the
 * avatar swapped in, fills the scrolling text and arms a timer that closes the banner. Every timer
 * goes into mCompositeDisposable, which dismiss() disposes, so no pending callback runs against
 * the views after closing. Taps on the text or the animation try to enter the announced room, and
 * a tap elsewhere on the root closes the banner.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogVipRoomOpenV3Binding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceVip3RoomOpenDialog extends AllServiceGiftDialog {
    private DialogVipRoomOpenV3Binding mBinding;
    private CompositeDisposable mCompositeDisposable;
    private VipRoomOpenAttachment mAttachment;
    /**
     * Fallback used when the attachment reports 0 for its display duration or its text scroll
     * time; for the duration it counts seconds, because the dismissal timer uses TimeUnit.SECONDS.
     */
    private int DURATION_DEFAULT = 7;

    public AllServiceVip3RoomOpenDialog(Context context, VipRoomOpenAttachment mAttachment) {
        super(context, R.style.FullScreenDialog);
        // The attachment may be null; onCreate then shows the bare layout with no timer and no
        // click listeners.
        this.mAttachment = mAttachment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_room_open_v3, null);
        setContentView(layout.getRootView());
        mBinding = DataBindingUtil.bind(layout);
        // Created here, not in the constructor, which is why dismiss() checks it for null before
        // disposing.
        mCompositeDisposable = new CompositeDisposable();

        // Transparent, full width, undimmed and pinned 40dp below the top; FLAG_NOT_FOCUSABLE with
        // FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the screen underneath and
        // keeps key focus there.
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
            String avatar = mAttachment.getAvatar();
            // At least one of SVGA or MP4 must be present, and the avatar is always required
            // because it is injected into the animation; e.g. an empty SVGA with an MP4 URL and an
            // avatar passes, while any case with an empty avatar is rejected.
            if ((TextUtils.isEmpty(svga) && TextUtils.isEmpty(mAttachment.getBannerMp4Url())) || TextUtils.isEmpty(avatar)) {
                layout.post(this::dismisDialog);
                return;
            }

            loadSvg(this.mAttachment);

            int duration = mAttachment.getDuration();
            int textScrollTime = mAttachment.getTextScrollTime();
            // E.g. a reported duration of 0 becomes 7, so the banner stays 7 seconds.
            if (duration == 0) duration = DURATION_DEFAULT;
            if (textScrollTime == 0) textScrollTime = DURATION_DEFAULT;
            mBinding.tvContent.setScrollSpeed(textScrollTime);

            String nick = mAttachment.getNick();
            // The nick is joined to the content with no separator, and the pair list asks
            // setRichText to colour that nick substring with the fixed highlight colour.
            String content = nick + mAttachment.getContent();
            Pair<String, Object> pair = Pair.create("text_color", Color.parseColor("#FFF604"));
            List<Pair<String, Pair<String, Object>>> list = new ArrayList<>();
            list.add(Pair.create(nick, pair));
            mBinding.tvContent.setRichText(content, list);

            this.startMarqueeText();

            mBinding.tvContent.setOnClickListener(v -> enterRoom());
            mBinding.svgBanner.setOnClickListener(v -> enterRoom());
            // The text and the animation view have their own listeners, so taps on them enter the
            // room and only taps on the rest of the root close the banner.
            mBinding.root.setOnClickListener(v -> dismisDialog());


            // Fires once after `duration` seconds and closes the banner; if the dialog is
            // dismissed earlier, dismiss() disposes this timer with the others.
            Disposable disposable = Observable.timer(duration, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        dismisDialog();
                    });

            mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void dismiss() {
        // The dialog is closed first, then every pending timer (dismissal and marquee) is
        // cancelled.
        super.dismiss();
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
    }

    private void enterRoom() {
        // Shows a toast instead of navigating when there is no attachment to read a room from.
        if (mAttachment == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        // The black, lock and skip flags and the room uid decide whether the jump may go ahead; a
        // false result stops here without a message from this class.
        if (!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack(), mAttachment.isLockRoom(), mAttachment.isSkipRoom(), mAttachment.getRoomUid())) {
            return;
        }
        EnterRoomUtil.get().enterRoom(getActivity(), mAttachment.getRoomUid(), 0, 16, -1);
    }


    /**
     * 加载svg动画
     */
    private void loadSvg(VipRoomOpenAttachment attachment) {
        mBinding.svgBanner.setLoop(-1);
        mBinding.svgBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        // The avatar URL replaces the image keyed "avatar_1" at 75 by 75; both the MP4 and the
        // SVGA URL are passed, and showAnim decides which one plays.
        mBinding.svgBanner.newBuilder()
                .putImg("avatar_1", attachment.getAvatar(), 75f, 75f, true)
                .showAnim(attachment.getBannerMp4Url(), attachment.getSvga());

    }


    /**
     * svg替换资源
     */
    private void playSvg(SVGAParser svgaParser, SVGAImageView svgaImageView, String url, Bitmap bitmap) {
        try {
            // new URL throws MalformedURLException on a bad address, which the catch below handles
            // the same way as a parse failure: clear the view and close the banner.
            svgaParser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // On success the parsed animation gets the bitmap under "avatar_1", is set to
                    // clear after it stops, and is started together with the marquee text.
                    SVGADrawable drawable = replaceEffect(svgaVideoEntity, bitmap);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();
                    startMarqueeText();
                }

                @Override
                public void onError() {
                    svgaImageView.clearAnimation();
                    dismisDialog();
                }
            });
        } catch (Exception e1) {
            svgaImageView.clearAnimation();
            dismisDialog();
        }

    }


    private void startMarqueeText() {
        // The text is shown at once, but scrolling starts only after a 1000 ms delay, delivered on
        // the main thread because it touches the view.
        mBinding.tvContent.setVisibility(View.VISIBLE);
        Disposable disposable1 = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mBinding.tvContent.scrollText();
                });

        // Each call adds another delayed scroll to the same container, so all of them are
        // cancelled together on dismiss.
        mCompositeDisposable.add(disposable1);
    }


    private SVGADrawable replaceEffect(SVGAVideoEntity svgaVideoEntity, Bitmap bitmap) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // "avatar_1" is the same key loadSvg uses; the bitmap appears only where the SVGA file has
        // an image with that key.
        dynamicEntity.setDynamicImage(bitmap, "avatar_1");
        return new SVGADrawable(svgaVideoEntity, dynamicEntity);
    }

}
