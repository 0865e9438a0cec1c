/*
 * Hosts the home screen's three swipeable tabs in a ViewPager2 and keeps the header controls, the
 * message red dot and the refresh behaviour in step with the selected tab. onFindViews builds the
 * pager and indicator, subscribes to RxBus app-resume and red-point events, and registers this
 * fragment on EventBus; onDestroyView undoes the EventBus registration. mCurrentPosition is
 * updated by the page callback and decides which child fragment onRefresh and onActivityResult
 * reach. Visibility callbacks record a dwell time and trigger a non-forced refresh. Login, logout
 * and switch events arrive on the main thread through EventBus, and teenager mode swaps the normal
 * layout for a lazily inflated stub.
 */
package com.bravatro.yuliao.home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.TimeUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.home.AppResumeEvent;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.FragmentIndexBinding;
import com.bravatro.yuliao.friendwall.activity.FriendWallActivity;
import com.bravatro.yuliao.home.dialog.HotActivityDialog;
import com.bravatro.yuliao.home.event.SwitchIndexEvent;
import com.bravatro.yuliao.room.adapter.RoomTopIndicatorAdapter;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.myroom.MyRoomActivity;
import com.bravatro.yuliao.ui.search.HomeSearchActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.activity.RecordActivity;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses a plain BaseViewModel; the generic binding type gives typed access to the layout's views
 * through mBinding, so the casts below only repeat that type.
 */
@ActLayoutRes(R.layout.fragment_index)
public class IndexFragment extends BaseVmFragment<FragmentIndexBinding, BaseViewModel> implements HomeViewPagerSwitchImpl {

    public static final String TAG = "IndexFragment";

    /**
     * Tab titles for the indicator, in page order; they must line up with the order in which
     * initViewPager adds fragments and with the INDEX_* positions.
     */
    private final List<String> mTitleList = Arrays.asList("推荐", "派对", "播客");

    /**
     * These are ViewPager2 positions, not ids. The page callback, onRefresh and onActivityResult
     * switch on them, so they must match the order of mFragmentList.
     */
    public static final int INDEX_PLAY = 0;//娱乐
    public static final int INDEX_CIRCLE = 1;//圈子
    public static final int INDEX_LIVE = 2;//直播

    /**
     * Child fragments in page order. The pager adapter reads them by index, and the list size
     * bounds both switchIndex and the offscreen page limit.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Typed references to the same instances held in mFragmentList, so refresh and result calls
     * can reach tab-specific methods. They stay null until initViewPager runs, hence the null
     * checks.
     */
    private IndexRecommendFragment recreationSquareFragment;

    private EntertainFragment circleFindFragment;
    private LiveFragment liveFragment;

    /**
     * Created on first show and reused afterwards; a logout closes it if it is open.
     */
    private HotActivityDialog hotActivityDialog;

    /**
     * Starts at 0 to match the pager's initial item and changes only in onPageSelected.
     */
    private int mCurrentPosition = 0;

    /**
     * Set to true the first time onCustomVisible sees a home refresh time less than a minute old,
     * and never reset here.
     */
    private boolean mHasFirstLoad = false;

    /**
     * Stamped in onVisible; onInvisible uploads the elapsed time. For example, shown at 10000 and
     * hidden at 25000 uploads 15000. It stays 0 until the first onVisible, so nothing is uploaded
     * before then.
     */
    private long showTime;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void onFindViews() {
        EventBus.getDefault().register(this);
        // Top padding equal to the status bar height keeps the normal layout below the status bar.
        mBinding.vgNormal.setPadding(0, StatusBarUtil.getStaticStatusBarHeight(getContext()), 0, 0);
        mBinding.groupHomeAction.setReferencedIds(new int[]{R.id.img_search});
        mBinding.groupHomePlayAction.setReferencedIds(new int[]{R.id.img_home, R.id.img_search});
        // Builds the fragments and adapter before the page callback is registered, so the callback
        // never sees an empty pager.
        initViewPager();
        // The cached init info can be null, and the icon URL can be empty; in either case the
        // activity image keeps whatever the layout gives it.
        InitInfo info = InitialModel.get().getCacheInitInfo();
        if (info != null) {
            String activityUrl = info.getPopularActivitiesIcon();
            if (!TextUtils.isEmpty(activityUrl)) {
                ImageLoadUtils.loadImage(mBinding.imgActivity, activityUrl);
            }
        }
        // Every app resume refreshes the current tab without forcing. bindToDestroy ends the
        // stream with the fragment, and the disposable also joins the composite when one exists.
        Disposable appResumeEventD = RxBus.get()
                .toFlowable(AppResumeEvent.class)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appResumeEvent -> onRefresh(false));
        if (mCompositeDisposable != null) mCompositeDisposable.add(appResumeEventD);

        // Keeps mCurrentPosition and the header actions in step with the visible page. The play
        // page shows groupHomePlayAction (home and search), and the other pages show
        // groupHomeAction (search only).
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPosition = position;
                setKtvGuideView(mCurrentPosition);
                switch (mCurrentPosition) {
                    case INDEX_PLAY:
                        mBinding.ivSquareMusicBtn.setVisibility(View.GONE);
                        // The message entry and the friend wall are hidden on every page,
                        // whichever tab is selected.
                        mBinding.llmsg.setVisibility(View.GONE);
                        mBinding.llFriendWall.setVisibility(View.GONE);
                        mBinding.groupHomeAction.setVisibility(View.GONE);
                        mBinding.groupHomePlayAction.setVisibility(View.VISIBLE);
                        break;
                    case INDEX_CIRCLE:
                        mBinding.llmsg.setVisibility(View.GONE);
                        mBinding.llFriendWall.setVisibility(View.GONE);
                        mBinding.groupHomePlayAction.setVisibility(View.GONE);
                        mBinding.groupHomeAction.setVisibility(View.VISIBLE);
                        break;
                    case INDEX_LIVE:
                        mBinding.llmsg.setVisibility(View.GONE);
                        mBinding.llFriendWall.setVisibility(View.GONE);
                        mBinding.groupHomePlayAction.setVisibility(View.GONE);
                        mBinding.groupHomeAction.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Red-point pushes update both the cache and the badge. This subscription is not added to
        // the composite, so it ends only through bindToDestroy.
        RxBus.get()
                .toFlowable(RedPointInfo.class)
                .compose(bindToDestroy())
                .subscribe(this::refreshRedDotCount);
    }

    @Override
    public void onSetListener() {
        // Teenager mode is checked once, from the cached user. This path can only switch it on; it
        // never calls with false.
        if (UserModel.get().getCacheLoginUserInfo() != null
                && UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()) {
            updateTeenagerModeState(true);
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public void onVisible() {
        showTime = CurrentTimeUtils.getCurrentTime();
        onCustomVisible(false);
        // Re-fetches the red-point counts on each visibility, bound to the lifecycle so a late
        // response after teardown is dropped.
        CircleModel.get().getRedPointCount().compose(bindToLifecycle()).subscribe(this::refreshRedDotCount, throwable -> {});
    }

    @Override
    public void onInvisible() {
        // Skips the upload when the fragment goes invisible before it was ever shown.
        if (showTime > 0) {
            //上传页面停留的时间
            uploadViewEvent("hb_residence_time", CurrentTimeUtils.getCurrentTime() - showTime);
        }
        onCustomVisible(true);
    }

    /**
     * Applies light status bar mode both when shown and when hidden; only the visible path goes on
     * to refresh.
     */
    public void onCustomVisible(boolean isInvisible) {
        StatusBarUtil.StatusBarLightMode(getActivity(), true);
        if (isInvisible) return;
        // Non-forced, so only the recommend tab actually reloads; see onRefresh.
        onRefresh(false);
        // When the last home refresh was within a minute, the first pass sets mHasFirstLoad and
        // later passes return early. Neither branch does any further work after this check.
        if (!TimeUtils.isExceed1Minute(HomeModel.get().getHomeRefreshTime())){
            if (mHasFirstLoad) return;
            mHasFirstLoad = true;
        }
    }

    private void initViewPager() {
        mFragmentList.clear();
        // The order of these adds defines the meaning of INDEX_PLAY, INDEX_CIRCLE and INDEX_LIVE.
        mFragmentList.add(recreationSquareFragment = IndexRecommendFragment.Companion.newInstance());
        mFragmentList.add(circleFindFragment = new EntertainFragment());
        mFragmentList.add(liveFragment = new LiveFragment());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        RoomTopIndicatorAdapter roomTopIndicatorAdapter = new RoomTopIndicatorAdapter(mTitleList);
        // A tab click uploads an event chosen by index and then moves the pager. The page callback
        // does the header updates, so they are not repeated here.
        roomTopIndicatorAdapter.setOnTabItemSelectListener(index -> {
            if (index == INDEX_PLAY) {
                uploadClickEvent("find_someone_to_play_tab");
            } else if (index == INDEX_CIRCLE) {
                uploadClickEvent("circle_b");
            } else if (index == INDEX_LIVE) {
                uploadClickEvent("live_tab");
            }
            mBinding.vpContent.setCurrentItem(index);
        });
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(roomTopIndicatorAdapter);
        mBinding.indicator.setNavigator(commonNavigator);
        // The adapter builds pages by looking up mFragmentList by position, so it hands out the
        // same instances held in the typed fields.
        mBinding.vpContent.setAdapter(new BaseViewPager2FragmentAdapter(this, mFragmentList.size(), mFragmentList::get));
        // A limit equal to the page count keeps all three pages around once created, so the typed
        // references stay the live instances.
        mBinding.vpContent.setOffscreenPageLimit(mFragmentList.size());
        // Links the indicator to the pager so that swipes move the tab highlight.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpContent);
    }

    private void initBannerPush() {
        HomeModel.get().getBannerPush()
                .compose(bindToDestroy())
                .doOnSuccess(bannerPushInfo -> {
                    // The dialog opens only when a result came back and its popular-activities
                    // push flag is set.
                    if (bannerPushInfo != null && bannerPushInfo.getPopularActivitiesPush()) {
                        showHotActivityDialog();
                    }
                })
                .subscribe();
    }

    public void goToTop() {
        if (mBinding != null) {

        }
    }

    /**
     * Only the recommend tab honours a non-forced refresh. Circle and live reload only when force
     * is true. For example, an app resume while on the circle tab calls onRefresh(false), which
     * does nothing.
     */
    public void onRefresh(boolean force) {
        switch (mCurrentPosition) {
            case INDEX_PLAY:
                if (recreationSquareFragment != null) {
                    recreationSquareFragment.refreshList(force);
                }
                break;
            case INDEX_CIRCLE:
                if (circleFindFragment != null) {
                    if (force) {
                        circleFindFragment.refresh();
                    }
                }
                break;
            case INDEX_LIVE:
                if (liveFragment != null) {
                    if (force) {
                        liveFragment.refreshCurrentList();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_square_music_btn:
                uploadClickEvent("circle_b", "music_box");
                // The music box opens only when no room is current; otherwise a toast explains
                // why.
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    FloatAudioManager.getInstance().execute(mContext, null);
                } else {
                    SingleToastUtil.showToast(R.string.can_not_open_music_while_in_room);
                }
                break;
            case R.id.img_task:
                ToastUtils.s(mContext, "敬请期待");
                break;
            case R.id.img_activity:
                uploadClickEvent("event_entrance");
                //开启弹框
                showHotActivityDialog();
                break;
            case R.id.img_home:

                // handleGuide always returns true, so the tap always goes on to the room page.
                if (!handleGuide()) return;
                UploadPointUtils.uploadClick("square", "find_someone_play", "create_room");
                MyRoomActivity.start(getContext(), 1);

                break;
            case R.id.img_search:
                uploadClickEvent("search_bar");

                // The result for request code 101 comes back through onActivityResult, which
                // forwards it to the current tab.
                HomeSearchActivity.start(mContext, this, 101);

                break;
            case R.id.img_rank:
                uploadClickEvent("start_list");

                CommonWebViewActivity.start(getActivity(), UriProvider.getPureRank());
                break;
            case R.id.llmsg:
                UploadPointUtils.uploadClick("message_b",
                        "message", "comment_and_like");

                UploadPointUtils.uploadClick("circle_b",
                        "circle", "notice");

                // The type is the one cached by refreshRedDotCount. A type of 2 opens the record
                // page with 1, and any other value opens it with 0.
                int commentAvatarType = DemoCache.readCommentAvatarType();

                RecordActivity.start(mContext, commentAvatarType == 2 ? 1 : 0);
                break;
            case R.id.llFriendWall:
                // Ignores a tap that comes within 1000 of the previous one, so a double tap cannot
                // open the wall twice.
                if (ViewUtils.isFastDoubleClick(1000)) return;
                // Hides the wall count badge before leaving, so it is gone on return.
                mBinding.tvWallCount.setVisibility(View.GONE);
                UploadPointUtils.uploadClick("square_b", "circle",
                        "expansion_wall");
                startActivity(new Intent(getActivity(), FriendWallActivity.class));
        }
    }

    //是否有开启新手奖励
    private void checkTask() {
        UserModel.get().getTaskReceiveStatus()
                .compose(bindToDestroy())
                .subscribe((aBoolean, throwable) -> {
                    // On error the tip keeps its current visibility; only a successful response
                    // shows or hides it.
                    if (throwable == null) {
                        mBinding.vGuideTaskTip.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onFindViews; the isRegistered check skips the unregister
        // when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Forces a reload of the current tab and stamps the index refresh time, which
        // updateTeenagerModeState later compares against one minute.
        onRefresh(true);
        HomeModel.get().setIndexRefreshTime(TimeUtils.getCurrentTimeStr());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Closes the activity dialog only if it exists and is open, so a logout never opens or
        // builds one.
        if (hotActivityDialog != null && hotActivityDialog.isShowing()) {
            hotActivityDialog.closeDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchEvent(SwitchIndexEvent event) {
        // switchIndex ignores out-of-range indices. The refresh below still runs: index 0
        // refreshes the recommend fragment, the live index refreshes liveFragment, and every other
        // index refreshes circleFindFragment.
        switchIndex(event.getIndex());
        if (event.getIndex() == INDEX_PLAY) {
            recreationSquareFragment.refresh();
        } else if (event.getIndex() == INDEX_LIVE) {
            liveFragment.refreshCurrentList();
        } else {
            circleFindFragment.refresh();
        }
    }



    /**
     * Teenager mode hides the normal layout and shows the teenager stub; switching it off reverses
     * that.
     */
    public void updateTeenagerModeState(boolean teenagerModeOpen) {
        if (teenagerModeOpen) {
            setKtvGuideViewHideOrVisible(false);
            //开启了青少年模式
            mBinding.vgNormal.setVisibility(View.GONE);
            //视图没有inflate，先inflate
            if (!mBinding.vsTeenager.isInflated()) {
                // The stub is inflated on first use; after that only its root's visibility is
                // toggled.
                mBinding.vsTeenager.getViewStub().inflate();
            } else {
                mBinding.vsTeenager.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            setKtvGuideViewHideOrVisible(true);
            //关闭了青少年模式
            mBinding.vgNormal.setVisibility(View.VISIBLE);
            // The stub root is null until it has been inflated, so there is nothing to hide when
            // the mode was never on.
            if (mBinding.vsTeenager.getRoot() != null) {
                mBinding.vsTeenager.getRoot().setVisibility(View.GONE);
            }
            // Forces a reload only when the last index refresh is more than a minute old. It is
            // posted so that it runs after the restored layout has been handled.
            if (TimeUtils.isExceed1Minute(HomeModel.get().getIndexRefreshTime())) {
                mBinding.getRoot().post(() -> onRefresh(true));
            }
        }
    }

    private void createGuideView() {

    }

    private boolean handleGuide() {
        return true;
    }

    /**
     * A single dialog is reused; it opens only when not already showing, so repeated taps do not
     * stack dialogs.
     */
    private void showHotActivityDialog() {
        if (hotActivityDialog == null) {
            hotActivityDialog = new HotActivityDialog(mContext);
        }
        if (!hotActivityDialog.isShowing()) {
            hotActivityDialog.openDialog();
        }
    }

    public void checkAvatarRoomAndCreateRoom() {
        createRoom();
    }

    //创建房间弹窗
    private void createRoomDialog() {
        // A null or certified user goes straight to room creation. Otherwise the certification
        // type decides: type 1 only offers verification, type 2 also lets the user cancel and
        // continue, and any other type continues directly.
        UserInfo info = UserModel.get().getCacheLoginUserInfo();
        if (info == null || info.isCertified()) {
            checkAvatarRoomAndCreateRoom();
        } else {
            int certificationType = CertificationModel.get().getCertificationType();
            switch (certificationType) {
                case 1://强制
                    // Without a dialog manager, neither tip is shown and no room is created.
                    if (getDialogManager() != null) {
                        getDialogManager().showCertificationTips(new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                RealNameAuthenticationActivity.Companion.start(requireContext());
                            }
                        });
                    }
                    break;
                case 2://继续
                    if (getDialogManager() != null) {
                        getDialogManager().showCertificationTips(new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                checkAvatarRoomAndCreateRoom();
                            }

                            @Override
                            public void onOk() {
                                RealNameAuthenticationActivity.Companion.start(requireContext());
                            }
                        });
                    }
                    break;
                default:
                    checkAvatarRoomAndCreateRoom();
            }
        }
    }

    //创建房间
    private void createRoom() {
        // Uses the current uid from AuthModel and passes this fragment as the final argument; the
        // other numbers are passed through unchanged.
        EnterRoomUtil.get().createRoom(getActivity(), AuthModel.get().getCurrentUid(), 0, 21, this);
    }

    //刷新红点个数
    private void refreshRedDotCount(RedPointInfo redPointInfo){
        // Caches all counts and the latest comment avatar. Only thumbs and comment-at counts feed
        // the badge; the visitor count is only stored.
        int commentATCount = redPointInfo.getCommentATCount();
        int thumbsCount = redPointInfo.getThumbsCount();
        int visitorCount = redPointInfo.getVisitorCounter();
        DemoCache.saveCommentATCount(commentATCount);
        DemoCache.saveThumbsCount(thumbsCount);
        DemoCache.saveVisitCount(visitorCount);
        DemoCache.saveCommentAvatar(redPointInfo.getCommentLatestType(),redPointInfo.getCommentLatestAvatar());
        DemoCache.saveCommentAvatarType(redPointInfo.getCommentLatestType());
        setRedDotCount(thumbsCount, commentATCount);
    }

    public void setRedDotCount(int pointCount, int atCount) {

        // The badge shows the sum, capped in text. For example, 60 + 45 = 105 shows "99+", 3 + 0
        // shows "3", and 0 hides the badge and restores the default icon.
        int count = pointCount + atCount;

        if (count>0){
            mBinding.tvMsgount.setVisibility(View.VISIBLE);

            mBinding.tvMsgount.setText(count>99?"99+": String.valueOf(count));

            int commentAvatarType = DemoCache.readCommentAvatarType();

            // Loads the avatar stored under the cached comment type, falling back to
            // default_avatar.
            ImageLoadUtils.loadCircleAvatar(DemoCache.readCommentAvatar(commentAvatarType), mBinding.imgMsg, R.drawable.default_avatar);

        }else {
            mBinding.tvMsgount.setVisibility(View.GONE);
            mBinding.imgMsg.setImageResource(R.drawable.ic_circle_news);
        }

    }

    @Override
    public String getBusinessModule() {
        return "home_b";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result only to the tab that is current now. If the user switched tabs while
        // away, the tab that started the request does not receive it.
        switch (mCurrentPosition) {
            case INDEX_PLAY:
                if (recreationSquareFragment != null) {
                    recreationSquareFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case INDEX_CIRCLE:
                if (circleFindFragment != null) {
                    circleFindFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case INDEX_LIVE:
                if (liveFragment != null) {
                    liveFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    @Override
    public String getPageName() {
        return "home";
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void switchIndex(int indexType) {
        // Ignores switches that arrive before the binding exists.
        if (mBinding == null) return;
        // Out-of-range indices are dropped. With three fragments, an index of 3 or -1 leaves the
        // pager unchanged.
        if (indexType >= 0 && indexType < mFragmentList.size()) {
            mBinding.vpContent.setCurrentItem(indexType);
            setKtvGuideView(indexType);
        }
    }

    private void setKtvGuideView(int index) {
        // Only the play page, index 0, passes true; every other page passes false.
        boolean isVisible = index == INDEX_PLAY;
        setKtvGuideViewHideOrVisible(isVisible);
    }

    private void setKtvGuideViewHideOrVisible(boolean isVisible) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) return;
        userInfo.isTeenagerModeOpen();
    }
}
