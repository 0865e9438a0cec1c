/*
 * Room message screen shown as a full-screen dialog over a room, with a recent-messages tab and a
 * contacts tab in a ViewPager, plus a strip of visited users above them. onCreate inflates the
 * binding, wires everything in init, and marks the room message screen open in RedPointModel;
 * onDestroy clears that flag. onResume reloads the strip from AttentionModel each time the screen
 * returns. The screen finishes on a matching chat room event or on a tap that reaches the root
 * view.
 */
package com.bravatro.yuliao.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.IBlockGiftDialog;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.ActivityRoomMessageBinding;
import com.bravatro.yuliao.home.adapter.MsgFollowingListAdapter;
import com.bravatro.yuliao.home.fragment.ContactsFragment;
import com.bravatro.yuliao.ui.im.recent.RecentListFragment;
import com.bravatro.yuliao.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.yuliao.user.PersonalHomePageActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:房间消息界面
 */
public class RoomMsgActivity extends BaseActivity implements OnTabSelectListener, IBlockGiftDialog {

    private ActivityRoomMessageBinding mBinding;
    private MsgFollowingListAdapter followingListAdapter;
    /**
     * Title order must match getFragment: index 0 is the recent list and index 1 is contacts.
     * onPageSelected relies on index 1 being contacts.
     */
    private String[] mTitles = {"消息", "联系人"};
    private ViewPagerAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomMsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyleFullScreen();
        mBinding = ActivityRoomMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
        // Set after init and cleared in onDestroy, so the flag is true for as long as this screen
        // exists.
        RedPointModel.getInstance().setRoomMsgOpen(true);
    }

    public void init() {
        List<TabInfo> tabInfoList = new ArrayList<>(2);
        for (int i = 0; i < mTitles.length; i++) {
            tabInfoList.add(new TabInfo(i, mTitles[i]));
        }
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), getFragment(), mTitles);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.tabLayoutMsg.setOnTabSelectListener(this);
        // The limit is larger than the two pages, so neither fragment is torn down when switching
        // tabs.
        mBinding.viewpager.setOffscreenPageLimit(4);
        mBinding.tabLayoutMsg.setViewPager(mBinding.viewpager, mTitles);
        followingListAdapter = new MsgFollowingListAdapter(R.layout.item_msg_following_rv, 109, true);
        mBinding.rvMsgLiveList.setAdapter(followingListAdapter);
        // If the tapped user has a room with a positive id, this enters that room and reports a
        // click; otherwise it opens the user's home page.
        followingListAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitBean fo = (VisitBean) adapter.getData().get(position);
            if (fo != null && fo.getUserInRoom() != null && fo.getUserInRoom().getRoomId() > 0) {
                EnterRoomUtil.get().followEnterRoom(this, fo.getUserInRoom().getUid(), 18, String.valueOf(fo.getUid()), fo.getNick());
                //房间埋点
                UploadPointUtils.uploadClick("chat_m", "chat", "top_follow", Pair.create("be_followed_uid", String.valueOf(fo.getUid())));
            } else {
                PersonalHomePageActivity.startByUserId(this, fo.getUid());
            }
        });
        // 退出房间时关闭本页
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .filter(chatRoomEvent -> chatRoomEvent.getEvent() == 2)
                .subscribe(chatRoomEvent -> finish());
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a switch to the contacts page, index 1, reports a click event.
                if (1 == position) {
                    uploadClickEvent("contact");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Taps that land on the root view itself, rather than on child content, go to onClick and
        // close the screen.
        mBinding.rootView.setOnClickListener(this);
    }

    private List<Fragment> getFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecentListFragment.newInstance(true, true));
        fragments.add(ContactsFragment.Companion.newInstance(false, 5));
        return fragments;
    }

    @Override
    public void onClick(View v) {
        // Every view routed here closes the screen; the root view is the only one registered in
        // this file.
        super.onClick(v);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume so the strip reflects the latest visits. An empty or null list
        // hides both the strip and its divider line; otherwise the adapter data is replaced.
        Disposable disposable = AttentionModel.get().getVisitList().subscribe(fansList -> {
            if (ListUtils.isListEmpty(fansList)) {
                mBinding.rvMsgLiveList.setVisibility(View.GONE);
                mBinding.viewMsgLine.setVisibility(View.GONE);
            } else {
                mBinding.rvMsgLiveList.setVisibility(View.VISIBLE);
                mBinding.viewMsgLine.setVisibility(View.VISIBLE);
                followingListAdapter.setNewData(fansList);
            }
        });
        // The subscription is added to mCompositeDisposable rather than kept in a field.
        mCompositeDisposable.add(disposable);
    }


    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The pager adapter is cleared before super.onDestroy runs.
        if (adapter != null)
            adapter.clear();
        super.onDestroy();
        // Cleared after super.onDestroy, which pairs with the set in onCreate.
        RedPointModel.getInstance().setRoomMsgOpen(false);
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        // Sets the businessModule and pageName fields inherited from BaseActivity for this screen.
        businessModule = "chat_m";
        pageName = "contact";
    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }
}
