/*
 * Wraps the layout_header_fragment_room_rommon layout, whose LinearLayout root has no child views
 * exposed, so the binding holds only the root. inflate inflates detached, optionally adds the root
 * to the given parent, and passes it to bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class LayoutHeaderFragmentRoomRommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutHeaderFragmentRoomRommonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderFragmentRoomRommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderFragmentRoomRommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_header_fragment_room_rommon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderFragmentRoomRommonBinding bind(@NonNull View rootView) {
        // This is the only check bind makes, since there are no children to look up. A null root
        // fails here with the message "rootView", and a root that is not a LinearLayout fails at
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutHeaderFragmentRoomRommonBinding((LinearLayout) rootView);
    }
}
