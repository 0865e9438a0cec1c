/*
 * Glide target that plays a downloaded file in an AnimView: once the file is ready it is passed
 * straight to startPlay, while clearing the request and a failed load leave the view untouched.
 */
package com.bravatro.yuliao.support.glide.vap;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qgame.animplayer.AnimView;

import java.io.File;

public class VapTarget extends CustomViewTarget<AnimView, File> {

    public VapTarget(AnimView view) {
        super(view);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        view.startPlay(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }

}
