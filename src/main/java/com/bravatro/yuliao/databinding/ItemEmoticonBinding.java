/*
 * Base data binding for the item_emoticon layout, holding the face name text, the lock image and
 * an Emoticon variable. The concrete subclass implements setEmoticon and does the binding work.
 * The static inflate and bind methods all route through ViewDataBinding with
 * R.layout.item_emoticon. The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.yuliao.R;

public abstract class ItemEmoticonBinding extends ViewDataBinding {

    @NonNull
    public final TextView faceName;

    @NonNull
    public final ImageView imgLock;

    @Bindable
    protected Emoticon mEmoticon;

    /**
     * The subclass passes in the views it found, so faceName and imgLock are fixed for the life of
     * the binding.
     */
    protected ItemEmoticonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView faceName, ImageView imgLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceName = faceName;
        this.imgLock = imgLock;
    }

    @Nullable
    public Emoticon getEmoticon() {
        return mEmoticon;
    }

    /**
     * Implemented by the generated subclass, which stores the emoticon and schedules the rebind
     * that updates faceName and imgLock.
     */
    public abstract void setEmoticon(@Nullable Emoticon emoticon);

    @NonNull
    public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; pass attachToRoot as false when the
        // parent (for example a RecyclerView) attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ItemEmoticonBinding>inflateInternal(inflater, R.layout.item_emoticon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params until it is added to a
        // container.
        return ViewDataBinding.<ItemEmoticonBinding>inflateInternal(inflater, R.layout.item_emoticon, null, false, component);
    }

    public static ItemEmoticonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmoticonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_emoticon; a view from another layout
        // yields a different binding class.
        return (ItemEmoticonBinding) bind(component, view, R.layout.item_emoticon);
    }
}
