/*
 * Wraps the dialog_common_bottom_list layout, whose root element is itself a RecyclerView, so the
 * root and the public recyclerView field always hold the same object. The inflate overloads build
 * the view detached, attach it to the parent only on request, and pass the result to bind, which
 * casts and wraps it.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

/**
 * A view Bindings object for the layout called dialog_common_bottom_list.xml.
 */
@SuppressWarnings("unused")
public final class DialogCommonBottomListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogCommonBottomListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View the layout root rather than
        // the parent; the parent only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_common_bottom_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBottomListBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root fails here with the
        // message "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the layout's root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new DialogCommonBottomListBinding((RecyclerView) rootView, recyclerView);
    }
}
