/*
 * Declares the data-binding type for a video item with a cover image, a tag container, share text
 * and a title, plus a bindable MovieInfo variable. Callers create it through inflate or bind,
 * which pass the item_add_video layout id to ViewDataBinding. They then supply data through
 * setAddVideoInfo. The concrete subclass stores that value in mAddVideoInfo and schedules a rebind
 * that pushes its fields into the views; getAddVideoInfo reads the same field back.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.yuliao.R;

public abstract class ItemAddVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setAddVideoInfo runs; the subclass reads it when it executes bindings.
     */
    @Bindable
    protected MovieInfo mAddVideoInfo;

    protected ItemAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover,
            LinearLayout llTag, TextView tvShare, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llTag = llTag;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete subclass, which also flags the value as dirty and requests a
     * rebind.
     */
    public abstract void setAddVideoInfo(@Nullable MovieInfo addVideoInfo);

    @Nullable
    public MovieInfo getAddVideoInfo() {
        return mAddVideoInfo;
    }

    @NonNull
    public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload with an explicit
        // component does the actual work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves
     * same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     * 
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddVideoBinding>inflateInternal(inflater, R.layout.item_add_video, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves
     * same as {@link #inflate(LayoutInflater)}.
     * 
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddVideoBinding>inflateInternal(inflater, R.layout.item_add_video, null, false,
                component);
    }

    @NonNull
    public static ItemAddVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, otherwise behaves
     * same as {@link #bind(View)}.
     * 
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the binding for item_add_video, cast here to this type, so the
        // view must come from that layout.
        return (ItemAddVideoBinding) bind(component, view, R.layout.item_add_video);
    }
}
