/*
 * Animated decoration of the room (seat frames, title effects, punishment faces): playAnim plays
 * the animation at a URL, an SVGA file parsed and run for the given number of loops (-1 or less
 * for ever), or any other picture (webp, gif, png) loaded as it is. getUrl tells what is playing,
 * so callers skip replaying the same URL. onStop pauses it, OnResume goes on, release stops it
 * for good and clears it (isDestory then reports true).
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

public class AnimationView extends SVGAImageView {

    private String mUrl;
    private boolean mDestroyed;

    public AnimationView(Context context) {
        this(context, null);
    }

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isDestory() {
        return mDestroyed;
    }

    public void playAnim(String url, int loops) {
        mDestroyed = false;
        mUrl = url;
        stopAnimation(true);
        if (url == null || url.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        if (url.toLowerCase().contains(".svga")) {
            setLoops(loops < 0 ? 0 : loops);
            try {
                final String requested = url;
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (mDestroyed || !requested.equals(mUrl)) {
                            return;
                        }
                        setVideoItem(videoItem);
                        startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (!mDestroyed && requested.equals(mUrl)) {
                            mUrl = null;
                        }
                    }
                }, null);
            } catch (Exception e) {
                setImageDrawable(null);
            }
        } else {
            Glide.with(this).load(url).into(this);
        }
    }

    public void onStop() {
        if (isAnimating()) {
            pauseAnimation();
        }
    }

    public void OnResume() {
        if (!mDestroyed && mUrl != null && !isAnimating() && getDrawable() != null) {
            startAnimation();
        }
    }

    public void release() {
        mDestroyed = true;
        mUrl = null;
        stopAnimation(true);
        clear();
    }
}
