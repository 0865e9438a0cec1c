/*
 * Wraps the main order layout, whose root is an OrderCenterView and whose child views get no
 * fields. The inflate overloads create the tree and hand it to bind; bind casts the root and
 * returns a binding that holds only that view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvavia.view.OrderCenterView;
import com.bravatro.yuliao.R;

public final class LayoutMainOrderBinding implements ViewBinding {
    @NonNull
    private final OrderCenterView rootView;

    private LayoutMainOrderBinding(@NonNull OrderCenterView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public OrderCenterView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root, which bind needs, while still using
        // the parent to build layout params.
        View root = inflater.inflate(R.layout.layout_main_order, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainOrderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws a ClassCastException.
        return new LayoutMainOrderBinding((OrderCenterView) rootView);
    }
}
