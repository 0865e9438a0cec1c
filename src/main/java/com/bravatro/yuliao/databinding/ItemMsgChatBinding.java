/*
 * Declares the binding for the item_msg_chat row: one TextView, tvContent, fed by a
 * QuickMessageBean kept in mDynamicInfo. Static inflate and bind helpers build it from the layout
 * id and fill in the default binding component when none is given. A subclass implements
 * setDynamicInfo and decides when the text is refreshed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;
import com.bravatro.yuliao.R;

public abstract class ItemMsgChatBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    /**
     * Null until setDynamicInfo stores a bean; getDynamicInfo returns it unchanged.
     */
    @Bindable
    protected QuickMessageBean mDynamicInfo;

    protected ItemMsgChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setDynamicInfo(@Nullable QuickMessageBean dynamicInfo);

    @Nullable
    public QuickMessageBean getDynamicInfo() {
        return mDynamicInfo;
    }


    @NonNull
    public static ItemMsgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed to item_msg_chat; attachToRoot decides
        // whether the view joins root.
        return (ItemMsgChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_chat, root, attachToRoot, component);
    }


    @NonNull
    public static ItemMsgChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemMsgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root is not in any view
        // group.
        return (ItemMsgChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_chat, null, false, component);
    }

    public static ItemMsgChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets or creates the binding for a view already inflated from item_msg_chat.
        return (ItemMsgChatBinding) bind(component, view, R.layout.item_msg_chat);
    }
}
