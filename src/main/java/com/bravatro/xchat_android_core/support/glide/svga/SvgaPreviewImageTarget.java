/*
 * Shows an SVGA drawable as a still preview: the cleared flag is reset, frame 10 becomes the
 * current frame and the drawable is set on the view, with no animation started.
 */
package com.bravatro.xchat_android_core.support.glide.svga;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

public class SvgaPreviewImageTarget extends ViewTarget<SVGAImageView, SVGADrawable> {

    public SvgaPreviewImageTarget(SVGAImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(SVGADrawable svgaDrawable,
                                Transition<? super SVGADrawable> transition) {
        svgaDrawable.setCleared$com_opensource_svgaplayer(false);
        //截取第10帧的图片作为预览图
        svgaDrawable.setCurrentFrame$com_opensource_svgaplayer(10);
        view.setImageDrawable(svgaDrawable);
    }
}
