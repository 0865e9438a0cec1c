/*
 * Moves an ImageView along a Path while a ValueAnimator runs: each frame turns the animated
 * fraction into a distance along the path and sets the view's translation to the point there.
 */
package com.bravatro.yuliao.avroom.blind_date;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.widget.ImageView;

class PathPointUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    float[] point;
    final Path path;

    final ImageView imageView;
    final BlindSVGAView owner;

    PathPointUpdateListener(BlindSVGAView owner, Path path,ImageView imageView) {
        this.owner = owner;
        this.path = path;
        this.imageView = imageView;
        point = new float[2];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float valueLenth = animation.getAnimatedFraction();
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // Fraction 0.5 on a path 300 px long places the view 150 px along it.
        pathMeasure.getPosTan(pathMeasure.getLength() * valueLenth, point, null);
        imageView.setTranslationX(point[0]);
        imageView.setTranslationY(point[1]);
    }


}
