/*
 * Top-of-screen banner announcing a room's rocket to the whole service (dialog_rocket_notify):
 * the rocket animation with the sender's and receiver's avatars and the announcement scrolling
 * over it, the sender's nickname and the room title highlighted. It closes when its root is
 * tapped (the queue closes it after its duration); a tap on the animation or the text enters the
 * room.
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
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.im.custom.bean.AllRoomRocketUpdateAttachment;
import com.bravatro.yuliao.databinding.DialogRocketNotifyBinding;

public class AllServiceRocketNotifyDialog extends AllServiceBaseDialog {
    /**
     * Text scroll setting used when the message's scroll time is 0.
     */
    private static final int DURATION_DEFAULT = 7;
    private DialogRocketNotifyBinding mBinding;
    /**
     * Holds the delayed text-scroll timer, so dismiss can cancel it.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Taken from attachment.allGiftInfo. A null attachment leaves it null, and onCreate then
     * closes the banner.
     */
    private final AllServiceGiftProtocol.DataBean mDataBean;

    public AllServiceRocketNotifyDialog(Context context, AllRoomRocketUpdateAttachment attachment) {
        // FullScreenDialog styles the dialog.
        super(context, R.style.FullScreenDialog);
        this.mDataBean = attachment != null ? attachment.allGiftInfo : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The view's root is the view itself, and DataBindingUtil.bind
        // attaches the binding to it.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rocket_notify, null);
        setContentView(layout.getRootView());
        mBinding = DataBindingUtil.bind(layout);
        // Created before any early return, so dismiss always has a disposable to release once
        // onCreate has run.
        mCompositeDisposable = new CompositeDisposable();
        // The window is made a top strip before the data checks, so even a banner that closes at
        // once uses that window set-up.
        AllServiceNotifyWindows.asTopStrip(getWindow());
        // With no data bean or no banner message there is nothing to show, so the banner closes
        // through dismisDialog.
        if (mDataBean == null || mDataBean.getFullBannerPushMsg() == null) {
            dismisDialog();
            return;
        }
        mBinding.setData(mDataBean);
        String svga = mDataBean.getFullBannerPushMsg().getSvgUrl();
        String mp4 = mDataBean.getFullBannerPushMsg().getBannerMp4Url();
        // The banner needs an svga or an mp4 URL. Without either it closes at once.
        if (TextUtils.isEmpty(svga) && TextUtils.isEmpty(mp4)) {
            dismisDialog();
            return;
        }
        mBinding.svgGiftBanner.setLoop(-1);
        // The sender's and receiver's avatars go into the animation under the keys held in
        // floatbanner_key1 and floatbanner_key2, at 75 by 75.
        mBinding.svgGiftBanner.newBuilder()
                .putImg(getContext().getString(R.string.floatbanner_key1), mDataBean.getSendUserAvatar(), 75f, 75f, true)
                .putImg(getContext().getString(R.string.floatbanner_key2), mDataBean.getRecvUserAvatar(), 75f, 75f, true)
                .showAnim(mp4, svga);
        int scrollTime = mDataBean.getFullBannerPushMsg().getTextScrollTime();
        // Example: a scroll time of 0 becomes 7, and 5 stays 5.
        mBinding.tvContent.setScrollSpeed(scrollTime == 0 ? DURATION_DEFAULT : scrollTime);
        String sendUserNick = mDataBean.getSendUserNick();
        String roomTitle = mDataBean.getRoomTitle();
        // A single highlight spec, text colour #FFF604, is used for both the nickname and the room
        // title.
        Pair<String, Object> highlight = Pair.create("text_color", (Object) Color.parseColor("#FFF604"));
        List<Pair<String, Pair<String, Object>>> list = new ArrayList<>();
        list.add(Pair.create(sendUserNick, highlight));
        list.add(Pair.create(roomTitle, highlight));
        // The sentence reads "nickname in room title lit a rocket, come and watch", with both
        // names highlighted through the list above.
        mBinding.tvContent.setRichText(sendUserNick + " 在 " + roomTitle + " 点燃了火箭，快来围观吧~", list);
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // The text starts scrolling 1 second after the banner opens, on the main thread because it
        // touches the view.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mBinding.tvContent.scrollText()));
        mBinding.tvContent.setOnClickListener(v -> enterRoom());
        mBinding.svgGiftBanner.setOnClickListener(v -> enterRoom());
        // A tap on the root closes the banner. The animation and the text have their own
        // listeners, so taps on them enter the room instead.
        layout.setOnClickListener(v -> dismisDialog());
    }

    private void enterRoom() {
        // Shows the room_cant_jump message when there is no data.
        if (mDataBean == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        // EnterRoomUtil.checkRoomAccessible decides from the room's black, lock and skip flags and
        // its uid. When it returns false, nothing happens.
        if (!EnterRoomUtil.checkRoomAccessible(mDataBean.isBlack(), mDataBean.isLockRoom(),
                mDataBean.isSkipRoom(), mDataBean.getRoomUid())) {
            return;
        }
        EnterRoomUtil.get().enterRoom(getActivity(), mDataBean.getRoomUid(), 0, 16, -1);
    }

    @Override
    public void dismiss() {
        // The timer is disposed after closing, so a pending scroll never runs on a closed banner.
        // The null check covers a dismiss that comes before onCreate.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
