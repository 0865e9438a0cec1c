/*
 * Plays a one-shot guest-card effect over the room layout, either as an MP4 VAP animation in an
 * AnimView or as an SVGA animation in an SVGAImageView. openDialog finds both views once, keeps
 * the data and picks a branch. Each branch loads the avatar bitmap through a Single and cuts the
 * nickname to length. The SVGA branch puts both into an SVGADynamicEntity, while the VAP branch
 * fills mapBm and mapName, which the player later reads by tag through fetchImage and fetchText.
 * Finishing, failing or missing data all end in dismissListener, so the listener must be set
 * before any of these paths runs.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.blind_date.BlindSVGAView;
import com.bravatro.yuliao.common.svga.SimpleSvgaCallback;
import com.bravatro.yuliao.databinding.FragmentBaseroomBinding;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 访客名片 SVGA特效
 */

public class GuestCardDialog implements IAnimListener, IFetchResource {
    /**
     * Both player views are looked up on the first openDialog and then reused by every later call.
     */
    private SVGAImageView svgaGuest;
    private AnimView avGuest;
    private GuestCardAttachment.DataInfo mDataInfo;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Bitmaps for the VAP player, keyed by its resource tag; only "tou-xiang" is ever stored.
     */
    private Map<String, Bitmap> mapBm = new HashMap<>();
    /**
     * Texts for the VAP player, keyed by resource tag; only "words-1" (the cut nickname) is
     * stored.
     */
    private Map<String, String> mapName = new HashMap<>();
    private FragmentBaseroomBinding mBaseFraBinding;

    public GuestCardDialog(FragmentBaseroomBinding fragmentBaseroomBinding) {
        mBaseFraBinding = fragmentBaseroomBinding;
    }

    /**
     * If the ViewStub has already been inflated, its views are found under boxRoot instead, so
     * repeated calls never inflate twice.
     */
    public void openDialog(GuestCardAttachment.DataInfo DataInfo) {
        mDataInfo = DataInfo;
        if (svgaGuest == null || avGuest == null) {
            if (!mBaseFraBinding.vsGuestCard.isInflated() && mBaseFraBinding.vsGuestCard.getViewStub() != null) {
                View view = mBaseFraBinding.vsGuestCard.getViewStub().inflate();
                svgaGuest = view.findViewById(R.id.svga_guest);
                avGuest = view.findViewById(R.id.av_guest);
            } else {
                svgaGuest = mBaseFraBinding.boxRoot.findViewById(R.id.svga_guest);
                avGuest = mBaseFraBinding.boxRoot.findViewById(R.id.av_guest);
            }
        }
        // This is a substring test on the whole URL, so "a.mp4?x=1" still takes the VAP path and
        // every other value goes to SVGA.
        if (mDataInfo.getLevelupBackgroundSvga().contains(".mp4")) {
            dealWithMp4Vap();
        } else {
            dealWithSvga();
        }

    }

    /**
     * Steps run in order: download the file, store the nickname, load the avatar, then startPlay.
     * Playback starts only once mapBm holds the avatar, so fetchImage finds it.
     */
    private void dealWithMp4Vap() {
        svgaGuest.setVisibility(View.GONE);
        avGuest.setVisibility(View.VISIBLE);
        String path = mDataInfo.getLevelupBackgroundSvga();

        if (avGuest == null) {
            dismissListener();
            return;
        }
        String headImg = mDataInfo.getAvatar();
        if (TextUtils.isEmpty(headImg) || TextUtils.isEmpty(path)) {
            dismissListener();
            return;
        }
        // Plays once; since this object is the listener and the fetcher, onVideoComplete and the
        // fetch callbacks all come back here.
        avGuest.setLoop(1);
        avGuest.setScaleType(ScaleType.CENTER_CROP);
        avGuest.setAnimListener(this);
        avGuest.setFetchResource(this);

        getMp4Vap(path).compose(RxHelper.handleSchedulers())
                .doOnError(e -> closeDialog())
                .subscribe(value -> {
                    String name = mDataInfo.getNick();
                    // A 12-character nick keeps its first 10 characters plus "...", giving 13;
                    // names of 10 or fewer are unchanged.
                    if (name.length() > 10) {
                        name = name.substring(0, 10) + "...";
                    }

                    mapName.put("words-1", name);

                    getAvatarBitMap(headImg).compose(RxHelper.handleSchedulers())
                            .doOnError(e -> completeInner())
                            .subscribe(bitmap -> {
                                // A null bitmap ends the VAP run through completeInner without
                                // playing.
                                if (bitmap != null) {
                                    mapBm.put("tou-xiang", bitmap);
                                    avGuest.startPlay(value);
                                } else {
                                    completeInner();
                                }
                            }, e -> {});
                }, e -> {});
    }

    /**
     * Any earlier SVGA run is stopped and cleared before the view is reused, and the VAP view is
     * hidden.
     */
    private void dealWithSvga() {

        String path = mDataInfo.getLevelupBackgroundSvga();

        if (svgaGuest == null) {
            dismissListener();
            return;
        }
        String headImg = mDataInfo.getAvatar();
        if (TextUtils.isEmpty(headImg) || TextUtils.isEmpty(path)) {
            dismissListener();
            return;
        }
        svgaGuest.stopAnimation(true);
        svgaGuest.clearAnimation();
        svgaGuest.setVisibility(View.VISIBLE);
        avGuest.setVisibility(View.GONE);

        getAvatarBitMap(headImg).compose(RxHelper.handleSchedulers())
                .doOnError(e -> closeDialog())
                .subscribe(bitmap -> {
                    // Parsing starts only after the avatar has loaded, so the drawable built in
                    // onComplete already has the image.
                    startSVGAAnimation(path, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = replaceEffect(svgaVideoEntity, bitmap);
                            svgaGuest.setImageDrawable(drawable);
                            // Plays once, and the last frame is cleared when playback stops.
                            svgaGuest.setLoops(1);
                            svgaGuest.startAnimation();
                            svgaGuest.setClearsAfterStop(true);
                        }

                        @Override
                        public void onError() {
                            closeDialog();
                        }
                    });

                }, e -> {});

        // The callback is registered each time, so the end of the animation always leads to
        // closeDialog and then the dismiss notice.
        svgaGuest.setCallback(new SimpleSvgaCallback() {
            @Override
            public void onFinished() {
                closeDialog();
            }
        });
    }


    /**
     * Resets only the SVGA view. If svgaGuest was never found, it returns without notifying the
     * listener.
     */
    private void closeDialog() {
        if (svgaGuest == null) {
            return;
        }
        svgaGuest.stopAnimation(true);
        svgaGuest.clearAnimation();
        svgaGuest.setVisibility(View.GONE);
        dismissListener();
    }

    /**
     * Passes null because no real DialogInterface exists here.
     */
    private void dismissListener() {
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The path must parse as an absolute URL; a MalformedURLException or a parser exception is
     * caught and closes the effect.
     */
    private void startSVGAAnimation(String path, SVGAParser.ParseCompletion parseCompletion) {
        try {
            URL url = new URL(path);
            SVGAParser.Companion.shareParser().parse(url, parseCompletion);
        } catch (Exception e) {
            closeDialog();
            e.printStackTrace();
        }
    }


    /**
     * Blocks on the avatar load inside the Single and converts the Drawable to a Bitmap.
     * Exceptions thrown here become onError, which reaches the caller's doOnError.
     */
    private Single<Bitmap> getAvatarBitMap(String headImg) {
        return Single.create(emitter -> {
            Bitmap bitmapHead = BlindSVGAView.drawableToBitmap(ImageLoadUtils.loadAvatar(svgaGuest.getContext(),
                    headImg).get());
            if (bitmapHead != null) {
                emitter.onSuccess(bitmapHead);
            } else {
                emitter.onError(new NullPointerException());
            }
        });
    }

    /**
     * Ends the VAP path and empties both maps, so a later run cannot pick up the old avatar or
     * name.
     */
    private void completeInner() {
        avGuest.stopPlay();
        mapName.clear();
        mapBm.clear();
        dismissListener();
    }

    /**
     * Waits at most 5 seconds for Glide's file download; a timeout throws from get and becomes an
     * error that closes the effect.
     */
    private Single<File> getMp4Vap(String path) {
        return Single.create(emitter -> {
            File file = Glide.with(mBaseFraBinding.getRoot().getContext())
                    .asFile()
                    .load(path)
                    .submit()
                    .get(5, TimeUnit.SECONDS);
            if (file != null) {
                emitter.onSuccess(file);
            } else {
                completeInner();
                emitter.onError(new NullPointerException());
            }
        });
    }

    /**
     * Binds the avatar to tag "tou-xiang", the cut nickname to "words-1" and a fixed caption to
     * "words-2", all in 30px white text centered on the slot.
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity svgaVideoEntity, Bitmap bitmap) {

        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        //替换图片
        dynamicEntity.setDynamicImage(bitmap, "tou-xiang");
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(30);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        String name = mDataInfo.getNick();
        if (name.length() > 10) {
            name = name.substring(0, 10) + "...";
        }
        dynamicEntity.setDynamicText(name, textPaint, "words-1");


        TextPaint textPaintUid = new TextPaint();
        textPaintUid.setTextSize(30);
        textPaintUid.setColor(0xFFFFFFFF);
        textPaintUid.setTextAlign(Paint.Align.CENTER);
        dynamicEntity.setDynamicText("获得", textPaintUid, "words-2");

        return new SVGADrawable(svgaVideoEntity, dynamicEntity);
    }


    @Override
    public void onFailed(int errorType, String errorMsg) {

    }

    /**
     * Returning true lets playback go on with the config as it was parsed.
     */
    @Override
    public boolean onVideoConfigReady(@NotNull AnimConfig config) {
        return true;
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoRender(int frameIndex, @org.jetbrains.annotations.Nullable AnimConfig config) {

    }

    /**
     * Normal end of the VAP animation, cleaned up through completeInner.
     */
    @Override
    public void onVideoComplete() {
        completeInner();
    }

    @Override
    public void onVideoDestroy() {

    }

    @Override
    public void fetchImage(@NotNull Resource resource, @NotNull Function1<? super Bitmap, Unit> result) {
        //通过Resource对象，判断要返回的内容
        Log.d("TAG", "fetchImage: " + resource.getTag());
        // Returns null when a tag is not in mapBm.
        result.invoke(mapBm.get(resource.getTag()));
    }

    @Override
    public void fetchText(@NotNull Resource resource, @NotNull Function1<? super String, Unit> result) {
        //通过Resource对象，判断要返回的内容
        Log.d("TAG", "fetchText: " + resource.getTag());
        // Returns null for any tag other than "words-1".
        result.invoke(mapName.get(resource.getTag()));
    }

    @Override
    public void releaseResource(@NotNull List<Resource> resources) {
        // The only bitmap handed out is the avatar, which Glide owns, so nothing is recycled.
    }
}
