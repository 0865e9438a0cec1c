/*
 * Declares the typed holder for the fragment_room_contribute layout, exposing its TabLayout and
 * ViewPager. It provides static inflate and bind entry points that go through the data binding
 * runtime. Overloads without a component use DataBindingUtil's default component and forward to
 * the component-taking ones, which hand the layout id to inflateInternal or bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravatro.yuliao.R;

public abstract class FragmentRoomContributeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Subclasses pass in the two views already resolved from the layout. Both fields are final, so
     * they stay fixed for the life of the binding.
     */
    protected FragmentRoomContributeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentRoomContributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root is used only to work out the layout parameters of the
     * inflated root view, and the caller must add that view to a container itself.
     */
    @NonNull
    public static FragmentRoomContributeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomContributeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomContributeBinding>inflateInternal(inflater, R.layout.fragment_room_contribute, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRoomContributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, the same path the single-argument inflate ends up on.
        return ViewDataBinding.<FragmentRoomContributeBinding>inflateInternal(inflater, R.layout.fragment_room_contribute, null, false, component);
    }

    public static FragmentRoomContributeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomContributeBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding from an already inflated view instead of inflating one; the cast
        // relies on the runtime producing this layout's binding class.
        return (FragmentRoomContributeBinding)bind(component, view, R.layout.fragment_room_contribute);
    }
}
