/*
 * Wraps the magic ball choose-count layout, whose root is a RadioGroup and whose child views get
 * no fields. inflate builds the view tree and then passes it to bind, which only casts the root
 * and stores it.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class LayoutMagicBallChooseCountBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    private LayoutMagicBallChooseCountBinding(@NonNull RadioGroup rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMagicBallChooseCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMagicBallChooseCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so it returns the layout root
        // rather than the parent. The parent is still used for layout params.
        View root = inflater.inflate(R.layout.layout_magic_ball_choose_count, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMagicBallChooseCountBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RadioGroup fails here with a ClassCastException.
        return new LayoutMagicBallChooseCountBinding((RadioGroup) rootView);
    }
}
