/*
 * Shows one tab's room list in a three-span grid: a "我的足迹" group built from recently seen rooms,
 * then a "热门推荐" group built from the party-interact rooms. refreshData zips a page request with a
 * seen-room request, rebuilds mData through getList and hands it to HomeAdapter. pageNum advances
 * after each success and cycles through 1 to 6. A load is started on the first resume while
 * visible, on pull-to-refresh, on login when the list is still empty, and on a refresh event for
 * this tab, which also resets the page to 1. A skeleton placeholder and a header animation cover
 * the first load and end on success or failure alike.
 */
package com.bravatro.yuliao.home.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Pair;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordarel.utils.ScreenUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.home.bean.PartyRecommendInfo;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FragmentNewRoomRecommendBinding;
import com.bravatro.yuliao.home.adapter.HomeAdapter;
import com.bravatro.yuliao.home.dialog.PartyInviteDialogFragment;
import com.bravatro.yuliao.home.event.IHomeEvent;
import com.bravatro.yuliao.home.viewmodel.RoomRecommendVm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 娱乐推荐Fragment
 */
@ActLayoutRes(R.layout.fragment_new_room_recommend)
public class NewRoomRecommendFragment extends BaseVmFragment<FragmentNewRoomRecommendBinding, RoomRecommendVm> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * CP坑位最大数量限制
     */
    public static final int CP_ITEM_MAX_SIZE = 5;

    /**
     * 标签id
     */
    private int mTabID;

    /**
     * 显示模式，2 为双列
     */
    private int displayMode;

    /**
     * 标签名称
     */
    private String mTabName;

    /**
     * EmptyView
     */
    private EmptyView mEmptyView;

    /**
     * 数据
     */
    private List<HomeItem> mData = new ArrayList<>();
    private GridLayoutManager mLayoutManager;

    private HomeAdapter mHomeAdapter;
    /**
     * Makes only the first resume while visible start a load; onDestroyView resets it so a
     * recreated view loads again.
     */
    private boolean mIsLoaded = false;

    /**
     * Page passed to getPartyInteract; starts at 1, goes up after each successful refresh and
     * wraps from 7 back to 1.
     */
    private int pageNum = 1;

    @Override
    protected RoomRecommendVm creatModel() {
        return new RoomRecommendVm();
    }

    /**
     * 创建实例
     *
     * @param tabId 标签id
     * @param type  显示模式
     * @param name  标签名称
     * @return 新的Fragment
     */
    public static NewRoomRecommendFragment newInstance(int tabId, int type, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("displayMode", type);
        bundle.putString("tab_name", name);
        NewRoomRecommendFragment Fragment = new NewRoomRecommendFragment();
        Fragment.setArguments(bundle);
        return Fragment;
    }

    /**
     * Stays null until onFirstVisible runs, which is why skeletonScreenHide checks it.
     */
    private ViewSkeletonScreen skeletonScreen;

    /**
     * init arguments
     */
    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (null != bundle) {
            mTabID = bundle.getInt("tab_id");
            displayMode = bundle.getInt("displayMode");
            // getInt returns 0 for an absent key, so missing or non-positive modes fall back to 2.
            if (displayMode <= 0) {
                displayMode = 2;
            }
            mTabName = bundle.getString("tab_name");
        } else {
            // Without arguments the tab id is -1, and the party-invite lookup and tab refresh
            // events then use -1.
            mTabID = -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //第一次可显示才加载
        if (!mIsLoaded && !isHidden()) {
            refreshData();
            mIsLoaded = true;
        }
        // Runs on every resume, not only the first, so the invite dialog can appear whenever
        // canShow allows it for this tab.
        checkPartyInvite();
    }

    /**
     * 检查是否有派对邀请
     */
    private void checkPartyInvite() {
        final String tabId = String.valueOf(mTabID);
        if (PartyInviteDialogFragment.Companion.canShow(tabId)) {
            // Result and error arrive together in the BiConsumer; a failed request leaves result
            // null and is silently ignored.
            HomeModel.get().getPartyInviteInfo(String.valueOf(mTabID))
                    .compose(bindToLifecycle())
                    .subscribe(new BiConsumer<ServiceResult<PartyInviteInfo>, Throwable>() {
                        @Override
                        public void accept(ServiceResult<PartyInviteInfo> result, Throwable throwable) throws Exception {
                            if (null != result && result.isSuccess()) {
                                PartyInviteInfo info = result.getData();
                                if (null != result.getData()) {
                                    PartyInviteDialogFragment.Companion.show(getChildFragmentManager(), info, tabId);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * login event
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loadData();
    }

    /**
     * load data
     */
    public void loadData() {
        // Reloads only once the adapter exists and holds nothing, so a login never replaces a list
        // already on screen.
        if (null != mHomeAdapter && ListUtils.isListEmpty(mHomeAdapter.getData())) {
            refreshData();
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();

        // Covers flRoot with a shimmer of 1000 ms that stays until the first refresh succeeds or
        // fails.
        skeletonScreen = Skeleton.bind(mBinding.flRoot)
                .load(R.layout.fragment_entertain_recommend_ss)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show();
    }

    /**
     * find views
     */
    @Override
    public void onFindViews() {
        // Paired with the unregister in onDestroyView, so events are received only while this view
        // exists.
        EventBus.getDefault().register(this);
        mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mBinding.rvRoomList.setLayoutManager(mLayoutManager);

        mHomeAdapter = new HomeAdapter(getActivity(), mData);
        mHomeAdapter.setSource(8);
        mHomeAdapter.setTabId(mTabID);
        mHomeAdapter.tabName = mTabName;
        mHomeAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            HomeItem item = mHomeAdapter.getItem(position);
            // 普通房间单个宽度为 1或3
            if (item != null && (item.getItemType() == 2 ||
                    item.getItemType() == 7)) {
                // In mode 2, item types 2 and 7 take one of the three spans, so up to three share
                // a row; in any other mode they fill the row.
                if (displayMode == 2) {
                    return 1;
                } else {
                    return gridLayoutManager.getSpanCount();
                }
            }

            // Every other type, including group titles and the type 4 items from getList, fills
            // the whole row.
            return gridLayoutManager.getSpanCount();
        });

        mEmptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setText("暂时没有派对，晚点再来看看吧~");
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80));
        mHomeAdapter.setFooterView(getLayoutInflater().inflate(R.layout.layout_recommend_footer, null));
        mHomeAdapter.setEmptyView(mEmptyView);
        mBinding.rvRoomList.setAdapter(mHomeAdapter);

        // Resetting the flag lets translationEnd play once for each new view; until then the list
        // sits 80dp lower while the header frames run.
        showedAnim = false;
        AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.headImage.getDrawable();
        animationDrawable.start();
        mBinding.rvRoomList.setTranslationY(ScreenUtils.dp2px(80));
    }

    private boolean showedAnim;
    /**
     * Slides the header up 80dp and the list back to 0, stopping the frame animation once the
     * header finishes; the flag keeps repeated refreshes from replaying it.
     */
    private void translationEnd() {
        if (!showedAnim) {
            showedAnim = true;
            mBinding.headImage.animate()
                    .translationY(-ScreenUtils.dp2px(80))
                    .withEndAction(() -> {
                        AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.headImage.getDrawable();
                        animationDrawable.stop();
                    })
                    .start();
            mBinding.rvRoomList.animate().translationY(0).start();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes away so the next onResume on a new view loads again.
        mIsLoaded = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 将足迹数据和普通娱乐房合并成一组
     *
     * @param seens   我的足迹
     * @param heats   热门房间（未使用）
     * @param normals 普通房间
     * @return 列表数据
     */
    private List<HomeItem> getList(List<AttentionRoomInfo> seens, List<FunRoomInfo> heats, List<FunRoomInfo> normals) {
        // For example, 2 seen rooms and 3 normal rooms give: a title, one type 11 item holding
        // both seen rooms, a second title, and three type 4 items, which makes 6 items. heats is
        // never read, and the hot title is added even when normals is empty.
        List<HomeItem> temps = new ArrayList<>();

        if (ListUtils.isListNonEmpty(seens)) {
            temps.add(HomeItem.createGroupTitleHomeItem("我的足迹"));

            HomeItem item = new HomeItem(11);
            item.setSeenRooms(seens);
            item.setTypeTitle("seens");
            temps.add(item);
        }

        temps.add(HomeItem.createGroupTitleHomeItem("热门推荐"));

        /**
         * 普通房间
         */
        if (ListUtils.isListNonEmpty(normals)) {
            for (int index = 0; index < normals.size(); index++) {
                // Each normal room gets its own item, so each one takes its own grid cell.
                HomeItem item = new HomeItem(getItemType());
                item.setExpose(normals.get(index));
                item.setTypeTitle("interaction");
                temps.add(item);
            }
        }

        return temps;
    }

    private int getItemType() {
        return 4;
    }

    /**
     * 请求数据
     */
    private void refreshData() {
        // zipWith emits only once both the page request and the seen-room request succeed. first
        // holds the PartyRecommendInfo and second holds the seen list. An error from either
        // request goes to doOnError.
        HomeModel.get()
                .getPartyInteract(pageNum, 100)
                .zipWith(HomeModel.get().getSeenRoomList(1, 10, true), Pair::create)
                .compose(bindToDestroy())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading tip is shown only when nothing is displayed yet, so
                        // refreshing a filled list keeps the old items visible.
                        if ((mHomeAdapter == null || mHomeAdapter.getData().isEmpty()) && mEmptyView != null) {
                            mEmptyView.setLoadingTipType();
                        }
                    }
                })
                .doOnSuccess(data -> {
                    List<HomeItem> listData = getList(data.second,
                            data.first.getHot(), data.first.getInteract());
                    // Clears mData and refills it, so each page replaces the previous one instead
                    // of being appended.
                    mData.clear();
                    mData.addAll(listData);
                    mHomeAdapter.setNewData(mData);
                    translationEnd();

                    if (ListUtils.isListEmpty(mData)) {
                        mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "暂时没有派对，晚点再来看看吧~");
                    }
                    mHomeAdapter.loadMoreComplete();
                    pageNum++;
                    // For example, after page 6 succeeds pageNum becomes 7 and is wrapped back to
                    // 1.
                    if (pageNum > 6) {
                        pageNum -= 6;
                    }
                    skeletonScreenHide();
                })
                .doOnError(throwable -> {
                    //请求失败提示
                    translationEnd();
                    mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "获取数据超时，刷新一下哦");
                    ErrorTipUtils.showNetErrorTip(throwable);
                    skeletonScreenHide();
                }).subscribe(data -> {
                }, throwable -> {
                });
    }

    private void skeletonScreenHide() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainChildRefreshEvent(IHomeEvent.EntertainChildRefreshEvent event) {
        // Each tab's fragment receives the event, but only the one with a matching id restarts
        // from page 1.
        if (event.getTabId() == mTabID) {
            pageNum = 1;
            onRefresh();
        }
    }
}
