/*
 * Gives typed access to the tv_face_wall, tv_help and tv_related_to_me text views of the
 * menu_public_chat_hall_home layout. Both inflate overloads inflate that layout and hand the root
 * to bind. bind can also be called directly on a view that is already inflated. bind checks each
 * child in turn and returns a binding only when all three exist. Otherwise it throws, so a binding
 * never holds a null view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class MenuPublicChatHallHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFaceWall;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvRelatedToMe;

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private MenuPublicChatHallHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFaceWall,
            @NonNull TextView tvHelp, @NonNull TextView tvRelatedToMe) {
        this.rootView = rootView;
        this.tvFaceWall = tvFaceWall;
        this.tvHelp = tvHelp;
        this.tvRelatedToMe = tvRelatedToMe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuPublicChatHallHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuPublicChatHallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here so the add can be done by hand below. The parent still
        // shapes the layout params. When attachToParent is true, parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.menu_public_chat_hall_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuPublicChatHallHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Lookups run in field order. The first null breaks out of the block, and id still names
        // the view that was searched for. If only tv_related_to_me is absent, the first two
        // assignments succeed and the message names tv_related_to_me.
        missingId: {
            id = R.id.tv_face_wall;
            TextView tvFaceWall = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceWall == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_related_to_me;
            TextView tvRelatedToMe = ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedToMe == null) {
                break missingId;
            }

            // Casting requires the layout's root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new MenuPublicChatHallHomeBinding((LinearLayout) rootView, tvFaceWall, tvHelp, tvRelatedToMe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name, so the exception text says
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
