/*
 * Binds the max mic layout: a ConstraintLayout root with two AnimationView children and two
 * ImageView children, all required. inflate creates the tree and passes it to bind. bind looks up
 * animation_view, avatar, mute_image and wave_animation in that order, builds the binding only
 * when all four exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AnimationView;

public final class LayoutMaxMicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * animationView and waveAnimation are separate views looked up by different ids, even though
     * both are AnimationView.
     */
    @NonNull
    public final AnimationView animationView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView muteImage;

    @NonNull
    public final AnimationView waveAnimation;

    /**
     * Only bind calls this, and only after every view has been found, so each stored reference is
     * non-null.
     */
    private LayoutMaxMicBinding(@NonNull ConstraintLayout rootView,
        @NonNull AnimationView animationView, @NonNull ImageView avatar,
        @NonNull ImageView muteImage, @NonNull AnimationView waveAnimation) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.avatar = avatar;
        this.muteImage = muteImage;
        this.waveAnimation = waveAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMaxMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMaxMicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root, which bind needs, rather than
        // the parent.
        View root = inflater.inflate(R.layout.layout_max_mic, parent, false);
        // With attachToParent true, parent must not be null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMaxMicBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        // A null lookup breaks out with id still set to the view that was not found.
        missingId: {
            id = R.id.animation_view;
            // The lookup searches only under the root's children and casts the match, so a wrong
            // view type throws a ClassCastException rather than a missing-view error.
            AnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.mute_image;
            ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
            if (muteImage == null) {
                break missingId;
            }

            // wave_animation is checked last, so it is named in the error only when the other
            // three views are all present.
            id = R.id.wave_animation;
            AnimationView waveAnimation = ViewBindings.findChildViewById(rootView, id);
            if (waveAnimation == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root cast to ConstraintLayout happens
            // here.
            return new LayoutMaxMicBinding((ConstraintLayout) rootView, animationView, avatar,
                muteImage, waveAnimation);
        }
        // The numeric id is turned into its resource name so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
