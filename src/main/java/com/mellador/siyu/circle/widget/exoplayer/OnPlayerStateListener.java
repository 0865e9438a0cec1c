/*
 * Groups the callback interfaces a player reports through; the outer class only serves as their
 * namespace.
 */
package com.mellador.siyu.circle.widget.exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;

public abstract class OnPlayerStateListener {
    public interface OnVideoInfoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderFirstFrame();
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public interface OnPlayStateListener {
        /**
         * ExoMediaPlayer calls this on the first rendered frame, onLoading on buffering after play
         * began, onPrepare on each READY report and onPlay when READY with play requested.
         */
        void onRenderFirstFrame();

        void onLoading();

        void onPlay();

        void onPrepare();
    }

    public interface OnErrorListener {
        void onError(ExoPlaybackException error);
    }
}
