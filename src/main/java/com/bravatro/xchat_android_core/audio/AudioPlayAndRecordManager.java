/*
 * Manages one shared audio player and one MediaRecorder behind a lazily created singleton.
 * getAudioPlayer must create the player before play, seekTo or stopPlay run, because those use it
 * directly. Recording runs startRecord then stopRecord, reporting through the IAudioRecordCallback
 * given to startRecord. Only one temporary AAC file is kept: the next recording deletes the
 * previous one. startedTime is shared by playback and recording, and release tears both down and
 * deletes the last file.
 */
package com.bravatro.xchat_android_core.audio;

import android.content.Context;
import android.media.MediaRecorder;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.bravatro.xchat_android_library.utils.file.JXFileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 音频播放、录制管理类
 */
public class AudioPlayAndRecordManager {

    /**
     * Created by the first getInstance call and returned to every later caller.
     */
    private static AudioPlayAndRecordManager audioPlayManager;
    private AudioPlayer player;
    private MediaRecorder recorder;
    /**
     * The most recent recording; the next startRecord and release both delete it.
     */
    private File mAudioFile;
    /**
     * Set by both play and startRecord; stopRecord subtracts it from the current time to get the
     * duration.
     */
    private long startedTime;
    /**
     * Stored by startRecord so stopRecord can report success; it must be set before
     * stopRecord(false) runs.
     */
    private IAudioRecordCallback mCallback;
    private static final String AUDIO_PREFIX = "audio_";

    private AudioPlayAndRecordManager() {

    }

    public static AudioPlayAndRecordManager getInstance() {
        if (audioPlayManager == null) {
            audioPlayManager = new AudioPlayAndRecordManager();
        }
        return audioPlayManager;
    }

    public AudioPlayer getAudioPlayer(String filePath, OnPlayListener onPlayListener) {
        // Each call creates a new player for filePath and makes it the one that play, seekTo and
        // stopPlay act on.
        if (isPlaying()) {
            player.stop();
        }
        player = new AudioPlayer(BasicConfig.INSTANCE.getAppContext(), filePath, onPlayListener);
        return player;
    }

    public void play() {
        player.start(3);
        startedTime = CurrentTimeUtils.getCurrentTime();
    }

    public void seekTo(int time) {
        player.seekTo(time);
    }

    public void stopPlay() {
        player.stop();
    }


    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * 开始录音
     */
    public void startRecord(Context context, IAudioRecordCallback callback) {
        mCallback = callback;

        if (recorder == null) {
            recorder = new MediaRecorder();
        }

        if (mAudioFile != null && mAudioFile.exists()) {
            JXFileUtils.removeFile(mAudioFile.getAbsolutePath());
        }

        // The name is audio_ plus the current time plus .aac, so successive recordings get
        // distinct names.
        mAudioFile = JXFileUtils.getTempFile(context, AUDIO_PREFIX + CurrentTimeUtils.getCurrentTime() + ".aac");
        if (mAudioFile.getParentFile() != null && !mAudioFile.getParentFile().exists()) {
            mAudioFile.getParentFile().mkdirs();
        }

        try {
            // reset returns a reused recorder to its initial state. The setters then follow the
            // order MediaRecorder requires: source, output format, encoder settings, output file,
            // then prepare.
            recorder.reset();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(128000);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mAudioFile.getAbsolutePath());
            recorder.prepare();
            // onRecordReady fires after prepare succeeds but before start; onRecordStart fires
            // only once recording has begun.
            callback.onRecordReady();
            recorder.start();
            startedTime = CurrentTimeUtils.getCurrentTime();
            callback.onRecordStart(mAudioFile, RecordType.AAC);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // An IOException from prepare or a failure to start is reported as a failure; the
            // recorder stays allocated and is reset on the next attempt.
            callback.onRecordFail();
        }
    }

    /**
     * 结束录音
     */
    public void stopRecord(boolean cancel) {
        if (recorder != null) {
            if (!cancel) {
                // For example, a start time of 1000 and a stop time of 6500 give a duration of
                // 5500.
                long duration = CurrentTimeUtils.getCurrentTime() - startedTime;
                // Success is reported only after the recorder stops; a failed stop is reported
                // as a failure.
                try {
                    recorder.stop();
                    mCallback.onRecordSuccess(mAudioFile, duration, RecordType.AAC);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    mCallback.onRecordFail();
                }
                // reset keeps the recorder so the next startRecord can reuse it.
                recorder.reset();
            } else {
                // Cancelling releases the recorder and clears the field, so the next startRecord
                // allocates a new one; the file remains until the next recording or release.
                recorder.release();
                recorder = null;
            }
        }
    }

    public void release() {
        if (isPlaying()) {
            stopPlay();
        }
        // Takes the cancel path, so no success callback fires here.
        stopRecord(true);
        mCallback = null;
        recorder = null;

        if (player != null) {
            player.setOnPlayListener(null);
        }
        // Deletes the last recording, so any file passed to onRecordSuccess must be consumed
        // before release.
        if (mAudioFile != null && mAudioFile.exists()) {
            JXFileUtils.removeFile(mAudioFile.getAbsolutePath());
        }
    }
}
