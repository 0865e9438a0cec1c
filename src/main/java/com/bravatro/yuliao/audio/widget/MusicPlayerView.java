/*
 * A floating music-control panel for a room screen that mirrors and drives the shared PlayerModel
 * player. Button taps go to PlayerModel directly, or first through a KtvApiModel song-record
 * request for non-local songs. State changes come back through EventBus events, which all end in
 * updateView. A ZGMusicDownLoadManager callback plays or reports songs as their downloads finish,
 * and it is re-registered on every RxBus MusicDownEvent. The panel expands and collapses with
 * slide animations guarded by the isOpen flag, and the root layer is clickable only while the
 * panel is shown.
 */
package com.bravatro.yuliao.audio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.bean.MusicDownEvent;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.music.ZGMusicDownLoadManager;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.bean.ZegoMusicDataKt;
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.activity.AddMusicListActivity;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicPlayerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private RelativeLayout musicBoxLayout;//边缘盒子布局
    private ImageView musicPlayPause;//播放暂停按钮
    private SeekBar volumeSeekBar;//音量调节
    private TextView musicName;//歌名
    private SVGAImageView musicPlayingSvg;//是否在播放
    private MusicPlayerIconView.MusicBoxClickLister musicBoxClickLister;
    private Disposable mDisposable;
    private View rootView;
    /**
     * Set true only by showMusicBox and false only by hide; callers read it through isMusic().
     */
    private boolean isMusic = false;
    /**
     * Starts true and flips only in the animation end actions or in hide, so a tap during the 150
     * ms slide still sees the previous value.
     */
    private boolean isOpen = true;
    /**
     * Forwarded unchanged to AddMusicListActivity.start; it stays null until setImageBg is called.
     */
    private String imageBg;

    public MusicPlayerView(Context context) {
        super(context);
        init();
    }

    public MusicPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public boolean isMusic() {
        return isMusic;
    }

    /**
     * Hides the panel without animating; isOpen becomes false, so a later tap on the box goes
     * through showMusicBox again.
     */
    public void hide() {
        isMusic = false;
        isOpen = false;
        musicBoxLayout.setVisibility(GONE);
    }

    public void setOutsideClickLister(MusicPlayerIconView.MusicBoxClickLister musicBoxClickLister) {
        this.musicBoxClickLister = musicBoxClickLister;
    }

    /**
     * Runs from every constructor, so each instance registers with EventBus at once and must be
     * balanced by release or by detaching from the window.
     */
    private void init() {
        EventBus.getDefault().register(this);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_music_player_view, this, true);
        rootView = findViewById(R.id.fl_root);
        rootView.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this call must come after it to keep the
        // root inert until showMusicBox turns it on.
        rootView.setClickable(false);
        musicPlayingSvg = findViewById(R.id.music_player_rsiv);
        musicBoxLayout = findViewById(R.id.music_box_layout);
        musicBoxLayout.setOnClickListener(this);
        ImageView musicListMore = findViewById(R.id.music_list_more);
        musicListMore.setOnClickListener(this);
        musicPlayPause = findViewById(R.id.music_play_pause);
        musicPlayPause.setOnClickListener(this);
        //音量调节
        volumeSeekBar = findViewById(R.id.voice_seek);
        volumeSeekBar.setMax(100);
        // The initial volume is set before the listener is attached, so this sync does not echo
        // back into seekVolume.
        volumeSeekBar.setProgress(PlayerModel.get().getCurrentVolume());
        volumeSeekBar.setOnSeekBarChangeListener(this);
        //歌名
        musicName = findViewById(R.id.music_name);
        ImageView musicPlayNext = findViewById(R.id.music_play_next);
        musicPlayNext.setOnClickListener(this);
        // Must run after every findViewById above, because it writes to musicName, musicPlayPause
        // and musicPlayingSvg.
        updateView();
        // Each MusicDownEvent re-registers the download callback on the main thread; the
        // disposable is released in onDetachedFromWindow.
        mDisposable = RxBus.get().toFlowable(MusicDownEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> initListener());
        initListener();
    }

    /**
     * Installs one callback on the download manager that looks songs up by id in the current play
     * list, each time the list is read afresh.
     */
    private void initListener() {
        //监听歌曲下载状态，来播放刚刚插歌的下载
        ZGMusicDownLoadManager.get().setLoadCallback((songId, state, process, isPlayNow) -> {
            List<LocalMusicInfo> localMusicInfos = PlayerModel.get().getPlayerListMusicInfos();
            if (state == ZGKTVSongLoadState.LOAD_COMPLETE) {
                //下完成直接播放
                LocalMusicInfo musicInfo = null;
                for (int i = 0; i < localMusicInfos.size(); i++) {
                    // A song matches only when it is a Zego-type entry and its id equals the
                    // downloaded id; the first match wins.
                    if (localMusicInfos.get(i).getType() == ZegoMusicDataKt.getMUSIC_TYPE_ZEGO() && localMusicInfos.get(i).getSongId().equals(songId)) {
                        musicInfo = localMusicInfos.get(i);
                        break;
                    }
                }
                // Completed downloads start playback only when the manager reports isPlayNow, so
                // downloads in the background stay queued.
                if (isPlayNow && musicInfo != null) {
                    PlayerModel.get().play(musicInfo);
                }
            } else if (state == ZGKTVSongLoadState.LOADING || state == ZGKTVSongLoadState.LOAD_ERROR) {
                int index = -1;
                for (int i = 0; i < localMusicInfos.size(); i++) {
                    if (localMusicInfos.get(i).getType() == ZegoMusicDataKt.getMUSIC_TYPE_ZEGO() && localMusicInfos.get(i).getSongId().equals(songId)) {
                        index = i;
                        break;
                    }
                }
                // The failure toast appears only for a LOAD_ERROR on a song still in the play
                // list; LOADING updates and unknown ids are ignored.
                if (index >= 0) {
                    if (state != ZGKTVSongLoadState.LOADING) {
                        SingleToastUtil.showToast("歌曲加载失败~");
                    }
                }
            }
        });
    }

    public void setImageBg(String imageBg) {
        this.imageBg = imageBg;
    }

    /**
     * Slides the box right until only a 25dp strip stays on screen; on a 1080px-wide screen at
     * density 3 that is 1080 − 75 = 1005px.
     */
    public void showFlagInAnim() {
        musicBoxLayout.animate()
                .translationX(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(25f))
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> isOpen = false)
                .start();
    }

    private void showBoxInAnim() {
        // The box restarts fully off screen and transparent before each expand, so the animation
        // always runs from the same place whatever the last translation was.
        musicBoxLayout.setTranslationX(ScreenUtils.getScreenWidth());
        musicBoxLayout.setAlpha(0.f);
        musicBoxLayout.setVisibility(VISIBLE);
        musicBoxLayout.animate()
                .translationX(0)
                .alpha(1f)
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> isOpen = true)
                .start();
    }

    /**
     * Calling setProgress fires onProgressChanged, which pushes the same value back through
     * seekVolume.
     */
    public void updateVoiceValue() {
        volumeSeekBar.setProgress(PlayerModel.get().getCurrentVolume());
    }

    /**
     * Only unregisters from EventBus; the RxBus subscription is left for onDetachedFromWindow.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Making the root clickable lets a tap outside the box collapse it.
     */
    public void showMusicBox() {
        isMusic = true;
        rootView.setClickable(true);
        showBoxInAnim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Any tap on the root layer collapses the open box, disarms the root and notifies the
            // outside listener, even if no animation runs.
            case R.id.fl_root:
                rootView.setClickable(false);
                if (isOpen) {
                    showFlagInAnim();
                }
                if (musicBoxClickLister != null) {
                    musicBoxClickLister.onClickMusicBox();
                }
                break;
            case R.id.music_box_layout:
                // Taps on an expanded box are ignored; only a collapsed box reopens.
                if (isOpen) return;
                showMusicBox();
                break;
            case R.id.music_list_more:
                AddMusicListActivity.start(getContext(), imageBg);
                UploadPointUtils.uploadClick("room", "music", "play_list");
                break;
            case R.id.music_play_pause:
                List<LocalMusicInfo> musicList = PlayerModel.get().getPlayerListMusicInfos();
                // With a null or empty play list, both play/pause and next open the add-music
                // screen instead of touching the player.
                if ((musicList == null || musicList.size() <= 0)) {
                    AddMusicListActivity.start(getContext(), imageBg);
                } else {
                    int state = PlayerModel.get().getState();
                    // State 1 is treated as playing and paused, and state 2 resumes through
                    // play(null); any other state starts the next song.
                    if (state == 1) {
                        PlayerModel.get().pause();
                        UploadPointUtils.uploadClick("room", "music", "suspend");
                    } else if (state == 2) {
                        PlayerModel.get().play(null);
                        UploadPointUtils.uploadClick("room", "music", "play");
                    } else {
                        LocalMusicInfo info = PlayerModel.get().nextMusicInfo();
                        if (info != null) {
                            // Local songs play at once, while other songs need a successful
                            // requestSongRecord before playNext runs; the request's expense flag
                            // comes from isPlayExpense.
                            if (info.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                                //本地歌曲直接播放
                                playNext();
                            } else {
                                //check 是否可播
                                KtvApiModel.INSTANCE.requestSongRecord(info.getSongId(), info.getSongName(), 0, PlayerModel.get().isPlayExpense(BasicConfig.INSTANCE.getAppContext(), info), info.getDuration(), info.getThirdPartyFlag())
                                        .subscribe((music, throwable) -> {
                                            if (throwable == null) {
                                                playNext();
                                            } else if (throwable instanceof ServerException) {
                                                if (getContext() instanceof BaseActivity) {
                                                    // Error code 102001 is the only server error that
                                                    // gets a response, a tip dialog whose OK opens
                                                    // RealNameAuthenticationActivity; other
                                                    // ServerException codes and non-BaseActivity
                                                    // contexts get nothing.
                                                    if (((ServerException) throwable).code == 102001) {
                                                        ((BaseActivity) getContext()).getDialogManager().showTipDialog(StringUtils.getString(R.string.tips_need_to_certification), StringUtils.getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                                                            @Override
                                                            public void onOk() {
                                                                RealNameAuthenticationActivity.Companion.start(MusicPlayerView.this.getContext());
                                                            }
                                                        });
                                                    }
                                                }
                                            } else {
                                                // Errors that are not server errors stop the player
                                                // and show the exception message.
                                                PlayerModel.get().stop();
                                                SingleToastUtil.showToast(throwable.getMessage());
                                            }
                                        });
                            }
                        } else {
                            // When nextMusicInfo returns null, playNext is still called and its
                            // result code decides whether a toast appears.
                            playNext();
                        }
                    }
                }
                break;
            case R.id.music_play_next:
                // Same flow as the play/pause fallback, except that the record request always
                // passes 1 in place of the isPlayExpense result.
                List<LocalMusicInfo> musicList1 = PlayerModel.get().getPlayerListMusicInfos();
                if (musicList1 == null || musicList1.size() <= 0) {
                    AddMusicListActivity.start(getContext(), imageBg);
                } else {
                    LocalMusicInfo info = PlayerModel.get().nextMusicInfo();
                    if (info != null) {
                        if (info.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                            //本地歌曲直接播放
                            playNext();
                            // Returning here skips the "next" click upload below, so that upload
                            // runs only for non-local or null next songs.
                            return;
                        } else {
                            //check 是否可播
                            KtvApiModel.INSTANCE.requestSongRecord(info.getSongId(), info.getSongName(), 0, 1, info.getDuration(), info.getThirdPartyFlag())
                                    .subscribe((music, throwable) -> {
                                        if (throwable == null) {
                                            playNext();
                                        } else if (throwable instanceof ServerException) {
                                            if (getContext() instanceof BaseActivity) {
                                                if (((ServerException) throwable).code == 102001) {
                                                    ((BaseActivity) getContext()).getDialogManager().showTipDialog(StringUtils.getString(R.string.tips_need_to_certification), StringUtils.getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                                                        @Override
                                                        public void onOk() {
                                                            RealNameAuthenticationActivity.Companion.start(MusicPlayerView.this.getContext());
                                                        }
                                                    });
                                                }
                                            }

                                        } else {
                                            PlayerModel.get().stop();
                                            SingleToastUtil.showToast(throwable.getMessage());
                                        }
                                    });
                        }
                    } else {
                        playNext();
                    }
                    // Uploaded once the request has been issued, before its result arrives.
                    UploadPointUtils.uploadClick("room", "music", "next");
                }
                break;
        }
    }

    /**
     * Starts the next song through PlayerModel and maps its result code to a failure toast; it
     * casts the context to BaseMvpActivity without checking.
     */
    private void playNext() {
        int flag = PlayerModel.get().playNext();
        // Only negative codes other than −2 and −3 show the toast; for example, −1 toasts while −2
        // is silent.
        if (flag < 0 && flag != -2 && flag != -3) {
            ((BaseMvpActivity) (getContext())).toast("播放失败，文件异常");
        }
    }

    /**
     * Redraws from PlayerModel state: state 1 shows the play icon with the animation running,
     * other states show the pause icon with it paused, and no current song shows a placeholder
     * title with the animation stopped.
     */
    private void updateView() {
        LocalMusicInfo info = PlayerModel.get().getCurrent();
        if (info != null) {
            musicName.setText(info.getSongName());
            if (PlayerModel.get().getState() == 1) {
                musicPlayPause.setImageResource(R.drawable.music_player_play_ic);
                musicPlayingSvg.startAnimation();
            } else {
                musicPlayPause.setImageResource(R.drawable.music_player_pause_ic);
                musicPlayingSvg.pauseAnimation();
            }
        } else {
            musicName.setText("暂无歌曲播放");
            musicPlayPause.setImageResource(R.drawable.music_player_pause_ic);
            musicPlayingSvg.stopAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the MusicDownEvent subscription so that later download events no longer reach this
        // view.
        if (mDisposable != null) mDisposable.dispose();
        // The registration check lets release and detaching both run without unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Every player event here leads to a full redraw from PlayerModel rather than reading the
     * event payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlaying(MusicPlayingEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPause(MusicPauseEvent pauseEvent) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicStop(MusicStopEvent music) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentMusicUpdate(CurrentMusicUpdateEvent currentMusicUpdateEvent) {
        updateView();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Forwards every progress change, from the user or from code, as the new volume on a 0 to
        // 100 scale.
        PlayerModel.get().seekVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setHomePartyType() {
        // License rooms keep their layout unchanged; other rooms get 17dp of top padding.
        if (AvRoomDataManager.get().isLicenseRoom())
            return;

        rootView.setPadding(0, ScreenUtils.dp2px(17f),0, 0);
    }

    public void setOrderType() {
        // Pads the top by the status bar height, so the panel starts below the status bar.
        rootView.setPadding(0, StatusBarUtil.getStatusBarHeight(),0,  0);
    }

    public interface MusicBoxClickLister {
        void onClickMusicBox();
    }

}
