/*
 * Abstract single-clip voice player view: it inflates and binds a subclass layout, optionally
 * builds an ExoMediaPlayer with a SocialAudioManager for audio focus, and toggles playback when
 * the view is clicked. playState is the shared state; stop, pause, onComplete and the player's
 * onPlay callback set it and then call showByPlayState, which reaches the subclass hooks
 * showPlayUi or showPauseUi, the animation drawable and the chronometer. Subclasses supply the
 * layout id, drawable, icons and timer. The constructor calls initView, so subclass overrides run
 * before subclass field initializers, and after stopAndRelease drops the player the next click
 * builds a new one.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.FileUtils;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.exoplayer.ExoMediaPlayer;
import com.mellador.siyu.circle.widget.exoplayer.OnPlayerStateListener;
import com.mellador.siyu.circle.widget.floatview.SocialAudioManager;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 单条音频播放控件
 */
public abstract class BaseAudioBar<T extends ViewDataBinding> extends LinearLayout implements OnPlayerStateListener.OnCompleteListener {
    /**
     * 语音播放器
     */
    protected ExoMediaPlayer mPlayer;
    /**
     * 音频管理器
     */
    protected SocialAudioManager mAudioManager;
    /**
     * layout root view
     */
    protected T mBinding;
    /**
     * 语音文件的本地路径
     */
    protected String audioFilePath = "";
    /**
     * 语音文件的时长
     */
    protected int audioDuration = -1;
    /**
     * 是否可以控制
     */
    protected boolean mEnableCtrl;
    /**
     * 语音动画
     */
    protected AnimationDrawable voiceAnimDrawable;
    /**
     * 是否可以计时
     */
    protected boolean mEnableTimer;
    /**
     * 播放状态
     */
    protected int playState = AudioBar.PlayState.NORMAL;

    public BaseAudioBar(Context context) {
        this(context, null);
    }

    public BaseAudioBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAudioBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Flags are read before initView so it already sees mEnableCtrl; the defaults are delete
        // shown, control on and timer off.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioBar);
        // 属性按 R.styleable.AudioBar 中的索引读取
        boolean delete = typedArray.getBoolean(0, true);
        mEnableCtrl = typedArray.getBoolean(1, true);
        mEnableTimer = typedArray.getBoolean(2, false);
        typedArray.recycle();
        initView(context, delete);
    }

    public abstract int getLayoutId();

    protected void initView(Context context, boolean showDelete) {
        // Inflating without attaching and then adding the view keeps the layout root as the view
        // that DataBindingUtil binds.
        View inflate = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(inflate);

        mBinding = DataBindingUtil.bind(inflate);
        // With control off no player exists and onPlay returns early.
        if (mEnableCtrl) {
            initAudioPlayer(context);
        }
        // Fetched after binding because subclasses read the drawable from mBinding; it may be
        // null.
        voiceAnimDrawable = getVoiceAnimDrawable();
        setOnClickListener(v -> {
            onPlay();
        });
    }

    public void onPlay() {
        Context context = getContext();
        if (!mEnableCtrl) {
            return;
        }
        // 语音房间内 播放音乐需要弹toast 提示用户
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            SingleToastUtil.showToast(R.string.can_not_open_music_while_in_room);
            return;
        }
        if (mPlayer != null) {
            // A second click while playing stops rather than pauses, so the next click restarts
            // the clip through play().
            if (!mPlayer.isPlaying()) {
                try {
                    mAudioManager.requestTheAudioFocus(context);
                    play();
                } catch (FileNotFoundException e) {
                    // A missing file is only logged; playState and the UI stay unchanged.
                    e.printStackTrace();
                }
            } else {
                stop();
            }
        } else {
            // Reached when control is on but stopAndRelease has dropped the player.
            initAudioPlayer(context);
            try {
                mAudioManager.requestTheAudioFocus(context);
                play();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void initAudioPlayer(Context context) {
        mAudioManager = new SocialAudioManager();
        mPlayer = new ExoMediaPlayer(context.getApplicationContext());
        File audioDir = FileUtils.getCacheDirectory(context, Constants.CACHE_DIR);
        mPlayer.setCachePath(audioDir.getAbsolutePath() + File.separator + ".myAudioTemp");
        mPlayer.setOnCompleteListener(this);
        mPlayer.setOnPlayStateListener(new OnPlayerStateListener.OnPlayStateListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onPlay() {
                // The UI only switches to playing here, when the player reports it, not when
                // play() is called.
                playState = AudioBar.PlayState.PLAYING;
                showByPlayState();
                mPlayer.play();
            }

            @Override
            public void onRenderFirstFrame() {

            }
        });

        // Focus changes only move the player; playState and the icons are left as they are.
        mAudioManager.setFocusListener(new SocialAudioManager.OnFocusListener() {
            @Override
            public void focusPlay() {
                mPlayer.play();
            }

            @Override
            public void focusPause() {
                mPlayer.pause();
                mAudioManager.releaseTheAudioFocus();
            }
        });
    }

    private void play() throws FileNotFoundException {
        // Stopping first lets a new clip or a restart replace whatever is playing; the path is
        // read here, so setAudioInfo takes effect on the next play.
        mPlayer.stop();
        mPlayer.setDataSourcePath(audioFilePath);
        mPlayer.prepare();
        mPlayer.play();
    }

    public void setAudioInfo(String audioFilePath, int audioDuration) {
        this.audioFilePath = audioFilePath;
        this.audioDuration = audioDuration;
    }

    protected int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 停止播放  释放音频焦点
     */
    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
        if (mAudioManager != null) {
            mAudioManager.releaseTheAudioFocus();
        }
        // The player is kept for reuse; only the state and UI are reset, which also stops the
        // subclass timer.
        playState = AudioBar.PlayState.NORMAL;
        showByPlayState();
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public boolean isPaused() {
        // Only pause() sets PAUSED; AudioBar.PlayState and this interface share the same values,
        // so the comparisons agree.
        return playState == PlayState.PAUSED;
    }

    /**
     * 暂停播放  释放音频焦点
     */
    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
        if (mAudioManager != null) {
            mAudioManager.releaseTheAudioFocus();
        }
        // showByPlayState treats PAUSED like NORMAL, so a paused bar shows the idle icons.
        playState = AudioBar.PlayState.PAUSED;
        showByPlayState();
    }

    /**
     * 恢复播放
     */
    public void resume() {
        if (mPlayer != null) {
            mPlayer.play();
        }
        if (mAudioManager != null) {
            mAudioManager.requestTheAudioFocus(getContext());
        }
        // Goes around showByPlayState so the timer is resumed rather than restarted; the base
        // resumeChronometer does nothing.
        playState = AudioBar.PlayState.PLAYING;
        showPauseUi();
        if (voiceAnimDrawable == null) {
            voiceAnimDrawable = getVoiceAnimDrawable();
        }
        if (voiceAnimDrawable != null && !voiceAnimDrawable.isRunning()) {
            voiceAnimDrawable.start();
        }
        if (mEnableTimer) {
            resumeChronometer();
        }
    }

    /**
     * 停止并释放资源
     */
    public void stopAndRelease() {
        // The UI is reset before the fields are cleared; path and duration return to their initial
        // empty and -1 values.
        playState = AudioBar.PlayState.NORMAL;
        showByPlayState();
        audioFilePath = "";
        audioDuration = -1;
        if (voiceAnimDrawable != null) {
            voiceAnimDrawable.stop();
            // Nulling makes later calls fetch the drawable again from the subclass.
            voiceAnimDrawable = null;
        }
        if (mPlayer != null) {
            // Listeners are removed before release so no callback reaches this view afterwards.
            mPlayer.setOnCompleteListener(null);
            mPlayer.setOnPlayStateListener(null);
            mPlayer.release();
            mPlayer = null;
        }
        if (mAudioManager != null) {
            mAudioManager.releaseTheAudioFocus();
            mAudioManager.setFocusListener(null);
            mAudioManager = null;
        }
    }

    public interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
        int PAUSED = 2;
    }

    private void showByPlayState() {
        // Only PLAYING gets the playing UI; NORMAL and PAUSED share the idle one.
        if (playState == PlayState.PLAYING) {
            showPlayingPlayState();
        } else {
            showNormalPlayState();
        }
    }

    /**
     * 显示为未播放的UI
     */
    public void showNormalPlayState() {
        showPlayUi();
        // The drawable stop is posted to the UI thread queue and reads the field when it runs, so
        // a drawable nulled by stopAndRelease in the meantime is skipped.
        post(() -> {
            if (voiceAnimDrawable != null) {
                voiceAnimDrawable.stop();
            }
        });
    }

    /**
     * 显示为播放中的UI
     */
    public void showPlayingPlayState() {
        showPauseUi();
        if (voiceAnimDrawable == null) {
            voiceAnimDrawable = getVoiceAnimDrawable();
        }
        if (voiceAnimDrawable != null && !voiceAnimDrawable.isRunning()) {
            voiceAnimDrawable.start();
        }
        // startChronometer restarts the count each time the playing UI is shown.
        if (mEnableTimer) {
            startChronometer();
        }
    }

    /**
     * 开启计时器
     */
    public abstract void startChronometer();

    /**
     * 恢复计时器
     */
    public void resumeChronometer() {

    }

    public abstract AnimationDrawable getVoiceAnimDrawable();

    public abstract void showPauseUi();

    public abstract void showPlayUi();

    public String getAudioFilePath() {
        return audioFilePath;
    }

    /**
     * 播放完成
     */
    @Override
    public void onComplete() {
        // Called by the player at the end of the clip, because initAudioPlayer registers this view
        // as its completion listener.
        playState = AudioBar.PlayState.NORMAL;
        showByPlayState();
    }

    /**
     * 通过外部来控制ui
     */
    public void changeUiByState(boolean play) {
        // Only the icons and animation change; the player, playState and timer are left untouched.
        if (play) {
            if (voiceAnimDrawable == null) {
                voiceAnimDrawable = getVoiceAnimDrawable();
            }
            if (voiceAnimDrawable != null) {
                voiceAnimDrawable.start();
            }
            showPauseUi();
        } else {
            if (voiceAnimDrawable == null) {
                voiceAnimDrawable = getVoiceAnimDrawable();
            }
            if (voiceAnimDrawable != null) {
                voiceAnimDrawable.stop();
            }
            showPlayUi();
        }
    }
}
