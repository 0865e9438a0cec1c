/*
 * Turns the "related to me" chat hall layout into a holder of typed view references. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and passes the
 * root to bind. bind finds each required child by ID and wraps them with the root, throwing as
 * soon as one is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

/**
 * 与我相关 公屏聊天室
 */
public final class ActivityPublicChatHallRelatedToMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TitleBar titleBar;

    private ActivityPublicChatHallRelatedToMeBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicChatHallRelatedToMeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params have nothing to be generated against, so
        // the caller sizes the view when attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicChatHallRelatedToMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view manually, so parent must be non-null
        // whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_public_chat_hall_related_to_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicChatHallRelatedToMeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it naming the first missing view;
        // if fl_container is absent, title_bar is never checked.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise a
            // ClassCastException is raised here.
            return new ActivityPublicChatHallRelatedToMeBinding((LinearLayout) rootView, flContainer,
                    titleBar);
        }
        // Reached only through a break; the full resource name of the missing ID goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
