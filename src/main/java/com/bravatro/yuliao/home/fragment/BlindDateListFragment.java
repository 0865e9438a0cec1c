/*
 * Shows a paged, two-column grid of party rooms for one home tab, topped by a ranking header, and
 * may pop a party-invite dialog. Arguments written by newInstance are read in onInitArguments.
 * onFindViews builds the grid and adapter, onFirstVisible shows a skeleton placeholder, and
 * onResume makes the first initData(true) call once per view. initData fetches pages of 20 rooms
 * into mData, which is the adapter's own list, and every response calls translationEnd to hide the
 * skeleton and run the one-time slide-in. Refreshes also come from swipe, reload and an EventBus
 * event that matches this tab's id.
 */
package com.bravatro.yuliao.home.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordarel.utils.ScreenUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.DatingRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FragmentBlinddateBinding;
import com.bravatro.yuliao.home.adapter.HomeAdapter;
import com.bravatro.yuliao.home.dialog.PartyInviteDialogFragment;
import com.bravatro.yuliao.home.event.IHomeEvent;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.widget.GoneEndLoadMoreView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 盲约列表
 */
@ActLayoutRes(R.layout.fragment_blinddate)
public class BlindDateListFragment extends BaseVmFragment<FragmentBlinddateBinding, BaseViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in onFindViews, so it is null before then; loadData checks for that.
     */
    private HomeAdapter mAdapter;
    private EmptyView mEmptyView;
    /**
     * displayMode picks both the span size of type 5 items and the item type given to rooms; it
     * defaults to 2.
     */
    private int mTabID, displayMode;
    private String mTabName;
    /**
     * One-based page index: set to 1 on every refresh and raised by the load-more listener before
     * it fetches.
     */
    private int mPage = 1;
    /**
     * After the first refresh this same list is held by the adapter, so load-more appends to it in
     * place and then only notifies the adapter.
     */
    private List<HomeItem> mData = new ArrayList<>();
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Makes translationEnd animate only once per view; onFindViews sets it back to false.
     */
    private boolean showedAnim;
    /**
     * Kept so that inserting the header can scroll the grid back to the top.
     */
    private RecyclerView.LayoutManager layoutManager;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    /**
     * The bundle keys must match the ones read in onInitArguments.
     */
    public static BlindDateListFragment newInstance(int id, int displayMode, String mTabName) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", id);
        bundle.putInt("displayMode", displayMode);
        bundle.putString("tab_name", mTabName);
        BlindDateListFragment fragment = new BlindDateListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            mTabID = arguments.getInt("tab_id");
            displayMode = arguments.getInt("displayMode");
            // A missing value reads as 0 and so becomes 2, for example, which puts two type 5
            // items on each row.
            if (displayMode <= 0) {
                displayMode = 2;
            }
            mTabName = arguments.getString("tab_name");
        } else {
            // With no arguments, every request for this fragment uses tab -1.
            mTabID = -1;
        }
    }

    /**
     * Set after the first load in onResume and cleared in onDestroyView, so a recreated view loads
     * again.
     */
    private boolean mIsLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        // While the fragment is hidden nothing loads here; loadData can load it later if the list
        // is still empty.
        if (!mIsLoaded && !isHidden()) {
            initData(true);
            mIsLoaded = true;
        }
        // Runs on every resume, not only on the first one.
        checkPartyInvite();
    }

    /**
     * Only fetches when PartyInviteDialogFragment says this tab may show a dialog, and shows it
     * only for a successful result with non-null data; on error the result arrives as null and
     * nothing happens.
     */
    private void checkPartyInvite() {
        String tabId = String.valueOf(mTabID);
        if (PartyInviteDialogFragment.Companion.canShow(tabId)) {
            HomeModel.get().getPartyInviteInfo(String.valueOf(mTabID))
                    .compose(bindToLifecycle())
                    .subscribe(new BiConsumer<ServiceResult<PartyInviteInfo>, Throwable>() {
                        @Override
                        public void accept(ServiceResult<PartyInviteInfo> result, Throwable throwable) throws Exception {
                            if (result != null && result.isSuccess()) {
                                PartyInviteInfo data = result.getData();
                                if (result.getData() != null) {
                                    PartyInviteDialogFragment.Companion.show(getChildFragmentManager(), data, tabId);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Has no effect before onFindViews has made the adapter, or once the adapter holds data.
     */
    public void loadData() {
        if (mAdapter != null && ListUtils.isListEmpty(mAdapter.getData())) {
            initData(true);
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The skeleton covers flRoot until translationEnd hides it after the first response,
        // whether success or error.
        skeletonScreen = Skeleton.bind(mBinding.flRoot)
                .load(R.layout.fragment_entertain_normal_ss)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show();
    }

    @Override
    public void onFindViews() {
        EventBus.getDefault().register(this);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.rvBlindDataList.setLayoutManager(layoutManager);
        mAdapter = new HomeAdapter(getContext(), null);
        mAdapter.tabName = mTabName;
        mAdapter.setSource(11);
        mAdapter.setTabId(mTabID);
        // With span count 2, a type 5 item takes 1 span in display mode 2, so two share a row; in
        // any other mode, and for every other item type, it takes both spans.
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            HomeItem item = mAdapter.getItem(position);
            if (item != null && item.getItemType() == 5) {
                return displayMode == 2 ? 1 : gridLayoutManager.getSpanCount();
            }
            return gridLayoutManager.getSpanCount();
        });
        mEmptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80));
        mAdapter.setLoadMoreView(new GoneEndLoadMoreView());
        mBinding.rvBlindDataList.setAdapter(mAdapter);
        // The incremented page is the one initData(false) requests.
        mAdapter.setOnLoadMoreListener(() -> {
            mPage += 1;
            initData(false);
        }, mBinding.rvBlindDataList);
        showedAnim = false;
        ((AnimationDrawable) (mBinding.headImage.getDrawable())).start();
        // The list starts 80dp lower; translationEnd slides it back to 0 while the head image
        // moves up by the same 80dp.
        mBinding.rvBlindDataList.setTranslationY(ScreenUtils.dp2px(80));
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Hides the skeleton on every call, but the animation runs only on the first call after
     * onFindViews.
     */
    private void translationEnd() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (showedAnim) {
            return;
        }
        showedAnim = true;
        mBinding.headImage.animate()
                .translationY(-ScreenUtils.dp2px(80))
                .withEndAction(() -> {
                    ((AnimationDrawable) (mBinding.headImage.getDrawable())).stop();
                })
                .start();
        mBinding.rvBlindDataList.animate()
                .translationY(0)
                .start();
    }

    /**
     * Takes the first ranking entry and returns if there is none. The header is inflated and added
     * only when the adapter has no header yet; later refreshes rebind the first child of the
     * existing header layout.
     */
    private void initHeadData() {
        HomeModel.get()
                .getDatingRankInfo(1, 1)
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    DatingRank rank = CollectionsKt.getOrNull(list, 0);
                    if (rank == null) return;
                    DatingRank.UserBean user = rank.getUser();
                    DatingRank.LoverUserBean loverUser = rank.getLoverUser();
                    View root;
                    if (mAdapter.getHeaderLayoutCount() == 0) {
                        root = LayoutInflater.from(getContext()).inflate(R.layout.item_datingrank_head, null, false);
                        mAdapter.addHeaderView(root, 0);
                        // Once the header exists, the adapter stops showing the empty view.
                        mAdapter.isUseEmpty(false);
                        layoutManager.scrollToPosition(0);
                    } else {
                        root = mAdapter.getHeaderLayout().getChildAt(0);
                    }
                    ImageView ivLeft = root.findViewById(R.id.iv_left);
                    ImageView ivRight = root.findViewById(R.id.iv_right);

                    ImageView ivLeftBg = root.findViewById(R.id.iv_bg_left);
                    ImageView ivRightBg = root.findViewById(R.id.iv_bg_right);
                    ImageLoadUtils.loadAvatar(ivLeft, user.getAvatar());
                    ImageLoadUtils.loadAvatar(ivRight, loverUser.getAvatar());
                    // Gender 1 gets the male border, and any other value gets the female border;
                    // the same rule holds for the right side.
                    if (user.getGender() == 1) {
                        ivLeftBg.setBackgroundResource(R.drawable.ic_border_home_cp_male);
                    } else {
                        ivLeftBg.setBackgroundResource(R.drawable.ic_border_home_cp_female);
                    }
                    if (loverUser.getGender() == 1) {
                        ivRightBg.setBackgroundResource(R.drawable.ic_border_home_cp_male);
                    } else {
                        ivRightBg.setBackgroundResource(R.drawable.ic_border_home_cp_female);
                    }
                    // A click logs a click event and opens the ranking web page on the server.
                    root.setOnClickListener(v -> {
                        UploadPointUtils.uploadClick("party_b", "party", "true_love_list");
                        CommonWebViewActivity.start(getContext(), UriProvider.IM_SERVER_URL + "/h5/modules/project/index.html#/datingRank");
                    });
                });
    }

    /**
     * Display modes 2 and 3 map to item type 5, all others to 4; the default mode 2 therefore
     * gives 5.
     */
    private int getItemType() {
        switch (displayMode) {
            case 2:
            case 3:
                return 5;
            default:
                return 4;
        }
    }

    /**
     * A refresh resets the page and reloads the header, then both paths fetch 20 rooms for mPage.
     */
    private void initData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            initHeadData();
        }
        HomeModel.get().getNewMainDataByTab(mTabID, mPage, 20)
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<List<FunRoomInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading tip appears only while the list is empty, so load-more never
                        // hides rows already shown.
                        if ((mAdapter == null || mAdapter.getData().isEmpty()) && mEmptyView != null) {
                            mEmptyView.setLoadingTipType();
                        }
                    }

                    @Override
                    public void onSuccess(List<FunRoomInfo> roomInfoList) {
                        // On refresh mData is rebuilt from scratch and passed to the adapter with
                        // setNewData.
                        if (isRefresh) {
                            mData.clear();
                            if (roomInfoList != null) {
                                handleRoomList(roomInfoList);
                            }
                            mAdapter.setNewData(mData);
                            // A full page of 20 means more may follow; for example 20 rooms keep
                            // load-more on, while 7 rooms end it.
                            if (roomInfoList != null && roomInfoList.size() >= 20) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                            // An empty result on refresh turns the empty view into a no-parties
                            // message.
                            if (ListUtils.isListEmpty(mData)) {
                                mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "暂时没有派对，晚点再来看看吧~");
                            }
                        } else {
                            // A page with one room is appended as a type 9 item, as handleRoomList
                            // does.
                            if (roomInfoList.size() == 1) {
                                HomeItem item = new HomeItem(9);
                                item.setExpose(roomInfoList.get(0));
                                mData.add(item);
                            } else {
                                for (int i = 0; i < roomInfoList.size(); i++) {
                                    HomeItem item = new HomeItem(getItemType());
                                    item.setExpose(roomInfoList.get(i));
                                    // On a non-negative index the item found there takes the new
                                    // room; on a negative one the new item is added at the end.
                                    int searchedIndex = -1;
                                    for (int j = 0; j < mData.size(); j++) {
                                        // The same room is the one whose owner uid matches.
                                        if (mData.get(j).getExpose().getUid() == item.getExpose().getUid()) {
                                            searchedIndex = j;
                                            break;
                                        }
                                    }
                                    if (searchedIndex < 0) {
                                        mData.add(item);
                                    } else {
                                        HomeItem t = mData.get(searchedIndex);
                                        t.setExpose(item.getExpose());
                                    }
                                }
                            }
                            // Needed because mData is the adapter's list and was changed in place.
                            mAdapter.notifyDataSetChanged();
                            if (roomInfoList != null && roomInfoList.size() >= 20) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        // Runs on both the refresh and load-more paths.
                        translationEnd();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On refresh the empty view shows a timeout message and a network tip; on
                        // load-more the adapter is marked as failed so the user can retry.
                        translationEnd();
                        if (isRefresh) {
                            mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "获取数据超时，刷新一下哦");
                            ErrorTipUtils.showNetErrorTip(e);
                        } else {
                            mPage -= 1;
                            mAdapter.loadMoreFail();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * One room becomes a single type 9 item; otherwise each room becomes an item of getItemType().
     * The items are appended, so the caller clears mData first.
     */
    private void handleRoomList(List<FunRoomInfo> roomInfoList) {
        List<HomeItem> temp = new ArrayList<>();
        if (roomInfoList.size() == 1) {
            HomeItem item = new HomeItem(9);
            item.setExpose(roomInfoList.get(0));
            temp.add(item);
        } else {
            for (int i = 0; i < roomInfoList.size(); i++) {
                HomeItem item = new HomeItem(getItemType());
                item.setExpose(roomInfoList.get(i));
                temp.add(item);
            }
        }
        mData.addAll(temp);
    }

    /**
     * A reload runs the same full refresh as onRefresh.
     */
    @Override
    public void onReloadData() {
        super.onReloadData();
        initData(true);
    }


    @Override
    public void onRefresh() {
        initData(true);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the next view reloads in onResume; the unregister matches the
        // register in onFindViews.
        mIsLoaded = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainChildRefreshEvent(IHomeEvent.EntertainChildRefreshEvent event) {
        // Only events for this tab's id trigger a refresh.
        if (event.getTabId() == mTabID) {
            mPage = 1;
            onRefresh();
        }
    }
}
