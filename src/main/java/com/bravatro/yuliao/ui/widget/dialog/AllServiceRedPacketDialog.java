/*
 * Shows a non-modal top banner announcing a gift red packet from a GiftRedPacketInfo, and clamps
 * its display duration through setDuration. onCreate styles the window and requires the banner
 * message's SVG URL and the sender avatar, dismissing at once otherwise. When both are present it
 * builds a sentence highlighting the sender nick and gift count, scrolls it, and starts an
 * animation carrying the avatar. Tapping the content area records a click, enters the room by the
 * red packet path and dismisses; other taps on the root only dismiss. dismiss disposes the scroll
 * timer.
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

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogRedPacketNotifyBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceRedPacketDialog extends AllServiceBaseDialog {
    /**
     * Scroll speed used when the banner message's text scroll time is 0; separate from the
     * 10-second display default.
     */
    private static final int TEXT_SCROLL_DEFAULT = 7;
    private static final int DURATION_DEFAULT = 10;
    private CompositeDisposable mCompositeDisposable;
    private final GiftRedPacketInfo mData;
    private DialogRedPacketNotifyBinding mBinding;
    /**
     * Kept for the room-entry call made from the content click listener.
     */
    private final Context mContext;

    public AllServiceRedPacketDialog(Context context, GiftRedPacketInfo redPacketInfo) {
        super(context, R.style.FullScreenDialog);
        mData = redPacketInfo;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_packet_notify, null);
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
            // With TOP gravity the banner sits 40dp, converted to pixels, below the top edge.
            lp.y = ScreenUtils.dp2px(40);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);
        }

        String urlSingleUp = mData.getFullBannerPushMsg().getSvgUrl();
        String avatar = mData.getSendAvatar();

        // Both the SVG URL and the sender avatar must be non-empty; otherwise the dialog dismisses
        // without showing anything.
        if (!TextUtils.isEmpty(urlSingleUp) && !TextUtils.isEmpty(avatar)) {
            int duration = mData.getFullBannerPushMsg().getTextScrollTime();
            if (duration == 0) {
                duration = TEXT_SCROLL_DEFAULT;
            }
            mBinding.tvContent.setScrollSpeed(duration);

            String nick = mData.getSendNick();
            // The gift count becomes a string so it can go into the sentence and also serve as a
            // highlighted pair, e.g. 20 becomes "20".
            String num = String.valueOf(mData.getGiftTotalNum());
            String content = "快来抢！ " + nick + " 发放了 " + num + " 个礼物红包，老板大气!  ";
            Pair<String, Pair<String, Object>> pair1 = null;
            Pair<String, Pair<String, Object>> pair2 = null;
            Pair<String, Object> config = Pair.create("text_color",
                    Color.parseColor("#FFFD2F"));

            List<Pair<String, Pair<String, Object>>> pairs = new ArrayList<>();
            pair1 = Pair.create(nick, config);
            pair2 = Pair.create(num, config);
            pairs.add(pair1);
            pairs.add(pair2);


            mBinding.tvContent.setRichText(content, pairs);
            // scrollText runs right away here and again after the one-second timer below.
            mBinding.tvContent.scrollText();
            mBinding.rlContent.setOnClickListener(v -> {
                // The click is uploaded before entry. The entry call gets the room uid, the sender
                // nick and the sender uid, with null as its third argument. The dialog then
                // dismisses right after starting entry.
                UploadPointUtils.uploadClick("gift_red_envelope","g_r_envelop_model_out","enter_room");
                EnterRoomUtil.get().giftRedpackedEnterRoom(mContext, mData.getRoomUid(), null, nick, mData.getSendUid(), true);
                dismisDialog();
            });
            mBinding.root.setOnClickListener(v -> dismisDialog());

            mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mBinding.tvContent.scrollText();
                    }));

            // The avatar fills the "avatar1" key, and showAnim gets the banner MP4 URL first and
            // the SVG URL second.
            mBinding.svgBlindBanner.setLoop(-1);
            mBinding.svgBlindBanner.newBuilder().putImg("avatar1", avatar, 75, 75, true)

                    .showAnim(mData.getFullBannerPushMsg().getBannerMp4Url(), urlSingleUp)
            ;
        }else {
            dismisDialog();
        }
    }

    /**
     * Non-positive values fall back to 10 seconds. Example: setDuration(0) or setDuration(-3)
     * passes 10 to the parent, while setDuration(6) passes 6.
     */
    @Override
    public void setDuration(int duration) {
        super.setDuration(duration > 0 ? duration : DURATION_DEFAULT);
    }


    @Override
    public void dismiss() {
        // The null check covers a dismiss before onCreate; disposing cancels the pending scroll
        // timer.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

}
