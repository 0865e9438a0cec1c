/*
 * Shows the home recommend tab as a grid of room cards built from one home-info request.
 * onFindViews registers for events and sets up the adapter, the span rules and an entry animation,
 * and onFirstVisible lays a skeleton over the root. onResume loads once per view, while
 * pull-to-refresh, login and tab refresh events load again. refreshData rebuilds the shared mData
 * list in a fixed order (headlines, leading rooms, rank, remaining rooms), using mStartList and
 * mEndList as buckets that are cleared on every answer with data. The first response, success or
 * failure, hides the skeleton and runs a one-time header animation.
 */
package com.bravatro.yuliao.home.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordarel.utils.ScreenUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRank;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.FragmentRoomRecommendBinding;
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
 * 首页热门 => 推荐 Fragment
 */
@ActLayoutRes(R.layout.fragment_room_recommend)
public class RoomHotFragment extends BaseVmFragment<FragmentRoomRecommendBinding, RoomRecommendVm>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list handed to the adapter when it is built; refreshData clears it and refills it in
     * place before calling setNewData.
     */
    private List<HomeItem> mData = new ArrayList<>();
    /**
     * Rooms placed above the rank item, filled by the expose room and by handleRoomList.
     */
    private List<HomeItem> mStartList = new ArrayList<>();
    /**
     * Rooms placed after the rank item; they are appended to mData last.
     */
    private List<HomeItem> mEndList = new ArrayList<>();
    /**
     * Set to -1 when there are no arguments; it is compared against refresh events and sent to the
     * invite query.
     */
    private int mTabID;
    private String mTabName;
    private EmptyView mEmptyView;
    private GridLayoutManager mLayoutManager;
    private HomeAdapter mHomeAdapter;
    /**
     * Gates the single automatic load in onResume; onDestroyView resets it so a recreated view
     * loads again.
     */
    private boolean mIsLoaded = false;
    private ViewSkeletonScreen skeletonScreen;
    /**
     * With value 2, room cards sit two per row; any other value makes them full width.
     */
    private int displayMode;
    /**
     * Makes translationEnd run only once per view; onFindViews resets it.
     */
    private boolean showedAnim;

    /**
     * onInitArguments reads the values back under the same key strings, so both places must use
     * the same keys.
     */
    public static RoomHotFragment newInstance(int tabId, int displayMode, String tabName) {
        Bundle args = new Bundle();
        args.putInt("tab_id", tabId);
        args.putInt("displayMode",displayMode);
        args.putString("tab_name", tabName);

        RoomHotFragment fragment = new RoomHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        // Bundle.getInt returns 0 for a missing key, so an absent displayMode falls into the
        // default of 2 below.
        if (arguments != null) {
            mTabID = arguments.getInt("tab_id");
            displayMode = arguments.getInt("displayMode");
            if (displayMode<=0){//避免之前没有申请参数 必须是大于0
                displayMode = 2;
            }
            mTabName = arguments.getString("tab_name");
        } else {
            // displayMode stays 0 on this path, so getItemType returns 4 and every room takes a
            // full row.
            mTabID = -1;
        }
    }

    @Override
    protected RoomRecommendVm creatModel() {
        return new RoomRecommendVm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loadData();
    }

    /**
     * Reloads only when the grid shows nothing, so a login after data has arrived does not fetch
     * again; before onFindViews the adapter is null and nothing happens.
     */
    public void loadData() {
        if (mHomeAdapter != null) {
            if (ListUtils.isListEmpty(mHomeAdapter.getData())) {
                refreshData();
            }
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Placeholder drawn over flRoot until the refreshData callback hides it.
        skeletonScreen = Skeleton.bind(mBinding.flRoot)
                .load(R.layout.fragment_entertain_normal_ss)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show();
    }

    @Override
    public void onFindViews() {
        // Paired with unregister in onDestroyView, so each new view registers once.
        EventBus.getDefault().register(this);
        mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.rvRoomList.setLayoutManager(mLayoutManager);
        mHomeAdapter = new HomeAdapter(getActivity(), mData);
        mHomeAdapter.tabName = mTabName;
        mHomeAdapter.setSource(9);
        mHomeAdapter.setTabId(mTabID);
        mEmptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setText("暂时没有派对，晚点再来看看吧~");
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80));
        // The grid has 2 spans. A type 2 item takes 1 span only when displayMode is 2, so cards
        // sit side by side; every other item, including type 2 under displayMode 3, fills the row.
        // For example, displayMode 2 with six rooms gives three rows of two.
        mHomeAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            HomeItem item = mHomeAdapter.getItem(position);
            if (item != null) {
                if (item.getItemType() == 2) {
                    return displayMode == 2 ?1:gridLayoutManager.getSpanCount();
                }
            }
            return gridLayoutManager.getSpanCount();
        });
        mBinding.rvRoomList.setAdapter(mHomeAdapter);
        showedAnim = false;
        ((AnimationDrawable) mBinding.headImage.getDrawable()).start();
        // The list starts 80dp lower, under the playing header animation; translationEnd slides it
        // back to 0 once data or an error arrives.
        mBinding.rvRoomList.setTranslationY(ScreenUtils.dp2px(80));
        mHomeAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Moves the header up 80dp and returns the list to its place; the frame animation stops only
     * when the header movement ends.
     */
    private void translationEnd() {
        if (!showedAnim) {
            showedAnim = true;
            mBinding.headImage.animate().translationY(-ScreenUtils.dp2px(80)).withEndAction(() -> {
                ((AnimationDrawable) mBinding.headImage.getDrawable()).stop();
            }).start();
            mBinding.rvRoomList.animate().translationY(0.0f).start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets onResume load again once a new view is created.
        mIsLoaded = false;
        EventBus.getDefault().unregister(this);
    }

    private void refreshData() {
        // bindToLifecycle ties the request to the fragment lifecycle, so the callback does not run
        // after it ends.
        HomeModel.get().getRoomHomeInfo()
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading state only when nothing is on screen yet, so rooms
                        // already shown stay visible during a refresh.
                        if (mHomeAdapter == null || mHomeAdapter.getData().isEmpty()) {
                            if (mEmptyView != null) {
                                mEmptyView.setLoadingTipType();
                            }
                        }
                    }
                })
                .subscribe((info, error) -> {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                    if (info != null) {
                        // Clearing first makes each response replace the previous rooms instead of
                        // adding to them; a failed refresh keeps the rooms shown.
                        mData.clear();
                        mStartList.clear();
                        mEndList.clear();
                        List<FunHeadlinesInfo> headlines = info.getHeadlines();
                        if (headlines != null) {
                            HomeItem item = new HomeItem(1);
                            item.setHeadlines(headlines);
                            mData.add(0, item);
                        }
                        FunRoomInfo expose = info.getExpose();
                        if (expose != null) {
                            // The expose room is marked as attention and becomes the first entry
                            // of mStartList, which makes handleRoomList take five hot rooms
                            // instead of six.
                            expose.setAttention(true);
                            HomeItem homeItem = new HomeItem(getItemType());
                            homeItem.setExpose(expose);
                            mStartList.add(homeItem);
                        }

                        List<FunRoomInfo> roomList = info.getHot();
                        if (roomList != null) {
                            handleRoomList(roomList);
                        }

                        FunRoomRank rank = info.getRank();
                        if (rank != null) {
                            HomeItem item = new HomeItem(3);
                            item.setRank(rank);
                            mData.add(item);
                        }
                        mData.addAll(mEndList);
                        // mData is now ordered as headlines, start rooms, rank, end rooms.
                        mHomeAdapter.setNewData(mData);
                    }
                    // Runs on success and on failure, so the list is revealed either way.
                    translationEnd();
                    // An error takes priority; the empty-list text shows only for a successful but
                    // empty response.
                    if (error != null) {
                        mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "获取数据超时，刷新一下哦");
                        ErrorTipUtils.showNetErrorTip(error);
                    } else if (ListUtils.isListEmpty(mData)) {
                        mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "暂时没有派对，晚点再来看看吧~");
                    }
                });
    }

    /**
     * displayMode 2 and 3 give item type 2, the only type the span lookup can split; any other
     * value gives type 4, which always fills the row.
     */
    private int getItemType(){
        if (displayMode==2||displayMode==3){
            return 2;
        }
        return 4;
    }

    /**
     * Splits hot rooms so that six rooms sit above the rank item. Without an expose room the first
     * 6 go to the start; with one, only 5 do, because the expose room takes the sixth place. For
     * example, 10 hot rooms plus an expose room give start = expose + 5 and end = 5, while 10 hot
     * rooms alone give start 6 and end 4. The start list then goes into mData after any headline
     * item.
     */
    private void handleRoomList(List<FunRoomInfo> roomList) {
        if (ListUtils.isListEmpty(mStartList)) {
            for (int i = 0; i < roomList.size(); i++) {
                if (i < 6) {
                    HomeItem item = new HomeItem(getItemType());
                    item.setExpose(roomList.get(i));
                    mStartList.add(item);
                } else {
                    HomeItem item = new HomeItem(getItemType());
                    item.setExpose(roomList.get(i));
                    mEndList.add(item);
                }
            }
        } else {
            for (int i = 0; i < roomList.size(); i++) {
                if (i < 5) {
                    HomeItem item = new HomeItem(getItemType());
                    item.setExpose(roomList.get(i));
                    mStartList.add(item);
                } else {
                    HomeItem item = new HomeItem(getItemType());
                    item.setExpose(roomList.get(i));
                    mEndList.add(item);
                }
            }
        }
        mData.addAll(mStartList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads once per view and only when the fragment is not hidden; a hidden tab waits for a
        // later resume.
        if (!mIsLoaded && !isHidden()) {
            refreshData();
            mIsLoaded = true;
        }
        // Runs on every resume, regardless of mIsLoaded.
        checkPartyInvite();
    }

    /**
     * 查询派对邀请信息
     */
    private void checkPartyInvite() {
        final String tabId = String.valueOf(mTabID);
        // canShow decides per tab id whether to query at all; the same id string is passed on to
        // show.
        if (PartyInviteDialogFragment.Companion.canShow(tabId)) {
            HomeModel.get().getPartyInviteInfo(String.valueOf(mTabID))
                    .compose(bindToLifecycle())
                    .subscribe(new BiConsumer<ServiceResult<PartyInviteInfo>, Throwable>() {
                        @Override
                        public void accept(ServiceResult<PartyInviteInfo> partyInviteInfoServiceResult, Throwable throwable) throws Exception {
                            // A dialog appears only for a non-null, successful result with
                            // non-null data; errors are ignored without any message.
                            if (partyInviteInfoServiceResult != null) {
                                if (partyInviteInfoServiceResult.isSuccess()) {
                                    PartyInviteInfo data = partyInviteInfoServiceResult.getData();
                                    if (partyInviteInfoServiceResult.getData() != null) {
                                        PartyInviteDialogFragment.Companion.show(getChildFragmentManager(), data, tabId);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntertainChildRefreshEvent(IHomeEvent.EntertainChildRefreshEvent event) {
        // Every registered instance receives the event, so the tab id filter keeps other tabs from
        // refreshing.
        if (event.getTabId() == mTabID) {
            onRefresh();
        }
    }

}
