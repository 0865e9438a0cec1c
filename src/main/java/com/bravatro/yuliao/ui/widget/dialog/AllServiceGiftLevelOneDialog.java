/*
 * Shows the top-of-screen banner for a large server-wide gift, driven by the data bean held in the
 * base class. onCreate binds the bean to the layout, then checks for an animation source and both
 * user avatars. It plays the banner animation with the two avatars put into it. It then builds the
 * marquee sentence and its highlighted words from the bean's gold-dragon flag and trigger type.
 * Taps on the text or animation enter the room, carrying the gift's id and animation URLs, while
 * other taps on the root end the dialog; dismiss disposes the CompositeDisposable made in
 * onCreate.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogGiftAllServiceLevelOneBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceGiftLevelOneDialog extends AllServiceGiftDialog {
    private DialogGiftAllServiceLevelOneBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    private int DURATION_DEFAULT = 7;

    /**
     * Stores the given level over the base default of 1; the bean itself goes to the base class.
     */
    public AllServiceGiftLevelOneDialog(@NonNull Context context, AllServiceGiftProtocol.DataBean dataBean, int giftLevel) {
        super(context, R.style.FullScreenDialog, dataBean);
        this.giftLevel = giftLevel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_level_one, null);
        setContentView(inflate.getRootView());
        mBinding = DataBindingUtil.bind(inflate);
        mCompositeDisposable=new CompositeDisposable();
        Window window = this.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.dimAmount = 0f;
            attributes.gravity = Gravity.TOP;
            attributes.x = 0;
            attributes.y = ScreenUtils.dp2px(40);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.anim_left);
        }
        if (dataBean != null) {
            // Bound before the checks below, so the layout holds the bean even when the dialog
            // then ends itself.
            mBinding.setGiftBean(dataBean);
            // The push message is read here without a null check, so the bean must carry one for
            // onCreate to get past this line.
            String url = dataBean.getFullBannerPushMsg().getSvgUrl();
            String sendUserAvatar = dataBean.getSendUserAvatar();
            String recvUserAvatar = dataBean.getRecvUserAvatar();
            mBinding.svgGiftBanner.setLoop(-1);
            // All three must be present: an animation source (SVGA or MP4) plus both avatars. For
            // example, a set SVGA with an empty receiver avatar still ends the dialog.
            if ((TextUtils.isEmpty(url) && TextUtils.isEmpty(dataBean.getFullBannerPushMsg().getBannerMp4Url())) || TextUtils.isEmpty(sendUserAvatar) || TextUtils.isEmpty(recvUserAvatar)) {
                dismisDialog();
                return;
            }
            // The avatar slot keys come from string resources, so the animation's slot names have
            // to match those strings.
            mBinding.svgGiftBanner.newBuilder()
                    .putImg(getContext().getString(R.string.floatbanner_key1), dataBean.getSendUserAvatar(), 75f, 75f, true)
                    .putImg(getContext().getString(R.string.floatbanner_key2), dataBean.getRecvUserAvatar(), 75f, 75f, true)
                    .showAnim(dataBean.getFullBannerPushMsg().getBannerMp4Url(), dataBean.getFullBannerPushMsg().getSvgUrl());
            FullBannerInfo fullBannerPushMsg = dataBean.getFullBannerPushMsg();
            // The scroll time is taken from the push message as given, with no substitute for 0.
            int duration = fullBannerPushMsg != null ? fullBannerPushMsg.getTextScrollTime() : DURATION_DEFAULT;
            mBinding.tvContent.setScrollSpeed(duration);
            /**
             * 跑马灯
             */
            String content = "";
            String sendUserNick = dataBean.getSendUserNick();
            String recvUserNick = dataBean.getRecvUserNick();
            // White text colour under the "text_color" key. Every highlighted word below shares
            // this single style.
            Pair<String, Object> sendUserMatcher = Pair.create("text_color", Color.parseColor("#FFFFFF"));
            List<Pair<String, Pair<String, Object>>> matchers = new ArrayList<>();
            // The gold-dragon flag wins over the trigger type, and only the sender's nick is
            // highlighted.
            if (dataBean.isGoldDragon()) {
                 content = sendUserNick + " 在房间内召唤了金龙，豪气冲天，快去围观吧！";
                 matchers.add(Pair.create(sendUserNick,sendUserMatcher));
            } else {
                // Trigger type 1 uses a fixed sentence after the sender's nick and highlights only
                // that nick.
                if (dataBean.getTriggerType() == 1) {
                     content = sendUserNick + " 壕刷百万礼物，老板真壕气，牛气冲冲!";
                    matchers.add(Pair.create(sendUserNick,sendUserMatcher));
                } else if (dataBean.getTriggerType() == 2) {
                    // For a whole-mic gift, the fixed label "全麦" replaces the receiver's nick,
                    // both in the sentence and as a highlighted word.
                    if (dataBean.isWholeMicro()) {
                        recvUserNick = "全麦";
                    }
                    // Example: sender "A", room title "R", receiver "B" and gift text "G" give
                    // "劲爆！A 在 R 送给 BG，老板大气，快来围观~". The gift text follows the receiver with no
                    // space.
                    content = "劲爆！" + sendUserNick + " 在 " + dataBean.getRoomTitle() + " 送给 " +
                            recvUserNick + dataBean.getKiMeGift()
                            + "，老板大气，快来围观~";
                    // Three rules, for the sender, the room title and the receiver (or the
                    // whole-mic label), all sharing the same white colour.
                    Pair<String, Pair<String, Object>> sendUserPair = Pair.create(sendUserNick, sendUserMatcher);
                    Pair<String, Pair<String, Object>> roomNamePair = Pair.create(dataBean.getRoomTitle(), sendUserMatcher);
                    Pair<String, Pair<String, Object>> recvUserPair = Pair.create(recvUserNick, sendUserMatcher);
                    matchers.add(sendUserPair);
                    matchers.add(roomNamePair);
                    matchers.add(recvUserPair);
                }
            }
            mBinding.tvContent.setRichText(content, matchers);
            // Fires only for taps outside the animation and the text, which take their own clicks.
            mBinding.root.setOnClickListener(v->{
                dismisDialog();
            });
            mBinding.svgGiftBanner.setOnClickListener(v -> {
                enterRoom();
            });
            mBinding.tvContent.setOnClickListener(v -> {
                enterRoom();
            });
        }
    }

    private void enterRoom() {
        if (dataBean == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        // If the room check fails, the tap ends here.
        if (!EnterRoomUtil.checkRoomAccessible(dataBean.isBlack(), dataBean.isLockRoom(), dataBean.isSkipRoom(), dataBean.getRoomUid()))
            return;
        // Besides the room uid and the fixed 16, this passes the gift id and the bean's two
        // animation URLs.
        EnterRoomUtil.get()
                .enterRoomWithGiftAnimation(getActivity(), dataBean.getRoomUid(), 16,
                        dataBean.getGiftId(), dataBean.getVggUrl(), dataBean.getMpUrl());
    }

    private void startMarqueeText() {
        mBinding.tvContent.setVisibility(View.VISIBLE);
        mCompositeDisposable.add(Observable
                .timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    mBinding.tvContent.scrollText();
                }));
    }


    private SVGADrawable replaceEffect(SVGAVideoEntity videoEntity, List<Bitmap> senderAvatarList, AllServiceGiftProtocol.DataBean dataBean) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(senderAvatarList.get(0), getContext().getString(R.string.floatbanner_key1));
        dynamicEntity.setDynamicImage(senderAvatarList.get(1), getContext().getString(R.string.floatbanner_key2));
        dynamicEntity.setDynamicImage(senderAvatarList.get(2), getContext().getString(R.string.floatbanner_key3));
        return new SVGADrawable(videoEntity, dynamicEntity);
    }

    @Override
    public void dismiss() {
        // Disposes after the base dismissal. The null check covers a dismiss that arrives before
        // onCreate has created the container.
        super.dismiss();
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
        }
    }
}
