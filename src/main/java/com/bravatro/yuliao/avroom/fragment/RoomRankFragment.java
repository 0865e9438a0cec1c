/*
 * Shows a full dialog of room lists in a ViewPager with a tab strip: online users, room guests,
 * two RoomRankListFragment rankings and, in FM-type rooms, a guardian ranking. getFragmentList and
 * getTitleList build matching lists from the same room-type check, so page and title indices line
 * up. The room type from newInstance goes to the two user-list pages. The dialog registers with
 * EventBus in onCreate and closes itself when a GiftExhibitionHallSendEvent arrives; it
 * unregisters in onDestroyView. show is overridden to add the fragment only when no fragment with
 * the same tag exists.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.BasicConfig;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallSendEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.FragmentRoomRankBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间榜单、在线用户弹窗
 */
public class RoomRankFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Argument key for the room type, read back in onCreate.
     */
    public static final String ROOM_TYPE = "room_type";
    private FragmentRoomRankBinding mBinding;
    private ViewPagerAdapter adapter;
    private String[] mTitleList;
    private Window mWindow;
    private Dialog mDialog;
    private int mRoomType;
    /**
     * The icon placed on the last tab when mIsShowGoldBeanRank is set. Its alpha switches between
     * 0 and 255 as that tab is left or selected.
     */
    private Drawable mGoldBeanDrawable;
    //是否展示金豆榜单
    private boolean mIsShowGoldBeanRank;

    public static RoomRankFragment newInstance(int roomType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ROOM_TYPE, roomType);
        RoomRankFragment roomRankFragment = new RoomRankFragment();
        roomRankFragment.setArguments(bundle);
        return roomRankFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);
        // The isRegistered check avoids the exception EventBus raises when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        // Without arguments, mRoomType stays 0.
        if (bundle != null) {
            mRoomType = bundle.getInt(ROOM_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room_rank, container);
        mBinding = DataBindingUtil.bind(view);
        // Gives the layout binding this fragment as its click listener, so clicks it wires up
        // reach onClick below.
        mBinding.setClick(this);
        initData();
        initView();
        return mBinding.getRoot();
    }

    private void initData() {
        if (!AvRoomDataManager.get().isHomePartyRoom() && !AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTeamPkRoom() && !AvRoomDataManager.get().isAuctionRoom() &&
                !AvRoomDataManager.get().isFmAndFmPkRoom() && !AvRoomDataManager.get().isFmCarouselRoom() && !AvRoomDataManager.get().isFmAvatarRoom()) {
            AvRoomDataManager.get().isTheOneRoom();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Switches the window animation to a fade when stopping, replacing the slide-from-right
        // animation that onStart set.
        ImmersionBar.with(this)
                .removeSupportAllView();
        if (mWindow != null) {
            mWindow.setWindowAnimations(R.style.alphaAnimation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first onStart configures the dialog; later starts keep the cached dialog and
        // window.
        if (mDialog == null) {
            mDialog = getDialog();
            mDialog.setCanceledOnTouchOutside(true);
            mWindow = mDialog.getWindow();
            mWindow.setWindowAnimations(R.style.RightAnimation);
        }
    }

    private void initView() {
        UploadPointUtils.uploadView("room", "room_list", "");
        adapter = new ViewPagerAdapter(getChildFragmentManager(), getFragmentList(), getTitleList());
        mTitleList = getTitleList();
        mBinding.vpRoomRank.setAdapter(adapter);
        // The offscreen limit equals the page count, so every page stays alive once it has been
        // created.
        mBinding.vpRoomRank.setOffscreenPageLimit(getFragmentList().size());
        mBinding.stlRoomRank.setViewPager(mBinding.vpRoomRank, mTitleList);
        // The gold-bean icon goes on the last tab and starts invisible; onPageSelected shows it
        // only while that tab is current.
        if (mIsShowGoldBeanRank) {
            TextView titleView = mBinding.stlRoomRank.getTitleView(mTitleList.length - 1);
            if (titleView != null) {
                mGoldBeanDrawable = ContextCompat.getDrawable(BasicConfig.INSTANCE.getAppContext(), R.drawable.room_ic_question_gold_bean);
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, mGoldBeanDrawable, null);
                mGoldBeanDrawable.setAlpha(0);
                titleView.setOnTouchListener((v, event) -> {
                    Drawable drawable = titleView.getCompoundDrawables()[2];
                    if (drawable != null && drawable.getAlpha() != 0) {
                        event.getAction();
                    }
                    return false;
                });
            }
        }
        mBinding.vpRoomRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // While the last tab is selected and its icon shows, the indicator margins become
                // -9 and 9. Any other tab resets them to zero.
                if (mIsShowGoldBeanRank && mGoldBeanDrawable != null) {
                    if (position == mTitleList.length - 1) {
                        mGoldBeanDrawable.setAlpha(255);
                        mBinding.stlRoomRank.setIndicatorMargin(-9, 0, 9, 0);
                    } else {
                        mGoldBeanDrawable.setAlpha(0);
                        mBinding.stlRoomRank.setIndicatorMargin(0, 0, 0, 0);
                    }
                }
                // The guest description link shows only on a page whose title contains 贵宾, which
                // is the second page in both title lists.
                if (mTitleList[position].contains("贵宾")) {
                    mBinding.tvGuestDesc.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvGuestDesc.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.stlRoomRank.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A selection of the last tab is reported as a gold-bean list click only when that
                // tab exists for the gold-bean rank.
                if (mIsShowGoldBeanRank && position == mTitleList.length - 1) {
                    UploadPointUtils.uploadClick("room", "room_list", "golden_beans_list");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * The order must match getTitleList, and each call builds new fragment instances.
     */
    private ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> list = new ArrayList<>();
        // FM-type rooms get a fifth guardian page. The ranking pages take 1 and then 0, in the
        // same positions as the 贡献榜 and 魅力榜 titles.
        if (AvRoomDataManager.get().isFmTypeRoom()) {
            list.add(OnlineUserFragment.newInstance(mRoomType));
            list.add(GuestUsersFragment.newInstance(mRoomType));
            list.add(RoomRankListFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_EXPERT));
            list.add(RoomRankListFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_CHARM));
            list.add(new RoomGuardianRankFragment());
        } else {
            list.add(OnlineUserFragment.newInstance(mRoomType));
            list.add(GuestUsersFragment.newInstance(mRoomType));
            list.add(RoomRankListFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_EXPERT));
            list.add(RoomRankListFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_CHARM));
        }
        return list;
    }

    private String[] getTitleList() {
        List<String> list = new ArrayList<>();
        if (AvRoomDataManager.get().isFmTypeRoom()) {
            list.add("在线用户");
            list.add("房间贵宾");
            list.add("贡献榜");
            list.add("魅力榜");
            list.add("守护榜");
        } else {
            list.add("在线用户");
            list.add("房间贵宾");
            list.add("贡献榜");
            list.add("魅力榜");
        }
        return list.toArray(new String[list.size()]);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            dismiss();
        } else if (v.getId() == R.id.tv_guest_desc) {
            CommonWebViewActivity.start(getActivity(), UriProvider.getGuestDesc());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Skips the add when the tag is already present, so the dialog is not shown twice.
        // commitAllowingStateLoss lets the add go through after state has been saved.
        if (manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // The pager adapter is cleared and EventBus is unregistered here, so a dismissed dialog no
        // longer gets close events.
        if (adapter != null)
            adapter.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 关闭房间榜单弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftExhibitionHallSendEvent(GiftExhibitionHallSendEvent event) {
        // The MAIN thread mode means dismiss always runs on the UI thread, whichever thread posted
        // the event; the event may come while the host is stopped, so state loss is allowed.
        dismissAllowingStateLoss();
    }
}
