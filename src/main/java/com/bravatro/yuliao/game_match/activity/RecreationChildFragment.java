/*
 * Shows one tab of a paged, two-column room list and loads it from RecreationSquareViewModel. The
 * first load starts on first visibility, further pages come from the adapter's load-more callback,
 * and a tab-specific event bus refresh resets paging to page 1. While the first response is
 * pending, a header animation plays and the list sits 80dp lower; the first response, success or
 * failure, slides both into their final place. It also reports analytics: how many items were
 * fully scrolled into view, and, two seconds after a room tap, whether a room screen ended up on
 * top.
 */
package com.bravatro.yuliao.game_match.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.tencent.mmkv.MMKV;
import com.galvavia.activity.MatchActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.FragmentRecreationChildBinding;
import com.bravatro.yuliao.game_match.RecreationSquareAdapter;
import com.bravatro.yuliao.game_match.viewmodel.RecreationSquareViewModel;
import com.bravatro.yuliao.home.event.IHomeEvent;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.widget.IndexNoDataView;
import com.bravatro.yuliao.utils.MainActivityPointHelper;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_recreation_child)
public class RecreationChildFragment extends BaseVmFragment<FragmentRecreationChildBinding, RecreationSquareViewModel> {

    private static final String TAG = "RecreationChildFragment";

    /**
     * Page to request next; it starts at 1, rises after every successful response and is reset to
     * 1 only by the refresh event.
     */
    private int mPage = 1;

    @Override
    protected RecreationSquareViewModel creatModel() {
        return new RecreationSquareViewModel();
    }

    private RecreationSquareAdapter mAdapter;
    private int mTabID;
    /**
     * Set while a request is in flight so that first load, load-more and refresh never overlap.
     */
    private boolean mLoading;
    private IndexNoDataView mIndexNoDataView;
    /**
     * Makes the header and list slide animation run at most once per view; onDestroyView clears it.
     */
    private boolean mShowedAnim;

    public static RecreationChildFragment newInstance(int tabID) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabID);
        RecreationChildFragment fragment = new RecreationChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            mTabID = bundle.getInt("tab_id");
        } else {
            mTabID = -1;
        }

    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // When not logged in, nothing loads until a refresh event for this tab arrives.
        if (AuthModel.get().isLogined()) {
            initData(true);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reports the scroll depth again on each later visibility, but only once data exists to
        // measure.
        if (mIsDataLoaded) {
            reportRollPointFirstShow();
        }
    }

    @Override
    public void onFindViews() {
        // Paired with the unregister in onDestroyView, so the subscription lives as long as the
        // view.
        EventBus.getDefault().register(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new RecreationSquareAdapter();
        mIndexNoDataView = new IndexNoDataView(getContext());
        mIndexNoDataView.setOnCreateRoomListener(this::createRoomDialog);
        ((AnimationDrawable) mBinding.headImage.getDrawable()).start();
        // The list starts 80dp lower than its final position; translationEnd animates it back to 0
        // once the first response arrives.
        mBinding.recyclerView.setTranslationY(ScreenUtils.dp2px(80));
        mAdapter.setEmptyView(mIndexNoDataView);
        // Keeps the "no rooms" view hidden until the first response has arrived, so an empty list
        // is not mistaken for a result; translationEnd turns it back on.
        mAdapter.isUseEmpty(false);
        mAdapter.setOnLoadMoreListener(() -> initData(false), mBinding.recyclerView);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .asSpace()
                .insetStart(ScreenUtils.dp2px(16))
                .insetEnd(ScreenUtils.dp2px(16))
                .size(9, 1).build());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecreationSquareGameRoomInfo item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // A room with a match record cannot be watched, so the dialog offers to open
            // MatchActivity and the room is not entered.
            if (item.getMatchRecord() != null) {
                getDialogManager().showOkCancelDialog("对方连麦中无法围观，是否进入CP速配？", "立即前往", "我再想想", () -> {
                    Intent intent = new Intent(getContext(), MatchActivity.class);
                    startActivity(intent);
                });
                return;
            }
            EnterRoomUtil.get().enterRoom(getContext(), item.getUid(), 2, 15, -1);
            reportEnterRoom(item);
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Scroll depth is reported only after scrolling stops, not for every scroll
                    // frame.
                    reportRollPoint();
                }
            }
        });
    }

    /**
     * Reports how many items lie in rows fully shown on the main page. In two columns, if the last
     * visible position 5 is cut off, it drops to 3 (odd minus 2); an even 4 drops to 3 (minus 1).
     * Adding 1 turns that index into a count of 4, covering the two full rows. A position at or
     * past the data size, such as a load-more footer, is clamped to the data size. A count of 0 or
     * less, for example a cut-off item in the first row, is not reported.
     */
    private void reportRollPoint() {
        if (mBinding.recyclerView.getLayoutManager() != null) {
            int lastVisibleItemPos = ((GridLayoutManager) mBinding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (lastVisibleItemPos < 0) {
                return;
            }
            View viewByPosition = ((GridLayoutManager) mBinding.recyclerView.getLayoutManager()).findViewByPosition(lastVisibleItemPos);
            // The visibility check applies only to real data rows; footer positions skip it and
            // are clamped below.
            if (lastVisibleItemPos < mAdapter.getData().size()) {
                boolean viewShowInMainPage = MainActivityPointHelper.INSTANCE.isVerticalItemViewShowInMainPage(getActivity(), viewByPosition);
                if (!viewShowInMainPage) {
                    if (lastVisibleItemPos % 2 == 0) {
                        lastVisibleItemPos -= 1;
                    } else {
                        lastVisibleItemPos -= 2;
                    }
                }
            }
            if (lastVisibleItemPos >= mAdapter.getData().size()) {
                lastVisibleItemPos = mAdapter.getData().size();
            } else {
                lastVisibleItemPos += 1;
            }
            if(lastVisibleItemPos>0) {
                MainActivityPointHelper.INSTANCE.uploadRollSquarePagePoint(lastVisibleItemPos);
            }
            L.d(TAG,"onScrollStateChanged lastVisibleItemPos: " + lastVisibleItemPos);
        }
    }

    private void reportRollPointFirstShow() {
        // Posted so that it runs after the list has laid out the new data; by then the fragment
        // may have been paused, so it checks first.
        mBinding.recyclerView.post(() -> {
            if (!isResumed()) {
                return;
            }
            reportRollPoint();
        });

    }

    /**
     * Waits for two one-second ticks, then records the tap as successful only if the top activity
     * is a room screen. The subscription is added to mCompositeDisposable, so the check is tied to
     * that container.
     */
    private void reportEnterRoom(RecreationSquareGameRoomInfo item) {
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(2)
                .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                .doOnComplete(() -> {
                    String state;
                    if (ActivityLifecycleUtil.INSTANCE.getTopActivity() instanceof AVRoomActivity) {
                        state = "successful_entry";
                    } else {
                        state = "fail";
                    }
                    L.i(TAG, "curstate :" + state);
                    UploadPointUtils.uploadClick(
                            "find_someone_to_play",
                            "find_someone_to_play",
                            "enter_room_list",
                            Pair.create("category_id", mTabID == -1 ? "recommend" : String.valueOf(mTabID)),
                            Pair.create("room_uid", String.valueOf(item.getUid())),
                            Pair.create("state", state)
                    );
                })
                .subscribe();
    }

    /**
     * On success, a refresh replaces the list, while load-more merges by equals: a matching
     * existing entry is replaced in place and a new one is appended. Fewer results than the view
     * model's page size, or none at all, ends load-more. For example, with a page size of 20, a
     * page of 12 calls loadMoreEnd. The page counter rises even when the result is null. An error
     * leaves the page unchanged, so a retry asks for the same page. Both paths clear mLoading.
     */
    private void initData(boolean isRefresh) {

        // A call that arrives while a request is pending is dropped, not queued.
        if (mLoading) {
            return;
        }
        mLoading = true;
        getViewModel().loadData(mPage, mTabID == -1 ? "" : String.valueOf(mTabID))
                .compose(bindToDestroy())
                .doOnSuccess(recreationSquareResult -> {
                    translationEnd();
                    setLoadingView(false);
                    List<RecreationSquareGameRoomInfo> homePersonalRoomVOList = null;
                    if (recreationSquareResult != null && recreationSquareResult.getHomePersonalRoomVOList() != null) {
                        homePersonalRoomVOList = recreationSquareResult.getHomePersonalRoomVOList();
                        String json = GsonUtils.toJson(homePersonalRoomVOList).toString();
                        // The latest page received, whether a refresh or a load-more page,
                        // overwrites the cached JSON under "new_room_list".
                        MMKV.defaultMMKV().putString("new_room_list",json);
                        if (isRefresh) {
                            mAdapter.setNewData(homePersonalRoomVOList);
                            // On the first load this sends the initial scroll-depth report; later
                            // refreshes rely on scroll and visibility events instead.
                            if (!mIsDataLoaded) {
                                reportRollPointFirstShow();
                            }
                        } else {
                            for (RecreationSquareGameRoomInfo data : homePersonalRoomVOList) {
                                int index = mAdapter.getData().indexOf(data);
                                if (index < 0) {
                                    mAdapter.getData().add(data);
                                } else {
                                    mAdapter.getData().set(index, data);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    if (homePersonalRoomVOList == null || homePersonalRoomVOList.size() < getViewModel().getPAGE_SIZE()) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    mPage++;
                    mLoading = false;
                    mIsDataLoaded = true;
                }).doOnError(throwable -> {
            translationEnd();
            setLoadingView(false);
            mAdapter.loadMoreFail();
            mLoading = false;
            L.e(TAG, throwable);
        }).subscribe();
    }

    /**
     * Slides the header up 80dp and stops its frame animation when the slide finishes. It also
     * slides the list back to 0 and lets the empty view show from now on.
     */
    private void translationEnd() {
        if (!mShowedAnim) {
            mShowedAnim = true;
            mBinding.headImage.animate()
                    .translationY(-ScreenUtils.dp2px(80))
                    .withEndAction(() -> ((AnimationDrawable) mBinding.headImage.getDrawable()).stop())
                    .start();
            mBinding.recyclerView.animate()
                    .translationY(0)
                    .start();
            if (mAdapter != null) mAdapter.isUseEmpty(true);
        }
    }

    /**
     * Switches the empty view between a loading state, with no create-room button, and a no-rooms
     * state, which offers room creation.
     */
    private void setLoadingView(boolean isLoading) {
        if (mIndexNoDataView != null) {
            if (isLoading) {
                mIndexNoDataView.setIcon(R.drawable.img_tip_loading);
                mIndexNoDataView.setText(StringUtils.getString(R.string.default_loading_str));
                mIndexNoDataView.setCreateViewVis(false);
            } else {
                mIndexNoDataView.setIcon(R.drawable.tk_bg_empty);
                mIndexNoDataView.setText(StringUtils.getString(R.string.home_no_room_tips));
                mIndexNoDataView.setCreateViewVis(true);
            }
        }
    }

    /**
     * A user who is certified, or whose cached info is missing, creates a room straight away. Type
     * 1 shows a dialog whose only action opens real-name authentication. Type 2 also lets the user
     * cancel and still create the room. Every other type creates the room directly. The dialogs
     * are skipped when getDialogManager returns null.
     */
    private void createRoomDialog() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null || userInfo.isCertified()) {
            // 1.已经通过认证，直接创建
            createRoom();
            return;
        }
        int type = CertificationModel.get().getCertificationType();
        switch (type) {
            default:
                // 2.不开启认证，直接创建
                createRoom();
                break;
            case 1:
                // 3.强制认证，无拒绝创建按钮
                if (getDialogManager() != null) {
                    SpannableStringBuilder certificationTip = getCertificationTips();
                    getDialogManager().showTipDialog(certificationTip, getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                        @Override
                        public void onOk() {
                            RealNameAuthenticationActivity.Companion.start(requireContext());
                        }
                    });
                }
                break;
            case 2:
                //4.可跳过
                if (getDialogManager() != null) {
                    SpannableStringBuilder certificationTip = getCertificationTips();
                    getDialogManager().showTipDialog(certificationTip, getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {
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
                break;
        }
    }

    public void createRoom() {
        EnterRoomUtil.get().createRoom(getActivity(), AuthModel.get().getCurrentUid(), 0, 21, this);
    }

    /**
     * Colours the last four characters of the tip string with appColor; the string must be at
     * least four characters long, or setSpan throws.
     */
    private SpannableStringBuilder getCertificationTips() {
        String mEnterpriseAccountDeadlineTipsStr = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder enterpriseAccountDeadlineTipsStr = new SpannableStringBuilder(mEnterpriseAccountDeadlineTipsStr);
        enterpriseAccountDeadlineTipsStr.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor)),
                mEnterpriseAccountDeadlineTipsStr.length() - 4,
                mEnterpriseAccountDeadlineTipsStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return enterpriseAccountDeadlineTipsStr;
    }

    @Override
    public void onDestroyView() {
        // Reset so that after the view is recreated, the next refresh counts as a first load, sends
        // the initial scroll-depth report again and slides the new header and list into place.
        mIsDataLoaded = false;
        mShowedAnim = false;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecreationChildRefreshEvent(IHomeEvent.RecreationChildRefreshEvent refreshEvent) {
        // Events for other tabs are ignored, and so are events that arrive while no view exists.
        if (refreshEvent.getTabId() != mTabID) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        // The page is reset before initData runs. If a request is already pending, the refresh
        // itself is dropped, but the page counter stays at 1.
        mPage = 1;
        mBinding.recyclerView.scrollToPosition(0);
        initData(true);
    }

    private boolean mIsDataLoaded = false;
}
