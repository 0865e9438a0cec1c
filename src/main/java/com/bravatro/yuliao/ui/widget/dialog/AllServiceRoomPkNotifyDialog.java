/*
 * Top-of-screen banner announcing a room PK to the whole service (dialog_pk_notify): the PK
 * animation with both sides' avatars and the notice text scrolling over it, the two nicknames
 * highlighted. It closes when its root is tapped (the queue closes it after its duration); a tap
 * on the animation or the text enters the PK's room.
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

import com.bravatro.xchat_android_core.room.multi_room_pk.bean.PkNotifyInfo;
import com.bravatro.yuliao.databinding.DialogPkNotifyBinding;

public class AllServiceRoomPkNotifyDialog extends AllServiceBaseDialog {
    /**
     * Fallback scroll time for when the info gives 0, so the text always gets a non-zero speed.
     */
    private static final int DURATION_DEFAULT = 7;
    private DialogPkNotifyBinding mBinding;
    /**
     * Holds the delayed scroll-start timer so dismiss can cancel it. It is created in onCreate, so
     * it is null until then.
     */
    private CompositeDisposable mCompositeDisposable;
    private final PkNotifyInfo mNotifyInfo;

    public AllServiceRoomPkNotifyDialog(Context context, PkNotifyInfo notifyInfo) {
        super(context, R.style.FullScreenDialog);
        this.mNotifyInfo = notifyInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so getRootView on the next line returns this same view.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pk_notify, null);
        setContentView(layout.getRootView());
        mBinding = DataBindingUtil.bind(layout);
        mCompositeDisposable = new CompositeDisposable();
        AllServiceNotifyWindows.asTopStrip(getWindow());
        // With no info nothing is bound and no click listener is set. enterRoom repeats this check
        // and shows a toast.
        if (mNotifyInfo == null) {
            return;
        }
        mBinding.setNotifyData(mNotifyInfo);
        // Either an SVGA or an MP4 source is enough. With neither, dismisDialog is called at once,
        // and it acts only while the dialog is showing.
        if (TextUtils.isEmpty(mNotifyInfo.getSvga()) && TextUtils.isEmpty(mNotifyInfo.getBannerMp4Url())) {
            dismisDialog();
            return;
        }
        mBinding.svgPkBanner.setLoop(-1);
        // Both avatars go into the animation under the two keys from string resources, then
        // showAnim gets the MP4 URL and the SVGA source together.
        mBinding.svgPkBanner.newBuilder()
                .putImg(getContext().getString(R.string.floatbanner_key1), mNotifyInfo.getAvatar(), 75f, 75f, true)
                .putImg(getContext().getString(R.string.floatbanner_key2), mNotifyInfo.getTargetAvatar(), 75f, 75f, true)
                .showAnim(mNotifyInfo.getBannerMp4Url(), mNotifyInfo.getSvga());
        // Example: a getTextScrollTime() of 0 gives setScrollSpeed(7), and 12 gives
        // setScrollSpeed(12).
        int scrollTime = mNotifyInfo.getTextScrollTime() == 0 ? DURATION_DEFAULT : mNotifyInfo.getTextScrollTime();
        mBinding.tvContent.setScrollSpeed(scrollTime);
        // One highlight style, the colour under the "text_color" key, is shared by both nick
        // entries.
        Pair<String, Object> highlight = Pair.create("text_color", (Object) Color.parseColor("#FFF604"));
        List<Pair<String, Pair<String, Object>>> list = new ArrayList<>();
        // A nick is highlighted only when it is non-empty. With both nicks empty the list is
        // empty, and setRichText gets the content with no highlights.
        if (!TextUtils.isEmpty(mNotifyInfo.getNick())) {
            list.add(Pair.create(mNotifyInfo.getNick(), highlight));
        }
        if (!TextUtils.isEmpty(mNotifyInfo.getTargetNick())) {
            list.add(Pair.create(mNotifyInfo.getTargetNick(), highlight));
        }
        // The content is passed as it is; the nicks go only into the highlight list, not into the
        // text.
        mBinding.tvContent.setRichText(mNotifyInfo.getContent(), list);
        mBinding.tvContent.setVisibility(View.VISIBLE);
        // Scrolling starts one second after creation and is observed on the main thread because it
        // touches a view. The disposable joins the composite, so dismiss cancels it if the banner
        // closes first.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mBinding.tvContent.scrollText()));
        // Taps on the text or the animation enter the room, while a tap anywhere else on the root
        // closes the banner.
        mBinding.tvContent.setOnClickListener(v -> enterRoom());
        mBinding.svgPkBanner.setOnClickListener(v -> enterRoom());
        mBinding.root.setOnClickListener(v -> dismisDialog());
    }

    /**
     * With no info it shows the cannot-jump toast. When checkRoomAccessible returns false for the
     * black, lock and skip flags and the room uid, it stops here. Otherwise EnterRoomUtil enters
     * the room from the dialog's activity.
     */
    private void enterRoom() {
        if (mNotifyInfo == null) {
            SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
            return;
        }
        if (!EnterRoomUtil.checkRoomAccessible(mNotifyInfo.isBlack(), mNotifyInfo.isLockRoom(),
                mNotifyInfo.isSkipRoom(), mNotifyInfo.getRoomUid())) {
            return;
        }
        EnterRoomUtil.get().enterRoom(getActivity(), mNotifyInfo.getRoomUid(), 0, 16, -1);
    }

    /**
     * Disposes after super.dismiss so a pending scroll timer cannot fire on a closed banner. The
     * null check covers a dismiss that runs before onCreate has made the composite.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
