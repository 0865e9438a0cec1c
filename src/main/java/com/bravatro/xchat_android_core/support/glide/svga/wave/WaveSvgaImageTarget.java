/*
 * Plays the speaking-wave SVGA around a seat: setResource shows the decoded video in the
 * SVGAImageView and starts it, and leaves a drawable that already plays the same video alone, so
 * repeated loads do not restart the wave.
 */
package com.bravatro.xchat_android_core.support.glide.svga.wave;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class WaveSvgaImageTarget extends ImageViewTarget<SVGAVideoEntity> {

    private final SVGAImageView svgaImageView;

    public WaveSvgaImageTarget(SVGAImageView svgaImageView) {
        super(svgaImageView);
        this.svgaImageView = svgaImageView;
    }

    @Override
    protected void setResource(SVGAVideoEntity resource) {
        if (resource == null) {
            return;
        }
        if (svgaImageView.getDrawable() instanceof SVGADrawable
                && ((SVGADrawable) svgaImageView.getDrawable()).getVideoItem() == resource) {
            if (!svgaImageView.isAnimating()) {
                svgaImageView.startAnimation();
            }
            return;
        }
        svgaImageView.setImageDrawable(new SVGADrawable(resource));
        svgaImageView.startAnimation();
    }
}
