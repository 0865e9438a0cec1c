/*
 * Declares the view references and two bindable variables, a click listener and a GroupInfo, for
 * the group info layout. It also declares the static inflate and bind entry points that create the
 * concrete binding for R.layout.activity_group_info. The setters are abstract, so the subclass
 * controls when a new value triggers a rebind. The getters return the protected fields as they
 * were last set.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;
import com.bravatro.yuliao.R;

public abstract class ActivityGroupInfoBinding extends ViewDataBinding {

    /**
     * The views are public final fields, assigned once by the constructor from the mapped view
     * array.
     */
    @NonNull
    public final LinearLayout boxMembers;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final TextView ivName;
    @NonNull
    public final TextView tvClearChatHistory;
    @NonNull
    public final TextView tvGuildDesc;
    /**
     * Backing field for getClick; the subclass applies it to the clickable views during a rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Backing field for getGroupInfo; the subclass reads its icon, name, member count and join
     * description when it rebinds.
     */
    @Bindable
    protected GroupInfo mGroupInfo;

    /**
     * The parameter order is alphabetical by field name and must match the order in which the
     * subclass passes its views.
     */
    protected ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout boxMembers
        , View divider1
        , View divider2
        , ImageButton ibBack
        , ShapeableImageView ivAvatar
        , TextView ivName
        , TextView tvClearChatHistory
        , TextView tvGuildDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxMembers = boxMembers;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ibBack = ibBack;
        this.ivAvatar = ivAvatar;
        this.ivName = ivName;
        this.tvClearChatHistory = tvClearChatHistory;
        this.tvGuildDesc = tvGuildDesc;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The concrete binding marks its own dirty bit here, so the displayed texts and avatar follow
     * the new value on the next rebind.
     */
    public abstract void setGroupInfo(@Nullable GroupInfo GroupInfo);
    @Nullable
    public GroupInfo getGroupInfo() {
        return mGroupInfo;
    }

    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_group_info and returns the binding that is built for that
        // layout id.
        return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned detached.
        return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, null, false, component);
    }
    /**
     * Binds a view that is already inflated, which is expected to be the root of an
     * activity_group_info layout, using the default component.
     */
    public static ActivityGroupInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupInfoBinding)bind(component, view, R.layout.activity_group_info);
    }
}
