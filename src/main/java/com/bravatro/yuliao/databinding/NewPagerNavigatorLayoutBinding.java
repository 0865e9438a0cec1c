/*
 * Binds the new_pager_navigator_layout layout, whose root is itself a HorizontalScrollView holding
 * two LinearLayout containers, indicator_container and title_container. The inflate overloads
 * inflate the layout detached and delegate to bind. bind looks up the two containers, and the root
 * is used directly as scrollView. A binding is returned only when both containers are present.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class NewPagerNavigatorLayoutBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull
    public final LinearLayout indicatorContainer;

    /**
     * The same object as rootView, exposed under its own name.
     */
    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout titleContainer;

    private NewPagerNavigatorLayoutBinding(@NonNull HorizontalScrollView rootView,
            @NonNull LinearLayout indicatorContainer, @NonNull HorizontalScrollView scrollView,
            @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.indicatorContainer = indicatorContainer;
        this.scrollView = scrollView;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewPagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewPagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens below when requested, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.new_pager_navigator_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPagerNavigatorLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup exits the block with id still holding the requested id, so the message
        // names that container.
        missingId: {
            id = R.id.indicator_container;
            LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            // No lookup is needed because the root is the scroll view. id is not changed here, so
            // if title_container is missing next, id already points to it.
            HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // The root appears twice, once as the root and once as scrollView. Both casts require
            // it to be a HorizontalScrollView.
            return new NewPagerNavigatorLayoutBinding((HorizontalScrollView) rootView, indicatorContainer, scrollView,
                    titleContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first absent container by resource name instead of returning a binding with
        // a null container.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
