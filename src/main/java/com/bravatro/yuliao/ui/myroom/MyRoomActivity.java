/*
 * Shows the user's rooms in three tabs and lets them start the room-creation flow. init registers
 * with EventBus, reads the starting tab and builds the pager, the tab strip and the submit button
 * label; onDestroy unregisters, so the two must stay paired. The submit button and a
 * CreateRoomEvent both go through createRoomDialog, which asks uncertified users to verify their
 * identity and otherwise creates the room. An FmCloseLiveEvent shows the live-end dialog, then
 * posts an FmCloseLiveCloseDialogEvent shortly after.
 */
package com.bravatro.yuliao.ui.myroom;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tordarel.toast.SingleToastUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.xchat_android_core.room.event.FmCloseLiveCloseDialogEvent;
import com.bravatro.xchat_android_core.room.event.FmCloseLiveEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.room.fmroom.NewFmLiveEndDialog;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityMyRoomBinding;
import com.bravatro.yuliao.home.event.CreateRoomEvent;
import com.bravatro.yuliao.home.fragment.MyRoomFragment;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>我的房间</p>
 */
@ActLayoutRes(R.layout.activity_my_room)
public class MyRoomActivity extends BaseBindingActivity<ActivityMyRoomBinding> implements View.OnClickListener {

    /**
     * Tab index taken from the launch intent; it is 0 when the extra is missing.
     */
    private int mPosition;

    /**
     * The position should be 0 to 2 to match the three tabs built in initViews.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MyRoomActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void initPointArgs() {
        // Sets the inherited analytics identifiers for this screen.
        businessModule = "my_room";
        pageName = "my_room";
    }

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so init must run only once per instance.
        EventBus.getDefault().register(this);
        initNewTitleBar("我的房间", true ,false);
        mPosition = getIntent().getIntExtra("position", 0);
        initViews();
    }

    private void initViews() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("收藏");
        tabTitles.add("房主");
        tabTitles.add("管理");

        List<Fragment> fragments = new ArrayList<>();
        // The fragments get types 1, 2 and 3 in tab order, all with the same second argument, and
        // each receives its tab title.
        MyRoomFragment fragmentHome = MyRoomFragment.newInstance(1, 1, tabTitles.get(0));
        MyRoomFragment fragmentFull = MyRoomFragment.newInstance(2, 1, tabTitles.get(1));
        MyRoomFragment fragmentImproper = MyRoomFragment.newInstance(3, 1, tabTitles.get(2));
        fragments.add(fragmentHome);
        fragments.add(fragmentFull);
        fragments.add(fragmentImproper);
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles.toArray(new String[tabTitles.size()])));
        // The limit equals the page count (3), so every tab's fragment is kept alive when
        // switching tabs.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());

        mBinding.tabLayoutIndicator.setTabPadding(DisplayUtils.dp2px(6));
        mBinding.tabLayoutIndicator.setViewPager(mBinding.viewpager, tabTitles.toArray(new String[tabTitles.size()]));
        mBinding.tabLayoutIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab index to the reported element name; an index outside 0 to 2 leaves
                // it null, and nothing is reported.
                String element = null;
                switch (position) {
                    case 0:
                        element = "favorite";
                        break;
                    case 1:
                        element = "room_owner";
                        break;
                    case 2:
                        element = "room_manager";
                        break;
                }
                if (element == null) return;
                uploadClickEvent(element);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Tab 0 is the pager's default page, so only a non-zero position needs an explicit switch;
        // for example, start(ctx, 2) opens the management tab.
        if (mPosition != 0) {
            mBinding.viewpager.setCurrentItem(mPosition);
        }

        //获取我的房间信息
        AvRoomModel.get().requestRoomInfo(String.valueOf(AuthModel.get().getCurrentUid()))
                .compose(bindToDestroy())
                .subscribe(roomInfo -> {
                    // A room id above 0 means the user already has a room; a null room or an id of
                    // 0 shows the create label.
                    if (roomInfo != null && roomInfo.getRoomId() > 0) {
                        mBinding.btnSubmit.setText("我的房间");
                    } else {
                        mBinding.btnSubmit.setText("创建房间");
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Drops rapid repeat taps so the creation flow is not started twice.
                if (ViewUtils.isFastDoubleClick()) {
                    return;
                }

                // Runs the same flow whether the button reads "my room" or "create room"; only the
                // label differs.
                createRoomDialog();

                break;

            case R.id.v_singleroom:
                SingleToastUtil.showToast("敬请期待");
                break;
        }
    }

    /**
     * When the cached user exists and is not certified, a certification tip is shown instead of
     * creating the room. When there is no cached user, the check is skipped and the code goes
     * straight to creation.
     */
    private void createRoomDialog() {
        UserInfo cacheUserInfo = UserModel.get().getCacheLoginUserInfo();
        // 检测是否实名认证
        if (cacheUserInfo != null && !cacheUserInfo.isCertified()) {
            // Without a dialog manager the tap is ignored.
            if (getDialogManager() == null) {
                return;
            }
            // Confirming the tip opens the real-name authentication screen; this code does not
            // create the room afterwards.
            getDialogManager().showTipDialog(getCertificationTips(), getString(R.string.go_to_certification), () -> {
                RealNameAuthenticationActivity.Companion.start(context);
            });
        } else {
            checkAvatarRoomAndCreateRoom();
        }
    }

    /**
     * Delegates straight to createRoom with no further check.
     */
    private void checkAvatarRoomAndCreateRoom() {
        createRoom();
    }

    private SpannableStringBuilder getCertificationTips() {
        String tips = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder builder = new SpannableStringBuilder(tips);
        // Colours the last four characters of the tip in the app colour; for example, a
        // 20-character string gets the span from 16 to 20. The string must be at least four
        // characters long, or setSpan throws.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appColor)), tips.length() - 4, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public void createRoom() {
        // The two 21 values are passed through as given, and this activity is handed in both as
        // the context and as the last argument.
        EnterRoomUtil.get().createRoom(this, AuthModel.get().getCurrentUid(), 21, 21, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets other screens post CreateRoomEvent to run the same certification-then-create flow here,
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomCreateEvent(CreateRoomEvent event) {
        createRoomDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmCloseLiveEvent(FmCloseLiveEvent event) {
        LiveEndInfo info = event.getData();
        // A close event without data shows nothing and posts no follow-up event.
        if (info == null) {
            return;
        }

        // Destroyed on dismiss, so each event builds a fresh dialog instance.
        NewFmLiveEndDialog newFmLiveEndDialog = new NewFmLiveEndDialog(this, info);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(newFmLiveEndDialog)
                .show();
        // Single.timer emits on RxJava's computation scheduler, so this post happens off the main
        // thread about 100 ms after show() returns.
        Single.timer(100, TimeUnit.MILLISECONDS).subscribe(aLong -> EventBus.getDefault().post(new FmCloseLiveCloseDialogEvent()));
    }
}
