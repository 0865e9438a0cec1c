/*
 * Stand-in for the NetEase IM SDK's audio player. No audio is decoded here: start reports the
 * clip as prepared and then finished, on the main looper; stop reports an interruption.
 */
package com.netease.nimlib.sdk.media.player;

import android.content.Context;

import com.netease.nimlib.sdk.LocalIm;

public class AudioPlayer {

    private String dataSource;
    private OnPlayListener listener;
    private boolean playing;

    public AudioPlayer(Context context, String dataSource, OnPlayListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void start(int audioStreamType) {
        playing = true;
        LocalIm.runOnMain(() -> {
            OnPlayListener l = listener;
            if (!playing) return;
            playing = false;
            if (l == null) return;
            if (dataSource == null) {
                l.onError("no data source");
                return;
            }
            l.onPrepared();
            l.onCompletion();
        });
    }

    public void seekTo(int position) {
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        OnPlayListener l = listener;
        if (l != null) LocalIm.runOnMain(l::onInterrupt);
    }

    public boolean isPlaying() {
        return playing;
    }
}
