/*
 * Runs a shared movie room in which an ExoPlayer plays whatever the current MovieSyncInfo
 * describes. Managers write the player's progress back through the presenter and broadcast it to
 * members. Other users pull that state or receive it in room messages. Sync data comes from the
 * presenter (syncPlay), from room message events or from the play list (onPlayList, play), and
 * every route ends in playSync, which prepares the source, seeks and sets play or pause. The
 * player's state listener then feeds playRate back into syncUpload. Alongside playback, the
 * fragment keeps a row of online members who are not on a mic seat, with a debounced head count,
 * and switches its layout between portrait and landscape.
 */
package com.bravatro.yuliao.avroom.room.movieroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.MovieSyncAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HeadlineManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;
import com.bravatro.yuliao.avroom.dialog.RoomGiftHistoryDialogFragment;
import com.bravatro.yuliao.avroom.event.MovieListChangeEvent;
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineVm;
import com.bravatro.yuliao.avroom.widget.DefTimeBar;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.yuliao.room.adapter.RoomMsgIndicatorAdapter;
import com.bravatro.yuliao.ui.widget.RectLayout;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.ui.widget.marqueeview.AvRoomNobleWelcomeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.Unit;

@CreatePresenter(MovieRoomPresenter.class)
public class MovieRoomFragment extends BaseRoomFragment<IMovieRoomFragmentView, MovieRoomPresenter> implements RoomMsgIndicatorAdapter.OnTabItemSelectListener, IMovieRoomFragmentView {

    private TextView tvOnlineNum;
    private MessageFragment messageFragment;
    private PlayingMovieListFragment movieListFragment;
    /**
     * Holds the chat page at index 0 and the play list page at index 1. This order matches the
     * indicator titles and the position 0 check in onPageSelected.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private BaseAdapter<ChatRoomMember> olUserAdapter;
    /**
     * This is the same list instance handed to olUserAdapter through setNewData. Every change to
     * it is therefore followed by an adapter notify call. After the first load it holds only
     * members who are not on a mic seat.
     */
    private List<ChatRoomMember> chatRoomMembers = new ArrayList<>();
    /**
     * Created in initPlayer and released in onDestroyView. It stays null until initPlayer runs,
     * which is why most playback paths check for null first.
     */
    private SimpleExoPlayer player;
    private RoomMsgIndicatorAdapter indicatorAdapter;
    /**
     * The current shared playback state. Null means nothing is playing: it is set in playSync and
     * cleared in stopPlay, and onPlayList and playSync both branch on it being null.
     */
    private MovieSyncInfo movieSyncInfo;
    private DefTimeBar tbVolume;
    public static final int WHAT_UPDATE_ONLINE_NUM = 0;
    /**
     * Any message whose what is not WHAT_UPDATE_ONLINE_NUM falls into the handler's else branch
     * and fades the volume bar out.
     */
    public static final int WHAT_HIDE_TB_VOLUME = 1;
    private RectLayout boxVideo;
    private View boxControllerRoot, boxPlayCtr;
    private TextView tvMovieTitle;
    private TextView tvPauseTip;
    private ImageView ivPlay, ivVolume;
    private TextView tvPass, tvTotal;
    /**
     * Remembers the account from events 2, 105 and 8. The next event 6 for that same account is
     * then ignored once, and the mark is cleared.
     */
    private String blackListAccount;
    /**
     * Time of the last accepted play list click, used for the one second throttle in
     * onPlayListClick.
     */
    private long lastClickTime;
    //刷新列表后需要播放下一个视频
    private boolean needPlayNext;
    /**
     * Handles both delayed jobs on the main thread. WHAT_UPDATE_ONLINE_NUM refreshes the count
     * label and the room hot value. Every other what fades the volume bar out.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what == WHAT_UPDATE_ONLINE_NUM) {
            // The label counts only off-mic members in chatRoomMembers. The hot value instead gets
            // the seated members plus the listed ones from getUserOnlineNum.
            if (tvOnlineNum != null) {
                tvOnlineNum.setText(String.format(Locale.getDefault(), "%d人\n麦下", chatRoomMembers.size()));
            }
            updateRoomHot(getUserOnlineNum());
        } else {
            tbVolume.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    tbVolume.setVisibility(View.GONE);
                    // Alpha is restored to 1 after the fade so the bar is opaque again when
                    // iv_volume shows it next.
                    tbVolume.setAlpha(1);
                }
            }).start();
        }
        return true;
    });

    /**
     * Builds the fragment with the room info stored in its arguments under the key "room_in_info".
     */
    public static MovieRoomFragment newInstance(RoomInInfo roomInInfo) {
        MovieRoomFragment fragment = new MovieRoomFragment();
        Bundle args = new Bundle();
        args.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Order matters here. initPlayControlView must run before initPlayer, because initPlayer
        // writes to tbVolume and ivVolume. syncPlay must come after initPlayer, because it returns
        // at once while player is null.
        initMsgViewPager();
        initOnlineMember();
        initPlayControlView();
        initPlayer();
        syncPlay(false);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).clearGiftDialogQueue();
        }
        mBaseFraBinding.vgRule.setVisibility(View.GONE);
        initEnergy();
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        getHeadlineInfo();
    }

    /**
     * 头条信息为空时请求房间内最新头条信息并保存
     */
    private void getHeadlineInfo() {
        // Fetches and caches a headline only when a screen headline is showing, none is cached
        // yet, and the room is not a license room.
        if (AvRoomDataManager.get().hasScreenHeadlineShowing() && HeadlineManager.get().getHeadlineInfo() == null && !AvRoomDataManager.get().isLicenseRoom()) {
            HeadlineVm.INSTANCE.getScreenHeadlineInfo().subscribe(headlineInfo -> {
                HeadlineManager.get().setHeadlineInfo(headlineInfo);
            }, Throwable::printStackTrace);
        }
    }

    @Override
    protected void updateRoomCheckIn() {
        mBaseFraBinding.flCheckinView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoveListChange(MovieListChangeEvent event) {
        // Only managers react. They first broadcast the play list with the current sync info.
        if (AvRoomDataManager.get().isManager()) {
            getMvpPresenter().sendSyncListMsg(movieSyncInfo);
            if (event.state == 1) {
                if (movieSyncInfo != null && player != null) {
                    // When event.state is 1 and the event position lies before the playing index,
                    // currentIndex shifts down by one so it still points at the same item. For
                    // example, position 1 with currentIndex 3 becomes 2, which is uploaded without
                    // notifying members.
                    if (event.position < movieSyncInfo.currentIndex) {
                        movieSyncInfo.currentIndex--;
                        syncUpload(false);
                    }
                }
            }
        }
    }

    private void syncPlay(boolean slow) {
        if (player == null) return;
        // The slow flag reaches the presenter only in portrait; in landscape it is always false.
        // The result is applied through playSync and is tied to the fragment's lifecycle.
        getMvpPresenter().getSyncInfo(slow && !isLand())
                .compose(bindToLifecycle())
                .subscribe(this::playSync);
    }

    /**
     * Applies a sync state to the local player. A null state or an empty url stops playback and
     * clears the list.
     */
    private void playSync(MovieSyncInfo movieSyncInfo) {
        if (movieSyncInfo != null && !TextUtils.isEmpty(movieSyncInfo.url)) {
            // The source is prepared again only when there was no previous state, the url changed,
            // or the player is idle. Otherwise the same source is kept and only a seek is done.
            if (this.movieSyncInfo == null || !Objects.equals(this.movieSyncInfo.url, movieSyncInfo.url) || player.getPlaybackState() ==Player.STATE_IDLE) {
                Uri uri = Uri.parse(movieSyncInfo.url);
                MediaSource mediaSource = buildMediaSource(getContext(), uri);
                player.prepare(mediaSource);
            }
            this.movieSyncInfo = movieSyncInfo;
            // Any rate above 0 sets new playback parameters. A rate of 0 (paused) leaves the
            // player's current parameters as they are.
            if (movieSyncInfo.playRate > 0) {
                PlaybackParameters playbackParameters = new PlaybackParameters(movieSyncInfo.playRate);
                player.setPlaybackParameters(playbackParameters);
            }
            // playedTime is in whole seconds and is converted to milliseconds with 500 ms added.
            // For example, 42 seeks to 42500.
            player.seekTo(this.movieSyncInfo.playedTime * 1000 + 500);
            // A playRate of 0 encodes paused, so any non-zero rate starts playback.
            player.setPlayWhenReady(movieSyncInfo.playRate != 0);
            gone(R.id.tv_empty_movie);
            tvMovieTitle.setText(movieSyncInfo.title);
            if (movieListFragment != null) {
                movieListFragment.syncPlaying();
            }
        } else {
            stopPlay(true);
        }
    }

    /**
     * 管理员专属操作
     */
    private void syncUpload(boolean notifyMember) {
        if (movieSyncInfo == null || !AvRoomDataManager.get().isManager() || player == null) {
            return;
        }
        // Truncates to whole seconds. For example, a position of 42,900 ms stores 42, which
        // playSync later turns back into 42500.
        movieSyncInfo.playedTime = player.getCurrentPosition() / 1000;
        getMvpPresenter().uploadProgress(movieSyncInfo)
                .compose(bindToLifecycle())
                .subscribe();
        if (notifyMember) {
            getMvpPresenter().sendSyncInfoMsg(movieSyncInfo);
        }
    }

    public MovieSyncInfo getMovieSyncInfo() {
        return movieSyncInfo;
    }

    private void initPlayControlView() {
        f(R.id.iv_fullscreen).setOnClickListener(this);
        f(R.id.tv_sync).setOnClickListener(this);
        f(R.id.tv_movie_title).setOnClickListener(this);
        ivPlay = (ImageView) f(R.id.iv_play);
        ivPlay.setOnClickListener(this);
        ivVolume = (ImageView) f(R.id.iv_volume);
        ivVolume.setOnClickListener(this);
        tvMovieTitle = (TextView) f(R.id.tv_movie_title);
        tvPauseTip = (TextView) f(R.id.tv_pause_tip);

        boxVideo = (RectLayout) f(R.id.box_video);
        boxControllerRoot = f(R.id.box_controller_root);
        // Only the room owner can tap the pause tip. Its text differs between the owner and other
        // users.
        if (AvRoomDataManager.get().isRoomOwner()) {
            tvPauseTip.setOnClickListener(this);
            tvPauseTip.setText("- 已暂停 -");
        } else {
            tvPauseTip.setText("- 房主已暂停视频 -");
        }

        DefTimeBar defTimeBar = (DefTimeBar) f(R.id.exo_progress);
        defTimeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                // When the user releases the progress bar, the new position is uploaded and
                // broadcast. This only happens for managers, because syncUpload checks the role.
                if (movieSyncInfo == null) return;
                syncUpload(true);
            }
        });
        tvPass = (TextView) f(R.id.tv_pass_time);
        tvTotal = (TextView) f(R.id.tv_total_time);
        ((TextView) f(R.id.exo_position)).addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvPass.setText(s);
            }
        });

        ((TextView) f(R.id.exo_duration)).addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvTotal.setText(s);
            }
        });
        // The owner gets the manager control box and everyone else gets the normal one. boxPlayCtr
        // points at whichever box is shown, so the lock and rotation code can hide or show it
        // without checking the role.
        if (AvRoomDataManager.get().isRoomOwner()) {
            boxPlayCtr = f(R.id.box_manager_control);
            show(R.id.box_manager_control);
            gone(R.id.box_normal_control);
        } else {
            boxPlayCtr = f(R.id.box_normal_control);
            gone(R.id.box_manager_control);
            show(R.id.box_normal_control);
        }
        f(R.id.iv_lock_action).setOnClickListener(this);
        tbVolume = (DefTimeBar) f(R.id.tb_volume);
        // A duration of 1000 makes the bar position map straight to volume. For example, position
        // 350 gives player volume 0.35.
        tbVolume.setDuration(1000);
        tbVolume.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                // Cancels any pending auto-hide while the user drags the bar.
                handler.removeMessages(WHAT_HIDE_TB_VOLUME);
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                if (player != null) player.setVolume(position / 1000f);
                // Tag 0 on ivVolume marks the muted icon. The open icon is restored only when that
                // tag was set, which avoids resetting the image on every move.
                if (position == 0) {
                    ivVolume.setImageResource(R.drawable.room_ic_movie_voice_close);
                    ivVolume.setTag(0);
                } else if (ivVolume.getTag() != null) {
                    ivVolume.setImageResource(R.drawable.room_ic_movie_voice_open);
                    ivVolume.setTag(null);
                }
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                // Hides the bar 1.5 s after the drag ends. The chosen volume is stored in
                // AvRoomDataManager so initPlayer can restore it next time.
                handler.sendEmptyMessageDelayed(WHAT_HIDE_TB_VOLUME, 1500);
                AvRoomDataManager.get().playerVolume = position / 1000f;
                tbVolume.setPosition(position);
            }
        });
    }

    private void initPlayer() {
        PlayerView playerView = (PlayerView) f(R.id.playerView);
        player = new SimpleExoPlayer.Builder(playerView.getContext()).build();
        playerView.setPlayer(player);
        // A stored volume of 0 or more is restored, with the bar at volume × 1000 and the muted
        // icon when it is 0. A negative stored value falls back to half volume, with the bar at
        // 500.
        if (AvRoomDataManager.get().playerVolume >= 0) {
            player.setVolume(AvRoomDataManager.get().playerVolume);
            tbVolume.setPosition((long) (AvRoomDataManager.get().playerVolume * 1000));
            if (AvRoomDataManager.get().playerVolume == 0) {
                ivVolume.setImageResource(R.drawable.room_ic_movie_voice_close);
                ivVolume.setTag(0);
            }
        } else {
            player.setVolume(0.5f);
            tbVolume.setPosition(500);
        }
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // State changes are ignored until a sync state exists.
                if (movieSyncInfo == null) return;
                if (playbackState == Player.STATE_READY) {
                    // Once the player is ready, the current speed, or 0 when paused, is written
                    // into the shared state and uploaded without a broadcast. This upload only
                    // happens for managers.
                    movieSyncInfo.playRate = playWhenReady ? getPlayRate() : 0;
                    syncUpload(false);
                    ivPlay.setImageResource(playWhenReady ? R.drawable.room_ic_vedio_stop : R.drawable.room_ic_vedio_play);
                    tvPauseTip.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                } else if (playbackState == Player.STATE_ENDED) {
                    // The end of a video hands control to the play list logic in onPlayFinish.
                    onPlayFinish();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // With no network, a generic network toast is shown. Otherwise only source errors
                // and unexpected errors get a message; other error types show nothing.
                if (!NetworkUtils.isNetAvailable(XChatApplication.instance())) {
                    SingleToastUtil.showToast("网络异常，请检查网络后重试");
                } else {
                    switch (error.type) {
                        case ExoPlaybackException.TYPE_SOURCE:
                            SingleToastUtil.showToast("视频源错误，请稍后再试...");
                            break;
                        case ExoPlaybackException.TYPE_UNEXPECTED:
                            SingleToastUtil.showToast("播放出错了，请稍后再试...");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Returns 0 while there is no player, which callers store as paused.
     */
    private float getPlayRate() {
        if (player == null) {
            return 0;
        }
        return player.getPlaybackParameters().speed;
    }

    private void onPlayFinish() {
        // Outside license rooms, the finished item goes to the list fragment. In a license room,
        // needPlayNext is set and the list is refreshed, and onPlayList then picks the next item
        // once the new list arrives.
        if (movieListFragment == null) return;
        if (!AvRoomDataManager.get().isLicenseRoom()){
            movieListFragment.onPlayEnd(movieSyncInfo);
        } else {
            needPlayNext = true;
            movieListFragment.refreshList();
        }
    }

    /**
     * Builds a progressive, single file source with a default data source factory and the given
     * user agent name.
     */
    private MediaSource buildMediaSource(Context context, Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "duoduo"));
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
    }

    /**
     * Stops the player and forces portrait. It then clears movieSyncInfo, so the next playSync
     * prepares a fresh source and onPlayList treats the room as idle. clearList also resets the
     * tab counter and empties the list fragment.
     */
    private void stopPlay(boolean clearList) {
        if (player != null) {
            player.stop();
        }
        if (getActivity() != null && isLand()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        movieSyncInfo = null;
        show(R.id.tv_empty_movie);
        if (clearList) {
            if (indicatorAdapter != null) {
                indicatorAdapter.setPlayListNum(0);
            }
            if (movieListFragment != null) {
                movieListFragment.clearList();
            }
        }
    }

    @Override
    protected boolean beforeRoomTypeChangeTo(int roomType) {
        // Before the room type changes, the shared state is marked paused (playRate 0) and
        // uploaded. This happens only for managers.
        if (movieSyncInfo != null && player != null) {
            movieSyncInfo.playRate = 0;
            syncUpload(false);
        }
        return super.beforeRoomTypeChangeTo(roomType);
    }

    @Override
    public void onDestroyView() {
        // Releases the player and drops every pending handler message, so no delayed fade or count
        // update touches views after they are gone.
        if (player != null) {
            player.release();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void initOnlineMember() {
        // In landscape the member row is not set up, so tvOnlineNum and olUserAdapter stay
        // unassigned.
        if (isLand()) return;
        tvOnlineNum = (TextView) f(R.id.tv_online_num2);
        RecyclerView recyclerView = (RecyclerView) f(R.id.rv_member);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        olUserAdapter = new BaseAdapter<>(R.layout.item_movie_room_user, BR.chatRoomMember);
        olUserAdapter.setNewData(chatRoomMembers);
        olUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatRoomMember chatRoomMember = chatRoomMembers.get(position);
            if (chatRoomMember == null) {
                return;
            }
            // Tapping an avatar passes -2 and the member account to the presenter's avatar
            // handler.
            getMvpPresenter().avatarClick(-2, chatRoomMember.getAccount(), false);
        });
        recyclerView.setAdapter(olUserAdapter);
        getMvpPresenter()
                .getOnlineMembers()
                .subscribe(chatRoomMembersResult -> {
                    // A null result keeps the current list, but the mic seat filter and the count
                    // update still run.
                    if (chatRoomMembersResult != null) {
                        chatRoomMembers.clear();
                        chatRoomMembers.addAll(chatRoomMembersResult);
                    }
                    // Removes every listed member whose account matches someone in a mic seat, so
                    // the row shows only people off mic. The nested loop compares each seat
                    // against each listed account.
                    int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
                    for (int i = 0; i < size; i++) {
                        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
                        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                            Iterator<ChatRoomMember> iterator = chatRoomMembers.iterator();
                            while (iterator.hasNext()) {
                                ChatRoomMember chatRoomMember = iterator.next();
                                if (Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                                    iterator.remove();

                                }
                            }
                        }
                    }
                    olUserAdapter.notifyDataSetChanged();
                    updateOnLineNum();
                });
    }

    @Override
    protected void receiveRoomEvent(RoomEvent event) {
        super.receiveRoomEvent(event);
        // Events 2, 105 and 8 remove the member and mark the account. Events 5, 9 and 23 only
        // remove it. Events 6 and 22 add it.
        switch (event.getEvent()) {
            case 2:
            case 105:
            case 8:
                blackListAccount = event.getAccount();
                removeOnlineMember(event.getAccount());
                break;
            case 5:
            case 9:
            case 23:
                removeOnlineMember(event.getAccount());
                break;
            case 6:
                // An event 6 for the account marked by the earlier events is swallowed once, and
                // the mark is cleared so later joins are shown again.
                if (Objects.equals(blackListAccount, event.getAccount())) {
                    blackListAccount = null;
                    return;
                }
                addOnlineMember(event.getAccount(), event.getAvatar());
                break;
            case 22:
                addOnlineMember(event.getAccount(), event.getAvatar());
                break;
            case 11:
            case 12:
                // Events 11 and 12 matter only when they concern an owner account. The list
                // fragment is told whether the event was 11, and the knock animation is hidden.
                if (AvRoomDataManager.get().isOwner(event.getAccount())) {
                    if (movieListFragment != null) {
                        movieListFragment.onManagerStateChange(event.getEvent() == 11);
                    }
                    if (messageFragment != null){
                        messageFragment.showKnockSvga(false);
                    }
                }
                break;
            case 400:
                MovieSyncAttachment attachment = (MovieSyncAttachment) event.getChatRoomMessage().getAttachment();
                // Messages sent by the current user are ignored. A second value of 4001 carries a
                // sync state to apply; any other value only refreshes the play list.
                if (attachment != null && attachment.senderUid != AuthModel.get().getCurrentUid()) {
                    if (attachment.getSecond() == 4001) {
                        playSync(attachment.movieSyncInfo);
                    } else if (movieListFragment != null) {
                        movieListFragment.refreshList();
                    }
                }
                break;
            case 119:
                if (messageFragment != null){
                    messageFragment.showKnockSvga(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 在消息页显示敲敲svga
     */
    public void showKnockSvga(boolean show) {
        if (messageFragment == null) {
            return;
        }
        messageFragment.showKnockSvga(show);
    }

    /**
     * Skips accounts already listed. Otherwise it appends a minimal member holding only the
     * account and avatar.
     */
    private void addOnlineMember(String uid, String avatar) {
        for (ChatRoomMember member: chatRoomMembers) {
            if (Objects.equals(uid, member.getAccount())) {
                return;
            }
        }
        ChatRoomMember member = new ChatRoomMember();
        member.setAccount(uid);
        member.setAvatar(avatar);
        chatRoomMembers.add(member);
        if (olUserAdapter != null) {
            olUserAdapter.notifyItemInserted(chatRoomMembers.size() - 1);
        }
        updateOnLineNum();
    }

    /**
     * Removes only the first matching account. The count update is scheduled even when nothing
     * matched.
     */
    private void removeOnlineMember(String uid) {
        int size = chatRoomMembers.size();
        for (int i = 0; i < size; i++) {
            if (Objects.equals(chatRoomMembers.get(i).getAccount(), uid)) {
                chatRoomMembers.remove(i);
                if (olUserAdapter != null) {
                    olUserAdapter.notifyItemRemoved(i);
                }
                break;
            }
        }
        updateOnLineNum();
    }

    /**
     * Debounces count updates. Each call cancels the pending message and schedules a new one 300
     * ms later, so a burst of five joins redraws the label once.
     */
    private void updateOnLineNum() {
        handler.removeMessages(WHAT_UPDATE_ONLINE_NUM);
        handler.sendEmptyMessageDelayed(WHAT_UPDATE_ONLINE_NUM, 300);
    }

    private void initMsgViewPager() {
        // Skipped in landscape, which leaves messageFragment, movieListFragment and
        // indicatorAdapter null. That is why the callers check them.
        if (isLand()) return;
        messageFragment = new MessageFragment();
        messageFragment.setMsgOnClick(this);
        movieListFragment = new PlayingMovieListFragment();

        fragments.add(messageFragment);
        fragments.add(movieListFragment);
        viewPager = (ViewPager) f(R.id.viewpager);
        MagicIndicator magicIndicator = (MagicIndicator) f(R.id.movieindicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        indicatorAdapter = new RoomMsgIndicatorAdapter("聊天", "播放列表");
        indicatorAdapter.setOnTabItemSelectListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtils.dp2px(8));
        commonNavigator.setRightPadding(ScreenUtils.dp2px(8));
        commonNavigator.setAdapter(indicatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        viewPager.setAdapter(new RoomFragmentPageAdapter(getChildFragmentManager(), fragments));
        // The off-screen limit equals the page count, so both child pages stay alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bottom view is shown only on the chat page.
                mBaseFraBinding.bottomView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                if (position == 0) {
                    if (messageFragment != null) {
                        messageFragment.getMessageView().scrollToBottom();//选择Tab滚动到最新的消息
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public MessageView getMessageView() {
        // Returns null while the chat page does not exist.
        if (messageFragment != null) {
            return messageFragment.getMessageView();
        }
        return null;
    }

    @Override
    protected AvRoomNobleWelcomeView getNobleWelcomeView() {
        // Falls back to the base class view when there is no chat page.
        if (messageFragment != null) {
            return messageFragment.getNobleWelcomeView();
        }
        return super.getNobleWelcomeView();
    }

    /**
     * Counts the occupied mic seats, then adds the off-mic members in the adapter when it exists.
     * For example, 3 seated plus 10 listed gives 13.
     */
    public int getUserOnlineNum() {
        int num = 0;
        if (AvRoomDataManager.get().mMicQueueMemberMap != null) {
            int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
            for (int i = 0; i < size; i++) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    num++;
                }
            }
        }
        return (olUserAdapter == null) ? num : (num + olUserAdapter.getItemCount());
    }

    @Override
    public void onTabItemSelect(int position) {
        // Called from the tab indicator so that a tab tap moves the pager to the same index.
        viewPager.setCurrentItem(position);
    }

    /**
     * Receives the current play list and sets the tab counter to its size. An empty list stops
     * playback but keeps the list state.
     */
    public void onPlayList(List<MovieInfo> list) {
        if (indicatorAdapter != null) indicatorAdapter.setPlayListNum(list.size());
        if (list.size() == 0) {
            //清空播放列表，停止播放
            stopPlay(false);
        } else {
            // With nothing playing, the first item starts. Managers also broadcast the list along
            // with the new state.
            if (movieSyncInfo == null) {
                play(list.get(0), 0);
                if (AvRoomDataManager.get().isManager()) {
                    //同步播放列表
                    getMvpPresenter().sendSyncListMsg(movieSyncInfo);
                }
            } else {
                // After a video ends in a license room, the current url is looked up and the next
                // entry plays. For example, with 4 items and the current one at index 1, index 2
                // plays. If the current url is not in the list, nothing changes.
                if (needPlayNext) {
                    needPlayNext = false;
                    //播放当前视频的下一个视频
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (Objects.equals(list.get(i).url, movieSyncInfo.url)) {
                            if (i < size - 1) {
                                play(list.get(i + 1), i + 1);
                            } else {
                                //已是最后一个：License房间从第一个播放，否则停止播放
                                if (AvRoomDataManager.get().isLicenseRoom()) {
                                    play(list.get(0), 0);
                                } else {
                                    stopPlay(true);
                                }

                            }
                            break;
                        }
                    }
                } else if (!AvRoomDataManager.get().isLicenseRoom()) {
                    if (!Objects.equals(list.get(0).url, movieSyncInfo.url)) {
                        //列表第一个不是当前视频时播放它
                        play(list.get(0), 0);
                    }
                }
            }
        }

    }

    /**
     * Takes the list before the item at index is removed. It acts only if that item is the one
     * playing, then sets the counter to size minus 1 to match the removal.
     */
    public void beforeMovieDel(List<MovieInfo> list, int index) {
        if (movieSyncInfo == null) return;
        if (Objects.equals(list.get(index).url, movieSyncInfo.url)) {
            // Moves to the following item. Deleting the last of several wraps to index 0; for
            // example, a 3-item list with index 2 playing restarts at 0.
            if (index < list.size() - 1) {
                play(list.get(index + 1), index + 1);
            } else {
                //删除的是唯一的视频，停止播放并通知成员
                if (list.size() == 1) {
                    // Deleting the only item stops playback and then broadcasts the state. Because
                    // stopPlay has already nulled movieSyncInfo, that broadcast is sent with null.
                    stopPlay(false);
                    getMvpPresenter().sendSyncInfoMsg(movieSyncInfo);
                } else {
                    //删除的是最后一个，从第一个开始播放
                    play(list.get(0), 0);
                }
            }
        }
        if (indicatorAdapter != null) indicatorAdapter.setPlayListNum(list.size() - 1);
    }

    /**
     * Starts a new item from zero at rate 1, with the upload timestamp in seconds. playSync runs
     * first so the field holds the new state, which syncUpload then reads, uploads and broadcasts.
     */
    public void play(MovieInfo movieInfo, int currentIndex) {
        MovieSyncInfo movieSyncInfo = new MovieSyncInfo();
        movieSyncInfo.playedTime = 0;
        movieSyncInfo.url = movieInfo.url;
        movieSyncInfo.currentIndex = currentIndex;
        movieSyncInfo.playRate = 1;
        movieSyncInfo.uploadTimestamp = CurrentTimeUtils.getCurrentTime() / 1000;
        movieSyncInfo.title = movieInfo.title;
        movieSyncInfo.tid = movieInfo.tid;
        playSync(movieSyncInfo);
        syncUpload(true);
    }

    public void onPlayListClick(MovieInfo movieInfo, int currentIndex) {
        // Tapping the item already playing does nothing.
        if (movieSyncInfo != null && Objects.equals(movieSyncInfo.url, movieInfo.url)) {
            return;
        }
        // Clicks less than 1000 ms after the last accepted one are rejected with a toast, and
        // lastClickTime is only updated when a click is accepted.
        if (CurrentTimeUtils.getCurrentTime() - lastClickTime < 1000) {
            toast("操作过于频繁，请稍后再试");
            return;
        }
        lastClickTime = CurrentTimeUtils.getCurrentTime();
        play(movieInfo, currentIndex);
    }

    @Override
    public boolean onBackPressed() {
        // In landscape, Back first returns to portrait and consumes the event.
        if (isLand() && getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // boxVideo is assumed to sit in a RelativeLayout, because its layout params are cast to
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) boxVideo.getLayoutParams();
        // Landscape removes the BELOW rule and margins, pads the controls, passes -1 to setHwRatio
        // and shows the lock button.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.removeRule(RelativeLayout.BELOW);
            layoutParams.setMargins(0, 0, 0, 0);
            boxControllerRoot.setPadding(ScreenUtils.dp2px(40), 0,
                    ScreenUtils.dp2px(44), 0);
            boxVideo.setHwRatio(-1);
            show(R.id.iv_lock_action);
            tvMovieTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_left_white, 0, 0, 0);
            s(R.id.iv_fullscreen, R.drawable.room_ic_vedio_small);
        } else {
            // Portrait puts the video back under box_user with ratio 0.57. It also hides the lock
            // button and undoes any locked state, so every control is visible again.
            layoutParams.addRule(RelativeLayout.BELOW, R.id.box_user);
            boxControllerRoot.setPadding(0, 0, 0, 0);
            boxVideo.setHwRatio(0.57f);
            gone(R.id.iv_lock_action);
            tvMovieTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            s(R.id.iv_lock_action, R.drawable.room_ic_movie_unlock);
            tvMovieTitle.setVisibility(View.VISIBLE);
            boxPlayCtr.setVisibility(View.VISIBLE);
            ivVolume.setVisibility(View.VISIBLE);
            show(R.id.iv_fullscreen);
            s(R.id.iv_fullscreen, R.drawable.room_ic_vedio_big);
        }
        // The mic seat view is redrawn after each rotation.
        getMicroView().getAdapter().notifyDataSetChanged();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_movie;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pause_tip:
            case R.id.iv_play:
                // Only the room owner can toggle play. The rate is read after the toggle, so
                // pausing stores 0 and resuming stores the current speed before the state is
                // uploaded and broadcast.
                if (!AvRoomDataManager.get().isRoomOwner()) break;
                if (player == null || movieSyncInfo == null) break;
                player.setPlayWhenReady(!player.getPlayWhenReady());
                movieSyncInfo.playRate = player.getPlayWhenReady() ? getPlayRate() : 0;
                syncUpload(true);
                break;
            case R.id.iv_lock_action:
                // Title visibility serves as the lock flag. Locking hides the title, controls,
                // volume and fullscreen buttons; unlocking shows them again, but the volume bar
                // stays hidden.
                if (tvMovieTitle.getVisibility() == View.VISIBLE) {
                    tvMovieTitle.setVisibility(View.GONE);
                    boxPlayCtr.setVisibility(View.GONE);
                    ivVolume.setVisibility(View.GONE);
                    s(R.id.iv_lock_action, R.drawable.room_ic_movie_lock);
                    gone(R.id.iv_fullscreen);
                    gone(R.id.tb_volume);
                } else {
                    show(R.id.iv_fullscreen);
                    s(R.id.iv_lock_action, R.drawable.room_ic_movie_unlock);
                    tvMovieTitle.setVisibility(View.VISIBLE);
                    boxPlayCtr.setVisibility(View.VISIBLE);
                    ivVolume.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_fullscreen:
                // Without an activity this returns before super.onClick is reached.
                if (getActivity() == null) return;
                if (isLand()) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.tv_movie_title:
                if (getActivity() == null) return;
                if (isLand()) getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.iv_volume:
                // A visible bar hides at once. Otherwise it is shown and scheduled to fade after 3
                // s, and any earlier hide message is dropped first.
                if (tbVolume.getVisibility() == View.VISIBLE) {
                    handler.removeMessages(WHAT_HIDE_TB_VOLUME);
                    tbVolume.setVisibility(View.GONE);
                } else {
                    tbVolume.setVisibility(View.VISIBLE);
                    handler.removeMessages(WHAT_HIDE_TB_VOLUME);
                    handler.sendEmptyMessageDelayed(WHAT_HIDE_TB_VOLUME, 3000);
                }

                break;
            case R.id.tv_sync:
                // The manual sync button requests the slow variant, which syncPlay honours only in
                // portrait.
                syncPlay(true);
                break;
        }
        // Every click, handled here or not, is also passed to the base class.
        super.onClick(v);
    }

    @Override
    public void chatRoomReConnectView() {
        super.chatRoomReConnectView();
        // After the chat room reconnects, the owner replays its own local position through
        // playSync, while others fetch the shared state again. Both then refresh the play list.
        if (player == null || movieSyncInfo == null) return;
        if (AvRoomDataManager.get().isRoomOwner()) {
            movieSyncInfo.playedTime = player.getCurrentPosition() / 1000;
            playSync(movieSyncInfo);
        } else {
            syncPlay(false);
        }
        if (movieListFragment != null) {
            movieListFragment.refreshList();
        }
    }

    /**
     * The gift-hint line opens the room's gift history, as the video room's does; a record opens
     * its sender's card.
     */
    @Override
    public void onClickGiftHintText() {
        RoomGiftHistoryDialogFragment.show(getChildFragmentManager(), null, giftHistory -> {
            if (giftHistory.getSendUser() != null && giftHistory.getSendUser().getUid() != 0) {
                RxBus.get().post(new ShowUserInfoDialog(String.valueOf(giftHistory.getSendUser().getUid()), -2));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void initOrderCenter() {
        super.initOrderCenter();
        // Brings the order view to the front when the stub is inflated, and the stub itself
        // otherwise.
        if (mBaseFraBinding.vsRoomOrder.isInflated()) {
            mBaseFraBinding.vsRoomOrder.getRoot().bringToFront();
        } else {
            mBaseFraBinding.vsRoomOrder.getViewStub().bringToFront();
        }
    }

    @Override
    protected void addNewCar(RoomNewCarIn bean) {

    }

    private void initEnergy() {

    }
}
