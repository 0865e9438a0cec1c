/*
 * Declares the typed holder for the fragment_room_common layout: a root FrameLayout, an ImageView
 * and a RecyclerView. It also provides static inflate and bind entry points that create the holder
 * through the data binding runtime. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the component-taking versions, which hand the
 * layout id to the runtime. FragmentRoomCommonBindingImpl is the concrete subclass that supplies
 * the three views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentRoomCommonBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final RecyclerView rvCommonList;

    /**
     * Subclasses pass in the three views they have already looked up. _localFieldCount is the
     * number of observed fields the subclass tracks and goes straight to ViewDataBinding.
     */
    protected FragmentRoomCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flRoot, ImageView headImage, RecyclerView rvCommonList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.headImage = headImage;
        this.rvCommonList = rvCommonList;
    }

    /**
     * Inflates with no parent, so the layout parameters on the XML root are not applied until the
     * caller adds the view to a container.
     */
    @NonNull
    public static FragmentRoomCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomCommonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomCommonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns whichever binding the runtime maps to this layout id; the
        // declared return type relies on that mapping producing a FragmentRoomCommonBinding.
        return ViewDataBinding.<FragmentRoomCommonBinding>inflateInternal(inflater, R.layout.fragment_room_common, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRoomCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomCommonBinding>inflateInternal(inflater, R.layout.fragment_room_common, null, false, component);
    }

    public static FragmentRoomCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding from a view that is already inflated instead of inflating one; the
        // cast relies on the runtime returning this layout's binding class.
        return (FragmentRoomCommonBinding)bind(component, view, R.layout.fragment_room_common);
    }
}
