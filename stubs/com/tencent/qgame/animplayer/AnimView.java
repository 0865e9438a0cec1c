/*
 * Stand-in for the alpha-video player's AnimView: a FrameLayout that plays an effect video. It
 * decodes no video: startPlay() answers the listener on the main thread — onFailed when the file
 * is missing, else onVideoConfigReady, then (if accepted) onVideoStart, onVideoComplete and
 * onVideoDestroy — so screens that wait for the end of an effect go on. A file that is a still
 * picture (an effect whose art is a plain placeholder) plays as a one-frame video at one frame a
 * second: it is shown, told as frame 0 (onVideoRender), and taken away when each loop's second
 * is over. Written in Java so that
 * Kotlin callers may use both isRunning() and isRunning, setLoop(n) and loop = n, setScaleType(t)
 * and scaleType = t.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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
        play(file.exists(), BitmapFactory.decodeFile(file.getPath()));
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        boolean found;
        try {
            assetManager.open(assetsPath).close();
            found = true;
        } catch (Exception e) {
            found = false;
        }
        play(found, null);
    }

    public void stopPlay() {
        if (stillShown) {
            removeCallbacks(ending);
            stillShown = false;
            setBackground(null);
        }
        if (running) {
            running = false;
            if (animListener != null) {
                animListener.onVideoDestroy();
            }
        }
    }

    /** Whether a still picture is shown as the play's frame (until its second is over). */
    private boolean stillShown;
    private final Runnable ending = () -> {
        stillShown = false;
        setBackground(null);
        end();
    };

    private void play(boolean found, Bitmap still) {
        post(() -> {
            IAnimListener listener = animListener;
            if (!found) {
                if (listener != null) {
                    listener.onFailed(10007, "file not found");
                }
                return;
            }
            AnimConfig config = new AnimConfig();
            if (still != null) {
                config.setWidth(still.getWidth());
                config.setVideoWidth(still.getWidth());
                config.setHeight(still.getHeight());
                config.setVideoHeight(still.getHeight());
                config.setFps(1);
                config.setTotalFrames(1);
            }
            if (listener != null && !listener.onVideoConfigReady(config)) {
                return;
            }
            running = true;
            if (listener != null) {
                listener.onVideoStart();
            }
            if (still == null) {
                end();
                return;
            }
            stillShown = true;
            setBackground(new BitmapDrawable(getResources(), still));
            if (listener != null) {
                listener.onVideoRender(0, config);
            }
            postDelayed(ending, Math.max(1, loop) * 1000L);
        });
    }

    private void end() {
        IAnimListener listener = animListener;
        if (listener != null) {
            listener.onVideoComplete();
        }
        running = false;
        if (listener != null) {
            listener.onVideoDestroy();
        }
    }
}
