/*
 * Shows a Glide-loaded SVGADrawable in an SVGAImageView and keeps it playing. The constructor
 * turns off the view's clear-after-detach flag. setResource then either swaps in a new drawable or
 * keeps the current one, reviving whichever was marked cleared before deciding whether to start
 * the animation.
 */
package com.bravatro.xchat_android_core.support.glide.svga;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

public class SvgaImageTarget extends ImageViewTarget<SVGADrawable> {
    private final boolean forcePlay;
    private final SVGAImageView svgaImageView;

    public SvgaImageTarget(SVGAImageView svgaImageView, boolean forcePlay) {
        super(svgaImageView);
        this.svgaImageView = svgaImageView;
        this.forcePlay = forcePlay;
        // Done once per target, so every later load through it finds the view with this flag off.
        if (svgaImageView.getClearsAfterDetached()) {
            svgaImageView.setClearsAfterDetached(false);
        }
    }

    @Override
    protected void setResource(SVGADrawable resource) {
        // With forcePlay set, every call restarts the animation; otherwise it starts only for a
        // revived cleared drawable or for a drawable that is present but idle.
        boolean play = forcePlay;
        //图片变化的情况
        if (resource != null && resource != svgaImageView.getDrawable()) {
            //之前被清空的情况
            if (resource.getCleared()) {
                resource.setCleared$com_opensource_svgaplayer(false);
                play = true;
            }
            svgaImageView.setImageDrawable(resource);
        } else {
            //图片无变化时，也要判断之前是否被清空过
            if (svgaImageView.getDrawable() instanceof SVGADrawable
                    && ((SVGADrawable) svgaImageView.getDrawable()).getCleared()) {
                ((SVGADrawable) svgaImageView.getDrawable()).setCleared$com_opensource_svgaplayer(false);
                play = true;
            }
        }
        // For example, a cleared drawable reloaded with forcePlay false still plays, because play
        // was set to true above.
        if (play || (svgaImageView.getDrawable() != null && !svgaImageView.isAnimating())) {
            svgaImageView.startAnimation();
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }
}
