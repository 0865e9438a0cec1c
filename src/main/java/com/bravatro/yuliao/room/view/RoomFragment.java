/*
 * Builds the room tab screen: a one-tab indicator over a ViewPager whose only page is a
 * PersonFragment, plus buttons for search, a web activity page, a rank page and creating the
 * user's own room. onFindViews binds the layout and builds the pager. onSetListener reads mBind,
 * so it must run after onFindViews. The create-room button checks the cached login user's
 * certification and either creates the room at once or shows a tip dialog first. RoomPresenter
 * calls back through IRoomView to show or hide a progress dialog and to enter a room by id.
 */
package com.bravatro.yuliao.room.view;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.FragmentRoomBinding;
import com.bravatro.yuliao.home.fragment.PersonFragment;
import com.bravatro.yuliao.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.yuliao.room.adapter.RoomTopIndicatorAdapter;
import com.bravatro.yuliao.room.presenter.RoomPresenter;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.search.HomeSearchActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(RoomPresenter.class)
public class RoomFragment extends BaseMvpFragment<IRoomView, RoomPresenter> implements IRoomView, RoomTopIndicatorAdapter.OnTabItemSelectListener, View.OnClickListener {

    public static final String TAG = "RoomFragment";
    /**
     * Feeds tab titles to the indicator and reports tab taps back through onTabItemSelect.
     */
    private RoomTopIndicatorAdapter indicatorAdapter;
    /**
     * Set in onFindViews and cleared in onDestroyView, so it is only valid while the view exists.
     */
    private FragmentRoomBinding mBind;

    @Override
    public void onFindViews() {
        mBind = FragmentRoomBinding.bind(mView);
        mView.findViewById(R.id.iv_mine_room).setOnClickListener(this);
        mView.findViewById(R.id.iv_rank).setOnClickListener(this);
        initViewPager();
    }

    private void initViewPager() {
        ArrayList<TabInfo> tabInfoArrayList = new ArrayList<>();
        // This list drives both the indicator titles and, through the switch below, the pages. A
        // new tab needs an entry here and a matching case, or it gets a title with no page.
        tabInfoArrayList.add(new TabInfo(-1, "广场"));
        List<Fragment> fragmentList = new ArrayList<>();
        getChildFragmentManager().getFragments();
        // If the child FragmentManager already holds fragments, for example after the view is
        // rebuilt, those are reused as pages rather than creating new PersonFragments beside them.
        if (getChildFragmentManager().getFragments().size() != 0) {
            fragmentList = getChildFragmentManager().getFragments();
        } else {
            for (TabInfo item : tabInfoArrayList) {
                switch (item.getName()) {
                    case "广场":
                        fragmentList.add(new PersonFragment());
                        break;
                }
            }
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Titles come from the same list as the pages, so tab index and page index line up: index
        // 0 is the first title and fragmentList.get(0).
        indicatorAdapter = new RoomTopIndicatorAdapter(getTabTextList(tabInfoArrayList));
        indicatorAdapter.setOnTabItemSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtils.dp2px(10));
        commonNavigator.setRightPadding(ScreenUtils.dp2px(10));
        commonNavigator.setAdapter(indicatorAdapter);
        mBind.miRoomIndicator.setNavigator(commonNavigator);

        mBind.vpRoom.setAdapter(new RoomFragmentPageAdapter(getChildFragmentManager(), fragmentList));
        // Keeps every page alive off screen. With one page the limit is 1.
        mBind.vpRoom.setOffscreenPageLimit(fragmentList.size());
        mBind.vpRoom.setCurrentItem(0);

        // Ties the indicator to the pager so swipes move the indicator.
        ViewPagerHelper.bind(mBind.miRoomIndicator, mBind.vpRoom);
    }


    private List<String> getTabTextList(List<TabInfo> tabClassifyInfoList) {
        List<String> tabTextList = new ArrayList<>();
        for (TabInfo item : tabClassifyInfoList) {
            tabTextList.add(item.getName());
        }
        return tabTextList;
    }

    @Override
    public void onTabItemSelect(int position) {
        // Tab taps and page swipes both end here, keeping the pager on the chosen index.
        mBind.vpRoom.setCurrentItem(position);
    }

    @Override
    public void onSetListener() {
        mBind.tvSearch.setOnClickListener(this);
        mBind.ivToolbarRoomPagerActivity.setOnClickListener(this);

        mBind.vpRoom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forwards swipe selection to the same path as tab taps.
                onTabItemSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_search and iv_toolbar_room_pager_activity are registered in onSetListener;
        // iv_mine_room and iv_rank are registered in onFindViews.
        if (id == R.id.tv_search) {
            HomeSearchActivity.start(mContext);
        } else if (id == R.id.iv_toolbar_room_pager_activity) {
            CommonWebViewActivity.start(mContext, UriProvider.getActivity());
        } else if (id == R.id.iv_mine_room) {
            createRoomDialog();
        } else if (id == R.id.iv_rank) {
            CommonWebViewActivity.start(getActivity(), UriProvider.getPureRank());
        }
    }

    private void createRoomDialog() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // Creates the room directly when no user is cached or the user is already certified; only
        // uncertified users reach the certification check below.
        if (userInfo == null || userInfo.isCertified()) {
            createRoom();
            return;
        }

        int certificationEntrance = CertificationModel.get().getCertificationType();
        // Type 1 offers an OK-only dialog that goes to certification and never creates the room.
        // Type 2 adds a cancel button that falls back to createRoom. Any other value creates the
        // room with no dialog.
        switch (certificationEntrance) {
            case 1: //强制入口
                getDialogManager().showTipDialog(getCertificationTips(), getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                    @Override
                    public void onOk() {
                        RealNameAuthenticationActivity.Companion.start(requireContext());
                    }
                });
                break;
            case 2: //建议入口
                getDialogManager().showTipDialog(getCertificationTips(), getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        RealNameAuthenticationActivity.Companion.start(requireContext());
                    }

                    @Override
                    public void onCancel() {
                        createRoom();
                    }
                });
                break;
            default:
                createRoom();
                break;
        }
    }

    private void createRoom() {
        // Passes the current uid and this fragment to EnterRoomUtil, with the fixed arguments 0
        // and 21 as shown.
        EnterRoomUtil.get().createRoom(getActivity(), AuthModel.get().getCurrentUid(), 0, 21, this);
    }

    private SpannableStringBuilder getCertificationTips() {
        String str = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder spb = new SpannableStringBuilder(str);
        // Colours the last four characters of the tip. The string must be at least four characters
        // long, or the span start is negative.
        spb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor)), str.length() - 4, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spb;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showDialog(String msg) {
        getDialogManager().showProgressDialog(getActivity(), msg);
    }

    @Override
    public void dismissDialog() {
        getDialogManager().dismissDialog();
    }

    @Override
    public void openAVRoomActivity(long roomId) {
        // Called by the presenter with a room id; the fixed arguments 0, 20 and -1 are passed as
        // shown.
        EnterRoomUtil.get().enterRoom(getActivity(), roomId, 0, 20, -1);
    }

    @Override
    public void onDestroyView() {
        // Releases the binding so the fragment does not hold the destroyed views.
        mBind = null;
        super.onDestroyView();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room;
    }

}
