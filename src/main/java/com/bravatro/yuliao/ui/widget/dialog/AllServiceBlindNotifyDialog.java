/*
 * Shows a top-of-screen notice when two users are matched in a room scene, combining a banner
 * animation carrying both avatars with a scrolling congratulation line. onCreate configures the
 * window and requires an animation URL plus both avatars, or else calls dismisDialog. It then
 * builds the message with the names, room and scene highlighted, and starts the scroll both
 * immediately and after a one-second timer. Tapping the content area enters the room with the
 * match animation data, and tapping the root calls dismisDialog. dismiss disposes the timer held
 * in mCompositeDisposable.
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

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.databinding.DialogBlindBannerNotifyBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AllServiceBlindNotifyDialog extends AllServiceBaseDialog {

    private DialogBlindBannerNotifyBinding mBinding;
    /**
     * Set once in the constructor; onCreate dereferences it directly, so it must be non-null
     * before the dialog is shown.
     */
    private AllServiceGiftProtocol.DataBean mData;
    private int DURATION_DEFAULT = 7;
    private CompositeDisposable mCompositeDisposable;

    public AllServiceBlindNotifyDialog(Context mContext, AllServiceGiftProtocol.DataBean data) {
        super(mContext, R.style.FullScreenDialog);
        mData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_blind_banner_notify, null);
        // The inherited setContentView wraps this view in a VDHLayout, because this class keeps
        // useSlipSlip at true; the binding is still made on the inflated view itself.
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
            layoutParams.gravity = Gravity.TOP;
            layoutParams.x = 0;
            layoutParams.y = ScreenUtils.dp2px(40);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(layoutParams);
        }
        String svgUrl = mData.getSvga();
        String bannerMp4Url = mData.getBannerMp4Url();
        String avatar1 = mData.getAvatar1();
        String avatar2 = mData.getAvatar2();
        // Example: an SVGA URL with an empty avatar2 still dismisses, while an MP4 URL alone with
        // both avatars proceeds.
        if ((TextUtils.isEmpty(svgUrl) && TextUtils.isEmpty(bannerMp4Url)) || TextUtils.isEmpty(avatar1) || TextUtils.isEmpty(avatar2)) {
            dismisDialog();
            return;
        }

        //设置滚动速率
        int speedDuration = mData.getTextScrollTime() == 0 ? DURATION_DEFAULT : mData.getTextScrollTime();
        mBinding.tvContent.setScrollSpeed(speedDuration);

        String nick1 = mData.getNick1();
        String nick2 = mData.getNick2();

        String roomNo = mData.getRoomErbanNo() + "厅";
        String sceneName = mData.getScene() + "场景";

        // Example: nicks A and B, room number 88 and scene S give "恭喜 A 与 B 在 88厅 成功牵手 S场景", with
        // "A", "B", "88厅" and "S场景" each paired with the same text colour.
        String content = "恭喜 " + nick1 + " 与 " + nick2 + " 在 " + roomNo + " 成功牵手 " + sceneName;
        Pair<String, Object> colorPair = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        List<Pair<String, Pair<String, Object>>> mList = new ArrayList<>();
        Pair<String, Pair<String, Object>> nick1Pair = Pair.create(nick1, colorPair);
        Pair<String, Pair<String, Object>> nick2Pair = Pair.create(nick2, colorPair);
        Pair<String, Pair<String, Object>> roomNoPair = Pair.create(roomNo, colorPair);
        Pair<String, Pair<String, Object>> sceneNamePair = Pair.create(sceneName, colorPair);
        mList.add(nick1Pair);
        mList.add(nick2Pair);
        mList.add(roomNoPair);
        mList.add(sceneNamePair);
        mBinding.tvContent.setRichText(content, mList);
        // Scrolling starts immediately here and is triggered again by the one-second timer below.
        mBinding.tvContent.scrollText();
        mBinding.rlContent.setOnClickListener(v -> {
            if (mData == null) {
                SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
                return;
            }
            if (!EnterRoomUtil.checkRoomAccessible(mData.isBlack(), mData.isLockRoom(), mData.isSkipRoom(), mData.getRoomUid())) {
                return;
            }
            // The room uid, both user uids, the love value and the match SVGA and MP4 URLs are
            // passed on together for the entry animation.
            EnterRoomUtil.get().enterRoomWithBlindAnimation(getActivity(), mData.getRoomUid(), 16, mData.getUid1(), mData.getUid2(),
                    mData.getLoveValue(), mData.getDatingMatchSvgaUrl(), mData.getDatingMatchMp4Url());
        });
        mBinding.root.setOnClickListener(v -> dismisDialog());

        // Kept in the container so that dismiss cancels the second scroll call if it has not yet
        // fired.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mBinding.tvContent.scrollText()));

        mBinding.svgBlindBanner.setLoop(-1);
        // Both avatars are supplied under keys read from string resources, each at 75 by 75,
        // before the animation is started from the MP4 and SVGA URLs.
        mBinding.svgBlindBanner.newBuilder()
                .putImg(getContext().getString(R.string.floatbanner_key1), avatar1, 75, 75, true)
                .putImg(getContext().getString(R.string.floatbanner_key2), avatar2, 75, 75, true)
                .showAnim(mData.getBannerMp4Url(), svgUrl);
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss that happens before onCreate has created the container.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
