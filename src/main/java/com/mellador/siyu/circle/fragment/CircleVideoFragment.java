/*
 * Shows circle posts one per screen in a vertically paging RecyclerView, either as looping
 * ExoPlayer videos or as swipeable photo galleries, with actions to like, comment, follow, share,
 * report, block and delete. onFindViews picks one of three loading paths from the arguments: a
 * single post fetched by id, a list copied from VideoCache, or a list that starts with the post
 * passed in. Each path ends in playCurrent or showComment after a 200 ms delay. playCurrent asks
 * the PagerSnapHelper which item fills the screen, has VideoAdapter switch its one playing player
 * to that item, then loads the item's comments and likers into it through a payload update. Follow
 * state moves through RxBus AttentionEvents and attentionMap, and mShareCircle carries the post
 * chosen in ShareDialog to whichever dialog callback fires later.
 */
package com.mellador.siyu.circle.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.SelectFriendResult;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.ShieldCircleEvent;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo1;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.utils.file.JXFileUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.widget.DefTimeBar;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.FragCircleVideoBinding;
import com.bravatro.yuliao.databinding.ItemVideoBinding;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.ShareDialog;
import com.bravatro.yuliao.user.event.AttentionEvent;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.net.ErrorConsumer;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.PhotoAdapter;
import com.mellador.siyu.circle.cache.VideoCache;
import com.mellador.siyu.circle.utils.ShareMsgUtilsKt;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;
import com.mellador.siyu.circle.widget.LoopCommentView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Full-screen pager of circle posts, driven by the arguments read in onInitArguments. It also
 * receives ShareDialog callbacks, which always act on mShareCircle.
 */
@ActLayoutRes(R.layout.frag_circle_video)
public class CircleVideoFragment extends BaseCircleFragment<FragCircleVideoBinding> implements ShareDialog.OnShareDialogItemClick {
    //视频
    public static final int TYPE_VIDEO = 1;
    //图片list
    public static final int TYPE_PHOTO = 2;


    //分享、菜单操作所针对的动态
    private MeCircleBean mShareCircle = null;
    //上一页传过来的动态，在data中排在最前面
    private MeCircleBean mMeCircleBean = null;


    /**
     * TYPE_VIDEO or TYPE_PHOTO. It decides the adapter's layout branch, whether the list pages and
     * refreshes, and whether scroll-idle triggers playback.
     */
    private int mCircleType = TYPE_VIDEO;
    /**
     * Loading mode: TYPE_SINGLE, TYPE_LIST_USE_CACHE, or anything else (including TYPE_NONE),
     * which takes the list path that places mMeCircleBean first.
     */
    private int mVideoType = TYPE_NONE;
    /**
     * Adapter position to scroll to after the cached list is loaded in TYPE_LIST_USE_CACHE mode.
     */
    private int mCacheIndex = -1;
    /**
     * Page of the photo gallery to open on. It is handed to VideoAdapter, which then tracks the
     * page the user swipes to.
     */
    private int mPhotoPosition;

    /**
     * Shares the value 0 with no mode branch, so it falls into the else branch of the loading
     * switch in onFindViews.
     */
    public static final int TYPE_NONE = 0;

    //单条动态
    public static final int TYPE_SINGLE = 1;
    //视频列表
    public static final int TYPE_LIST_USE_CACHE = 2;
    //带动态列表
    public static final int TYPE_LIST_BRING_A_CIRCLE = 3;

    /**
     * Bundle keys read by onInitArguments. A key that is absent leaves the field at its default.
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_CACHE_INDEX = "cache_index";
    public static final String ARG_CIRCLE = "circle";
    public static final String ARG_CIRCLE_ID = "circle_id";
    public static final String ARG_CIRCLE_TYPE = "circle_type";
    public static final String ARG_PHOTO_POSITION = "photo_position";
    /**
     * Post id that TYPE_SINGLE mode fetches through getCircleDetail.
     */
    private String mCircleId;

    /**
     * Created in onFindViews, so it is null until then. The lifecycle callbacks guard against
     * that.
     */
    private VideoAdapter mVideoAdapter;
    /**
     * Finds the item that currently fills the screen. Both playCurrent and showComment rely on it
     * to map the visible view to a position.
     */
    private PagerSnapHelper mSnapHelper;
    private LinearLayoutManager mLayoutManager;
    /**
     * Author uid to follow state (1 followed, 0 not), recorded from AttentionEvents and follows.
     * refreshItemDetail applies it to other posts by the same author, and it is cleared after
     * every successful load.
     */
    private Map<Long,Integer> attentionMap = new HashMap<>();
    /**
     * Holds the in-flight comment and liker request of the current item. playCurrent disposes it
     * when the visible item changes, so an old response cannot update the new item.
     */
    private CompositeDisposable disposable;
    /**
     * Adapter position whose details were last loaded, or -1. playCurrent uses it to run
     * refreshItemDetail and the auto-like only once per item.
     */
    private int  currentPos = -1;
    /**
     * When true, onShowVideo does not resume playback. loadData resets it to false.
     */
    private boolean mPauseByUser;

    @Override
    protected ViewGroup getRoot() {
        return mBinding.root;
    }

    /**
     * Copies each known key into its field only when present, so defaults (video type, cache index
     * -1) survive partial bundles. A null bundle leaves all defaults.
     */
    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments == null) {
            return;
        }
        if (arguments.containsKey(ARG_CIRCLE_TYPE)) {
            mCircleType = arguments.getInt(ARG_CIRCLE_TYPE);
        }

        if (arguments.containsKey(ARG_TYPE)) {
            mVideoType = arguments.getInt(ARG_TYPE);
        }

        if (arguments.containsKey(ARG_CACHE_INDEX)) {
            mCacheIndex = arguments.getInt(ARG_CACHE_INDEX);
        }

        if (arguments.containsKey(ARG_PHOTO_POSITION)) {
            mPhotoPosition = arguments.getInt(ARG_PHOTO_POSITION);
        }

        if (arguments.containsKey(ARG_CIRCLE)) {
            mMeCircleBean = (MeCircleBean) arguments.getSerializable(ARG_CIRCLE);
        }

        if (arguments.containsKey(ARG_CIRCLE_ID)) {
            mCircleId = arguments.getString(ARG_CIRCLE_ID);
        }
    }

    /**
     * True only for TYPE_VIDEO. Every other circle type takes the photo branches.
     */
    public boolean isVideo() {
        return mCircleType == TYPE_VIDEO;
    }

    /**
     * Builds the snap helper, adapter and click handlers, then starts loading according to
     * mVideoType. It also subscribes to LikeEvent and AttentionEvent updates.
     */
    @Override
    public void onFindViews() {
        super.onFindViews();
        if (isVideo()) {
            // Video lists set the view model's type to 13 before loading. getShareMap later reads
            // this type back through getTabByType.
            getViewModel().type = CircleListVm.VIDEO;
        }

        // Attaching PagerSnapHelper makes each fling settle on exactly one item, which is what
        // findSnapView later reports as the current one.
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(getBinding().recyclerView);

        // Both values are fixed for the adapter's lifetime: circleType selects the video or photo
        // layout branch in convert.
        mVideoAdapter = new VideoAdapter(mCircleType,mPhotoPosition);
        if (isVideo()) {
            EmptyView emptyView = new EmptyView(getContext());
            // The loading placeholder is shown only for video lists, 224 dp from the top on a dark
            // background, until the first data arrives.
            int topOffsetBy1334 = ScreenUtils.dp2px(224);//屏幕顶部
            emptyView.setImageAndText(R.drawable.img_tip_loading, "正在努力加载中…");
            emptyView.setImageMarginTop(topOffsetBy1334);//设置图片距离顶部的距离
            emptyView.setBackgroundColor(0xFF131313);
            mVideoAdapter.setEmptyView(emptyView);
            mVideoAdapter.setLoadMoreView(new CustomLoadMoreView());
        }else{
            // Photo mode: a tap toggles the overlay views and a long press offers to save the
            // image currently shown.
            mVideoAdapter.setOnImgClickListener(new VideoAdapter.OnImgClickListener() {
                @Override
                public void onClick(View root) {
                    showAndHideView(root);
                }

                @Override
                public void onLongClick(ArrayList<String> imgList, int position) {
                    DialogManager dialogManager = getDialogManager();
                    if (dialogManager != null) {
                        dialogManager.showOkCancelDialog("保存图片？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                uploadClickEvent("image_preview_long_press", "save_picture");
                                // Loads the image at the gallery's current page as a Bitmap. The
                                // save happens in the load callback, so nothing is written if the
                                // load never completes.
                                ImageLoadUtils.loadUrl2Bitmap(getContext(), imgList.get(position), new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        try {
                                            // Saves into the public DCIM directory under a
                                            // time-based name. Any exception in creating, writing
                                            // or broadcasting shows the failure toast instead of
                                            // the success one.
                                            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + CurrentTimeUtils.getCurrentTime() + ".jpg";
                                            //保存文件
                                            JXFileUtils.saveBitmapToJPG(resource, filePath);
                                            //通知图库更新
                                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                            mediaScanIntent.setData(Uri.fromFile(new File(filePath)));
                                            // The media-scanner broadcast makes the new file
                                            // appear in the gallery without waiting for a later
                                            // scan.
                                            getContext().sendBroadcast(mediaScanIntent);
                                            SingleToastUtil.showToast("保存成功");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            SingleToastUtil.showToast("保存图片失败");
                                        }

                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            });
        }
        // A vertical LinearLayoutManager with the snap helper gives one-item-per-screen paging.
        mLayoutManager = new LinearLayoutManager(getContext());
        getBinding().recyclerView.setLayoutManager(mLayoutManager);
        getBinding().recyclerView.setAdapter(mVideoAdapter);

        //预加载提前多少屏幕
        getBinding().recyclerView.setItemViewCacheSize(1);
        // Playback switches only when scrolling has fully stopped. This way items passed over
        // mid-fling never start playing.
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isVideo()) {
                    playCurrent();

                    // canScrollVertically(-1) is false only when the list is at its very top, and
                    // that flag is reported to the base class through onListScroll.
                    boolean scrollTop = !recyclerView.canScrollVertically(-1);
                    onListScroll(scrollTop, 0);

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });

        // One handler for every child id registered in VideoAdapter's constructor. Fast repeat
        // clicks and positions with no item are ignored.
        mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //防快速点击
            if (PreventDoubleClickUtil.isFastClick()) {
                return;
            }
            MeCircleBean circle = mVideoAdapter.getItem(position);
            if (circle == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_more:
                case R.id.tv_share:
                    mShareCircle = circle;
                    int shareType = 0;
                    String shareSource;
                    if (view.getId() == R.id.iv_more) {
                        // The menu button opens ShareDialog with type 7 on the user's own post and
                        // 5 on others' posts. The share button keeps type 0.
                        shareType = circle.getMe().getUid() == AuthModel.get().getCurrentUid() ? 7 : 5;
                        uploadClickEvent("menu");
                        shareSource = pageName + "_menu";
                    } else {
                        uploadClickEvent("share");
                        shareSource = pageName + "_share";
                    }
                    // mShareCircle was set just above, so the ShareDialog callbacks later act on
                    // this post.
                    ShareDialog shareDialog = new ShareDialog(shareType, getBusinessModule(), shareSource);
                    shareDialog.setOnShareDialogItemClick(this);
                    shareDialog.show(getParentFragmentManager(), "showCircle");
                    break;
                case R.id.avatar_view:
                case R.id.tv_circle_time:
                case R.id.tv_name:
                    uploadClickEvent("home_page");
                    UIHelper.showUserInfoAct(getActivity(), circle.me.getUid());
                    break;
                // The player's own play and pause controls act on whatever the adapter is
                // currently playing, which is the snapped item.
                case im.zego.lyricview.R.id.exo_play:
                    uploadClickEvent("play_video");
                    mVideoAdapter.setPlayWhenReady(true);
                    break;
                case im.zego.lyricview.R.id.exo_pause:
                    uploadClickEvent("play_video");
                    mVideoAdapter.setPlayWhenReady(false);
                    break;
                case R.id.playerView:
                    // A tap on a paused video only resumes it. A tap on a playing video toggles
                    // the title and info overlays.
                    if (!mVideoAdapter.isPlayWhenReady()) {
                        uploadClickEvent("play_video");
                        mVideoAdapter.setPlayWhenReady(true);
                        return;
                    }
                    showAndHideView(view.getRootView());
                    break;
                case R.id.tv_add_comment:
                    uploadClickEvent("comment_area");
                    if (getActivity() instanceof CircleVideoActivity) {
                        ((CircleVideoActivity) getActivity()).showCircleCommentPop(circle);
                    }
                    break;
                case R.id.tv_expand:
                case R.id.video_floor:
                    // Flips the post's expanded-text flag. The post itself is the payload, so
                    // onBindViewHolder rebinds the text without rebuilding the player.
                    circle.isTextExpend = !circle.isTextExpend;
                    mVideoAdapter.notifyItemChanged(position, circle);
                    break;
                case R.id.iv_back:
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
                case R.id.tv_like:
                    uploadClickEvent("like");
                    // Liking goes through the base-class thumbsup with a 10 dp offset, the same
                    // call playCurrent uses with an extra flag.
                    thumbsup(circle, adapter, view, position, ScreenUtils.dp2px(10f));
                    break;
                case R.id.tv_comment:
                    uploadClickEvent("second_dynamic_details");
                    CircleDetailActivity.start(getActivity(), circle.id, circle.me.getUid(),getBusinessModule(),"second_dynamic_details", CircleDetailActivity.ENTER_BY_VIDEO_DETAIL);
                    break;
                case R.id.tv_attention:
                    // The follow button only follows. It does nothing when the author is unknown
                    // or already followed (isLike == 1). followOrUnFollow closes the progress
                    // dialog shown here.
                    if(circle.getMe()==null){
                        return;
                    }
                    if(circle.getMe().getIsLike() == 1){
                        return;
                    }
                    uploadClickEvent("attention");
                    getDialogManager().showProgressDialog(getContext(), "请稍后...");
                    followOrUnFollow(position, circle, true);
                    break;
                case R.id.tv_topic:
                    uploadClickEvent("topic_button");
                    // Opens the first attached topic only. Posts without topics ignore the click.
                    if (!ListUtils.isListEmpty(circle.getTopicShowVos())) {
                        TopicDetailActivity.start(mContext, TopicSearchBean.topicArgs2TopicSearch(circle.getTopicShowVos().get(0)));
                    }
                    break;
                case R.id.tv_gift:
                    showGiftDialog(circle,adapter,position,"circle_d_v","gift_3");
                    break;
            }
        });


        boolean isVideo = isVideo();
        // Single mode turns off load-more and pull-to-refresh, fetches one post by id, shows it
        // alone and marks loading as ended.
        if (mVideoType == TYPE_SINGLE) {
            getViewModel().loadMoreListener = () -> {
            };
            mBinding.swipeRefresh.setEnabled(false);

            ((CircleListVm<?>) getViewModel()).getCircleDetail(mCircleId).subscribe(meCircleBean -> {
                List<MeCircleBean> tempList = new ArrayList<>();
                tempList.add(meCircleBean);
                mVideoAdapter.setNewData(tempList);
                mVideoAdapter.loadMoreEnd(true);
                //数据刷新比较慢，等数据设置到Adapter后执行播放事件
                mBinding.recyclerView.postDelayed(() -> {
                    // The delay lets the adapter lay out the new item before findSnapView is
                    // asked. The visibility check stops a hidden fragment from starting audio.
                    if (mVideoAdapter != null && isVisibleToUser()) {
                        playCurrent();
                    }
                }, 200);

            }, throwable -> {
                mVideoAdapter.loadMoreEnd(true);
                // The loading placeholder gives way to the empty view, so the load visibly ends.
                if (isVideo) {
                    mVideoAdapter.setEmptyView(EmptyView.createDefaultNetWorkErrorView(getContext()));
                }
                ErrorTipUtils.showNetErrorTip(throwable);
            });
        } else if (mVideoType == TYPE_LIST_USE_CACHE) {
            // Cache mode restores a list and page number built elsewhere, so load-more continues
            // from where that list stopped. It adds to both data and loadData, wrapped in the
            // requesting flag.
            List<MeCircleBean> tempList = VideoCache.getInstance().getCacheCopy();
            getViewModel().page = VideoCache.getInstance().getPage();
            getViewModel().requesting.set(true);
            getViewModel().data.addAll(tempList);
            getViewModel().loadData.addAll(tempList);

            getViewModel().requesting.set(false);
            // Jumps straight to the item that was tapped. After 200 ms, playCurrent starts the
            // item the snap helper then reports.
            getBinding().recyclerView.scrollToPosition(mCacheIndex);

            //数据刷新比较慢，等数据设置到Adapter后执行播放事件
            mBinding.recyclerView.postDelayed(() -> {
                if (mVideoAdapter != null && isVisibleToUser()) {
                    playCurrent();
                }
            }, 200);
            mBinding.swipeRefresh.setEnabled(false);
        } else {
            // Video lists refresh and page through loadData. Photo mode shows just the passed-in
            // post, with load-more and refresh switched off.
            if (isVideo) {
                getViewModel().onRefreshListener = this::refreshData;
                getViewModel().loadMoreListener = () -> loadData(true);
            } else {
                getViewModel().loadMoreListener = () -> {};
                getViewModel().loadMoreEnd.set(false);
                mBinding.swipeRefresh.setEnabled(false);
            }
            // Every path in this branch seeds the list with mMeCircleBean through refreshData.
            refreshData();
        }

        // Keeps counts in step with likes and comments made on other screens. Only the first post
        // with a matching id is updated, through a payload rebind.
        RxBus.get().toFlowable(LikeEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likeEvent -> {
                    for (int i =0; i < mVideoAdapter.getData().size(); i++) {
                        MeCircleBean circle = mVideoAdapter.getItem(i);
                        if (circle != null && circle.getId().equals(likeEvent.getDynamicInfo().getId())) {
                            circle.setCommentCount(likeEvent.getDynamicInfo().commentCount);
                            circle.setThumbsup(likeEvent.getDynamicInfo().thumbsup);
                            mVideoAdapter.notifyItemChanged(i,circle);
                            break;
                        }
                    }

                });
        // Registered separately so its subscription is tied to destroy and also added to
        // mCompositeDisposable.
        registerRxBus();
    }

    /**
     * Applies follow changes from anywhere in the app, but only to the currently playing item.
     * Other posts by the same author pick the change up from attentionMap when they become
     * current.
     */
    private void registerRxBus() {
        Disposable disposable = RxBus.get().toFlowable(AttentionEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AttentionEvent>() {
                    @Override
                    public void accept(AttentionEvent attentionEvent) throws Exception {
                        // currentPos is -1 before anything has played, so events arriving then are
                        // ignored.
                        if (currentPos >= 0 & currentPos < mVideoAdapter.getData().size()) {
                            MeCircleBean circleBean = mVideoAdapter.getItem(currentPos);
                            if (circleBean.getMe().getUid() == attentionEvent.getUId()) {
                                int followType = attentionEvent.isAttention() ? 1 : 0;
                                // Acts only when the state really changes. A follow made on this
                                // screen has already updated the post, so its own event leaves the
                                // post and attentionMap untouched.
                                if(circleBean.getMe().getIsLike() != followType){
                                    circleBean.getMe().setIsLike(followType);
                                    mVideoAdapter.notifyItemChanged(currentPos,circleBean);
                                    attentionMap.put(attentionEvent.getUId(),followType);
                                }
                            }
                        }
                    }
                });
        if(mCompositeDisposable!=null){
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Slides the top title bar up and the bottom info box down to hide them, and back to show
     * them. If the title view is missing, the box is left as it is too.
     */
    private void showAndHideView(View root) {
        View vTitle = root.findViewById(R.id.title_user_info);
        if (vTitle == null) {
            return;
        }
        // When showing, the view is made visible first and offset by its height, so it animates in
        // from off-screen.
        if (vTitle.getVisibility() == View.GONE) {
            vTitle.setVisibility(View.VISIBLE);
            // setListener(null) clears a hide listener left on this view's animator. Without it,
            // the earlier hide listener would fire at the end of the show animation and set the
            // view GONE again.
            vTitle.setTranslationY(-vTitle.getHeight());
            vTitle.animate().translationY(0)
                    .setListener(null)
                    .start();
        } else {
            // When hiding, the view stays visible while it slides out and becomes GONE only in
            // onAnimationEnd.
            vTitle.setTranslationY(0);
            vTitle.animate()
                    .translationY(-vTitle.getHeight())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            vTitle.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
        View vBox = root.findViewById(R.id.box_user_info);
        if (vBox == null) {
            return;
        }
        if (vBox.getVisibility() == View.GONE) {
            vBox.setVisibility(View.VISIBLE);
            // The box mirrors the title but moves by positive height, so it leaves and enters
            // through the bottom edge.
            vBox.setTranslationY(vBox.getHeight());
            vBox.animate().translationY(0)
                    .setListener(null)
                    .start();
        } else {
            vBox.setTranslationY(0);
            vBox.animate()
                    .translationY(vBox.getHeight())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            vBox.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
    }

    /**
     * Puts the passed-in post into both view-model lists before anything else. Videos then reload
     * page 0, while photos only load the comment strip.
     */
    private void refreshData() {
        List<MeCircleBean> tempList = new ArrayList<>();
        // mMeCircleBean is added even if it is null. resortVideos later moves this post to the
        // front of a video list.
        tempList.add(mMeCircleBean);
        getViewModel().data.addAll(tempList);
        getViewModel().loadData.addAll(tempList);
        if (isVideo()) {
            getViewModel().page = 0;
            loadData(false);
        } else {
            // Photo mode never plays, so after layout it only loads comments for the snapped item.
            mBinding.recyclerView.postDelayed(() -> {
                if (mVideoAdapter != null && isVisibleToUser()) {
                    showComment();
                }
            }, 200);
        }
    }

    /***
     * 刷新图文comment评论
     */
    private void showComment() {
        // Same guard as playCurrent: there is nothing to show before the adapter has data and the
        // snap helper is attached.
        if (mSnapHelper == null || mLayoutManager == null || mVideoAdapter == null
                || ListUtils.isListEmpty(mVideoAdapter.getData())) {
            return;
        }
        // Asks the snap helper which view currently fills the screen.
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null) {
            return;
        }
        // That view is mapped back to its adapter position and passed to refreshItemDetail.
        int position = getBinding().recyclerView.getChildAdapterPosition(snapView);
        refreshItemDetail(position);
    }

    /**
     * Asks before unfollowing, with stronger wording when the author is also an IM friend. On OK
     * it checks special attention before doing the unfollow.
     */
    private void showUnFollowConfirmDialog(int pos, MeCircleBean meCircle) {
        String content = "确定取消关注？";
        DialogManager dialogManager = getDialogManager();
        if(dialogManager == null){
            return;
        }

        // isMyFriend takes the uid as a string, so it is concatenated with an empty string.
        boolean isFamiliar = IMFriendModel.get().isMyFriend("" + meCircle.getMe().getUid());
        if (isFamiliar) {
            content = "取消关注将不再是好友关系，确定取消关注？";
        }

        dialogManager.showOkCancelDialog(content, true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                dismissDialog();
            }

            @Override
            public void onOk() {
                DialogManager dialogManager = getDialogManager();
                if(dialogManager == null){
                    return;
                }
                // A special-attention status of true routes to the extra warning dialog. A false
                // status or a failed check goes straight to the unfollow.
                UserModel.get().getSpecialAttentionStatus(meCircle.getMe().getUid() + "")
                        .compose(bindToLifecycle())
                        .subscribe((isVip3, throwable) -> {
                            if (throwable == null && isVip3) {
                                //开启了特别关注时的提示
                                getDialogManager().dismissDialog();
                                showVip3UnFocusDialog(pos, meCircle);
                            } else {
                                getDialogManager().dismissDialog();
                                getDialogManager().showProgressDialog(getContext(), "请稍后...");
                                followOrUnFollow(pos,meCircle,false);
                            }
                        });


            }
        });
    }

    /**
     * Warns that unfollowing also turns off special attention. Its buttons are reversed: onOk,
     * recorded as "reconsider", only closes the dialog, while onCancel, recorded as
     * "confirm_cancel", performs the unfollow.
     */
    private void showVip3UnFocusDialog(int pos, MeCircleBean meCircle) {
        DialogManager dialogManager = getDialogManager();
        if(dialogManager==null){
            return;
        }
        UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
        // Each button and the close icon records its own click, so the popup's outcomes are
        // counted separately.
        dialogManager.showTipDialog("提示", "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~", "我再想想", "确认取消", new DialogManager.AbsOkDialogListener() {

            @Override
            public void onOk() {
                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                if (getDialogManager() != null) {
                    getDialogManager().dismissDialog();
                }
            }

            @Override
            public void onCancel() {
                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                if (getDialogManager() != null) {
                    getDialogManager().showProgressDialog(getContext(), "请稍后...");
                }
                followOrUnFollow(pos,meCircle,false);

            }

            @Override
            public boolean onCloseClick(DialogInterface dialog) {
                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                return super.onCloseClick(dialog);
            }
        });
    }

    /**
     * Calls the follow or unfollow endpoint for the post's author. On success it stores isLike as
     * 1 or 0, rebinds the item through a payload, and broadcasts an AttentionEvent. Any progress
     * dialog is closed whatever the result.
     */
    public void followOrUnFollow(int pos,MeCircleBean meCircle, boolean focusFlag) {
        Single<String> stringSingle = null;
        if (focusFlag) {
            stringSingle = AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), meCircle.getMe().getUid());
        } else {
            stringSingle = AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), meCircle.getMe().getUid());
        }
        // ErrorConsumer handles failures before the subscriber runs. The subscription ends with
        // the view, so no UI update happens after onDestroyView.
        stringSingle.doOnError(new ErrorConsumer(true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe((s, throwable) -> {
                    if (getDialogManager() != null)
                        getDialogManager().dismissDialog();
                    if (throwable == null) {
                        toast("关注成功");
                        meCircle.getMe().setIsLike(focusFlag ? 1 : 0);
                        attentionMap.put(meCircle.getMe().getUid(), focusFlag ? 1 : 0);
                        mVideoAdapter.notifyItemChanged(pos,meCircle);
                        // Other screens and registerRxBus receive this event. Because isLike is
                        // already updated, this fragment's own handler makes no second change.
                        RxBus.get().post(new AttentionEvent(focusFlag, meCircle.getMe().getUid()));
                    }
                });


    }

    /**
     * Fetches a page through the view model. After success the list is reordered and playback
     * restarts from scratch on the snapped item. Failures end the refresh spinner and show a
     * network tip.
     */
    public void loadData(boolean loadMore) {
        Single<List<MeCircleBean>> listSingle = getViewModel().loadData(loadMore);
        listSingle.compose(bindToDestroy())
                .subscribe(meCircleBeans -> {
                    mBinding.swipeRefresh.finishRefresh();
                    // resortVideos runs only for a fresh load. Pages from load-more are left in
                    // server order.
                    resortVideos(loadMore);
                    /**
                     * 数据刷新比较慢，等数据设置到Adapter后执行播放事件
                     */
                    mBinding.recyclerView.postDelayed(() -> {
                        // The reset forces playCurrent to treat the snapped item as new:
                        // currentPos -1 reloads its details, stopCurrent lets play switch players,
                        // and clearing mPauseByUser allows resuming.
                        if (mVideoAdapter != null && isVisibleToUser()) {
                            currentPos = -1;
                            attentionMap.clear();
                            mVideoAdapter.stopCurrent();
                            mPauseByUser = false;
                            playCurrent();
                        }
                    }, 200);
                }, throwable -> {
                    mBinding.swipeRefresh.finishRefresh();
                    ErrorTipUtils.showNetErrorTip(throwable);
                });
    }

    /***
     * 重新排序，把传进来的Me对应的动态放到Data列表最前面
     */
    private void resortVideos(boolean loadMore) {
        // Moves the passed-in post to the front of a freshly loaded list. Lists of fewer than two
        // posts are left alone.
        if (loadMore) {
            return;
        }
        List<MeCircleBean> circles = getViewModel().data;
        if (circles == null || circles.size() < 2) {
            return;
        }
        MeCircleBean meCircle = mMeCircleBean;
        int index = -1;
        // Posts are matched by id, so a server copy of the same post counts as found.
        for (int i = 0; i < circles.size(); i++) {
            if (circles.get(i).getId().equals(meCircle.getId())) {
                index = i;
                break;
            }
        }
        List<MeCircleBean> temp = new ArrayList<>();
        // Example: with data [A, B, C, D] and a passed-in post X that is not in it, the result is
        // [X, A, B, C, D].
        if (index == -1) {
            temp.add(meCircle);
            temp.addAll(circles);
        } else {
            // If the post is found, the list starts at it: for [A, B, C, D] with the post equal to
            // C, the result is [C, D].
            temp.addAll(circles.subList(index, circles.size()));
        }
        // setData replaces the view model's list with the reordered copy.
        getViewModel().setData(temp);
    }

    /**
     * Plays the item the snap helper reports, and when that item differs from currentPos, loads
     * its comments and likers and auto-likes it if needed. It returns early when there is no data
     * or no view has snapped yet.
     */
    private void playCurrent() {
        if (mSnapHelper == null || mLayoutManager == null || mVideoAdapter == null
                || ListUtils.isListEmpty(mVideoAdapter.getData())) {
            return;
        }
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null) {
            return;
        }
        int position = getBinding().recyclerView.getChildAdapterPosition(snapView);
        // The adapter does nothing if this position is already playing, so calling playCurrent
        // again on the same item is harmless.
        mVideoAdapter.play(position, snapView);
        if(currentPos!=position){
            // The request for the item being left is cancelled before a new one starts, so its
            // late response cannot go to the wrong item.
            if (disposable != null) {
                disposable.dispose();
            }
            refreshItemDetail(position);
            MeCircleBean meCircleBean = mVideoAdapter.getItem(position);
            if(meCircleBean!=null){
                // A post the user has not liked (isThumbsup != 1) is passed to the base-class
                // thumbsup with its like view and a trailing false flag.
                if(meCircleBean.isThumbsup!=1){
                    View tvLike = snapView.findViewById(R.id.tv_like);
                    thumbsup(meCircleBean,mVideoAdapter,tvLike,position,ScreenUtils.dp2px(10f),false);
                }
            }
            // Recorded last, so the block above runs exactly once per newly snapped position.
            currentPos = position;
        }
    }

    /***
     * 刷新图文comment评论
     */
    private void refreshItemDetail(int position) {
        // Loads the comment strip for one item. Posts with no comments and no likes get only the
        // optional placeholder for the user's own post. Other posts fetch comments and likers
        // together.
        MeCircleBean meCircleBean = mVideoAdapter.getItem(position);
        if (meCircleBean == null) {
            return;
        }
        // A new container replaces the field, and playCurrent disposes it on the next item change.
        disposable = new CompositeDisposable();
        // A follow change recorded earlier for this author overrides the post's stale isLike. For
        // example, map {42: 1} with a post by uid 42 holding isLike 0 sets it to 1.
        Integer isAttention = attentionMap.get(meCircleBean.getMe().getUid());
        if (isAttention != null&&isAttention!=meCircleBean.getMe().getIsLike()) {
            meCircleBean.getMe().setIsLike(isAttention);
        }
        // Nothing to fetch: only the self-like placeholder from getUserThumbUser is shown, and
        // nothing is shown when that list is empty.
        if (meCircleBean.getCommentCount() <= 0&&meCircleBean.getThumbsup()<=0) {
            List<CommentsBean> list = getUserThumbUser(meCircleBean);
            if (!ListUtils.isListEmpty(list)) {
                mVideoAdapter.notifyItemChanged(position, list);
            }
            return;
        }
        // One CommentVm is created lazily and reused for every item. Only its parameters change
        // per post.
        if(commentVm==null){
             commentVm = new CommentVm();
        }
        // Top-level comments only, page 1, 20 per page, gift comments filtered out, with the sort
        // type and sort values this screen always uses.
        commentVm.setCircleId(meCircleBean.id);
        commentVm.setIsRoot(1);
        commentVm.setSortType(2);
        commentVm.setSort(1);
        commentVm.setFilterGift(true);
        commentVm.setChildPage(1);
        commentVm.pageSize = 20;
        // zipWith waits for both the comment list and the liker list. If either fails, the
        // subscriber gets the error and nothing is shown.
        Disposable dp = commentVm.getCommentList().zipWith(CircleModel.get().getThumbUserList(meCircleBean.id), (commentList, userInfos) -> {
          return Pair.create(commentList,userInfos);
        }).compose(bindToDestroy()).subscribe((circleListResultPair, throwable) -> {
            if (throwable == null) {
                List<CommentsBean> commentsData = new ArrayList<>();
                // The order is the placeholder first, then comments, then likers wrapped as
                // CommentsBean with the thumb-user flag.
                commentsData.addAll(getUserThumbUser(meCircleBean));
                List<CommentsBean> commentsBeanList = circleListResultPair.first;
                List<UserInfo> userInfos = circleListResultPair.second;
                commentsData.addAll(commentsBeanList);
                for(UserInfo userInfo:userInfos){
                    CommentsBean comments = new CommentsBean();
                    comments.setThumbUser(true);
                    comments.setMe(userInfo);
                    commentsData.add(comments);
                }
                // Three blank entries are appended when anything came back. For example, 2
                // comments and 1 liker on the user's own unliked video give 1 + 2 + 1 + 3 = 7
                // entries.
                if (!ListUtils.isListEmpty(commentsBeanList)||!ListUtils.isListEmpty(userInfos)) {
                    //末尾追加3条空数据
                    for (int i =0; i < 3; i++) {
                        commentsData.add(new CommentsBean());
                    }
                }
                // The list itself is the payload, so onBindViewHolder hands it to the
                // LoopCommentView without rebinding the rest of the item.
                if (!ListUtils.isListEmpty(commentsData)) {
                    mVideoAdapter.notifyItemChanged(position, commentsData);
                }
            }
        });
        // Added to the per-item container so that playCurrent can cancel it.
        disposable.add(dp);
    }

    /**
     * Returns one thumb-user entry built from the cached login user, but only for the user's own
     * video that they have not liked. Otherwise the list is empty.
     */
    private List<CommentsBean> getUserThumbUser(MeCircleBean meCircleBean) {
        List<CommentsBean> list = new ArrayList<>();
        if(isVideo()&&meCircleBean.getMe().getUid()==AuthModel.get().getCurrentUid()){
            if(meCircleBean.isThumbsup!=1){
                CommentsBean comments = new CommentsBean();
                comments.setThumbUser(true);
                comments.setMe(UserModel.get().getCacheLoginUserInfo());
                list.add(comments);
            }
        }
        return list;
    }

    /**
     * Resumes when the fragment becomes visible. If nothing has been chosen yet, playback starts
     * at the snapped item; otherwise the current player resumes. Nothing happens while
     * mPauseByUser is set.
     */
    public void onShowVideo(boolean firstTime) {
        if (mVideoAdapter != null) {
            if (mPauseByUser) {
                return;
            }
            // currentPlaying is null before the first play and after stopCurrent, and in both
            // cases playback has to go through the snap lookup.
            if (mVideoAdapter.currentPlaying == null) {
                playCurrent();
            } else {
                mVideoAdapter.onResume(firstTime);
            }
        }
    }

    /**
     * The first time the fragment is shown, the video restarts from 0. Later returns resume where
     * it paused.
     */
    @Override
    public void onFirstVisible() {
        onShowVideo(true);
    }

    @Override
    public void onWithoutFirstVisible() {
        onShowVideo(false);
    }

    /**
     * Pauses without seeking, so onWithoutFirstVisible can continue from the same point.
     */
    @Override
    public void onInvisible() {
        if (mVideoAdapter != null) {
            mVideoAdapter.onPause();
        }
    }

    /**
     * Releases every ExoPlayer the adapter created and cancels its pending room-status requests.
     * The adapter's players would otherwise outlive the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mVideoAdapter != null) {
            mVideoAdapter.releaseAll();
            mVideoAdapter.releaseRequest();
        }
    }

    /**
     * Lets the host set which post the next ShareDialog callback acts on.
     */
    public void setShareCircle(MeCircleBean data) {
        mShareCircle = data;
    }

    /**
     * Created as a field initializer, so the launcher exists from construction. It sends the post
     * to the chosen friend or group.
     */
    private ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncherWithResultCallback(this, new ActivityResultCallback<SelectFriendResult>() {
        @Override
        public void onActivityResult(SelectFriendResult result) {
            if (result == null) {
                return;
            }
            // mShareCircle is cleared after sending, so a second result without a new share choice
            // sends nothing.
            if (mShareCircle == null) {
                return;
            }
            sendShareMsg(result.getSessionType(), result.getTargetUid(), mShareCircle);
            // Cleared after the send, because sendShareMsg returns early once mShareCircle is
            // null.
            mShareCircle = null;
        }
    });

    /**
     * The target session and uid come from the friend picker. The guard reads the field rather
     * than the parameter, so the call must happen before the field is cleared.
     */
    private void sendShareMsg(int sessionType, String targetUid, MeCircleBean shareCircle) {
        if (mShareCircle == null) {
            return;
        }
        ShareMsgUtilsKt.sendShareMsg(mContext, sessionType, targetUid, shareCircle);
    }

    /**
     * Builds the two-entry analytics map: the share channel, and the tab name looked up from the
     * view model's type.
     */
    private Map<String, String> getShareMap(String ChannelName) {
        Map<String, String> map = new HashMap<>();
        map.put("ChannelName", ChannelName);
        map.put("TabTabName", CircleModel.get().getTabByType(getViewModel().type));
        return map;
    }

    /**
     * Opens the friend picker. Its result arrives in launcher.
     */
    @Override
    public void onInAppSharingItemClick(DialogInterface dialog) {
        //分享给应用内好友
        launcher.launch(SelectFriendActivity.getBundle(105));
    }

    /**
     * Shares the selected post to the external platform; failures go to ErrorConsumer.
     */
    @Override
    public void onSharePlatformClick(Platform platform) {
        //分享到第三方
        ShareModel.get().shareCircle(mShareCircle, platform)
                .subscribe(result -> { }, new ErrorConsumer(true));
    }

    /**
     * Opens the in-app web report page with the post author's uid as reportUid, and only logs a
     * warning when no post is selected.
     */
    @Override
    public void onFeedBack() {
        //举报
        if (mShareCircle != null) {
            CommonWebViewActivity.start(mContext,UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + mShareCircle.getMe().getUid());
        } else {
            L.w(this.getClass().getSimpleName() + " onFeedBack return as shareCircle is null");
        }
    }

    /**
     * Blocks the selected post's author. It first calls shieldAuthor on CommentVm, then asks for
     * confirmation, then calls the view model's shieldAuthor and removes every post by that author
     * from this list.
     */
    @Override
    public void onShieldAuthor() {

        //屏蔽作者
        if (mShareCircle != null && mShareCircle.getMe() != null) {
            long shieldUid = mShareCircle.getMe().getUid();
            // CommentVm is created only in refreshItemDetail, so until some item's details have
            // loaded, blocking returns without doing anything.
            if(commentVm==null){
                return;
            }
            commentVm.shieldAuthor(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), mShareCircle.getMe().getUid())
                    .subscribe(integer -> getDialogManager().showOkCancelDialog("不看该作者!", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            // The uid is captured in shieldUid before the dialog, so the later
                            // callbacks do not depend on mShareCircle still pointing at the same
                            // post.
                            getViewModel().shieldAuthor(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), shieldUid).subscribe(integer -> {
                                SingleToastUtil.showToast(mContext.getString(R.string.common_shield_dynamic));
                                RxBus.get().post(new ShieldCircleEvent(shieldUid));
                                mVideoAdapter.stopCurrent();
                                // The player is stopped before its item can be removed. The
                                // iterator's remove takes out every matching post in one pass
                                // without index shifting.
                                Iterator<MeCircleBean> iterator = mVideoAdapter.getData().iterator();
                                while (iterator.hasNext()) {
                                    MeCircleBean circle = iterator.next();
                                    if (circle.getMe() != null && circle.getMe().getUid() == shieldUid) {
                                        iterator.remove();
                                    }
                                }
                                mVideoAdapter.notifyDataSetChanged();
                                // Posted so that playCurrent runs after the RecyclerView has laid
                                // out the shortened list and the snap helper can find the new
                                // current item.
                                getBinding().recyclerView.post(() -> {
                                    playCurrent();
                                });
                            }, new ErrorConsumer(true));
                        }
                    }), new ErrorConsumer(true));
        } else {
            L.w(this.getClass().getSimpleName() + " onShieldAuthor return as shareCircle is null");
        }

    }

    /**
     * Deletes the selected post on the server and then removes it from the adapter if it is still
     * there, playing the post that takes its place. An index of -1 (already gone) only skips the
     * removal.
     */
    @Override
    public void onDeleteCircle() {
        //删除动态
        if (mShareCircle == null) {
            return;
        }

        getViewModel().deleteCircle(mShareCircle.id)
                .subscribe(integer -> {
                    int index = mVideoAdapter.getData().indexOf(mShareCircle);
                    if (index >= 0) {
                        mVideoAdapter.stopCurrent();
                        currentPos = -1;
                        mVideoAdapter.remove(index);
                        // As after a load, playback waits until the list has laid out the
                        // shortened data; the snap view before that is the removed post's.
                        mBinding.recyclerView.postDelayed(() -> {
                            if (mVideoAdapter != null && isVisibleToUser()) {
                                playCurrent();
                            }
                        }, 200);
                    }
                    toast("删除成功");
                }, new ErrorConsumer(true));
    }

    /**
     * Passes shareFrom and platformName as the session-type and target arguments of sendShareMsg
     * for the selected post.
     */
    @Override
    public void shareSuccess(String platformName, String shareType, int shareFrom, int type) {
        if (mShareCircle == null) {
            return;
        }

        ShareMsgUtilsKt.sendShareMsg(mContext, shareFrom, platformName, mShareCircle);
    }

    /**
     * Binds item_video for each post and owns the ExoPlayer instances it creates. At most one of
     * them, currentPlaying, is playing at a time.
     */
    public static class VideoAdapter extends BaseAdapter<MeCircleBean> {
        /**
         * Holds the room-status requests from setUserRoom. releaseRequest clears them all.
         */
        private CompositeDisposable compositeDisposable = new CompositeDisposable();

        /**
         * Photo gallery callbacks. onClick passes the item root for the overlay toggle, and
         * onLongClick passes the image list with the current page.
         */
        private interface OnImgClickListener {
            void onClick(View root);

            void onLongClick(ArrayList<String> imgList, int position);
        }

        /**
         * Null in video mode. Photo callbacks check for it before use.
         */
        private OnImgClickListener mOnImgClickListener;

        /**
         * clear() disposes the pending requests, and the same container can still accept new ones
         * afterwards.
         */
        public void releaseRequest() {
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
        }

        public void setOnImgClickListener(OnImgClickListener listener) {
            mOnImgClickListener = listener;
        }

        /**
         * circleType and the starting gallery page are fixed per adapter instance.
         */
        public VideoAdapter(int circleType, int index) {
            // The id array lists the child views whose clicks reach the fragment's item-child
            // click handler. tv_gift is not in it.
            super(R.layout.item_video, 28,
                    new int[]{R.id.avatar_view, R.id.tv_name, R.id.tv_circle_time,
                            R.id.tv_like, R.id.tv_comment, R.id.tv_share, R.id.iv_back, R.id.tv_add_comment,
                            R.id.tv_topic, R.id.tv_attention, R.id.tv_expand, R.id.video_floor,
                            R.id.playerView, im.zego.lyricview.R.id.exo_play, im.zego.lyricview.R.id.exo_pause, R.id.iv_more});
            this.circleType = circleType;
            this.photoPosition = index;
        }

        /**
         * TYPE_VIDEO selects the player layout. Any other value selects the photo pager.
         */
        private int circleType;
        /**
         * Shared by every item. It starts at the fragment's argument and follows the page the user
         * swipes to.
         */
        private int photoPosition;

        /**
         * Full bind: switches the visible views between video and photo mode, sets up the player
         * or the gallery, schedules the expand-button check, and for videos asks whether the
         * author is live in a followed room.
         */
        @Override
        protected void convert(BindingViewHolder bindingHolder, MeCircleBean circleInfo) {
            super.convert(bindingHolder, circleInfo);
            ItemVideoBinding itemBinding = (ItemVideoBinding) bindingHolder.getBinding();

            if (circleType == TYPE_VIDEO) {
                itemBinding.playerView.setVisibility(View.VISIBLE);
                itemBinding.vpPhoto.setVisibility(View.GONE);
                itemBinding.pbProgress.setVisibility(View.VISIBLE);
                itemBinding.tvAddComment.setVisibility(View.VISIBLE);
                itemBinding.rlPosition.setVisibility(View.GONE);
                itemBinding.rlFollowRoom.setVisibility(View.VISIBLE);
                // initPlayer reuses a player already attached to this view, so rebinding a kept
                // view does not create a second one.
                initPlayer(bindingHolder, circleInfo);

                // The time bar reports milliseconds and the progress bar counts seconds. For
                // example, a 15 500 ms duration gives a max of 15, and 7 999 ms gives progress 7.
                DefTimeBar.OnPositionChangeListener listener = new DefTimeBar.OnPositionChangeListener() {
                    @Override
                    public void onSetDuration(long duration) {
                        itemBinding.pbProgress.setMax((int) (duration / 1000));
                    }

                    @Override
                    public void onSetPosition(long position) {
                        itemBinding.pbProgress.setProgress((int) (position / 1000));
                    }
                };
                DefTimeBar defTimeBar = itemBinding.playerView.findViewById(im.zego.lyricview.R.id.exo_progress);
                defTimeBar.setOnPositionChangeListener(listener);
            } else {
                itemBinding.playerView.setVisibility(View.GONE);
                itemBinding.vpPhoto.setVisibility(View.VISIBLE);
                itemBinding.pbProgress.setVisibility(View.GONE);
                itemBinding.tvAddComment.setVisibility(View.GONE);
                itemBinding.rlPosition.setVisibility(View.VISIBLE);
                itemBinding.rlFollowRoom.setVisibility(View.GONE);
                initPhotoAdapter(bindingHolder, circleInfo);
            }
            // Line count is only known after the text view is laid out, so the check runs in a
            // post. More than two lines shows the expand button.
            itemBinding.tvDesc.post(() -> {
                int lineNum = ViewUtils.getLineNum(itemBinding.tvDesc);
                if (lineNum <= 2) {
                    itemBinding.tvExpand.setVisibility(View.GONE);
                } else {
                    itemBinding.tvExpand.setVisibility(View.VISIBLE);
                }

            });
            // Both follow-room views start hidden whatever the branch above set. Only a
            // setUserRoom response can show them, and photo items never ask.
            itemBinding.followRoom.setVisibility(View.GONE);
            itemBinding.rlFollowRoom.setVisibility(View.GONE);
            if(circleType == TYPE_PHOTO){
                return;
            }
            setUserRoom(circleInfo.me.getUid(),itemBinding);
        }

        /**
         * Fetches the author's detail and shows the animated follow-room entry only when the
         * author is followed into a room, is currently in one with a positive room id, and is an
         * anchor.
         */
        public void setUserRoom(long uid,ItemVideoBinding itemBinding) {
            // The tag records which author this view was last bound for, so a late response can
            // tell whether the view has since been reused.
            itemBinding.rlFollowRoom.setTag(uid);
            long myUid = AuthModel.get().getCurrentUid();
            String ticket = AuthModel.get().getTicket();

            compositeDisposable.add(
                    UserModel.get().getUserDetail(myUid,ticket,uid)
                            .doOnSuccess(userInfoDetail -> {
                                // Responses about a different uid than the one requested are
                                // ignored.
                                if(userInfoDetail.getUid()!=uid){
                                    return;
                                }
                                // A recycled view may now show another author. If the tag no
                                // longer matches, this response is dropped instead of showing the
                                // wrong room.
                                if(((long)itemBinding.rlFollowRoom.getTag())!=userInfoDetail.getUid()){
                                    return;
                                }
                                boolean isFollowRoom = userInfoDetail.getIsFollowInRoom() == 1;
                                UserInRoomInfo1 inRoomInfo = userInfoDetail.getUserInRoom();
                                // Example: isFollowInRoom 1, room id 5, anchor true shows the
                                // entry; room id 0 or a missing in-room record hides it.
                                if (isFollowRoom && (inRoomInfo != null && inRoomInfo.getRoomId() > 0) && userInfoDetail.isAnchor()) {
                                    itemBinding.followRoom.startAnimation();
                                    itemBinding.followRoom.setVisibility(View.VISIBLE);
                                    itemBinding.rlFollowRoom.setVisibility(View.VISIBLE);
                                    itemBinding.rlFollowRoom.setOnClickListener(v -> EnterRoomUtil.get().circleFollowEnterRoom(itemBinding.rlFollowRoom.getContext(), inRoomInfo.getUid(), 4, userInfoDetail.getUid() + "", userInfoDetail.getNick()));
                                } else {
                                    itemBinding.followRoom.stopAnimation();
                                    itemBinding.followRoom.setVisibility(View.GONE);
                                    itemBinding.rlFollowRoom.setVisibility(View.GONE);
                                }
                            })
                            .subscribe(userInfoDetail -> { }, Throwable::printStackTrace)
            );

        }

        /**
         * Partial rebinds. A MeCircleBean payload refreshes data binding and the expand button
         * without touching the player. A List payload feeds the comment strip. No payload means a
         * full bind through convert.
         */
        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position, List<Object> payloads) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
            } else {
                // Only the first payload is read. A rebind that merges several payloads applies
                // just the earliest.
                if (payloads.get(0) instanceof MeCircleBean) {
                    MeCircleBean meCircle = (MeCircleBean) payloads.get(0);
                    ItemVideoBinding itemBinding = (ItemVideoBinding) holder.getBinding();
                    itemBinding.setDynamicInfo(meCircle);
                    itemBinding.executePendingBindings();
                    // executePendingBindings runs just before this, so the text has already been
                    // bound when the line count is read.
                    int lineNum = ViewUtils.getLineNum(itemBinding.tvDesc);
                    if (lineNum <= 2) {
                        itemBinding.tvExpand.setVisibility(View.GONE);
                    } else {
                        itemBinding.tvExpand.setVisibility(View.VISIBLE);
                    }
                } else if(payloads.get(0) instanceof  List){
                    ItemVideoBinding itemBinding = (ItemVideoBinding) holder.getBinding();
                    List<CommentsBean> commentsBeanList = (List<CommentsBean>) payloads.get(0);
                    itemBinding.loopCommentView.setComments(commentsBeanList);
                }

            }
        }

        /**
         * A recycled view releases its player and stops its comment loop. The view gets a fresh
         * player the next time it is bound to a video.
         */
        @Override
        public void onViewRecycled(@NonNull BindingViewHolder holder) {
            super.onViewRecycled(holder);
            release(holder);
        }

        /**
         * Fills the gallery pager for a photo post, opens it on photoPosition, and keeps the
         * "n/total" label in step with the page. Posts with no image URLs leave the pager as it
         * is.
         */
        private void initPhotoAdapter(BindingViewHolder bindingHolder, MeCircleBean circleInfo) {
            ArrayList<String> imgList = circleInfo.getAttachmentsUrl();
            if (ListUtils.isListEmpty(imgList)) {
                return;
            }
            ItemVideoBinding itemBinding = (ItemVideoBinding) bindingHolder.getBinding();
            // setType(0) is fixed for this screen.
            PhotoAdapter photoAdapter = new PhotoAdapter(mContext, imgList);
            //VideoFragment页面详情写死
            photoAdapter.setType(0);
            photoAdapter.setOnImgClickListener(v -> {
                if (mOnImgClickListener != null) {
                    mOnImgClickListener.onClick(itemBinding.getRoot());
                }
            });
            // Returning true consumes the long press, so it does not also count as a click.
            photoAdapter.setOnImgLongClickListener(v->{
                if (mOnImgClickListener != null) {
                    mOnImgClickListener.onLongClick(imgList,photoPosition);
                }
                return true;
            });
            // The label counts from 1: page index 0 of 5 images shows "1/5".
            itemBinding.tvPosition.setText((photoPosition + 1) + "/" + imgList.size());
            itemBinding.vpPhoto.setAdapter(photoAdapter);
            itemBinding.vpPhoto.setCurrentItem(photoPosition);
            itemBinding.vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Updating the shared photoPosition makes a later long press save the page now
                    // on screen.
                    photoPosition = position;
                    itemBinding.tvPosition.setText((position + 1) + "/" + imgList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        /**
         * One track selector is shared by every player this adapter creates.
         */
        private DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
        /**
         * The player of the snapped item, or null after stopCurrent or its playback error. The
         * fragment's pause, resume and play-button handlers act only on this player.
         */
        private SimpleExoPlayer currentPlaying;
        /**
         * Position that play last switched to, or -1. play uses it to skip a restart of the same
         * item.
         */
        private int currentPosition = -1;
        /**
         * Comment strip of the item last passed to play.
         */
        private LoopCommentView currentLoopComment;
        /**
         * Every PlayerView that has a player attached, kept so releaseAll can free all of them.
         */
        private List<PlayerView> players = new LinkedList<>();

        /**
         * Returns the view's player, creating one only when none is attached: it loops, starts
         * paused, and is prepared with the post's URL right away. Returns null for posts without a
         * video.
         */
        private SimpleExoPlayer initPlayer(BindingViewHolder bindingHolder, MeCircleBean circleInfo) {
            if (TextUtils.isEmpty(circleInfo.getVideo())) {
                return null;
            }
            ItemVideoBinding itemBinding = (ItemVideoBinding) bindingHolder.getBinding();

            PlayerView playerView = itemBinding.playerView;
            SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
            if (player == null) {
                player = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), trackSelector);
                // REPEAT_MODE_ALL makes a single video loop forever.
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                // A new player starts paused, so binding an off-screen item never starts playback.
                // Only play sets playWhenReady true.
                player.setPlayWhenReady(false);
                playerView.setPlayer(player);

                Uri uri = Uri.parse(circleInfo.getVideo());
                MediaSource mediaSource = buildMediaSource(playerView.getContext(), uri);
                player.prepare(mediaSource);

                // Videos taller than 4:3 fill the view by cropping, and others fit to width. For
                // example, 1080x1920 gives 1.78, which is above 1.333, so the video zooms;
                // 1920x1080 gives 0.56, so it fits the width.
                player.addVideoListener(new VideoListener() {
                    float zoomRatio = 1.3333334f;

                    @Override
                    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                        if (1f * height / width > zoomRatio) {
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                        } else {
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                        }
                    }
                });

                // Tracks errors and play state for this player only. The listeners are added once,
                // when the player is created.
                player.addListener(new Player.EventListener() {
                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        // The failed player is released first, which leaves the view without one,
                        // so the next play builds a new player for it.
                        if (currentPlaying != null && currentPlaying == playerView.getPlayer()) {
                            currentPlaying = null;
                            currentPosition = -1;
                        }
                        release(bindingHolder);

                        // Without a network connection only the network toast is shown. Other
                        // error types besides source and unexpected show no toast.
                        boolean isAvailable = NetworkUtils.isNetAvailable(XChatApplication.instance());
                        if (!isAvailable) {
                            SingleToastUtil.showToast("网络异常，请检查网络后重试");
                            return;
                        }
                        switch (error.type) {
                            case ExoPlaybackException.TYPE_SOURCE:
                                SingleToastUtil.showToast("视频源错误，请稍后再试...");
                                break;
                            case ExoPlaybackException.TYPE_UNEXPECTED:
                                SingleToastUtil.showToast("播放出错了，请稍后再试...");
                                break;
                        }
                    }

                    // The play icon shows whenever playback is paused or not requested, whatever
                    // the buffering state.
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        if (playWhenReady) {
                            itemBinding.ivPlay.setVisibility(View.GONE);
                        } else {
                            itemBinding.ivPlay.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }

            // Views are added once, so releaseAll releases each player exactly once.
            if (!players.contains(playerView)) {
                players.add(playerView);
            }

            return player;
        }

        /**
         * Switches playback to the item at position. Playing the current position again does
         * nothing. Otherwise the old player is paused and rewound before the new one starts.
         */
        public void play(int position, View view) {
            if (currentPosition != position) {
                stopCurrent();
                BindingViewHolder holder = (BindingViewHolder) getRecyclerView().getChildViewHolder(view);
                if (holder != null) {
                    MeCircleBean info = getItem(position);
                    play(holder, info);
                }
            }
            // Set even when the holder lookup fails, so repeat calls for that position return
            // early.
            currentPosition = position;
        }

        /**
         * Starts the item's player, creating it if the view has none, and makes it currentPlaying.
         * Photo posts without a video record only the comment strip.
         */
        public void play(@Nonnull BindingViewHolder bindingHolder, MeCircleBean circleInfo) {
            ItemVideoBinding itemBinding = (ItemVideoBinding) bindingHolder.getBinding();
            if (itemBinding == null) {
                return;
            }
            // Recorded before the video check, so photo items also update currentLoopComment.
            currentLoopComment = itemBinding.loopCommentView;
            if (TextUtils.isEmpty(circleInfo.getVideo())) {
                return;
            }
            PlayerView playerView = itemBinding.playerView;
            SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
            // A player released after an error or a recycle is rebuilt here.
            if (player == null) {
                player = initPlayer(bindingHolder, circleInfo);
            }
            if (player != null) {
                player.setPlayWhenReady(true);
            }
            // currentPlaying may be set to null when initPlayer returns null, which leaves the
            // play-button handlers with nothing to act on.
            currentPlaying = player;
        }

        /**
         * Builds a progressive (single-file) source over the default data source, with the user
         * agent passed as "duoduo".
         */
        private MediaSource buildMediaSource(Context context, Uri uri) {
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "duoduo"));
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri);
            return mediaSource;
        }

        /**
         * Pauses without rewinding.
         */
        public void onPause() {
            if (currentPlaying != null) {
                currentPlaying.setPlayWhenReady(false);
            }
        }

        /**
         * firstTime rewinds to 0 before playing. Otherwise playback continues from where it
         * paused.
         */
        public void onResume(boolean firstTime) {
            if (currentPlaying != null) {
                if (firstTime) {
                    currentPlaying.seekTo(0);
                }
                currentPlaying.setPlayWhenReady(true);
            }
        }

        /**
         * Pauses, rewinds and forgets the current player, without releasing it, so its view can
         * play again later. With no current player, currentPosition is left unchanged.
         */
        public void stopCurrent() {
            if (currentPlaying != null) {
                currentPlaying.setPlayWhenReady(false);
                currentPlaying.seekTo(0);
                currentPlaying = null;
                currentPosition = -1;
            }
        }

        /**
         * True only when a current player exists and has buffered enough to play.
         */
        public boolean isCanPlay() {
            return currentPlaying != null && currentPlaying.getPlaybackState() == Player.STATE_READY;
        }

        /**
         * False when nothing is current.
         */
        public boolean isPlayWhenReady() {
            if (currentPlaying != null) {
                return currentPlaying.getPlayWhenReady();
            }
            return false;
        }

        /**
         * No effect when nothing is current.
         */
        public void setPlayWhenReady(boolean value) {
            if (currentPlaying != null) {
                currentPlaying.setPlayWhenReady(value);
            }
        }


        /**
         * Frees the holder's player, drops its view from players, and stops the comment loop. Used
         * on recycle and on playback error.
         */
        public void release(BindingViewHolder bindingHolder) {
            ItemVideoBinding itemBinding = (ItemVideoBinding) bindingHolder.getBinding();
            if (itemBinding == null) {
                return;
            }

            release(itemBinding.playerView);

            // The view is removed so that releaseAll does not touch it again.
            players.remove(itemBinding.playerView);

            itemBinding.loopCommentView.stopLoop();
        }

        /**
         * stop, release and detach, in that order. Detaching lets initPlayer and play see that the
         * view needs a new player.
         */
        private void release(PlayerView playerView) {
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
                player.release();
                playerView.setPlayer(null);
            }
        }

        /**
         * Releases every tracked player. release(PlayerView) does not modify players, so iterating
         * and clearing afterwards is consistent.
         */
        public void releaseAll() {
            for (PlayerView playerView : players) {
                release(playerView);
            }
            players.clear();
        }
    }


}
