/*
 * Wraps the footer_no_more layout, whose root is a single TextView, so callers can either inflate
 * it or wrap an already inflated view and then reach that TextView through getRoot.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class FooterNoMoreBinding implements ViewBinding {
    private final TextView rootView;

    private FooterNoMoreBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching and adds the view afterwards. A true
        // attachToParent with a null parent therefore reaches addView on null and throws.
        View root = inflater.inflate(R.layout.footer_no_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterNoMoreBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the given view is not a TextView.
        return new FooterNoMoreBinding((TextView) rootView);
    }
}
