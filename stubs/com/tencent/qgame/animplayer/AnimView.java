/*
 * Stand-in for the alpha-video player's AnimView: a FrameLayout that plays an effect video. It
 * decodes nothing: startPlay() answers the listener on the main thread — onFailed when the file
 * is missing, else onVideoConfigReady, then (if accepted) onVideoStart, onVideoComplete and
 * onVideoDestroy — so screens that wait for the end of an effect go on. Written in Java so that
 * Kotlin callers may use both isRunning() and isRunning, setLoop(n) and loop = n, setScaleType(t)
 * and scaleType = t.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.IScaleType;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {

    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private int loop = 1;
    private boolean running;
    private ScaleType scaleTypeValue = ScaleType.FIT_XY;
    private IScaleType customScaleType;
    private boolean version1;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int playLoop) {
        loop = playLoop;
    }

    public ScaleType getScaleType() {
        return scaleTypeValue;
    }

    public void setScaleType(ScaleType type) {
        scaleTypeValue = type;
        customScaleType = null;
    }

    public void setScaleType(IScaleType scaleType) {
        customScaleType = scaleType;
    }

    public void enableVersion1(boolean enable) {
        version1 = enable;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        play(file.exists());
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        boolean found;
        try {
            assetManager.open(assetsPath).close();
            found = true;
        } catch (Exception e) {
            found = false;
        }
        play(found);
    }

    public void stopPlay() {
        if (running) {
            running = false;
            if (animListener != null) {
                animListener.onVideoDestroy();
            }
        }
    }

    private void play(boolean found) {
        post(() -> {
            IAnimListener listener = animListener;
            if (!found) {
                if (listener != null) {
                    listener.onFailed(10007, "file not found");
                }
                return;
            }
            if (listener != null && !listener.onVideoConfigReady(new AnimConfig())) {
                return;
            }
            running = true;
            if (listener != null) {
                listener.onVideoStart();
                listener.onVideoComplete();
            }
            running = false;
            if (listener != null) {
                listener.onVideoDestroy();
            }
        });
    }
}
