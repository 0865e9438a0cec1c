/*
 * Runs the leisure-square home tab: a banner and two horizontal quick-tag strips sit in a
 * collapsing app bar above a three-column room grid, which is filled by paged party-interaction
 * requests. onFindViews wires the views and listeners. onResume and the login events lead to
 * requestMainData, which loads the banner and tags and calls getPartyInteract for the rooms. Rooms
 * build up in mData, and pageNum decides whether a response replaces page 1 or appends a later
 * page. Page 1 is also cached as JSON under the MMKV key room_pool, which enterRandomRecommondRoom
 * reads later to pick a random room. EventBus is registered in onFindViews and unregistered in
 * onDestroyView, which also resets the load flags so a recreated view loads again.
 */
package com.bravatro.yuliao.game_match.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.tencent.mmkv.MMKV;
import com.galvavia.activity.MatchActivity;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.home.bean.PlayMateTag;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallHistoryEvent;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.common.CertifyTipDialog;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.FragmentRecreationSquareBinding;
import com.bravatro.yuliao.databinding.ItemHomeMatchBinding;
import com.bravatro.yuliao.databinding.ItemRecreationSquareHeaderBinding;
import com.bravatro.yuliao.game_match.adapter.IndexPlayTagAdapter;
import com.bravatro.yuliao.game_match.viewmodel.RecreationSquareViewModel;
import com.bravatro.yuliao.home.adapter.HomeAdapter;
import com.bravatro.yuliao.home.adapter.PersonBannerAdapter;
import com.bravatro.yuliao.home.event.IHomeEvent;
import com.bravatro.yuliao.home.event.SwitchIndexEvent;
import com.bravatro.yuliao.home.event.SwitchIndexRecommondEvent;
import com.bravatro.yuliao.public_chat_hall.activity.PublicChatAndPlayHomeActivity;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.widget.recyclerview.decoration.FlexibleDividerDecoration;
import com.bravatro.yuliao.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration;
import com.bravatro.yuliao.utils.MainActivityPointHelper;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:休闲广场
 */
@ActLayoutRes(R.layout.fragment_recreation_square)
public class RecreationSquareFragment extends BaseVmFragment<FragmentRecreationSquareBinding, RecreationSquareViewModel> {

    private MatchBannerAdapter matchBannerAdapter;
    private ViewSkeletonScreen mViewSkeletonScreen;

    private EmptyView mEmptyView;
    /**
     * Set on the first resume while the fragment is visible, so the login-triggered load in
     * onResume runs once per view; onDestroyView clears it.
     */
    private boolean mIsLoaded;
    private HomeAdapter mHomeAdapter;
    private ItemRecreationSquareHeaderBinding headerBing;
    /**
     * Becomes true once the special-user check returns a value. After that, onLoginEvent returns
     * at once until onDestroyView clears the flag, so repeated login events do not reload the
     * page.
     */
    private boolean mIsLoadCp;
    private boolean mIsLoadTab;
    private boolean needSetting =true;

    private HomeItem top1;
    private HomeItem top2;
    private HomeItem top3;

    private List<PlayMateTag> mPlayMateTags = new ArrayList<>();
    /**
     * Page passed to getHomeView for banner and tag data; kept apart from pageNum, which pages the
     * room list.
     */
    private int mPageNumHome = 1;
    /**
     * Backing list for mHomeAdapter: getPartyInteract clears it on page 1, appends to it on later
     * pages, and hands this same instance back to setNewData.
     */
    private List<HomeItem> mData=new ArrayList<>();


    @Override
    protected RecreationSquareViewModel creatModel() {
        return VmProviders.of(this).get(RecreationSquareViewModel.class);
    }


    /**
     * Runs once per created view: registers for events, shows the skeleton, builds the room grid
     * and its adapter, then sets up the tag strips and the app-bar behaviour.
     */
    @Override
    public void onFindViews() {
        // Paired with the unregister in onDestroyView, so the @Subscribe handlers below only fire
        // while this view exists.
        EventBus.getDefault().register(this);
        // The placeholder covers skRoot until a room-list request hides it, on success or on
        // error.
        mViewSkeletonScreen = Skeleton.bind(mBinding.skRoot)
                .load(R.layout.fragment_recreation_square_ss)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show();
        // Three spans: items of type 15 take one span each and sit three to a row, while the
        // lookup below makes every other type fill the full width.
        GridLayoutManager manager=new GridLayoutManager(getContext(),3);

        mBinding.rvRoom.setLayoutManager(manager);
        int dividerSizeVer = ScreenUtils.dp2px(18);
        mBinding.rvRoom.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .spaceProvider(new FlexibleDividerDecoration.SizeProvider() {
                            @Override
                            public int dividerSize(int position, RecyclerView parent) {
                                HomeItem item = mHomeAdapter.getItem(position);
                                // Only grid cells at positions 1–3 get the 18dp gap. On page 1,
                                // position 0 is the title added by getList, so these are exactly
                                // the first row of three cells; titles, list rows and later grid
                                // rows get 0.
                                if (item != null && item.getItemType() == 15 && position<4) {
                                    return dividerSizeVer;
                                }
                                return 0;
                            }
                        })
                        .build()
        );
        mHomeAdapter = new HomeAdapter(getContext(), mData);

        mHomeAdapter.setSpanSizeLookup((manager1, position) -> {
            HomeItem item = mHomeAdapter.getItem(position);
            if (item != null && item.getItemType() == 15) {
                return 1;
            }
            return manager1.getSpanCount();
        });

        // Starts in loading style; getPartyInteract later switches it to a loading tip, or to the
        // no-rooms or timeout image and text, depending on the outcome.
        mEmptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        mEmptyView.setText("暂时没有房间");
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(80));
        mHomeAdapter.setEmptyView(mEmptyView);
        mBinding.rvRoom.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_matches enters a random room from the cached room_pool; tv_more posts
                // SwitchIndexEvent(1, 0) for whichever subscriber handles it.
                switch (view.getId()){
                    case R.id.tv_matches:
                        enterRandomRecommondRoom();
                        break;
                    case R.id.tv_more:
                        EventBus.getDefault().post(new SwitchIndexEvent(1, 0));
                        break;

                }
            }
        });
        // Pull-to-refresh starts disabled; the listener in initAppBar turns it on only while the
        // app bar is fully expanded.
        mBinding.swipeRefresh.setEnableRefresh(false);
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // A pull always forces a reload and skips the one-minute throttle in refreshList.
            refreshList(true);
        });
        mHomeAdapter.setOnLoadMoreListener(() -> {
            // pageNum moves forward before the request, so getPartyInteract and getList read the
            // new page and append rather than replace mData.
            pageNum++;
            getPartyInteract();
        });
        mBinding.swipeRefresh.setEnableLoadMore(false);

        // Must run before any requestMainData result arrives, because setFastTag writes into the
        // adapters created here.
        initFastTag();
        initTab();
        initAppBar();
    }

    private void initAppBar() {

        int dp2px = ScreenUtils.dp2px(45);
        // Posted so the big tag strip has been laid out first; until this runs both offsets stay
        // -1 and the offset listener does nothing.
        mBinding.nslTopBig.post(() -> {
            mTopBigOffset=mBinding.nslTopBig.getBottom();
            mVerticalOffset=mBinding.nslTopBig.getTop();
        });
        mBinding.squareAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(mVerticalOffset==-1){
                    return;
                }
                int abs = Math.abs(verticalOffset);
                if(abs>0){
                    // Once the bar has scrolled past the top edge of the big strip, the small
                    // strip fades in with alpha = abs / bottom × 0.8 + 0.2, capped at 1. For
                    // example, with the strip bottom at 400 px and abs 200, alpha is 0.5 × 0.8 +
                    // 0.2 = 0.6, and at abs 400 it reaches 1.
                    if(abs>mVerticalOffset){

                        float alpha=(float) ((float) abs/mTopBigOffset*0.8+0.2);
                        alpha =alpha>1?1:alpha;
                        mBinding.nslTopSmall.setAlpha(alpha);
                        mBinding.nslTopSmall.setVisibility(View.VISIBLE);
                    }else {

                        mBinding.nslTopSmall.setVisibility(View.GONE);
                        mBinding.nslTopSmall.setAlpha(0);
                    }
                    // Refresh is allowed only at offset 0. A pull on a partly collapsed bar
                    // therefore scrolls the bar instead of starting a refresh.
                    mBinding.swipeRefresh.setEnableRefresh(false);
                }else {
                    mBinding.swipeRefresh.setEnableRefresh(true);
                }
            }
        });
    }

    private void initPlayTabData() {
        getViewModel().getPlaymateTag().compose(bindToDestroy()).subscribe((tags, throwable) -> {
            List<PlayMateTag> playMateTags;
            if (throwable == null && tags == null) {
                playMateTags = new ArrayList<>();
            } else {
                playMateTags = tags;
            }

            if (mViewSkeletonScreen != null) {
                mViewSkeletonScreen.hide();
            }
            mIsLoadTab = false;
        });

    }

    /**
     * Fetches room ids for the tapped quick tag and enters one of them at random. A null or empty
     * list, or a picked id of 0, shows a no-room toast, and a failure shows the error's message.
     * The click event name is the tag id followed by _top; tag 7 gives 7_top.
     */
    private void loadPlayTagRoom(int tag){
        HomeModel.get().getTagFastRoom(""+tag).subscribe((longs, throwable) -> {
            if(throwable==null){
                if(longs!=null&&!longs.isEmpty()){
                    // nextInt(size) returns 0 to size-1, so every id can be picked; with three ids
                    // the index is 0, 1 or 2.
                    long roomUid = longs.get(new Random().nextInt(longs.size()));
                    if(roomUid!=0) {
                        uploadClickEvent(tag+"_top");
                        enterRoom(roomUid, null, 106);
                    }else {
                        SingleToastUtil.showToast("暂无合适房间~");
                    }
                }else {
                    SingleToastUtil.showToast("暂无合适房间~");
                }

            }else {
                SingleToastUtil.showToast(throwable.getMessage());
            }
        });
    }

    private void initTab(){
        if(mBinding==null){
            return;
        }
        List<String> list = Arrays.asList("边听边逛", "我的收藏");
    }

    /**
     * 进入聊天大厅
     */
    private void enterPublicChatRoom() {
        // A second tap within 1000 ms of the previous one is dropped, so a double tap opens the
        // hall only once.
        if(ViewUtils.isFastDoubleClick(1000)){
            return;
        }
        UploadPointUtils.uploadClick("home_b", "find_someone_to_play", "FindPlayerSquare");
        PublicChatAndPlayHomeActivity.start(getContext(), 1);
    }

    /**
     * Teenager mode stops with a toast. When CertifyTipDialog.check() is true, the dialog is shown
     * and its callback opens MatchActivity. In both cases no click event is uploaded. Otherwise it
     * picks from the given game rooms; a null or empty list only toasts, but the matching click is
     * uploaded either way.
     */
    private void enterRandomRoom(List<RecreationSquareGameRoomInfo> rooms) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && userInfo.isTeenagerModeOpen()) {
            toast("青少年模式下\n无法使用此功能哦~");
            return;
        }
        if(CertifyTipDialog.check()){
            CertifyTipDialog.show(requireActivity(),()->{start(MatchActivity.class);});
            return ;
        }
        if (rooms != null) {
            if (rooms.size() > 0) {
                RecreationSquareGameRoomInfo info = (RecreationSquareGameRoomInfo) pickRandomElement(rooms);
                EnterRoomUtil.get().enterRoom(getContext(), info.getUid(), 14, 15, -1);
            } else {
                SingleToastUtil.showToast( "未获取到房间信息");
            }
        } else {
            SingleToastUtil.showToast( "未获取到房间信息");
        }

        uploadClickEvent("home_b", "find_someone_to_play", "matching");

    }

    private void enterRandomRecommondRoom() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && userInfo.isTeenagerModeOpen()) {
            toast("青少年模式下\n无法使用此功能哦~");
            return;
        }
        if(CertifyTipDialog.check()){
            CertifyTipDialog.show(requireActivity(),()->{start(MatchActivity.class);});
            return ;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        // room_pool is written by the room-list requests with the page-1 interaction rooms. If the
        // key was never written, the default is returned and the branch is skipped with no toast,
        // though the click below is still uploaded.
        String room_pool = mmkv.getString("room_pool", "");
        if (!room_pool.equals("")) {
            List<FunRoomInfo> rooms=new ArrayList<>();
            // 解析 JSON 字符串为 list
            rooms = GsonUtils.fromJson(room_pool, new TypeToken<ArrayList<FunRoomInfo>>() {
            }.getType());
            if (rooms != null) {
                if (rooms.size() > 0) {
                    // pickRandomElement throws on an empty list, so the size check above has to
                    // stay in front of it.
                    FunRoomInfo info = (FunRoomInfo) pickRandomElement(rooms);
                    EnterRoomUtil.get().enterRoom(getContext(), info.getUid(), 13, 15, -1);
                } else {
                    SingleToastUtil.showToast( "未获取到房间信息");
                }
            } else {
                SingleToastUtil.showToast( "未获取到房间信息");
            }
        }

        uploadClickEvent("home_b", "find_someone_to_play", "matching");

    }

    private void enterHotRoom(RoomInfo room) {
        // Only a positive uid on a room that reports isValid is entered, and its uid is sent with
        // the click event; otherwise the room-master-left message is shown.
        if (room.getUid() > 0 && room.isValid()) {
            uploadClickEvent("click_to_enter", getRoomPair(String.valueOf(room.getUid())));
            EnterRoomUtil.get().enterRoom(getContext(), room.getUid(), 2, 2, -1, room.getAvatar());
        } else {
            SingleToastUtil.showToast( mContext.getString(R.string.room_master_leave));
        }
    }

    private void setupBanner(List<BannerBean> data) {
        if(mBinding==null){
            return;
        }
        // An empty or null list hides the banner and skips configuration, so a banner from an
        // earlier load is not reconfigured with no pages.
        if (ListUtils.isListEmpty(data)) {
            mBinding.vpBanner.setVisibility(View.GONE);
            return;
        }
        mBinding.vpBanner.setVisibility(View.VISIBLE);
        mBinding.vpBanner.setPageStyle(0)
                .setIndicatorStyle(4)
                .setCanLoop(true)
                .setAutoPlay(true).setInterval(3000)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.white_op_40), ContextCompat.getColor(mContext, R.color.white))
                .setIndicatorSliderRadius(DisplayUtils.dp2px(XChatApplication.instance(), 2), DisplayUtils.dp2px(4))
                .setIndicatorMargin(0,0,0,getResources().getDimensionPixelOffset(R.dimen.dp_6))
                .setOnPageClickListener(position -> {
                    // position indexes the same list passed to create, so it maps straight onto
                    // data. Banners with a blank skipUri do nothing, and H5 banners add their url
                    // to the click event.
                    BannerBean bannerBean = data.get(position);
                    if(bannerBean!=null&&!TextUtils.isEmpty(bannerBean.skipUri)){
                        if(bannerBean.isH5Skip()){
                            UploadPointUtils.uploadClick("home_b", "home", "banner_home", Pair.create("url", bannerBean.skipUri));
                        }else {
                            UploadPointUtils.uploadClick("home_b", "home", "banner_home");
                        }
                        RouterHandler.bannerSkip(getActivity(),bannerBean);
                    }
                })
                .setAdapter(new PersonBannerAdapter()).create(data);

    }

    private void showCpView() {
        requestMainData();
    }

    private void getRecommendKtvRoomId() {
        // A room id that converts to 0 leads to the create-room flow; any other value is entered
        // directly. A failed request does nothing.
        getViewModel().getKtvRoomId().compose(bindToDestroy()).subscribe((roomId, throwable) -> {
            if (throwable == null) {
                if (StringUtils.toLong(roomId) == 0) {
                    createRoomDialog();
                } else {
                    EnterRoomUtil.get().enterRoom(getContext(), StringUtils.toLong(roomId), 2, 15, -1);
                }
            }
        });
    }




    @Override
    public void onResume() {
        super.onResume();

        // Every resume while logged in forces a room reload and refreshes the chat-hall preview.
        if (AuthModel.get().isLogined()) {
            refreshList(true);
            //加载公屏最后的消息
            loadLatestMessageFromPublicChatHall();
        }

        // On the first resume while visible, an existing IM login triggers onLoginEvent directly,
        // since the login event may already have been posted before this view existed.
        if (!mIsLoaded && !this.isHidden()) {
            if (AuthModel.get().isImLogin()) {
                onLoginEvent(null);
            }
            mIsLoaded = true;
        }
        MainActivityPointHelper.INSTANCE.markSquarePlayPageShowStart();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-show timing that markSquarePlayPageShowStart opened in onResume.
        MainActivityPointHelper.INSTANCE.uploadLeaveSquarePlayPagePoint();
        if (mBinding != null) {
            // Stops banner auto-play while the fragment is paused.
            mBinding.vpBanner.onPause();
        }
    }

    public void refresh() {
        if (mBinding == null) return;
    }

    /**
     * Reloads the first page of rooms and the header data. A non-forced call is throttled by
     * HomeModel's last refresh time, and nothing runs before the binding exists.
     */
    public void refreshList(boolean isForce) {
        if(mBinding==null){
            return;
        }
        // 如果未强制刷新且距离上次刷新时间不超过60秒，则不刷新
        if (!isForce && !TimeUtils.isExceed1Minute(HomeModel.get().getHomeRefreshTime())) {
            return;
        }
        // With pageNum back at 1, getPartyInteract replaces mData instead of appending to it.
        pageNum = 1;
        requestMainData();
    }

    private void requestMainData() {
        // The home-view result is delayed by one second and delivered on the main thread, and it
        // fills only the banner and the quick tags. The room list comes from getPartyInteract,
        // which starts straight away in parallel, so the two may finish in either order.
        viewModel.getHomeView(mPageNumHome).compose(bindToDestroy())
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((homeInfo, throwable) -> {
                    if(throwable==null){
                        if(homeInfo==null){
                            mPageNumHome =1;
                        }
                        setupBanner(homeInfo.getBanner());
                        setFastTag(homeInfo.getFastTagV2());
                    }
                });
        getPartyInteract();
    }


    /**
     * Shared by both tag strips; because both adapters hold the same list, a tap on either strip
     * resolves to the same FastTagBean and its id.
     */
    private BaseQuickAdapter.OnItemClickListener playtagListener=new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SquareViewBean.FastTagBean item = (SquareViewBean.FastTagBean) adapter.getData().get(position);
            loadPlayTagRoom(item.getId());
        }
    };
    IndexPlayTagAdapter adapterBig;
    IndexPlayTagAdapter adapterSmall;
    private void initFastTag(){
        mBinding.rvTopBig.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvTopSmall.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // One space decoration is shared by both strips: 15dp insets at each end and size-10
        // spacing, including before the first and after the last item.
        RecyclerView.ItemDecoration itemDecoration = new DividerBuilder(getContext())
                .asSpace()
                .insetEnd(ScreenUtils.dp2px(15)).insetStart(ScreenUtils.dp2px(15))
                .size(10, 1)
                .showLastDivider()
                .showFirstDivider()
                .build();

        mBinding.rvTopBig.addItemDecoration(itemDecoration);
        mBinding.rvTopSmall.addItemDecoration(itemDecoration);
        // Both adapters start empty and are only filled together by setFastTag.
        adapterBig = new IndexPlayTagAdapter(R.layout.item_index_playtag_big, new ArrayList<>(),1);
        mBinding.rvTopBig.setAdapter(adapterBig);

        adapterSmall = new IndexPlayTagAdapter(R.layout.item_index_playtag_small, new ArrayList<>(),2);
        mBinding.rvTopSmall.setAdapter(adapterSmall);
        adapterBig.setOnItemClickListener(playtagListener);
        adapterSmall.setOnItemClickListener(playtagListener);
    }

    /**
     * 顶部标签数
     * @param data
     */
    private void setFastTag(List<SquareViewBean.FastTagBean> data){
        // The same list instance goes to both adapters, so the expanded and collapsed strips
        // always show the same tags in the same order.
        adapterBig.setNewData(data);
        adapterSmall.setNewData(data);
    }

    /**
     * Room-list page, starting at 1. getList and getPartyInteract read it when the response
     * arrives to choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Both stay -1 until the runnable posted in initAppBar records the big strip's bottom and top;
     * the offset listener treats -1 as not yet measured.
     */
    private int mTopBigOffset=-1;
    private int mVerticalOffset = -1;

    private void getCpData(){
        // Loads personal rooms and caches the list as JSON under new_room_list. A null result or
        // null list leaves the cache as it was, and errors are dropped.
        getViewModel().loadData(1,"-1").compose(bindToDestroy()).doOnSuccess(result -> {
            if (result != null) {
                if (result.getHomePersonalRoomVOList() != null) {
                    String json = GsonUtils.toJson(result.getHomePersonalRoomVOList()).toString();
                    MMKV.defaultMMKV().putString("new_room_list",json);
                }
            }

        }).doOnError(throwable -> {

        })
        .subscribe();

    }

    private void getPartyInteract(){
        // Requests 20 rooms for the current pageNum; every success or error also finishes the
        // refresh and hides the skeleton.
        HomeModel.get().getPartyInteract(pageNum, 20).compose(bindToDestroy())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading tip appears only when nothing is shown yet, so loading a
                        // further page never replaces a filled list with a spinner.
                        if (mHomeAdapter == null || mHomeAdapter.getData().isEmpty()) {
                            mEmptyView.setLoadingTipType();
                        }
                    }
                })
                .doOnSuccess(partyRecommendInfo -> {
                    // Only the interaction rooms feed getList. On page 1 the raw list is cached as
                    // room_pool for the random-match button before mData is cleared.
                    List<HomeItem> list = getList(null, null, partyRecommendInfo.getInteract());
                    if(pageNum==1){
                        String json = GsonUtils.toJson(partyRecommendInfo.getInteract()).toString();
                        MMKV.defaultMMKV().putString("room_pool", json);
                        // 更新MMKV
                        mData.clear();
                    }
                    mData.addAll(list);
                    // The adapter receives mData itself, so adapter and fragment share one list.
                    mHomeAdapter.setNewData(mData);
                    if (ListUtils.isListEmpty(mData)) {
                        mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "暂时没有房间，晚点再来看看吧~");
                    }
                    mHomeAdapter.loadMoreComplete();
                    // A page that yields no items ends load-more, and a non-empty page re-arms it.
                    // On page 1 with no rooms, getList returns nothing, so paging ends at once.
                    if (ListUtils.isListEmpty(list)) {
                        mHomeAdapter.loadMoreEnd();
                    }
                    mBinding.swipeRefresh.finishRefresh();
                    mViewSkeletonScreen.hide();
                }).doOnError(throwable -> {
                    mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "获取数据超时，刷新一下哦");
                    ErrorTipUtils.showNetErrorTip(throwable);
                    mBinding.swipeRefresh.finishRefresh();
                    mViewSkeletonScreen.hide();

                }).subscribe(data -> {
                }, throwable -> {
                });
    }


    private void getPartyList() {
        // Zips a recommend page with up to 100 interaction rooms so both results arrive together.
        // It always replaces mData, caches the interaction rooms as room_pool, and never ends
        // load-more.
        Single.zip(HomeModel.get().getNewRecommeHomeInfo(pageNum), HomeModel.get().getPartyInteract(1, 100), (party, emotion) -> Pair.create(party, emotion))
                .compose(bindToDestroy())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mHomeAdapter == null || mHomeAdapter.getData().isEmpty()) {
                            mEmptyView.setLoadingTipType();
                        }
                    }
                })
                .doOnSuccess(partyRecommendInfoPair -> {
                    List<HomeItem> list = getList(partyRecommendInfoPair.first.getHot(), partyRecommendInfoPair.first.getDating(), partyRecommendInfoPair.second.getInteract());
                    String json = GsonUtils.toJson(partyRecommendInfoPair.second.getInteract()).toString();
                    MMKV.defaultMMKV().putString("room_pool", json);
                    // 更新MMKV
                    mData.clear();
                    mData.addAll(list);
                    mHomeAdapter.setNewData(mData);
                    if (ListUtils.isListEmpty(mData)) {
                        mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "暂时没有房间，晚点再来看看吧~");
                    }
                    mHomeAdapter.loadMoreComplete();
                    mBinding.swipeRefresh.finishRefresh();
                    mViewSkeletonScreen.hide();

                }).doOnError(throwable -> {
                    mEmptyView.setImageAndText(R.drawable.tk_bg_empty, "获取数据超时，刷新一下哦");
                    ErrorTipUtils.showNetErrorTip(throwable);
                    mBinding.swipeRefresh.finishRefresh();
                    mViewSkeletonScreen.hide();

                }).subscribe(data -> {
                }, throwable -> {
                });
    }

    /**
     * Puts the first three interaction rooms in the first list and the rest in the second, all as
     * type-4 rows; five rooms give lists of 3 and 2.
     */
    private  Pair<List<HomeItem>,List<HomeItem>> getList2(List<FunRoomInfo> topArr, List<FunRoomInfo> hotArr, List<FunRoomInfo> personArr) {

        List<HomeItem> top = new ArrayList<>();
        List<HomeItem> bottom= new ArrayList<>();

        if (ListUtils.isListNonEmpty(personArr)) {
            for (int i = 0; i < personArr.size(); i++) {
                HomeItem homeItem = new HomeItem(4);
                homeItem.setExpose(personArr.get(i));
                homeItem.setTypeTitle("interaction");
                if (top.size() < 3) {
                    top.add(homeItem);
                }else {
                    bottom.add(homeItem);
                }
            }
        }

        return Pair.create(top, bottom);
    }

    /**
     * Builds adapter items from personArr alone, shaped by the current pageNum.
     */
    private   List<HomeItem> getList(List<FunRoomInfo> topArr, List<FunRoomInfo> hotArr, List<FunRoomInfo> personArr) {

        List<HomeItem> top = new ArrayList<>();
        List<HomeItem> bottom= new ArrayList<>();

        if (ListUtils.isListNonEmpty(personArr)) {
            for (int i = 0; i < personArr.size(); i++) {
                // Only page 1 turns its first six rooms into type-15 grid cells; every other room
                // becomes a full-width type-4 row.
                if (top.size() < 6&&pageNum==1) {
                    HomeItem homeItem = new HomeItem(15);
                    homeItem.setExpose(personArr.get(i));
                    homeItem.setTypeTitle("interaction");
                    top.add(homeItem);
                }else {
                    HomeItem homeItem = new HomeItem(4);
                    homeItem.setExpose(personArr.get(i));
                    homeItem.setTypeTitle("interaction");
                    bottom.add(homeItem);
                }

            }
        }

        List<HomeItem> list = new ArrayList<>();
        // Page 1 shape, traced with 10 rooms: 热门房间 title, 6 cells, 更多房间 title, then 4 rows. With 3
        // rooms it is title, 3 cells, title, then an empty-state item. Later pages append rows
        // only.
        if(pageNum==1){
            list.add(HomeItem.createSquareTitleHomeItem("热门房间","0"));
            list.addAll(top);
            list.add(HomeItem.createSquareTitleHomeItem("更多房间","1"));
            // No cells means page 1 had no rooms, so both titles are dropped and the adapter's own
            // empty view shows instead.
            if(top.isEmpty()){
                list.clear();
            }else {
                if(bottom.isEmpty()){
                    list.add(HomeItem.createEmptyHomeItem("","暂时没有房间，晚点再来看看吧~"));
                }
                list.addAll(bottom);
            }
        }else {
            list.addAll(bottom);
        }
        return list;
    }

    private void initTop(List<HomeItem> heads) {
        top3 = null;
        top2 = null;
        top1 = null;

    }

    /**
     * 获取热门房间头像
     */
    private String getAvatar(HomeItem item) {
        // Returns the avatar of the item's exposed room, or an empty string when the item or its
        // room is null, so callers always get a non-null value.
        if (item != null && item.getExpose() != null) {
            return item.getExpose().getAvatar();
        }

        return "";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The two radio options post SwitchIndexRecommondEvent with index 0 or 1; the chat-hall
        // card opens the public chat hall.
        switch (v.getId()) {
            case R.id.rb_square:
                EventBus.getDefault().post(new SwitchIndexRecommondEvent(0));
                break;
            case R.id.rb_favor:
                EventBus.getDefault().post(new SwitchIndexRecommondEvent(1));
                break;
            case R.id.cl_indexchathall:
                enterPublicChatRoom();
                break;
        }
    }



    /**
     * A null room is ignored; otherwise its uid and avatar are forwarded, with uid passed on as
     * the fourth enterRoom argument.
     */
    private void enterRoomInTop(FunRoomInfo info, int uid) {
        if (info == null) return;
        enterRoom(info.getUid(), info.getAvatar(), uid);
    }

    private void enterRoom(long uid, String avatar, int uid2) {
        // An id of 0 is treated as no room and ignored.
        if (uid == 0) return;
        EnterRoomUtil.get().enterRoom(getActivity(), uid, 2, uid2, -1, avatar);
    }

    private void createRoomDialog() {

        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // isCertified is true only when a cached user exists and its isCertified() is false; a
        // missing user or a certified one goes straight to createRoom.
        boolean isCertified = userInfo != null && !userInfo.isCertified();
        if (isCertified) {
            int certificationType = CertificationModel.get().getCertificationType();
            // Type 1 shows an OK-only tip and returns without creating. Type 2 lets Cancel go on
            // to createRoom while OK opens real-name verification. Any other type falls through to
            // createRoom.
            switch (certificationType) {
                case 1:
                    if (getDialogManager() != null) {
                        getDialogManager().showTipDialog(getCertificationTips(), getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                RealNameAuthenticationActivity.Companion.start(requireContext());
                            }
                        });
                    }
                    return;
                case 2:
                    if (getDialogManager() != null) {
                        getDialogManager().showTipDialog(getCertificationTips(), getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                createRoom();
                            }

                            @Override
                            public void onOk() {
                                RealNameAuthenticationActivity.Companion.start(requireContext());
                            }
                        });
                    }
                    return;

                default:
            }
        }
        createRoom();
    }

    public void createRoom() {
        EnterRoomUtil.get().createRoom(getActivity(), AuthModel.get().getCurrentUid(), 10, 21, this);
    }

    private SpannableStringBuilder getCertificationTips() {
        String tips = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);
        // Colours the last four characters of the tip string with appColor; the string must be at
        // least four characters long, or setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor)), tips.length() - 4, tips.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only if still registered, so a second destroy does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Clearing the flags lets a recreated view run its first-resume load and login load again.
        mIsLoaded = false;
        mIsLoadCp = false;
        mIsLoadTab = false;
    }


    private void loadLatestMessageFromPublicChatHall() {
        // On a 200 response the latest text is loaded; other codes and errors, which are printed,
        // leave the chat-hall preview unchanged.
        PublicChatHallModel.get().enterRoom(PublicChatHallDataManager.get().getPublicChatHallId(), 3)
                .compose(bindToDestroy())
                .subscribe(data -> {
                    if (data.getResCode() == 200) {
                        //加载消息
                        PublicChatHallDataManager.get().loadLatestText();
                        return;
                    }
                }, Throwable::printStackTrace);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {

        // Once mIsLoadCp is set, further login events are ignored until the view is destroyed.
        if (mIsLoadCp) return;
        if(mBinding==null){
            return;
        }

        // Only a non-null result marks loading as done, so a failed check leaves mIsLoadCp false
        // and the next login event retries.
        UserModel.get().isSpecialUser().compose(bindToDestroy()).subscribe((hasAudit, throwable) -> {
            if (hasAudit != null) {
                mIsLoadCp = true;
                // The stored flag is the inverse of hasAudit.
                MMKV.defaultMMKV().putBoolean("main_cp_player_index_key", !hasAudit);
                showCpView();
            }
        });

        loadLatestMessageFromPublicChatHall();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginGetUserInfoEvent(OnLoginGetUserInfoEvent onLoginGetUserInfoEvent) {
        // Reuses onLoginEvent; the mIsLoadCp guard turns repeated calls into no-ops.
        onLoginEvent(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecreationChildRefreshFinishEvent(IHomeEvent.RecreationChildRefreshFinishEvent recreationChildRefreshFinishEvent) {
        if(mBinding==null){
            return;
        }
        // Stops the refresh indicator when a child page reports that its refresh is finished.
        mBinding.swipeRefresh.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppUpgradesAuditModeEvent(IHomeEvent.AppUpgradesAuditModeEvent appUpgradesAuditModeEvent) {
        if(mBinding==null){
            return;
        }
        // Reloads the header and rooms through showCpView whenever this event arrives and the view
        // exists.
        showCpView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublicChatHallHistoryEvent(PublicChatHallHistoryEvent event) {
        if(mBinding==null){
            return;
        }
        List<ChatRoomMessage> list = event.getMessages();
        // Shows only the first message of the batch as the sender's avatar, nickname with a colon,
        // and content; a null or empty list leaves the preview as it is.
        if (list != null && list.size() > 0) {
            ChatRoomMessage data = list.get(0);
            mBinding.tvIndexchathallContent.setText(data.getContent());
            mBinding.tvIndexchathallNick.setText(data.getChatRoomMessageExtension().getSenderNick() + "：");
            ImageLoadUtils.loadAvatar(getContext(), data.getChatRoomMessageExtension().getSenderAvatar(), mBinding.ivIndexchathallAvatar, true);
        }
    }

    private void requestMatchList() {
        // The in-flight Disposable is stored as vgMatch's tag; while it is not disposed, a new
        // call returns at once, so only one match request runs at a time.
        Object tag = headerBing.vgMatch.getTag();
        if (tag instanceof Disposable && !((Disposable) tag).isDisposed()) return;
        Disposable subscribe = getViewModel().getMatchRoomList()
                .compose(bindToDestroy()).subscribe((rooms, throwable) -> {
                    if (ListUtils.isListNonEmpty(rooms)) {
                        headerBing.banner.create(rooms);
                        headerBing.vgMatchEmpty.setVisibility(View.GONE);
                    } else {
                        // Calling create with no data clears the banner before the empty-state
                        // view is shown.
                        headerBing.banner.create();
                        headerBing.vgMatchEmpty.setVisibility(View.VISIBLE);
                    }
                });
        headerBing.vgMatch.setTag(subscribe);
    }


    /**
     * Disposing the stored request lets the next requestMatchList start a fresh one.
     */
    private void cancelRequestMatchList() {
        Object tag = headerBing.vgMatch.getTag();
        if (tag instanceof Disposable) {
            ((Disposable) tag).dispose();
        }
    }


    /**
     * Banner adapter for match entries that renders each page through data binding on
     * item_home_match.
     */
    private class MatchBannerAdapter extends BaseBannerAdapter<RecreationSquareGameRoomInfo.MatchInfo, BaseViewHolder<RecreationSquareGameRoomInfo.MatchInfo>> {

        @Override
        protected void onBind(BaseViewHolder<RecreationSquareGameRoomInfo.MatchInfo> holder, RecreationSquareGameRoomInfo.MatchInfo data, int position, int pageSize) {
            // getBinding finds the binding that createViewHolder made with DataBindingUtil.bind;
            // executePendingBindings applies the new info at once rather than on the next frame.
            ItemHomeMatchBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setInfo(data);
            binding.executePendingBindings();
        }

        @Override
        public BaseViewHolder<RecreationSquareGameRoomInfo.MatchInfo> createViewHolder(ViewGroup parent, View itemView, int viewType) {
            ItemHomeMatchBinding binding = DataBindingUtil.bind(itemView);
            // bindData stays empty because onBind does all the binding.
            return new BaseViewHolder<RecreationSquareGameRoomInfo.MatchInfo>(itemView) {
                @Override
                public void bindData(RecreationSquareGameRoomInfo.MatchInfo data, int position, int pageSize) {

                }
            };
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_home_match;
        }
    }

    /**
     * Returns one element chosen uniformly at random; a list of 5 gives an index from 0 to 4. A
     * null or empty list throws IllegalArgumentException, so callers check the size first.
     */
    public Object pickRandomElement(List<?> list) {
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("List is empty or null");
        }
        Random random = new Random();
        int randomIndex = random.nextInt(list.size());
        return list.get(randomIndex);
    }

}
