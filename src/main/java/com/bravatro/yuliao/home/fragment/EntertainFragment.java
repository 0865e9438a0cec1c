/*
 * Hosts a ViewPager2 of room-list pages, one per tab, with a tab bar linked to it, and measures
 * how long the page stays in view. The tab list comes from HomeModel's cache, from a network
 * fetch, or from fixed lists in channel-limited or check mode. initTab rebuilds the pager and tab
 * bar and stores the list in mTabInfos. Pull-to-refresh, the first visible resume and channel
 * changes do not load data here: they post an EventBus refresh event carrying the current tab's
 * id. Stay time runs from onStart/onResume to onPause/onStop and is uploaded once per interval.
 */
package com.bravatro.yuliao.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.event.ChannelUnrestrictedEvent;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.FragmentEntertainBinding;
import com.bravatro.yuliao.home.event.IHomeEvent;
import com.bravatro.yuliao.home.viewmodel.PersonFragmentVm;
import com.bravatro.yuliao.home.weight.ImageViewPagerIndicator;
import com.bravatro.yuliao.room.adapter.EntertainChildPageAdapter;
import com.bravatro.yuliao.room.view.IRoomView;
import com.bravatro.yuliao.room.view.RoomCommonFragment;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.search.HomeSearchActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles.IndexPagerTitleView;
import com.bravatro.yuliao.utils.GradientDrawableUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：娱乐主页tab
 **/
@ActLayoutRes(R.layout.fragment_entertain)
public class EntertainFragment extends BaseVmFragment<FragmentEntertainBinding, PersonFragmentVm> implements IRoomView, View.OnClickListener {
    public static final String TAG = "EntertainFragment";
    /**
     * Only read in onClick, where a click on the matching top slot is ignored while its bean is
     * null.
     */
    private SquareViewBean.TopBean top1;
    private SquareViewBean.TopBean top2;
    private SquareViewBean.TopBean top3;
    /**
     * Tab list currently shown; null until initTab first runs, and indexed by pager position in
     * getSquareViewData and the page-change callback.
     */
    private List<TabInfo> mTabInfos = null;
    /**
     * Makes the first refresh event fire only once per view; onDestroyView clears it so a
     * recreated view refreshes again.
     */
    private boolean mIsLoaded = false;
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Start of the current visibility interval; 0 means no interval is open.
     */
    private long startTime = 0;

    @Override
    protected PersonFragmentVm creatModel() {
        return new PersonFragmentVm();
    }

    /**
     * Clearing startTime after the upload stops a second upload for the same interval: onPause
     * uploads and clears it, so the onStop that follows sees 0 and skips.
     */
    private void uploadStayPageTime() {
        if (startTime > 0) {
            uploadViewEvent("pb_iresidence_time", CurrentTimeUtils.getCurrentTime() - startTime);
            startTime = 0;
        }
    }

    /**
     * Does nothing while mBinding is null; otherwise autoRefresh fires the refresh listener, which
     * calls getSquareViewData.
     */
    public void refresh() {
        if (null == mBinding)
            return;
        mBinding.swipeRefresh.autoRefresh();
    }

    @Override
    public void onFindViews() {
        // Shows a shimmer placeholder over the root view using the fragment_entertain_ss layout,
        // with a 1000 ms shimmer.
        skeletonScreen = Skeleton.bind(mBinding.mRootView)
                .load(R.layout.fragment_entertain_ss)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show();

        // Only pull-down refresh is used; a refresh just re-posts the current tab's refresh event.
        mBinding.swipeRefresh.setEnableLoadMore(false);
        mBinding.swipeRefresh.setEnableRefresh(true);
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            getSquareViewData();
        });
        StatusBarUtil.StatusBarLightMode(getActivity(), true);
        initViewPager();
        StatusBarUtil.setViewPaddingStatusBarHeight(mBinding.vgTitleBar);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpRoom);

        // The subscription is bound to DESTROY_VIEW, so it must be set up again each time the view
        // is rebuilt, which onFindViews does.
        initRxBus();
    }

    /**
     * true closes and uploads the open interval; false opens a new one.
     */
    private void onHide(boolean hidden) {
        if (hidden) {
            uploadStayPageTime();
        } else {
            startTime = CurrentTimeUtils.getCurrentTime();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment does not post the first refresh; it waits for a later resume while
        // visible.
        if (!mIsLoaded && !isHidden()) {
            getSquareViewData();
            mIsLoaded = true;
        }
        // Restarts the timer even though onStart already set it, so time spent paused is not
        // counted.
        onHide(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        onHide(true);
    }

    @Override
    public void onDestroyView() {
        // Reset before super so the next view's first visible resume posts a refresh again.
        mIsLoaded = false;
        super.onDestroyView();
    }

    //通知当前tab刷新数据
    private void getSquareViewData() {
        // Only the visible tab is told to refresh. Example: with 2 tabs and currentItem 2, no
        // event is posted. The refresh spinner is finished at once and does not wait for the child
        // page to load.
        int currentItem = mBinding.vpRoom.getCurrentItem();
        if (mTabInfos != null && currentItem < mTabInfos.size()) {
            EventBus.getDefault().post(new IHomeEvent.EntertainChildRefreshEvent(mTabInfos.get(currentItem).getId()));
        }
        mBinding.swipeRefresh.finishRefresh();
    }

    private void initRxBus() {
        // On a channel change, the tabs are rebuilt the same way as in initViewPager. In the
        // unlimited case, the cached list is captured before the fetch and is the fallback if the
        // fetch fails. The refresh at the end is posted right after the fetch starts, so it uses
        // whatever mTabInfos holds at that moment.
        RxBus.get().toFlowable(ChannelUnrestrictedEvent.class).
                compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channelLimitEvent -> {
                    ArrayList<TabInfo> cacheTabList = HomeModel.get().getTabInfoList();
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        mBinding.layoutIndicator.setVisibility(View.GONE);
                        initTab(TabInfo.getTabChannelLimit());
                    } else {
                        mBinding.layoutIndicator.setVisibility(View.VISIBLE);
                        HomeModel.get().getMainTabData()
                                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .doOnError(throwable -> initTab(cacheTabList))
                                .subscribe(this::initTab, throwable -> {
                                });
                    }
                    getSquareViewData();
                });
    }

    private void initViewPager() {
        ArrayList<TabInfo> cacheTabList = HomeModel.get().getTabInfoList();
        // In channel-limited mode the indicator is hidden and the method returns before the
        // page-change callback is registered, so tab selections are not reported in that mode.
        if (AppUpgradeHelper.isIsChannelLimit()) {
            mBinding.layoutIndicator.setVisibility(View.GONE);
            initTab(TabInfo.getTabChannelLimit());
            return;
        } else {
            mBinding.layoutIndicator.setVisibility(View.VISIBLE);
        }
        // An empty cache triggers a fetch that falls back to the default list on error. A
        // non-empty cache is used directly, unless check mode replaces it with the check-version
        // list.
        if (ListUtils.isListEmpty(cacheTabList)) {
            ArrayList<TabInfo> tabDefaultList = TabInfo.getMsTabDefaultList();
            HomeModel.get().getMainTabData()
                    .compose(bindToDestroy())
                    .doOnError(throwable -> initTab(tabDefaultList))
                    .subscribe(tabInfoList -> {
                        initTab(tabInfoList);
                    }, throwable -> {
                    });
        } else {
            initTab(BasicConfig.INSTANCE.isCheck() ? TabInfo.getTabCheckVersion() : cacheTabList);
        }
        // Each page selection uploads a click event named "<tab id>_top"; getOrNull skips
        // positions past the end of the list.
        mBinding.vpRoom.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabInfo tabInfo = CollectionsKt.getOrNull(mTabInfos, position);
                if (tabInfo == null) {
                    return;
                }
                EntertainFragment.this.uploadClickEvent(mTabInfos.get(position).getId() + "_top");
            }
        });
    }

    /**
     * Each call replaces mTabInfos and sets a fresh adapter, so every child page is recreated. The
     * tab bar counts and titles from the same list, which keeps positions aligned. An empty list
     * leaves no pages and the offscreen limit unchanged.
     */
    private void initTab(ArrayList<TabInfo> mTabInfoList) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        mTabInfos = mTabInfoList;
        List<EntertainChildPageAdapter.PagerContent> contents = new ArrayList<>();
        for (TabInfo tabInfo : mTabInfoList) {
            contents.add(getFragment(tabInfo));
        }

        EntertainChildPageAdapter pagerAdapter = new EntertainChildPageAdapter(contents, this);
        getBinding().vpRoom.setAdapter(pagerAdapter);

        //设置指示器和ViewPager联动
        try {
            CommonNavigator mCommonNavigator = new CommonNavigator(mContext);
            mCommonNavigator.setSkimOver(true);
            mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return ListUtils.getListSize(mTabInfoList);
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    IndexPagerTitleView indexPagerTitleView = new IndexPagerTitleView(context);
                    indexPagerTitleView.setNormalColor(Color.parseColor("#9EA3BB"));
                    indexPagerTitleView.setSelectedColor(Color.parseColor("#081250"));
                    indexPagerTitleView.setSelectedBgDrawable(ContextCompat.getDrawable(BasicConfig.INSTANCE.getAppContext(), R.drawable.indicator_index_select_bg));
                    // Unselected titles get a transparent background with corner radius 15.
                    indexPagerTitleView.setNormalBgDrawable(GradientDrawableUtils.create(R.color.transparent, 15));//transparent
                    indexPagerTitleView.getTextView().setTextSize(14);
                    indexPagerTitleView.getTextView().setText(mTabInfoList.get(index).getName());
                    indexPagerTitleView.getImageView().setVisibility(View.GONE);
                    indexPagerTitleView.setOnClickListener(view -> {
                        // Tapping a title selects its page; ViewPagerHelper then moves the tab bar
                        // to match.
                        getBinding().vpRoom.setCurrentItem(index);
                    });
                    // The first title gets 15 dp of left padding and the last gets 15 dp of right
                    // padding. With a single tab both checks match, and the second setPadding
                    // overwrites the first, so only the right padding remains.
                    if (index == 0) {
                        indexPagerTitleView.getOutRootView().setPadding(ScreenUtils.dp2px(15), 0, 0, 0);
                    }
                    if (index == (mTabInfoList.size() - 1)) {
                        indexPagerTitleView.getOutRootView().setPadding(0, 0, ScreenUtils.dp2px(15), 0);
                    }
                    return indexPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    ImageViewPagerIndicator indicator = new ImageViewPagerIndicator(context);
                    return null;
                }
            });
            getBinding().magicIndicator.setNavigator(mCommonNavigator);

            // Keeps every page alive: with 4 tabs the limit is 3. With one tab the value is 0,
            // which ViewPager2 rejects, so the default is kept.
            int offscreenPageLimit = contents.size() - 1;
            if (offscreenPageLimit > 0) {
                getBinding().vpRoom.setOffscreenPageLimit(offscreenPageLimit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A name containing "收藏" wins over the type. Otherwise type 4 and type 5 get their own page
     * classes, and every other type uses RoomCommonFragment. Those three special pages label
     * themselves name + "_tab", while the common page gets the plain name. Example: a type-4 tab
     * named "收藏" becomes RoomFavorFragment.
     */
    private EntertainChildPageAdapter.PagerContent getFragment(TabInfo tabInfo) {
        if (tabInfo.getName().contains("收藏")) {
            return new EntertainChildPageAdapter.PagerContent(RoomFavorFragment.class, tabInfo.getId(), tabInfo.displayMode, tabInfo.getName() + "_tab");
        } else {
            switch (tabInfo.getType()) {
                case 4: {
                    return new EntertainChildPageAdapter.PagerContent(NewRoomRecommendFragment.class, tabInfo.getId(), tabInfo.displayMode, tabInfo.getName() + "_tab");
                }

                case 5: {
                    return new EntertainChildPageAdapter.PagerContent(RoomHotFragment.class, tabInfo.getId(), tabInfo.displayMode, tabInfo.getName() + "_tab");
                }

                default: {
                    return new EntertainChildPageAdapter.PagerContent(RoomCommonFragment.class, tabInfo.getId(), tabInfo.displayMode, tabInfo.getName());
                }
            }
        }
    }


    @Override
    public String getBusinessModule() {
        return "party_b";
    }

    @Override
    public String getPageName() {
        return "party";
    }

    @Override
    public void showDialog(String content) {
        // With no dialog manager, the progress dialog is skipped.
        if (getDialogManager() == null) {
            return;
        }
        getDialogManager().showProgressDialog(getActivity(), content);
    }

    @Override
    public void openAVRoomActivity(long roomId) {
        // Enters by room id with the fixed arguments 0, 9 and -1.
        EnterRoomUtil.get().enterRoom(getActivity(), roomId, 0, 9, -1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_search:
            case R.id.vg_search: {
                // Opens search with request code 103.
                HomeSearchActivity.start(mContext, this, 103);
                uploadClickEvent("search_bar_1", "search_1");
                break;
            }
            case R.id.img_rank:
                uploadClickEvent("start_list");
                CommonWebViewActivity.start(getActivity(), UriProvider.getPureRank());
                break;

            // The image and the name of a top slot share one handler.
            case R.id.tp1:
            case R.id.tv_tp1_name: {
                if (top1 == null) {
                    return;
                }
                enterRoomInTop(top1, 6);
                uploadClickEvent("popular_recommendations", "click_to_enter", UploadPointUtils.pair2ParamMap(getRoomPair(top1.getUid())));
                break;
            }
            case R.id.tp2:
            case R.id.tv_tp2_name: {
                if (top2 == null) {
                    return;
                }
                enterRoomInTop(top2, 6);
                uploadClickEvent("popular_recommendations", "click_to_enter", UploadPointUtils.pair2ParamMap(getRoomPair(top2.getUid())));
                break;
            }
            case R.id.tp3:
            case R.id.tv_tp3_name: {
                if (top3 == null) {
                    return;
                }
                enterRoomInTop(top3, 6);
                uploadClickEvent("popular_recommendations", "click_to_enter", UploadPointUtils.pair2ParamMap(getRoomPair(top3.getUid())));
                break;
            }
            case R.id.iv_mine_room: {
                uploadClickEvent("party", "my_room_1");
                createRoomDialog();
                break;
            }
        }
    }

    /**
     * The uid string is converted with JavaUtil.str2long; enterRoom ignores a uid that converts to
     * 0.
     */
    private void enterRoomInTop(SquareViewBean.TopBean ui, int source) {
        if (ui == null) {
            return;
        }
        enterRoom(JavaUtil.str2long(ui.getUid()), ui.getAvatar(), source);
    }

    private void enterRoom(long roomUid, String cover, int source) {
        if (roomUid == 0)
            return;

        EnterRoomUtil.get().enterRoom(getActivity(), roomUid, 2, source, -1, cover);
    }

    @Override
    public void onStart() {
        // Opens a stay interval; onStop closes it.
        super.onStart();
        startTime = CurrentTimeUtils.getCurrentTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        uploadStayPageTime();
    }

    /**
     * 根据认证状态创建房间
     */
    private void createRoomDialog() {
        // A missing user or a certified user creates the room directly. For an uncertified user,
        // certification type 1 only offers the verification screen, type 2 also lets Cancel create
        // the room anyway, and other types create the room directly. With no dialog manager, types
        // 1 and 2 do nothing.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && !userInfo.isCertified()) {
            switch (CertificationModel.get().getCertificationType()) {
                case 1: {
                    if (getDialogManager() == null) {
                        return;
                    }
                    getDialogManager().showCertificationTips(new DialogManager.AbsOkDialogListener() {
                        @Override
                        public void onOk() {
                            RealNameAuthenticationActivity.Companion.start(requireContext());
                        }
                    });
                    break;
                }

                case 2: {
                    if (getDialogManager() == null) {
                        return;
                    }
                    getDialogManager().showCertificationTips(new DialogManager.OkCancelDialogListener() {

                        @Override
                        public void onCancel() {
                            createRoom();
                        }

                        @Override
                        public void onOk() {
                            RealNameAuthenticationActivity.Companion.start(requireContext());
                        }
                    });
                    break;
                }

                default: {
                    createRoom();
                }
            }
        } else {
            createRoom();
        }
    }


    /**
     * 创建房间
     */
    private void createRoom() {
        // Creates a room for the current uid with the fixed arguments 0 and 21, passing this
        // fragment as the IRoomView callback.
        EnterRoomUtil.get().createRoom(getActivity(), AuthModel.get().getCurrentUid(), 0, 21, this);
    }

}
