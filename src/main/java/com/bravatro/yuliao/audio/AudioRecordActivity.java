/*
 * Shows a bottom-anchored screen where the user records a voice clip, plays it back and uploads
 * it, then hands the result to the caller through setResult. One field, audioState, drives the
 * screen: record callbacks, play callbacks, clicks and the chronometer tick move it between the
 * four STATE_ values and then call showByState to redraw the controls. Recording and playback go
 * through the shared AudioPlayAndRecordManager instance, which reports back through the
 * onRecordCallback and onPlayListener fields. On save, the file is uploaded and then returned as
 * URL, local path and duration, or, when re-recording the profile voice, first attached to the
 * user profile and returned as a UserAttachInfo.
 */
package com.bravatro.yuliao.audio;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;

import androidx.databinding.DataBindingUtil;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.permission.PermissionActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityAudiorecordBinding;
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 录音界面
 */
@ActLayoutRes(R.layout.activity_audiorecord)
public class AudioRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The first two keys are read from the launching intent in init; the others are written into
     * the result intent by onUpload and onRequestUserInfoUpdate.
     */
    public static final String IS_UPDATE_USER_VOICE_KEY = "is_update_user_voice";//是否是重新录制
    public static final String IS_PUBLISH = "is_publish";//是否在publish对话框内录音
    public static final String AUDIO_FILE = "AUDIO_FILE";//录音完成返回录音文件地址
    public static final String AUDIO_DURA = "AUDIO_DURA";//录音完成返回录音文件时长
    public static final String AUDIO_LOCAL_FILE = "AUDIO_LOCAL_FILE";//录音文件本地路径
    public static final String USER_AUDIO_ATTACH = "USER_AUDIO_ATTACH";//录音信息对象
    private static final String TAG = "AudioRecordActivity";
    private ActivityAudiorecordBinding mBinding;
    private File audioFile;//本地录音文件
    private int audioDura;//录音时长
    private AudioPlayAndRecordManager audioManager;//录音播放管理类
    private AudioPlayer audioPlayer;
    private boolean isUpdateUserVoice = false;//是否是要在个人资料界面重新录制
    private boolean isPublish = false;//是否在发动态框内录音
    /**
     * STATE_RECORD_NORMAL means nothing is kept; every change is followed by showByState so the
     * visible buttons match the state.
     */
    private int audioState = STATE_RECORD_NORMAL;//录音状态
    public static final int STATE_RECORD_NORMAL = 0;//初始状态
    public static final int STATE_RECORD_RECORDING = 1;//正在录制
    public static final int STATE_RECORD_SUCCESS = 2;//录制完成，可以播放
    public static final int STATE_PLAY_PLAYING = 3;//正在播放
    private String audioUrl;//上传完录音后服务器返回的录音文件地址
    /**
     * onRecordSuccess rejects recordings shorter than this many seconds.
     */
    private static int MIM_AUDIO_SECONDS = 5;//语音最小5秒
    /**
     * Although static, init overwrites it on every launch: 20 when re-recording the profile voice,
     * otherwise 90. The tick listener stops recording when the elapsed seconds reach it.
     */
    private static int MAX_AUDIO_SECONDS = 90;//语音最大时长，默认90秒

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, so this comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // Full-size layout with bottom gravity places the content at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_audiorecord);
        //绑定点击事件变量
        mBinding.setVariable(BR.click, this);
        // init reads mBinding, so it must run after setContentView.
        init();
    }

    /**
     * 初始化
     */
    protected void init() {
        isUpdateUserVoice = getIntent().getBooleanExtra(IS_UPDATE_USER_VOICE_KEY, false);
        isPublish = getIntent().getBooleanExtra(IS_PUBLISH, false);
        // In the publish flow the mask starts invisible but clickable. showByState makes it opaque
        // once the state leaves STATE_RECORD_NORMAL, and onClick closes the screen on a mask tap
        // only in that start state.
        if (isPublish) {
            //如果在发动态界面录音
            mBinding.recordMask.setOnClickListener(this);
            mBinding.recordMask.setAlpha(0f);
            mBinding.flBack.setVisibility(View.GONE);
            mBinding.clRecordBg.setBackgroundResource(R.color.white);
        } else {
            mBinding.recordMask.setOnClickListener(null);
            mBinding.clRecordBg.setBackgroundResource(R.drawable.shape_white_top_15dp);
        }
        //如果是重新录制，时长20秒以内，如果是普通录制，时长90秒以内
        MAX_AUDIO_SECONDS = isUpdateUserVoice ? 20 : 90;
        // Registered here and unregistered in onDestroy; the two @Subscribe methods below receive
        // the profile-update events.
        EventBus.getDefault().register(this);
        audioManager = AudioPlayAndRecordManager.getInstance();
        // A player is created with no file so the listener is attached early; the real path is
        // supplied when playback starts in onClick.
        audioPlayer = audioManager.getAudioPlayer(null, onPlayListener);
        mBinding.tvChronometer.setText("0s");
        onSetListner();
    }

    private void onSetListner() {
        mBinding.ivTryListen.setOnClickListener(this);
        mBinding.tvRetryRecord.setOnClickListener(this);
        mBinding.tvRecordSave.setOnClickListener(this);
        mBinding.ivRecord.setOnClickListener(this);
        mBinding.ivStopRecord.setOnClickListener(this);
        mBinding.ivPlayRecord.setOnClickListener(this);
        // Behaves like onBackPressed: confirmation is asked only when a kept recording exists.
        mBinding.flBack.setOnClickListener(v -> {
            if (audioFile != null && audioDura > 0) {
                showFinishTips();
            } else {
                finish();
            }
        });
        mBinding.tvChronometer.setOnChronometerTickListener(chronometerTickListener);
    }

    /**
     * 开始录音
     */
    private void startVoice() {
        // Recording begins only after the microphone permission is granted. The callback ignores
        // taps while recording and does nothing in the success or playing states, so a kept clip
        // must first be discarded with retry.
        checkPermission(" 怦然星球需要开启麦克风权限，以便使用录音功能。",
                "麦克风权限开启失败，您将无法使用语音录制功能。请在[设置-应用-权限]中开启麦克风权限",
                new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        if (audioState == STATE_RECORD_RECORDING) {
                            toast("已经在录音...");
                        } else if (audioState == STATE_RECORD_NORMAL) {
                            // The state is set before recording starts so the tick listener
                            // measures against MAX_AUDIO_SECONDS; onRecordStart later sets it
                            // again and redraws.
                            audioState = STATE_RECORD_RECORDING;
                            startChronometer();
                            audioManager.startRecord(context, onRecordCallback);
                        }
                    }
                }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 开启计时
     */
    private void startChronometer() {
        mBinding.tvChronometer.setVisibility(View.VISIBLE);
        mBinding.tvChronometer.setFormat("");
        // Cleared until the first tick recomputes it.
        value = -1;
        // The tick listener reads this same clock, so elapsed seconds are (currentTime - base) /
        // 1000.
        mBinding.tvChronometer.setBase(CurrentTimeUtils.getCurrentTime());
        mBinding.tvChronometer.start();
    }


    /**
     * 按状态更新界面元素
     *
     * @param type 录音状态
     */
    private void showByState(int type) {
        if (type == STATE_RECORD_NORMAL) {
            //初始状态
            mBinding.ivRecord.setVisibility(View.VISIBLE);
            mBinding.ivStopRecord.setVisibility(View.GONE);
            mBinding.tvRecordSave.setVisibility(View.GONE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("点击开始");
            mBinding.tvChronometer.stop();
            mBinding.tvChronometer.setText("0s");
            mBinding.tvRetryRecord.setVisibility(View.GONE);
            mBinding.ivTryListen.setVisibility(View.GONE);
            mBinding.ivPlayRecord.setVisibility(View.GONE);
        } else if (type == STATE_RECORD_RECORDING) {
            //录音状态
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.ivStopRecord.setVisibility(View.VISIBLE);
            mBinding.tvRecordSave.setVisibility(View.GONE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("点击结束");
            mBinding.tvRetryRecord.setVisibility(View.GONE);
            mBinding.ivTryListen.setVisibility(View.GONE);
            mBinding.ivPlayRecord.setVisibility(View.GONE);
        } else if (type == STATE_RECORD_SUCCESS) {
            //录音结束状态
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.ivStopRecord.setVisibility(View.GONE);
            mBinding.tvRecordSave.setVisibility(View.VISIBLE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("点击试听");
            mBinding.tvRetryRecord.setVisibility(View.VISIBLE);
            mBinding.tvChronometer.stop();
            // Shows the rounded duration from onRecordSuccess, e.g. "8s", replacing the last tick
            // text.
            mBinding.tvChronometer.setText(String.format(Locale.CHINESE, "%ds", audioDura));
            mBinding.ivTryListen.setVisibility(View.GONE);
            mBinding.ivPlayRecord.setVisibility(View.VISIBLE);
        } else if (type == STATE_PLAY_PLAYING) {
            //播放中状态
            mBinding.ivRecord.setVisibility(View.GONE);
            mBinding.ivStopRecord.setVisibility(View.GONE);
            mBinding.tvRecordSave.setVisibility(View.VISIBLE);
            mBinding.tvState.setVisibility(View.VISIBLE);
            mBinding.tvState.setText("播放中");
            mBinding.tvRetryRecord.setVisibility(View.VISIBLE);
            mBinding.ivTryListen.setVisibility(View.VISIBLE);
            mBinding.ivPlayRecord.setVisibility(View.GONE);
        }
        // Only the publish flow uses the mask: it is transparent before recording and opaque in
        // every later state.
        if (isPublish) {
            if (type == STATE_RECORD_NORMAL) {
                mBinding.recordMask.setAlpha(0.0f);
            } else {
                mBinding.recordMask.setAlpha(1.0f);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_record:
                // Recording is refused while a room is open. Confirming only exits the room, so
                // the user must tap again to record.
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    getDialogManager().showOkCancelDialog("当前正在房间无法录音，是否关闭房间？", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            AvRoomModel.get().exitRoom(null);
                        }
                    });
                } else {
                    startVoice();
                }
                break;
            case R.id.iv_stop_record:
                // The outcome arrives through onRecordCallback. The tick listener also reaches
                // this case by clicking the button when the limit is hit.
                audioManager.stopRecord(false);
                break;
            case R.id.iv_try_listen:
                // Stopping playback by hand returns to the recorded state, as onCompletion does
                // when playback ends on its own.
                audioManager.stopPlay();
                audioState = STATE_RECORD_SUCCESS;
                showByState(audioState);
                break;
            case R.id.iv_play_record:
                // Plays only when nothing is already playing and the recorded file still exists; a
                // fresh player is fetched for that path each time.
                if (!audioManager.isPlaying() &&
                        audioFile != null && audioFile.exists()) {
                    L.d(TAG, "play audioFilePath: " + audioFile.getPath());
                    audioPlayer = audioManager.getAudioPlayer(audioFile.getPath(), onPlayListener);
                    audioManager.play();
                    audioState = STATE_PLAY_PLAYING;
                    // Restarting the chronometer makes the tick listener count play time against
                    // audioDura instead of the recording limit.
                    startChronometer();
                    showByState(audioState);
                }
                break;
            case R.id.tv_retry_record:
                //确认后删除当前录音，回到初始状态
                getDialogManager().showOkCancelDialog("确定要删除当前录音吗？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        // Clearing audioFile and audioDura also means back-press and the back
                        // button no longer ask for confirmation.
                        if (audioManager.isPlaying()) {
                            audioManager.stopPlay();
                        }
                        audioState = STATE_RECORD_NORMAL;
                        showByState(audioState);
                        audioFile = null;
                        audioDura = 0;
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_record_save:
                //上传录音文件
                if (audioFile != null) {
                    // The progress dialog is dismissed in onUploadFail, in onUpload or in its
                    // attach callbacks. bindUntilEvent ends the stream if the activity is
                    // destroyed first.
                    getDialogManager().showProgressDialog(context, "请稍后...");
                    FileModel.get().uploadFile(audioFile.getAbsolutePath())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe((url, throwable) -> {
                                // A non-null throwable means the upload failed; otherwise url
                                // holds the server address of the file.
                                if(throwable!=null){
                                    onUploadFail();
                                }else{
                                    onUpload(url);
                                }
                            });
                }
                break;
            //点击阴影处关闭
            case R.id.record_mask:
                // A mask tap closes the screen only in the publish flow and before anything is
                // recorded, so a kept clip is never dropped silently.
                if (isPublish && audioState == STATE_RECORD_NORMAL) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A kept recording has both a file and a positive duration; only then is the user asked
        // before the screen closes.
        if (audioFile != null && audioDura > 0) {
            showFinishTips();
        } else {
            finish();
        }
    }

    private void showFinishTips() {
        getDialogManager().showOkCancelDialog("确定要退出录音吗，已录制的录音将不会保存", "确认", "取消",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped and the listener detached before the manager is released, so no play
        // callback reaches this destroyed activity.
        getDialogManager().dismissDialog();
        EventBus.getDefault().unregister(this);
        if (audioManager.isPlaying()) {
            audioManager.stopPlay();
        }
        if (onPlayListener != null) {
            onPlayListener = null;
        }
        if (audioPlayer != null) {
            audioPlayer.setOnPlayListener(null);
        }
        if (audioManager != null) {
            audioManager.release();
        }
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    public void onUpload(String path) {
        audioUrl = path;
        // When re-recording the profile voice, the uploaded URL and duration are first attached to
        // the profile, and the returned UserAttachInfo becomes the result.
        if (isUpdateUserVoice) {
            PersonAttachVm.get().uploadAttach(2, audioUrl, null, audioDura)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<UserAttachInfo>() {
                        @Override
                        public void accept(UserAttachInfo userAttachInfo) throws Exception {
                            getDialogManager().dismissDialog();
                            Intent intent = new Intent();
                            intent.putExtra(USER_AUDIO_ATTACH, userAttachInfo);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable errorThr) throws Exception {
                            getDialogManager().dismissDialog();
                            // On failure the screen stays open, so the user can tap save again.
                            SingleToastUtil.showToast("修改用户资料失败" + errorThr.getMessage());
                        }
                    });
        } else {
            // Other callers get the local path (an empty string if there is no file), the server
            // URL and the duration in whole seconds.
            getDialogManager().dismissDialog();
            Intent intent = new Intent();
            intent.putExtra(AUDIO_LOCAL_FILE, audioFile == null ? "" : audioFile.getPath());
            intent.putExtra(AUDIO_FILE, audioUrl);
            intent.putExtra(AUDIO_DURA, audioDura);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    //请求更新成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdate(RequestUserInfoUpdateEvent event) {
        // Sets the same result extras as the plain branch of onUpload, after resetting the
        // controls to the start state.
        audioState = STATE_RECORD_NORMAL;
        showByState(audioState);
        getDialogManager().dismissDialog();
        Intent intent = new Intent();
        intent.putExtra(AUDIO_LOCAL_FILE, audioFile == null ? "" : audioFile.getPath());
        intent.putExtra(AUDIO_FILE, audioUrl);
        intent.putExtra(AUDIO_DURA, audioDura);
        setResult(RESULT_OK, intent);
        finish();
    }

    //请求更新失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdateError(RequestUserInfoUpdateErrorEvent event) {
        // The error text comes from the event and is shown as is.
        toast(event.getData());
        getDialogManager().dismissDialog();
    }


    /**
     * The recorder reports through these callbacks; each one that ends a recording sets audioState
     * and redraws.
     */
    IAudioRecordCallback onRecordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
            L.d(TAG, "onRecordReady");
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            // Switches to the recording layout, matching the state already set in startVoice.
            L.d(TAG, "onRecordStart : " + audioFile.getPath() + "type: " + recordType.name());
            audioState = STATE_RECORD_RECORDING;
            showByState(audioState);
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // audioLength is the length in milliseconds. Anything under 5000 returns to the start
            // state without keeping the file or the duration.
            if (audioLength < MIM_AUDIO_SECONDS * 1000) {
                SingleToastUtil.showToast("录音不能低于5秒哦~");
                audioState = STATE_RECORD_NORMAL;
            } else {
                // Rounds to whole seconds: 7499 ms gives 7.499 and then 7, while 7500 ms gives 8.
                audioDura = (int) Math.round(audioLength / 1000.00);
                L.d(TAG, "onRecordSuccess : " + audioFile.getPath() + "lenth  " + "：" + audioDura + "type : " + recordType.name());
                // The parameter shadows the field, so the field must be named through the outer
                // instance.
                AudioRecordActivity.this.audioFile = audioFile;
                audioState = STATE_RECORD_SUCCESS;
            }
            showByState(audioState);
        }

        @Override
        public void onRecordFail() {
            L.d(TAG, "onRecordFail");
            toast("录制失败,录音时间过短");
            // Returns to the start state so the user can try again.
            audioState = STATE_RECORD_NORMAL;
            showByState(audioState);
        }

        @Override
        public void onRecordCancel() {
            L.d(TAG, "onRecordCancel");
            audioState = STATE_RECORD_NORMAL;
            showByState(audioState);
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            L.d(TAG, "onRecordReachedMaxTime");
            Math.round(maxTime / 1000.00);
            // This callback changes neither the state nor the display.
            toast("录音时间过长");
        }
    };


    /**
     * Only onCompletion changes the state; the other callbacks only update the status label.
     */
    OnPlayListener onPlayListener = new OnPlayListener() {
        @Override
        public void onPrepared() {
            L.d(TAG, "onPrepared");
            mBinding.tvState.setText("播放中");
        }

        @Override
        public void onCompletion() {
            L.d(TAG, "onCompletion");
            audioState = STATE_RECORD_SUCCESS;
            showByState(audioState);
        }

        @Override
        public void onInterrupt() {
            L.d(TAG, "onInterrupt");
            mBinding.tvState.setText("播放中");
        }

        @Override
        public void onError(String error) {
            L.d(TAG, "onError :" + error);
            mBinding.tvState.setText("点击播放");
        }

        @Override
        public void onPlaying(long curPosition) {
            L.d(TAG, "onPlaying :" + curPosition);
            mBinding.tvState.setText("播放中");
        }
    };

    /**
     * Elapsed whole seconds at the last tick, or -1 after startChronometer until the first tick.
     */
    long value = -1;
    /**
     * 录音和播放的计时器
     */
    Chronometer.OnChronometerTickListener chronometerTickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            long currentTime = CurrentTimeUtils.getCurrentTime();
            long base = chronometer.getBase();
            // Milliseconds since startChronometer; for example 45300 ms gives value 45.
            long elapsedMillis = currentTime - base;
            value = elapsedMillis / 1000;
            int max = MAX_AUDIO_SECONDS;
            if (audioState == STATE_PLAY_PLAYING) {
                //如果是在播放计时，max改变
                max = audioDura;
            }
            // Percent done: 45 of 90 gives 50 while recording, and 4 of 8 gives 50 during
            // playback.
            int rate = (int) (value * 1.00 / max * 100);
            mBinding.voiceProgressBar.setProgress(rate);
            // At the limit the text is pinned to the maximum and the stop button is clicked in
            // code, which runs the iv_stop_record case of onClick.
            if (value >= max) {
                chronometer.setText(String.format(Locale.CHINESE, "%ds", max));
                chronometer.stop();
                mBinding.ivStopRecord.performClick();
            } else {
                // The listener writes the display text itself on every tick, e.g. "45s".
                chronometer.setText(String.format(Locale.CHINESE, "%ds", value));
            }
        }
    };

}
