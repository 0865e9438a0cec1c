/*
 * Declares the data-binding type for the add-song item, exposing an edit text and add and delete
 * images. All of its static factories route to ViewDataBinding. inflate goes through
 * inflateInternal with the item_add_song layout, and bind goes through the base bind with that
 * layout id, which yields the concrete subclass for the layout, such as ItemAddSongBindingImpl.
 * The non-deprecated overloads only supply DataBindingUtil's default component. The view fields
 * are assigned once in the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ItemAddSongBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivDel;

    /**
     * Subclasses supply the views they located, and _localFieldCount goes to ViewDataBinding; the
     * subclass shown passes 0.
     */
    protected ItemAddSongBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent,
            ImageView ivAdd, ImageView ivDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
    }

    @NonNull
    public static ItemAddSongBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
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
    public static ItemAddSongBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddSongBinding>inflateInternal(inflater, R.layout.item_add_song, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemAddSongBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root is not attached and gets no container layout
        // params.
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
    public static ItemAddSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddSongBinding>inflateInternal(inflater, R.layout.item_add_song, null, false,
                component);
    }

    @NonNull
    public static ItemAddSongBinding bind(@NonNull View view) {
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
    public static ItemAddSongBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, so it must be the binding registered
        // for item_add_song.
        return (ItemAddSongBinding) bind(component, view, R.layout.item_add_song);
    }
}
