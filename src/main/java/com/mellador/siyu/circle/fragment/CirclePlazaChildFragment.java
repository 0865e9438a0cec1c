/*
 * Shows one feed of circle posts in a pull-to-refresh list, with its behaviour chosen by an
 * integer type carried in the fragment arguments. The factory methods build that bundle,
 * creatModel and initByBundle copy it into the CircleListVm, and onFindViews picks the layout
 * manager and adapter, wires the click and bus listeners, and starts the first load through
 * refreshData. Each load result goes through checkFirstLoadFinish, which swaps the empty view, and
 * through CircleChildCallback, which reports the first post. The post whose share or more button
 * was tapped is kept in shareCircle, and every ShareDialog callback and the friend-picker result
 * read it. Voice playback state is shared by playAudio, stopAudio and mOnPlayListener.
 */
package com.mellador.siyu.circle.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.sharesdk.framework.Platform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.SelectFriendResult;
import com.bravatro.xchat_android_core.bean.event.AddUserInfoSuccessEvent;
import com.bravatro.xchat_android_core.bean.event.ChannelUnrestrictedEvent;
import com.bravatro.xchat_android_core.circle.bean.CommentUpdateEvent;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.circle.bean.ShieldCircleEvent;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.utils.CustomLayoutManager;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.hitmonster.ktv.KtvHelper;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.LayoutRefreshRvBinding;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.home.fragment.CircleFindFragment;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.ShareDialog;
import com.bravatro.yuliao.user.PersonalHomePageActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.UserUtils;
import com.bravatro.yuliao.utils.net.ErrorConsumer;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleAdapter;
import com.mellador.siyu.circle.adapter.CircleOnPlayListener;
import com.mellador.siyu.circle.adapter.MyCircleAdapter;
import com.mellador.siyu.circle.cache.VideoCache;
import com.mellador.siyu.circle.event.CircleAudioPlayStateEvent;
import com.mellador.siyu.circle.event.CircleEvent;
import com.mellador.siyu.circle.event.CircleItemAudioClickEvent;
import com.mellador.siyu.circle.utils.ShareMsgUtilsKt;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;
import com.mellador.siyu.mood.ui.PublishMoodActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 朋友圈的TAB对应的Fragment
 */
@ActLayoutRes(R.layout.layout_refresh_rv)
public class CirclePlazaChildFragment extends BaseCircleFragment<LayoutRefreshRvBinding> implements ShareDialog.OnShareDialogItemClick, CircleOnPlayListener {

    /**
     * Created once in onFindViews and null before then; onResume and onCircleDeleteEvent check for
     * null because they can run when no adapter exists yet.
     */
    protected CircleAdapter adapter;

    /**
     * Maps the feed type to a pair of tracking strings and stores them in args through
     * UploadPointUtils. Types other than 1, 2, 4, 13 and 15 still store a pair, made of two empty
     * strings, so every bundle built here gets the same keys.
     */
    public static void putModuleByType(Bundle args, int type) {
        String cell;
        String value;
        switch (type) {
            case CircleListVm.ATTENTION://朋友圈朋友
                cell = "home_b_c_f";
                value = "friends";
                break;
            case CircleListVm.RECOMMEND://朋友圈推荐
                cell = "home_b_c_r";
                value = "dynamic_list_recommend";
                break;
            case CircleListVm.NEW://朋友圈最新
                cell = "home_b_c_l";
                value = "dynamic_list_new";
                break;
            case CircleListVm.VIDEO://视频
                cell = "circle_d_v";
                value = "find_video";
                break;
            case CircleListVm.NEARBY://朋友圈附近
                cell = "near_m_f_t_c";
                value = "nearby_dynamics";
                break;
            default:
                cell = "";
                value = "";
                break;
        }
        UploadPointUtils.addPointArg(args, cell, value);
    }


    /**
     * Sets no "enableSwipeRefresh" key, so onFindViews falls back to true and pull-to-refresh
     * stays on.
     */
    public static CirclePlazaChildFragment newInstance(int type) {
        CirclePlazaChildFragment fragment = new CirclePlazaChildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        putModuleByType(args, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lets the host turn off pull-to-refresh; the flag is read only in onFindViews.
     */
    public static CirclePlazaChildFragment newInstance(int type, boolean enableSwipeRefresh) {
        CirclePlazaChildFragment fragment = new CirclePlazaChildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("enableSwipeRefresh", enableSwipeRefresh);
        putModuleByType(args, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The uid becomes vm.userId in initByBundle, where a missing key gives 0. onFindViews compares
     * it with the current uid to decide whether this is the user's own feed.
     */
    public static CirclePlazaChildFragment newInstance(int type, long uid) {
        CirclePlazaChildFragment fragment = new CirclePlazaChildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        putModuleByType(args, type);
        args.putLong("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delegates to getBundle, so a bundle built for resetBundle carries exactly the same keys as a
     * new instance.
     */
    public static CirclePlazaChildFragment newInstance(int type, String topicName) {
        CirclePlazaChildFragment fragment = new CirclePlazaChildFragment();
        Bundle getBundle = getBundle(type, topicName);
        fragment.setArguments(getBundle);
        return fragment;

    }

    /**
     * Public so a host can build a replacement bundle and pass it to resetBundle; topicName may be
     * null, and initByBundle then stores null in vm.topicText.
     */
    public static Bundle getBundle(int type, String topicName) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        putModuleByType(args, type);
        args.putString("topicText", topicName);
        return args;
    }

    /**
     * True once a load has been started for the current view; onResume skips reloading while it is
     * set, and onDestroyView clears it so a recreated view loads again.
     */
    private boolean mIsLoaded = false;
    private AudioPlayAndRecordManager audioManager;
    private AudioPlayer audioPlayer;
    private boolean isPlaying = false;
    /**
     * Holds -1 when no item is playing; showByPlayState restores -1 whenever playState returns to
     * 0.
     */
    private int currentPlayingItem = -1;
    /**
     * Empty until a CircleItemAudioClickEvent arrives; onFloatAudioPlayStateChange acts only on
     * events whose id matches it.
     */
    private String currentPlayingItemId = "";
    private int playState = 0;//0-未播放，1-播放中
    /**
     * Registered only for type 13 in initListChangedCallback; onDestroy uses its non-null value as
     * the sign that it must be unregistered and the VideoCache cleared.
     */
    private ObservableList.OnListChangedCallback mListChangedCallback;
    /**
     * Stays true until the first load result reaches checkFirstLoadFinish; resetBundle reloads
     * only after that point.
     */
    private boolean firstLoad = true;
    private boolean isNeedRefresh;
    /**
     * Identity of the view last given to the adapter as its empty view. checkFirstLoadFinish
     * compares against it to skip setting the same view twice.
     */
    private View lastSetEmptyView;

    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created,
     * which the activity-result API requires. A null result or no selected post drops the result.
     * Otherwise the target uid and session type go to shareCircle as its roomId and nameType.
     */
    private ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncherWithResultCallback(this,
            new ActivityResultCallback<SelectFriendResult>() {
                @Override
                public void onActivityResult(SelectFriendResult result) {
                    if (result == null) {
                        return;
                    }
                    if (shareCircle == null) {
                        return;
                    }
                    shareCircle(result.getTargetUid(), result.getSessionType());
                }
            });

    @Override
    protected ViewGroup getRoot() {
        return mBinding.root;
    }

    /**
     * setGetCircleList(true) runs first so every refresh starts in normal list mode, even if a
     * previous type-1 refresh switched to recommendations. For type 1, a successful but empty
     * first page switches the view model to recommend mode with page 0, reports a null first post,
     * adds one item of type 1001 to the data, and then requests loadData(true). All other types
     * take refreshRecommend.
     */
    protected void refreshData() {
        getViewModel().setGetCircleList(true);

        if (getViewModel().type == CircleListVm.ATTENTION) {
            ((CircleListVm<MeCircleBean>) getViewModel())
                    .loadData(false)
                    .compose(bindToDestroy())
                    .doOnEvent((o, throwable) -> {
                        // doOnEvent fires for both success and failure, so the empty view is
                        // settled whichever way the load ends; on failure o is null and throwable
                        // is set.
                        checkFirstLoadFinish(throwable);
                        if (throwable == null && ListUtils.isListEmpty(o)) {
                            resetGetRecommendCircleType();
                            if (mCircleChildCallback != null) {
                                mCircleChildCallback.loadFirstPageDataSuccessAndReturnFirstCircle(getFirstCircle(o));
                            }
                            getViewModel().data.add(new MultiItemEntity() {
                                @Override
                                public int getItemType() {
                                    return 1001;
                                }
                            });
                            getViewModel().loadData(true).subscribe();
                        }
                        getMomentsAmount();
                    })
                    .subscribe();
        } else {
            refreshRecommend();
        }
    }

    /**
     * Loads the first page, reports its first post to the callback, and scrolls back to the top so
     * a refreshed list is shown from its start rather than from the old scroll offset.
     */
    private void refreshRecommend() {
        ((CircleListVm<MeCircleBean>) getViewModel())
                .loadData(false)
                .compose(bindToDestroy())
                .doOnEvent((o, throwable) -> {
                    checkFirstLoadFinish(throwable);
                    if (mCircleChildCallback != null) {
                        mCircleChildCallback.loadFirstPageDataSuccessAndReturnFirstCircle(getFirstCircle(o));
                    }
                    mBinding.recyclerView.getLayoutManager().scrollToPosition(0);
                    if (getViewModel().type == CircleListVm.NEW) {
                        getMomentsAmount();
                    }
                })
                .subscribe();
    }

    /**
     * Reloads on resume only if nothing has loaded yet and the fragment is visible, or if the
     * adapter exists with no data. For example, with mIsLoaded true and ten items in the adapter
     * it returns at once, but with mIsLoaded true and an empty adapter it refreshes again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ((mIsLoaded || isHidden()) && (adapter == null || !ListUtils.isListEmpty(adapter.getData()))) {
            return;
        }

        refreshData();
        mIsLoaded = true;
    }

    private TextView tvDescribe;
    private TextView tvState;
    private boolean isMyCircle;

    /**
     * EventBus delivers this only between onStart and onStop, where registration happens. It
     * remembers which post's audio was last clicked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleItemAudioClickEvent event) {
        if (event != null) {
            currentPlayingItemId = event.mCircleBean.id;
        }
    }

    /**
     * Only the post recorded by onCircleItemAudioClick gets its play UI changed; events for any
     * other id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAudioPlayStateChange(CircleAudioPlayStateEvent event) {
        if (event != null && event.id.equals(currentPlayingItemId)) {
            adapter.changeUiByState(event.id, event.isPlay);
        }
    }

    /**
     * A deletion counts only if it was raised for this feed's realType, so the same post shown on
     * a feed of another type is left alone. Only the first post with a matching id is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleDeleteEvent(CircleEvent.CircleDeleteEvent event) {
        if (adapter != null) {
            String circleId = event.getCircleId();
            int type = event.getType();
            if (circleId != null && type == getViewModel().realType) {
                final List<MultiItemEntity> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    MultiItemEntity itemEntity = data.get(i);
                    if (itemEntity instanceof MeCircleBean && circleId.equals(((MeCircleBean) itemEntity).id)) {
                        adapter.remove(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Visible-time tracking: onStart stamps inTime, onStop adds the elapsed time to stayTime and
     * sets inTime back to 0, and recodeStayTime in onDestroy flushes any open interval and uploads
     * the total.
     */
    private long inTime;
    private boolean isHidden;
    private boolean isStarted;
    private long stayTime;

    @Override
    public void onFindViews() {
        // Reset here because a recreated view must again treat its next load result as the first
        // one.
        firstLoad = true;
        //初始化SwipeRefresh
        mBinding.swipeRefresh.setEnableLoadMore(false);
        if (getArguments() != null) {
            // A missing key defaults to true, so only the two-argument factory with false turns
            // refresh off.
            mBinding.swipeRefresh.setEnableRefresh(getArguments().getBoolean("enableSwipeRefresh", true));
        }
        // Runs on every change of the loading flag. It stops the pull-to-refresh spinner if one is
        // showing and tells a parent CircleFindFragment that loading changed.
        getViewModel().loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mBinding.swipeRefresh.getState() == RefreshState.Refreshing) {
                    mBinding.swipeRefresh.finishRefresh();
                }
                if (getParentFragment() instanceof CircleFindFragment) {
                    CircleFindFragment findFragment = (CircleFindFragment) getParentFragment();
                    findFragment.onLoadingStateChange();
                }
            }
        });
        isMyCircle = getViewModel().userId == AuthModel.get().getCurrentUid();
        if (audioManager == null) {
            audioManager = AudioPlayAndRecordManager.getInstance();
        }
        // Card-type feeds use a two-column staggered grid. GAP_HANDLING_NONE turns off automatic
        // gap repair, so the scroll listener instead calls invalidateSpanAssignments when
        // scrolling stops near the top. For example, first visible positions {0, 3} or {5, 1}
        // trigger it, but {4, 5} does not.
        if (getViewModel().isCardType()) {
            mBinding.recyclerView.setBackgroundResource(R.color.color_F5F5F5);
            StaggeredGridLayoutManager layoutManager =
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            adapter = new CircleAdapter(R.layout.item_circle_video);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    int[] into = new int[2];
                    layoutManager.findFirstVisibleItemPositions(into);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 当不滚动时
                        if (into[0] == 1 || into[0] == 0 || into[1] == 1 || into[1] == 0) {//回到顶部时重新分配列，解决间距问题
                            layoutManager.invalidateSpanAssignments();
                        }
                    }
                }
            });

            // Adds 4dp to the existing left and right padding of the grid, leaving top and bottom
            // unchanged.
            mBinding.recyclerView.setPadding(
                    mBinding.recyclerView.getPaddingLeft() + ScreenUtils.dp2px(4),
                    mBinding.recyclerView.getPaddingTop(),
                    mBinding.recyclerView.getPaddingRight() + ScreenUtils.dp2px(4),
                    mBinding.recyclerView.getPaddingBottom());
        } else {
            mBinding.recyclerView.setLayoutManager(new CustomLayoutManager(getActivity()));
            // A zero change duration makes notifyItemChanged, used after likes, comments and
            // follows, rebind the row without a cross-fade.
            mBinding.recyclerView.getItemAnimator().setChangeDuration(0);

            mBinding.recyclerView.setItemViewCacheSize(5);
            // The user's own feed uses MyCircleAdapter and gets no setType call; other feeds tell
            // the CircleAdapter their type.
            if (isMyCircle) {
                adapter = new MyCircleAdapter(R.layout.item_circle);
            } else {
                adapter = new CircleAdapter(R.layout.item_circle);
                adapter.setType(getViewModel().type);
            }
        }
        adapter.setBusinessModule(getBusinessModule());
        adapter.setPageName(getPageName());

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Returns true on every path, so the long press is consumed even for rows that are not
        // posts.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            MultiItemEntity item = adapter.getItem(position);
            if (!(item instanceof MeCircleBean)) {
                return true;
            }
            longClickEvent((MeCircleBean) item);
            return true;
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity item = this.adapter.getItem(position);
            if (item instanceof MeCircleBean) {
                openCircleDetail((MeCircleBean) item, position, false);
            } else if (item instanceof RecommendUserCircle) {
                recommendUserCircleItemClick((RecommendUserCircle) item);
            }
        });
        adapter.setOnPlayListener(this);
        initChildClickListener();

        initListChangedCallback();//添加视频缓存更新管理

        // A loading view stands in as the empty view until the first result arrives. Recording it
        // in lastSetEmptyView lets checkFirstLoadFinish see that a real view must replace it.
        View view = EmptyView.createDefaultLoadingEmptyView(mContext);
        lastSetEmptyView = view;
        adapter.setEmptyView(view);
        // Must run before the first load, because it fills the empty field that getEmptyView
        // returns on success.
        initEmptyView();
        mBinding.recyclerView.setAdapter(adapter);
        // Replaces the post that matches the liked post's id with the event's copy. The notify
        // position adds the header count because adapter positions count header rows; for example,
        // one header and data index 3 give position 4.
        RxBus.get().toFlowable(LikeEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likeEvent -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        MultiItemEntity item = adapter.getItem(i);
                        if (item instanceof MeCircleBean) {
                            if (((MeCircleBean) item).getId().equals(likeEvent.getDynamicInfo().getId())) {
                                adapter.setData(i, likeEvent.getDynamicInfo());
                                adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i);
                                break;
                            }
                        }
                    }
                });
        // A negative comment count leaves the count as it is but still rebinds the row. The loop
        // skips items that are not a MeCircleBean, so posts after such an item are still
        // searched.
        RxBus.get().toFlowable(CommentUpdateEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentUpdateEvent -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        MultiItemEntity item = adapter.getItem(i);
                        if (item instanceof MeCircleBean) {
                            MeCircleBean circle = ((MeCircleBean) item);
                            if (circle.getId().equals(commentUpdateEvent.getCircleId())) {
                                if (commentUpdateEvent.getCommentCount() >= 0) {
                                    circle.setCommentCount(commentUpdateEvent.getCommentCount());
                                }
                                adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i);
                                break;
                            }
                        } else {
                            continue;
                        }
                    }
                });
        // Shield events can come from any feed, this one included, and each feed drops that
        // author's posts from its own list.
        RxBus.get().toFlowable(ShieldCircleEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shieldCircleEvent -> shieldAuthor(shieldCircleEvent.shieldUid));
        RxBus.get().toFlowable(ChannelUnrestrictedEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    isNeedRefresh = true;
                });
        RxBus.get().toFlowable(AddUserInfoSuccessEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    isNeedRefresh = true;
                });

        // Any match update from the view model rebinds every row, because the changed state is not
        // tied to one position.
        getViewModel().setMatchConsumer(o -> {
            adapter.notifyDataSetChanged();//更新一些状态
        });

        mBinding.swipeRefresh.setBackgroundColor(0);
        mBinding.recyclerView.setBackgroundColor(0);
        // The first load starts here, and mIsLoaded is set so the following onResume does not
        // start a second one while data is present.
        refreshData();
        mIsLoaded = true;
    }

    /**
     * Stops any voice playback first. The video feed, type 13, opens the video pager at this
     * position, which VideoCache keeps in line with the list. Posts without a video open the
     * detail page with keyboard mode 2 or 0, and other posts open the video screen for that single
     * post.
     */
    private void openCircleDetail(MeCircleBean item, int position, boolean needKeyboard) {
        stopAudio(0);
        if (getViewModel().type == CircleListVm.VIDEO) {
            CircleVideoActivity.startVideoCache(mContext, position, getBusinessModule());
            uploadClickEvent("video_preview");
        } else if (TextUtils.isEmpty(item.getVideo())) {
            // 跳转到动态详情页
            uploadClickEvent("dynamic_details_universal");
            CircleDetailActivity.start(mContext, item.getId(), item.me.getUid(), getBusinessModule(), "dynamic_details_universal", needKeyboard ? 2 : 0, getViewModel().realType);
        } else {
            uploadClickEvent("video_preview");
            CircleVideoActivity.startVideoWithSpecifiedCircle(mContext, item, getBusinessModule());
        }
        int isThumbsup = item.isThumbsup;
    }

    private void longClickEvent(MeCircleBean item) {
    }

    /**
     * Type 1 never sets empty. Instead, each time loadDataEnd turns true while data exists, it
     * switches to recommend mode at page 0 and loads, so recommendations follow the friends'
     * posts. The own feed gets a view with a publish button; type 6 and all other types get a
     * text-only view.
     */
    private void initEmptyView() {
        if (getViewModel().type == CircleListVm.ATTENTION) {
            getViewModel().loadDataEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if (getViewModel().loadDataEnd.get() && !ListUtils.isListEmpty(getViewModel().data)) {
                        resetGetRecommendCircleType();
                        getViewModel().loadData(true).subscribe();
                    }
                }
            });
        } else if (isMyCircle) {
            // Inflated with a null parent, so the layout's root layout params are not applied
            // until the adapter attaches it.
            empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_mycircle, null);
            tvDescribe = empty.findViewById(R.id.tv_circle_describe);
            tvState = empty.findViewById(R.id.tv_circle_state);
            tvDescribe.setText("快来分享你人生中最值得纪念的瞬间吧");
            tvState.setText("发个动态");
            // The bind-phone check can block the click. A publish in progress only shows a toast,
            // and cached photo or video media reopens the publisher with that cache.
            tvState.setOnClickListener(v -> {
                if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch()
                        && UserUtils.isNeedBindPhone(getBaseActivity())) {
                    return;
                }
                if (PublishVm.get().isPublishing()) {
                    toast("上一条圈子正在发布，请耐心等待");
                } else if (PublishVm.get().hasVideoOrPhotoCache()) {
                    PublishActivity.startWithCache(getActivity());
                } else {
                    start(PublishActivity.class);
                }
            });
        } else if (getViewModel().type == CircleListVm.HIM) {
            empty = KtvHelper.creatCircleEmptyView(getActivity(), "这个动态还有待发掘");
        } else {
            empty = KtvHelper.creatCircleEmptyView(getActivity(), "暂无动态");
        }
    }


    /**
     * Switches the view model from the normal list to recommendations, and resets page to 0 so
     * recommendation paging starts at the first page.
     */
    private void resetGetRecommendCircleType() {
        getViewModel().setGetCircleList(false);
        getViewModel().page = 0;
    }


    /**
     * On a successful follow, marks the recommended user as liked and rebinds the row at its
     * adapter position, which includes the header count. A failed request leaves the row
     * unchanged.
     */
    private void recommendUserCircleItemChildClick(BaseQuickAdapter adapter, View view, int position, RecommendUserCircle item) {
        if (view.getId() == R.id.tv_attention) {
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid())
                    .compose(bindToDestroy())
                    .subscribe(u -> {
                        SingleToastUtil.showToast("关注成功");
                        item.setLike(1);
                        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    });
        } else if (view.getId() == R.id.avatar_view) {
            openPersonalPage(item.getUid());
        }
    }

    private void recommendUserCircleItemClick(RecommendUserCircle item) {
        UIHelper.showUserInfoAct(getActivity(), item.getUid());
    }

    /**
     * Besides copying the bundle, it turns on the empty view after loading and sets the
     * pull-to-refresh action. For a feed whose realType is 2, a refresh first restores type to 2
     * and clears topicText, so later changes to those fields do not outlast a refresh.
     */
    @Override
    protected CircleListVm<MultiItemEntity> creatModel() {
        CircleListVm<MultiItemEntity> vm = super.creatModel();
        vm.afterLoadDataFinishShowEmptyView.set(true);
        initByBundle(getArguments(), vm);
        vm.onRefreshListener = () -> {
            if (getViewModel().realType == CircleListVm.RECOMMEND) {
                getViewModel().type = getViewModel().realType;
                getViewModel().topicText = "";
            }
            refreshData();
        };
        return vm;
    }

    /**
     * type and realType start equal; type may change later, while realType keeps the original
     * value used for delete events, tracking and refresh. Type 2 ends load-more when a page comes
     * back empty. A missing uid becomes 0.
     */
    private void initByBundle(Bundle arguments, CircleListVm<MultiItemEntity> vm) {
        if (arguments != null) {
            int type = arguments.getInt("type");
            vm.realType = vm.type = type;
            if (vm.type == CircleListVm.RECOMMEND) {
                vm.loadMorEndWhenDataEmpty.set(true);
            }
            vm.userId = arguments.getLong("uid", 0);
            //根据topic名称请求对应的数据
            vm.topicText = arguments.getString("topicText");
        }
    }

    /**
     * 视频列表的数据变化时同步更新视频缓存
     */
    private void initListChangedCallback() {
        // Only the video feed keeps VideoCache in step with its list.
        if (getViewModel().type != CircleListVm.VIDEO) {
            return;
        }

        // Every kind of list change rebuilds the cache. A full change or a removal also clears the
        // adapter's own cache first, because positions shift.
        mListChangedCallback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                adapter.clearCache();
                updateVideoCache();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                updateVideoCache();
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                updateVideoCache();
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                updateVideoCache();
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                adapter.clearCache();
                updateVideoCache();
            }
        };

        getViewModel().data.addOnListChangedCallback(mListChangedCallback);
    }

    /**
     * Rebuilds the cache from scratch with the whole data list and the current page, so the video
     * pager sees the same items in the same order as this list.
     */
    private void updateVideoCache() {
        VideoCache.getInstance().clear();
        VideoCache.getInstance().addCache(mBinding.getViewModel().data);
        VideoCache.getInstance().setPage(getViewModel().page);
    }

    private void initChildClickListener() {
        // Sends the tap by item class: posts to itemChildClick and recommended users to
        // recommendUserCircleItemChildClick. A tap on mRlBubble in any other row opens the
        // publisher and uploads a click whose tab_name depends on whether realType is 1.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiItemEntity item = CirclePlazaChildFragment.this.adapter.getItem(position);
            if (item instanceof MeCircleBean) {
                itemChildClick(view, position, (MeCircleBean) item);
            } else if (item instanceof RecommendUserCircle) {
                recommendUserCircleItemChildClick(CirclePlazaChildFragment.this.adapter, view, position, (RecommendUserCircle) item);
            } else if (view.getId() == R.id.mRlBubble) {
                start(PublishActivity.class);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("tab_name", getViewModel().realType == CircleListVm.ATTENTION ? "朋友圈" : "最新");
                    UploadPointUtils.uploadClick("square", "circle_b", "post_news_b", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Returns true on every path, consuming the long press; a null item does nothing more.
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                MeCircleBean item = (MeCircleBean) CirclePlazaChildFragment.this.adapter.getItem(position);
                if (item == null) {
                    return true;
                }
                longClickEvent(item);
                return true;
            }
        });
    }

    /**
     * Set when the share or more button is tapped, and kept until the next such tap. The launcher
     * callback and all ShareDialog callbacks act on it.
     */
    private MeCircleBean shareCircle;//缓存当前选中的动态

    /**
     * adapterPosition counts header rows, and subtracting the header count again gives the data
     * position. Most cases return. Only fl_state and tv_attention fall through to the tail, which
     * stops audio and, unless the bind-phone check blocks it, shows the update dialog for posts
     * whose legality is 0.
     */
    private void itemChildClick(View view, int position, MeCircleBean item) {
        if (item == null) {
            return;
        }
        int adapterPosition = adapter.getHeaderLayoutCount() + position;
        int shareType = 0;
        switch (view.getId()) {
            case R.id.avatar_view:
            case R.id.fl_avatar: {
                if (getViewModel().realType == CircleListVm.HOT_COMMENT) {
                    uploadClickEvent("topic_page", "hot_reviews", "personal_data");
                }
                if (item.getMe() == null) {
                    return;
                }
                UserInRoomInfo userInRoom = item.getMe().getUserInRoom();
                // An author who is in a room with a positive room uid is followed into that room
                // with source 4. Otherwise the author's profile opens.
                if (userInRoom != null && userInRoom.getUid() > 0) {
                    int source = 4;
                    EnterRoomUtil.get().followEnterRoom(getContext(), userInRoom.getUid(), source,
                            String.valueOf(item.getMe().getUid()), item.getMe().getNick());
                    return;
                } else {
                    openPersonalPage(item.getMe().getUid());
                }
                return;
            }
            case R.id.fl_state:
                break;
            case R.id.fl_thumb:
            case R.id.tv_like:
                // Fast repeat taps are dropped. A post already liked only shows a toast. Otherwise
                // the like goes through thumbsup with the adapter position and a 130dp value.
                if (PreventDoubleClickUtil.isFastClick()) {
                    return;
                }
                if (item.isThumbsup == 1) {
                    toast("已经点过赞了哦");
                } else {
                    if (getViewModel().realType == CircleListVm.HOT_COMMENT) {
                        uploadClickEvent("topic_page", "hot_reviews", "thumbs_up");
                    } else {
                        uploadClickEvent("like");
                    }
                    thumbsup(item, adapter, view, adapterPosition, ScreenUtils.dp2px(130));
                }
                return;
            case R.id.iv_cover:
                openCircleDetail(item, adapterPosition - adapter.getHeaderLayoutCount(), false);
                return;
            case R.id.iv_more:
            case R.id.iv_share:
                // 分享
                stopAudio(0);
                shareCircle = item;
                if (view.getId() == R.id.iv_more) {
                    if (getViewModel().realType == CircleListVm.HOT_COMMENT) {
                        uploadClickEvent("topic_page", "hot_reviews", "more");
                    } else {
                        uploadClickEvent("menu");
                    }
                    // Worked cases for the more button: own mood gives 11; someone else's mood
                    // gives 10 on type 1 and 9 elsewhere; own post gives 7; someone else's post
                    // gives 6 on type 1 and 5 elsewhere. The share button keeps 0.
                    if (item.isMood()) {
                        if (item.getMe().getUid() == AuthModel.get().getCurrentUid()) {
                            shareType = 11; //自己的心情
                        } else {
                            shareType = getViewModel().type == CircleListVm.ATTENTION ? 10 : 9;//别人的心情
                        }
                    } else {
                        if (item.getMe().getUid() == AuthModel.get().getCurrentUid()) {//自己的动态
                            shareType = 7;
                        } else {
                            shareType = getViewModel().type == CircleListVm.ATTENTION ? 6 : 5;//别人的动态
                        }
                    }
                } else if (getViewModel().realType == CircleListVm.HOT_COMMENT) {
                    uploadClickEvent("topic_page", "hot_reviews", "share");
                } else {
                    uploadClickEvent("share");
                }
                // Shown on the parent's fragment manager. The last argument tells the dialog
                // whether it was opened from the more button or the share button.
                ShareDialog shareDialog = new ShareDialog(shareType,
                        getBusinessModule(), view.getId() == R.id.iv_more ? "menu" : "share");
                shareDialog.setOnShareDialogItemClick(CirclePlazaChildFragment.this);
                shareDialog.show(getParentFragmentManager(), "shareCircle");
                return;
            case R.id.layout_comment:
                //评论主页
                uploadClickEvent("external_comments");
                openCircleDetail(item, adapterPosition - adapter.getHeaderLayoutCount(), true);
                return;
            case R.id.ll_order:
                stopAudio(0);
                // Opens a chat only while the post's order end time is still in the future, the
                // author is not the current user, and the author's online value is not 0.
                if (item.getOrderEndTime() > CurrentTimeUtils.getCurrentTime() && item.me.getUid() != AuthModel.get().getCurrentUid() && item.me.getOnline() != 0) {
                    NimP2PMessageActivity.start(getActivity(), "" + item.me.getUid());
                }
                return;
            case R.id.tv_attention:
                // 关注和取消关注
                if (item.me.getIsLike() == 1) {
                    AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.uid)
                            .compose(bindToDestroy())
                            .subscribe(u -> {
                                SingleToastUtil.showToast("取消关注");
                                item.me.setIsLike(0);
                                adapter.notifyItemChanged(adapterPosition);
                            });
                } else {
                    AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.uid)
                            .compose(bindToDestroy())
                            .subscribe(u -> {
                                SingleToastUtil.showToast("关注成功");
                                item.me.setIsLike(1);
                                adapter.notifyItemChanged(adapterPosition);
                            });
                }
                break;
            case R.id.tv_chat:
                stopAudio(0);
                NimP2PMessageActivity.start(getActivity(), "" + item.me.getUid());
                if (getViewModel().realType == CircleListVm.HOT_COMMENT) {
                    uploadClickEvent("topic_page", "hot_reviews", "private_chat");
                } else {
                    uploadClickEvent("private_chat");
                }
                return;
            case R.id.tv_gift:
                //送礼物，直接跳到送礼物
                stopAudio(0);
                showGiftDialog(item, adapter, adapterPosition, getBusinessModule(), "gift_1");
                return;
            case R.id.tv_living:
                uploadClickEvent("external_comments");
                int source = 4;
                EnterRoomUtil.get().followEnterRoom(mContext, item.getMe().getUserInRoom().getUid(), source,
                        String.valueOf(item.getMe().getUid()), item.getMe().getNick());
                return;
            case R.id.tv_topic:
                uploadClickEvent("list_topic_button");
                // Opens only the first topic attached to the post; posts without topics just
                // record the click.
                if (item != null && !ListUtils.isListEmpty(item.getTopicShowVos())) {
                    TopicArgs topicShowVo = item.getTopicShowVos().get(0);
                    TopicSearchBean topicArgs2TopicSearch = TopicSearchBean.topicArgs2TopicSearch(topicShowVo);
                    TopicDetailActivity.start(mContext, topicArgs2TopicSearch);
                }
                return;
            case R.id.vg_follow:
                if (item.getMe() == null) {
                    return;
                }
                uploadClickEvent("follow_into_the_room_news", Pair.create("be_followed_uid", String.valueOf(item.getMe().getUid())));
                EnterRoomUtil.get().followEnterRoom(getContext(), item.getMe().getUserInRoom().getUid(), 4, String.valueOf(item.getMe().getUid()), item.getMe().getNick());
                return;
            default:
                return;
        }
        // Reached only from fl_state and tv_attention. For tv_attention, the follow request has
        // already been sent and runs on its own.
        stopAudio(0);
        //动态未通过审核时提示修改后重新发布
        if ((!InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch()
                || !UserUtils.isNeedBindPhone(getBaseActivity())) && item.getLegality() == 0 && getDialogManager() != null) {
            // Confirming reopens the publisher with this post unless another publish is still
            // running.
            getDialogManager().showUpdateDialog(item.getLegalityResult(), true, () -> {
                if (PublishVm.get().isPublishing()) {
                    toast("上一条圈子正在发布，请耐心等待");
                } else {
                    PublishActivity.start(getActivity(), item);
                }
            });
        }
    }

    /**
     * Stops playback before leaving, then opens the profile with flag 1 and records the avatar
     * click.
     */
    private void openPersonalPage(long uid) {
        stopAudio(0);
        PersonalHomePageActivity.startByUserId(mContext, uid, 1);
        uploadClickEvent("home_page_avatar");
    }

    /**
     * Only errorCode 105 leads to sending an in-app share message, with dynamicId as the target
     * and callbackShareKey as the name type; any other code is ignored here.
     */
    @Override
    public void shareSuccess(String dynamicId, String platform, int callbackShareKey, int errorCode) {
        if (errorCode == 105) {
            shareCircle(dynamicId, callbackShareKey);
        }
    }

    /**
     * Runs the interface's default behaviour first, then opens the mood editor prefilled with the
     * selected post's emotion id and text.
     */
    @Override
    public void onModifyMood() {
        ShareDialog.OnShareDialogItemClick.super.onModifyMood();
        if (shareCircle == null) {
            return;
        }
        PublishMoodActivity.start(getBaseActivity(), shareCircle.getEmotionId(), shareCircle.getText());
    }

    /**
     * The row is removed only after the server confirms. It is found by indexOf on the adapter
     * data, so a post already gone from the list is skipped. Moods and posts get different toasts.
     */
    @Override
    public void onDeleteCircle() {
        if (shareCircle == null) {
            return;
        }
        getViewModel().deleteCircle(shareCircle.id)
                .subscribe(o -> {
                    int i = adapter.getData().indexOf(shareCircle);
                    if (i >= 0) {
                        adapter.remove(i);
                    }
                    if (shareCircle != null && shareCircle.isMood()) {
                        toast("成功结束心情");
                    } else {
                        toast("删除成功");
                    }
                });
    }

    /**
     * 把当前选中的动态作为消息分享给指定会话
     */
    private void shareCircle(String roomId, int nameType) {
        sendShareMsg(nameType, roomId, shareCircle);
    }

    /**
     * Updates the bean's privacy after the server succeeds and rebinds the row at its adapter
     * position.
     */
    private void setPrivacy(String circleId, int privacy, MeCircleBean item, int position) {
        getViewModel().setCirclePrivacy(circleId, privacy)
                .compose(bindToDestroy())
                .subscribe(u -> {
                    item.setPrivacy(privacy);
                    adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position);
                    toast("修改成功");
                });
    }


    @Override
    public void onInAppSharingItemClick(DialogInterface dialogInterface) {
        // Opens the friend picker with a bundle built from 105; the chosen target comes back
        // through the launcher's callback.
        Bundle bundle = SelectFriendActivity.getBundle(105);
        launcher.launch(bundle);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Shares the selected post to an external platform; failures go to ErrorConsumer.
        ShareModel.get().shareCircle(shareCircle, platform)
                .subscribe(result -> { }, new ErrorConsumer(true));
    }

    private void sendShareMsg(int nameType, String roomId, MeCircleBean shareCircle) {
        ShareMsgUtilsKt.sendShareMsg(mContext, nameType, roomId, shareCircle);
    }

    @Override
    public void onShieldAuthor() {
        // The dialog needs the author's uid, so a missing post or author only logs a warning.
        if (null == shareCircle || null == shareCircle.getMe()) {
            L.w(this.getClass().getSimpleName() + " onShieldAuthor return as shareCircle is null");
            return;
        }
        long shieldUid = shareCircle.getMe().getUid();
        getDialogManager().showOkCancelDialog("不看该作者!", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // After confirmation and a successful request, the ShieldCircleEvent posted here
                // makes every subscribed feed, including this one, drop that author's posts;
                // failures go to ErrorConsumer.
                getViewModel().shieldAuthor(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), shieldUid)
                        .subscribe(o -> {
                            SingleToastUtil.showToast(mContext.getString(R.string.common_shield_dynamic));
                            RxBus.get().post(new ShieldCircleEvent(shieldUid));
                        }, new ErrorConsumer(true));
            }
        });
    }

    /**
     * Removes matching posts straight from the adapter's data list through the iterator, then
     * rebinds everything. Rows that are not posts, and posts with no author, are kept.
     */
    private void shieldAuthor(long shieldUid) {
        Iterator<MultiItemEntity> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            if (next instanceof MeCircleBean) {
                MeCircleBean circle = (MeCircleBean) next;
                if (circle.getMe() == null || circle.getMe().getUid() != shieldUid) {
                    continue;
                }
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFeedBack() {
        // Opens the report web page with the author's uid as the reportUid query value.
        if (shareCircle != null) {
            CommonWebViewActivity.start(
                    mContext,
                    UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + shareCircle.getMe().getUid()
            );
        } else {
            L.w(this.getClass().getSimpleName() + " onFeedBack return as shareCircle is null");
        }
    }

    @Override
    public void onLockCircle(int privacy) {
        if (shareCircle == null) {
            return;
        }
        setPrivacy(shareCircle.id, privacy, shareCircle);
    }

    private void setPrivacy(String circleId, int privacy, MeCircleBean item) {
        getViewModel().setCirclePrivacy(circleId, privacy)
                .compose(bindToDestroy())
                .subscribe(u -> {
                    item.setPrivacy(privacy);
                    toast("修改成功");
                });
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a new view for this fragment loads its data again.
        mIsLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Flushes and uploads the visible time before the rest of the teardown runs.
        recodeStayTime();
        super.onDestroy();
        // The callback exists only on the video feed, so only that feed unregisters it and empties
        // the shared VideoCache.
        if (mListChangedCallback != null) {
            mBinding.getViewModel().data.removeOnListChangedCallback(mListChangedCallback);
            mListChangedCallback = null;
            VideoCache.getInstance().clear();
        }
        // Drops the player listener and releases the audio manager, then detaches this fragment
        // from the adapter's play callbacks.
        mOnPlayListener = null;
        if (audioManager != null) {
            audioManager.release();
        }
        if (adapter != null) {
            adapter.setOnPlayListener(null);
        }
    }

    /**
     * Pushes the state to the adapter. State 0 also clears isPlaying and resets currentPlayingItem
     * to -1; state 1 marks playing.
     */
    private void showByPlayState() {
        adapter.notifyPlayState(playState);
        //0-未播放，1-播放中
        if (playState == 0) {
            isPlaying = false;
            currentPlayingItem = -1;
        } else if (playState == 1) {
            isPlaying = true;
        }
    }

    /**
     * Completion, interruption and error all set the state to stopped, so the play UI resets
     * whichever way playback ends.
     */
    private OnPlayListener mOnPlayListener = new OnPlayListener() {
        @Override
        public void onPrepared() {
        }

        @Override
        public void onCompletion() {
            playState = 0;
            showByPlayState();
        }

        @Override
        public void onInterrupt() {
            playState = 0;
            showByPlayState();
        }

        @Override
        public void onError(String error) {
            playState = 0;
            showByPlayState();
        }

        @Override
        public void onPlaying(long curPosition) {
        }
    };

    /**
     * An empty URL is ignored. Each call gets a fresh player from the manager wired to
     * mOnPlayListener, records the item position, marks playing before play() starts, and then
     * updates the UI.
     */
    @Override
    public void playAudio(int itemPosition, String audioUrl) {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        audioPlayer = null;
        audioPlayer = audioManager.getAudioPlayer(null, mOnPlayListener);
        audioPlayer.setDataSource(audioUrl);
        if (this.audioManager != null && audioPlayer != null) {
            currentPlayingItem = itemPosition;
            playState = 1;
            isPlaying = true;
            audioManager.play();
        }
        showByPlayState();
    }

    /**
     * The position is ignored. Nothing happens until playAudio has created a player; after that,
     * any call stops playback and resets the UI to stopped.
     */
    @Override
    public void stopAudio(int position) {
        if (this.audioManager != null && audioPlayer != null) {
            playState = 0;
            audioManager.stopPlay();
            showByPlayState();
        }
    }

    /**
     * Optional and set by the host; each use checks it for null.
     */
    private CircleChildCallback mCircleChildCallback;


    public void setCircleChildCallback(CircleChildCallback circleChildCallback) {
        this.mCircleChildCallback = circleChildCallback;
    }

    public interface CircleChildCallback {
        void loadFirstPageDataSuccessAndReturnFirstCircle(MeCircleBean item);
    }

    /**
     * Returns the first post, or null for an empty list, so callers always receive either a post
     * or null.
     */
    public MeCircleBean getFirstCircle(List<MeCircleBean> list) {
        MeCircleBean item = null;
        if (!ListUtils.isListEmpty(list)) {
            item = list.get(0);
        }
        return item;
    }

    /**
     * Applies new arguments to the existing view model without building a new one. While firstLoad
     * is still true, only the view model changes and no extra load is started.
     */
    public void resetBundle(Bundle bundle) {
        initByBundle(bundle, getViewModel());
        //切换之后可能没有数据
        if (!firstLoad) {
            refreshData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so the @Subscribe handlers run only while
        // the fragment is started.
        EventBus.getDefault().register(this);
        isStarted = true;
        if (!isHidden) {
            inTime = CurrentTimeUtils.getCurrentTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        isStarted = false;
        // Adds the time since inTime, then zeroes inTime so recodeStayTime does not count the same
        // span twice.
        if (!isHidden && inTime > 0) {
            stayTime += CurrentTimeUtils.getCurrentTime() - inTime;
            inTime = 0;
        }
    }

    /**
     * For example, with inTime 1000 and the current time 4000, stayTime grows by 3000, which is
     * uploaded and then reset to 0. With nothing accrued, nothing is uploaded.
     */
    private void recodeStayTime() {
        if (inTime > 0) {
            stayTime += CurrentTimeUtils.getCurrentTime() - inTime;
            inTime = 0;
        }
        if (stayTime > 0) {
            uploadViewEvent("flow_residence_time", stayTime);
            stayTime = 0;
        }
    }

    private void getMomentsAmount() {
    }

    private void initLocationListener(){
    }


    /**
     * Uses the error view after a failure and empty after a success. When that view is already the
     * current one it returns early, which also skips the network error tip.
     * setHeaderAndEmpty(true) lets headers show with the empty view. A null view, as for type 1 on
     * success, is not set. A full rebind happens only when some view was set before.
     */
    private void checkFirstLoadFinish(Throwable throwable) {
        if (firstLoad) {
            firstLoad = false;
        }
        //设置要显示的emptyView
        if (lastSetEmptyView == getEmptyView(throwable)) {
            return;
        }
        adapter.setHeaderAndEmpty(true);
        if (getEmptyView(throwable) != null) {
            adapter.setEmptyView(getEmptyView(throwable));
        }
        if (lastSetEmptyView != null) {
            adapter.notifyDataSetChanged();
        }
        lastSetEmptyView = getEmptyView(throwable);

        ErrorTipUtils.showNetErrorTip(throwable);
    }

    private View empty;
    private View networkErrorView;

    /**
     * The error view is built once and then reused, so the identity check in checkFirstLoadFinish
     * sees repeated failures as the same view.
     */
    public View getEmptyView(Throwable throwable) {
        if (throwable != null) {
            if (networkErrorView == null) {
                EmptyView view = new EmptyView(mContext);
                view.setImageAndText(R.drawable.img_circle_empty, "暂无动态，快去发布一条吧~");
                networkErrorView = view;
            }
            return networkErrorView;
        }
        return empty;
    }

    @Override
    protected void showLikeAnim(View target, float rawX) {

    }
}
