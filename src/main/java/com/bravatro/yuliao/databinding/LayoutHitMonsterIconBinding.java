/*
 * Binds the layout_hit_monster_icon layout, whose root is a MoveConstraintLayout containing an
 * image (ivHitMonster) and a text view (tvHitMonsterTime). Both inflate overloads pass the root to
 * bind, which looks up the two children by id and builds a holder whose fields never change.
 * rootView and clHitMonster end up as the same object.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.MoveConstraintLayout;

public final class LayoutHitMonsterIconBinding implements ViewBinding {
    @NonNull
    private final MoveConstraintLayout rootView;

    @NonNull
    public final MoveConstraintLayout clHitMonster;

    @NonNull
    public final ImageView ivHitMonster;

    @NonNull
    public final TextView tvHitMonsterTime;

    private LayoutHitMonsterIconBinding(@NonNull MoveConstraintLayout rootView,
            @NonNull MoveConstraintLayout clHitMonster, @NonNull ImageView ivHitMonster,
            @NonNull TextView tvHitMonsterTime) {
        this.rootView = rootView;
        this.clHitMonster = clHitMonster;
        this.ivHitMonster = ivHitMonster;
        this.tvHitMonsterTime = tvHitMonsterTime;
    }

    @Override
    @NonNull
    public MoveConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHitMonsterIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHitMonsterIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the root, not the parent, reaches bind. Passing attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_hit_monster_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHitMonsterIconBinding bind(@NonNull View rootView) {
        // Breaks out to the error below on the first missing view.
        int id;
        missingId: {
            // The root itself serves as clHitMonster, so getRoot() and clHitMonster return the
            // same view. This cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view error.
            MoveConstraintLayout clHitMonster = (MoveConstraintLayout) rootView;

            id = R.id.iv_hit_monster;
            ImageView ivHitMonster = ViewBindings.findChildViewById(rootView, id);
            if (ivHitMonster == null) {
                break missingId;
            }

            id = R.id.tv_hit_monster_time;
            TextView tvHitMonsterTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHitMonsterTime == null) {
                break missingId;
            }

            return new LayoutHitMonsterIconBinding((MoveConstraintLayout) rootView, clHitMonster,
                    ivHitMonster, tvHitMonsterTime);
        }
        // id holds the last id assigned before the break. If tv_hit_monster_time is missing, for
        // example, the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
