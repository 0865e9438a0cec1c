/*
 * A fragment that lists a tab's favourite rooms followed by recommended "hot" and "interaction"
 * rooms in one HomeAdapter list. refreshData zips the party-interact request with the view model's
 * favourite-room request, getList flattens both into HomeItems, and the shared mData list is
 * replaced. The first load happens in onResume once per view. A login event reloads only when the
 * list is empty, and an EntertainChildRefreshEvent for the same tab id reloads it. A skeleton
 * screen covers the layout from first visibility until a result or error arrives, and a header
 * animation runs while the list waits 80 dp lower, until translationEnd runs once per view.
 */
package com.bravatro.yuliao.home.fragment;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Pair;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FragmentRoomFavorBinding;
import com.bravatro.yuliao.home.adapter.HomeAdapter;
import com.bravatro.yuliao.home.dialog.PartyInviteDialogFragment;
import com.bravatro.yuliao.home.event.IHomeEvent;
import com.bravatro.yuliao.home.viewmodel.RoomFavorVm;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_room_favor)
public class RoomFavorFragment extends BaseVmFragment<FragmentRoomFavorBinding, RoomFavorVm> implements SwipeRefreshLayout.OnRefreshListener {

    public static final int CP_ITEM_MAX_SIZE = 5;

    /**
     * The same list object is given to the adapter, and refreshData clears and refills it in
     * place.
     */
    private List<HomeItem> mData = new ArrayList<>();
    private HomeAdapter mFavorAdapter;
    private EmptyView mEmptyView;
    /**
     * Makes onResume load only once per view; onDestroyView resets it so a recreated view loads
     * again.
     */
    private boolean mIsLoaded = false;
    /**
     * Passed as the page to getPartyInteract; this class only ever sets it to 1.
     */
    private int pageNum = 1;
    private int mTabID;
    private int displayMode;
    private String mTabName;
    private LinearLayoutManager mLayoutManager;
    private ViewSkeletonScreen skeletonScreen;

    @Override
    protected RoomFavorVm creatModel() {
        return new RoomFavorVm();
    }


    /**
     * The keys written here must match those read in onInitArguments.
     */
    public static RoomFavorFragment newInstance(int tabId, int displayMode, String tabName) {
        Bundle args = new Bundle();
        args.putInt("tab_id", tabId);
        args.putInt("displayMode", displayMode);
        args.putString("tab_name", tabName);
        RoomFavorFragment fragment = new RoomFavorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            mTabID = bundle.getInt("tab_id");
            displayMode = bundle.getInt("displayMode");
            // A missing key reads as 0, so a value of 0 or below becomes 2; for example, passing 0
            // gives displayMode 2.
            if (displayMode <= 0) {
                displayMode = 2;
            }
            mTabName = bundle.getString("tab_name");
        } else {
            // Without arguments, the tab id is -1, so only refresh events that carry -1 reach this
            // fragment.
            mTabID = -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does not load while the fragment is hidden; the load happens on the first resume while
        // shown.
        if (!mIsLoaded && !isHidden()) {
            refreshData();
            mIsLoaded = true;
        }
    }

    private void checkPartyInvite() {
        final String id = String.valueOf(mTabID);
        // The request is made only if the dialog's own check allows showing it for this tab id.
        if (PartyInviteDialogFragment.Companion.canShow(id)) {
            HomeModel.get().getPartyInviteInfo(String.valueOf(mTabID))
                    .compose(bindToLifecycle())
                    .subscribe(new BiConsumer<ServiceResult<PartyInviteInfo>, Throwable>() {
                        @Override
                        public void accept(ServiceResult<PartyInviteInfo> partyInviteInfoServiceResult, Throwable throwable) throws Exception {
                            // The BiConsumer gets either a result or a throwable, so the result is
                            // null on error and this check skips the dialog.
                            if (partyInviteInfoServiceResult != null && partyInviteInfoServiceResult.isSuccess()) {
                                PartyInviteInfo data = partyInviteInfoServiceResult.getData();
                                if (partyInviteInfoServiceResult.getData() != null) {
                                    PartyInviteDialogFragment.Companion.show(getChildFragmentManager(), data, id);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 登录改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loadData();
    }

    /**
     * Does nothing before onFindViews creates the adapter. getList always produces at least the
     * group title item, so after any successful load this never reloads.
     */
    public void loadData() {
        // 列表为空时刷新数据。
        if (mFavorAdapter != null) {
            List<HomeItem> data = mFavorAdapter.getData();
            if (ListUtils.isListEmpty(data)) {
                refreshData();
            }
        }
    }

    @Override
    public void onFirstVisible() {
        // The skeleton bound to flRoot stays until skeletonScreenHide, which refreshData calls on
        // both success and error.
        super.onFirstVisible();
        //骨架屏
        skeletonScreen = Skeleton.bind(mBinding.flRoot)
                .load(R.layout.fragment_entertain_recommend_ss)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0).show();
    }

    @Override
    public void onFindViews() {
        EventBus.getDefault().register(this);
        // A span count of 1 gives a single column; the field's LinearLayoutManager type works
        // because GridLayoutManager extends it.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mBinding.rvRoomList.setLayoutManager(mLayoutManager);
        mFavorAdapter = new HomeAdapter(getContext(), mData);
        mFavorAdapter.setSource(8);
        mFavorAdapter.setTabId(mTabID);
        mFavorAdapter.tabName = mTabName;
        mEmptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setText("还没有收藏的房间呢");
        mEmptyView.setTextColor(Color.parseColor("#FFCCABFF"));
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80));
        mFavorAdapter.setEmptyView(mEmptyView);
        mFavorAdapter.addFooterView(getLayoutInflater().inflate(R.layout.layout_recommend_footer, null));
        mBinding.rvRoomList.setAdapter(mFavorAdapter);
        //处理启动动画
        showedAnim = false;
        ((AnimationDrawable) mBinding.headImage.getDrawable()).start();
        // The list starts 80 dp down; translationEnd slides it back to 0 while the head image
        // moves up by the same amount.
        mBinding.rvRoomList.setTranslationY(ScreenUtils.dp2px(80));
    }

    /**
     * Reset in onFindViews so the entrance animation runs once for each created view.
     */
    private boolean showedAnim;

    private void translationEnd() {
        if (!showedAnim) {
            showedAnim = true;
            // The frame animation of the head image is stopped only after the image has moved out.
            mBinding.headImage.animate().translationY(-ScreenUtils.dp2px(80)).withEndAction(() -> {
                ((AnimationDrawable) mBinding.headImage.getDrawable()).stop();
            }).start();
            mBinding.rvRoomList.animate().translationY(0).start();
        }
    }

    @Override
    public void onDestroyView() {
        mIsLoaded = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fixed order: favourites (or one placeholder when there are none), a group title, hot rooms,
     * then interaction rooms. With 0 favourites, 2 hot and 1 interaction, the result has 5 items:
     * placeholder, title, 2 hot, 1 interaction.
     */
    private List<HomeItem> getList(List<FunRoomInfo> favorInfos, List<FunRoomInfo> hotRoomInfos, List<FunRoomInfo> hotPartyInfos) {
        List<HomeItem> items = new ArrayList<>();
        //我的收藏
        if (ListUtils.isListNonEmpty(favorInfos)) {
            for (int i = 0; i < favorInfos.size(); i++) {
                FunRoomInfo item = favorInfos.get(i);
                // Every item built here uses the single type returned by getItemType, and
                // typeTitle tells the sections apart.
                HomeItem favorItem = new HomeItem(getItemType());
                favorItem.setExpose(item);
                favorItem.setTypeTitle("hot_chat");
                items.add(favorItem);
            }
        }
        //收藏房间暂无数据时，加载一个空item占位。
        if (items.isEmpty()) {
            String msg1 = "还没有收藏的房间呢";
            String msg2 = "收藏后，可以在这里实时查看这些房间的最新状态";
            items.add(HomeItem.createEmptyHomeItem(msg1, msg2));
        }
        //猜你想找
        items.add(HomeItem.createGroupTitleHomeItem("猜你想找"));

        //热门
        if (ListUtils.isListNonEmpty(hotRoomInfos)) {
            List<HomeItem> items1 = new ArrayList<>();
            for (int i = 0; i < hotRoomInfos.size(); i++) {
                FunRoomInfo item = hotRoomInfos.get(i);
                HomeItem hotRoomItem = new HomeItem(getItemType());
                hotRoomItem.setExpose(item);
                hotRoomItem.setTypeTitle("hot");
                items1.add(hotRoomItem);
            }
            items.addAll(items1);
        }

        //互动
        if (ListUtils.isListNonEmpty(hotPartyInfos)) {
            for (int j = 0; j < hotPartyInfos.size(); j++) {
                FunRoomInfo item = hotPartyInfos.get(j);
                HomeItem hotCpItem = new HomeItem(getItemType());
                hotCpItem.setExpose(item);
                hotCpItem.setTypeTitle("interaction");
                items.add(hotCpItem);
            }
        }

        return items;
    }

    private void skeletonScreenHide() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    private void refreshData() {
        // zip waits for both requests, and one failure fails the whole load. The Pair's first
        // element is the interact result (page pageNum, size 100) and its second is the favourites
        // (page 1, size 50).
        HomeModel.get().getPartyInteract(pageNum, 100).zipWith(getViewModel().getFavoriteRoomList(1, 50), Pair::create)
                .compose(bindToDestroy())
                .doOnSubscribe(disposable -> {
                    // The loading tip is shown only when nothing is displayed yet, so a refresh
                    // does not hide existing content.
                    if (mFavorAdapter == null || mFavorAdapter.getData().isEmpty()) {
                        if (mEmptyView != null) {
                            mEmptyView.setLoadingTipType();
                        }
                    }
                })
                .doOnSuccess(entertainRadioFriendCoupleRecommend -> {
                    List<HomeItem> items = getList(entertainRadioFriendCoupleRecommend.second, entertainRadioFriendCoupleRecommend.first.getHot(), entertainRadioFriendCoupleRecommend.first.getInteract());
                    mData.clear();
                    mData.addAll(items);
                    mFavorAdapter.setNewData(mData);
                    translationEnd();

                    if (ListUtils.isListEmpty(mData)) {
                        mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "暂时没有派对，晚点再来看看吧~");
                    }
                    // Ends any load-more state on the adapter after the list has been replaced.
                    mFavorAdapter.loadMoreComplete();
                    skeletonScreenHide();
                }).doOnError(throwable -> {
                    // The entrance animation is finished even on error, so the list is never left
                    // offset by 80 dp.
                    translationEnd();
                    mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "获取数据超时，刷新一下哦～");
                    ErrorTipUtils.showNetErrorTip(throwable);
                    skeletonScreenHide();
                }).subscribe(result -> {
                }, throwable -> {
                });
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainChildRefreshEvent(IHomeEvent.EntertainChildRefreshEvent event) {
        // Events for other tabs are ignored, and the page is reset before reloading.
        if (event.getTabId() == mTabID) {
            pageNum = 1;
            onRefresh();
        }
    }

    private int getItemType() {
        return 4;
    }
}
