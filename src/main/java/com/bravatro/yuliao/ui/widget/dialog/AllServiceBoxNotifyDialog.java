/*
 * Shows a centred notice for a treasure-box prize, taken from the first entry in the attachment's
 * message list, with a scrolling line naming the winner and the prize. onCreate configures the
 * window and dismisses at once if the list is empty. Otherwise it applies the prize's banner
 * settings and optional network background, then loads the winner's avatar on an IO thread to
 * place it in the text. Three subscriptions share mCompositeDisposable: the avatar load, a
 * one-second scroll start and an auto-dismiss after the banner duration, and dismiss disposes them
 * all. Taps on the text or background check access, then ask for confirmation before entering the
 * room.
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

import com.bumptech.glide.Glide;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogBoxNotifyBinding;
import com.bravatro.yuliao.utils.GlideCircleBorderTransform;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc: 宝箱公屏通知dialog
 **/
public class AllServiceBoxNotifyDialog extends AllServiceBaseDialog {

    private DialogBoxNotifyBinding mBinding;
    private int DURATION_DEFAULT = 7;
    private RoomBoxPrizeAttachment mAttachment;
    /**
     * Built from the constructor's context and used only to show the enter-room confirmation.
     */
    private DialogManager dialogManager;
    private CompositeDisposable mCompositeDisposable;

    public AllServiceBoxNotifyDialog(Context mContext, RoomBoxPrizeAttachment Attachment) {
        super(mContext, R.style.FullScreenDialog);
        mAttachment = Attachment;
        dialogManager = new DialogManager(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_box_notify, null);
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
            // Vertically centred with no y offset, unlike the top-anchored notices.
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.anim_lottery);
        }

        // onCreate needs a non-null attachment here; however many prizes the list holds, only the
        // first is shown.
        ArrayList<PrizeBean> mList = mAttachment.getMsgList();
        if (ListUtils.isListEmpty(mList)) {
            dismisDialog();
            return;
        }

        PrizeBean mPrizeBean = mList.get(0);
        if (mPrizeBean != null) {
            mBinding.setPrizeBean(mPrizeBean);

            //设置滚动速率
            int speedDuration = DURATION_DEFAULT;
            int bannerDuration = DURATION_DEFAULT;
            FullBannerInfo banner = mPrizeBean.getFullBannerPushMsg();
            if (banner != null) {
                bannerDuration = banner.getDuration() > 0 ? banner.getDuration() : DURATION_DEFAULT;
                speedDuration = banner.getTextScrollTime();

                //有网络图片时替换宝箱公屏通知背景
                if (!TextUtils.isEmpty(banner.getImgUrl()) && banner.getImgUrl().startsWith("http")) {
                    ImageLoadUtils.loadImage(getContext(), banner.getImgUrl(), mBinding.imgBg, R.drawable.bg_box_notify);
                }
            }
            mBinding.tvContent.setScrollSpeed(speedDuration);

            String nick = mPrizeBean.getNick();
            String name = mPrizeBean.getPrizeName();
            Pair<String, Object> colorPair = Pair.create("text_color", Color.parseColor("#FFF147"));
            // Filled by whichever of the two callbacks runs; a Single signals success or error
            // once, so entries are never added twice.
            List<Pair<String, Pair<String, Object>>> textList = new ArrayList<>();

            // The text is set in doOnError and doOnSuccess rather than in subscribe. The empty
            // error consumer keeps a failed load from reaching RxJava's global error handler, and
            // on failure the line is shown without the avatar.
            Disposable subscribe = getAvatarBitmap(mPrizeBean.getAvatar())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        String content = "鸿运当头！ " + nick + "  运气爆棚 获得  " + name + "  礼物，恭喜~";
                        Pair<String, Pair<String, Object>> none = Pair.create(nick, colorPair);
                        Pair<String, Pair<String, Object>> none1 = Pair.create(name, colorPair);
                        textList.add(none);
                        textList.add(none1);
                        mBinding.tvContent.setRichText(content, textList);
                    }).doOnSuccess(bitmap -> {

                        // The literal IMAGE placed before the nick is paired with the bitmap under
                        // the "image" key, alongside the nick and prize-name pairs.
                        String content = "鸿运当头！ IMAGE" + nick + "  运气爆棚 获得  " + name + "  礼物，恭喜~";
                        Pair<String, Pair<String, Object>> image = Pair.create("IMAGE", Pair.create("image", bitmap));
                        Pair<String, Pair<String, Object>> nick1 = Pair.create(nick, colorPair);
                        Pair<String, Pair<String, Object>> name1 = Pair.create(name, colorPair);
                        textList.add(image);
                        textList.add(nick1);
                        textList.add(name1);
                        mBinding.tvContent.setRichText(content, textList);
                    }).subscribe(bitmap -> { }, throwable -> { });
            // Added to the container so that dismiss can cancel a load that is still running.
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(subscribe);
            }

            mBinding.tvContent.setOnClickListener(v -> enterRoom(mPrizeBean));
            mBinding.imgBg.setOnClickListener(v -> enterRoom(mPrizeBean));
            // post queues the timer start on the view's message queue, so it begins after the
            // current onCreate work; scrolling starts one second later.
            mBinding.tvContent.post(() -> mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> mBinding.tvContent.scrollText())));

            // Auto-dismiss: with the default, dismisDialog runs seven seconds after this point,
            // and a banner duration of 3 gives three seconds.
            mCompositeDisposable.add(Observable.timer(bannerDuration, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> dismisDialog()));
        }
    }

    /**
     * Wraps a blocking Glide fetch in a Single; the caller's subscribeOn(Schedulers.io()) keeps
     * the blocking get() off the main thread.
     */
    private Single<Bitmap> getAvatarBitmap(String avatarUrl) {
        return Single.create(emitter -> {
            String url = ImageLoadUtils.urlTransformForAvatar(avatarUrl);
            Bitmap bitmap = null;
            // An empty transformed URL skips Glide and leaves bitmap null, so the error branch
            // below runs.
            if (!TextUtils.isEmpty(url)) {
                // Loaded at 20 by 20 dp, centre-cropped and passed through
                // GlideCircleBorderTransform with 0.5f and white; an exception thrown by get()
                // inside Single.create becomes an error signal.
                bitmap = Glide.with(getContext())
                        .asBitmap()
                        .load(url)
                        .override(ScreenUtils.dp2px(20), ScreenUtils.dp2px(20))
                        .centerCrop()
                        .transform(new GlideCircleBorderTransform(0.5f, Color.WHITE))
                        .submit()
                        .get();
            }

            if (bitmap != null) {
                emitter.onSuccess(bitmap);
            } else {
                emitter.onError(new BaseException("获取头像失败"));
            }
        });
    }

    private void enterRoom(PrizeBean prizeBean) {
        if (mAttachment != null && prizeBean != null) {

            // The lock and skip flags come from the attachment only when getLevel() is non-null
            // and are false otherwise, while the room uid comes from the prize.
            if(!EnterRoomUtil.checkRoomAccessible(mAttachment.isBlack, mAttachment.getLevel() != null && mAttachment.isLockRoom(),
                    mAttachment.getLevel() != null && mAttachment.getLevel().isSkipRoom(), prizeBean.getRoomUid())){
                return;
            }
            // The room is entered only after the user confirms in the dialog shown by
            // DialogManager.
            dialogManager.showConfirmEnterRoomDialog(() ->
                    EnterRoomUtil.get().enterRoom(getActivity(), prizeBean.getRoomUid(), 0, 16, -1));
        } else {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
        }
    }

    @Override
    public void dismiss() {
        // Disposing after super.dismiss cancels the avatar load, the scroll start and the
        // auto-dismiss timer if any of them is still pending.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
