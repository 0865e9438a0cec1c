/*
 * Declares the typed view holder for the activity_notify_setting layout. It exposes a permission
 * area, seven Switch controls, a TitleBar, and title and description TextViews paired with each
 * switch. It holds three bindable values: a click listener and two Boolean flags. The setters are
 * abstract, so how these values reach the views is up to the subclass; the getters only read the
 * protected fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the activity_notify_setting id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

public abstract class ActivityNotifySettingBinding extends ViewDataBinding {
    /**
     * The container for the permission row; tvPermission, tvPermissionDesc and tvPermissionSwitch
     * are its text views.
     */
    @NonNull
    public final ConstraintLayout clPermission;
    /**
     * The seven switches are plain android.widget.Switch views; nothing in this class reads or
     * writes their checked state.
     */
    @NonNull
    public final Switch hideAppAttentionSwitch;
    @NonNull
    public final Switch hideAppChatSwitch;
    @NonNull
    public final Switch hideAppRingSwitch;
    @NonNull
    public final Switch hideAppVibrateSwitch;
    @NonNull
    public final Switch hideAtSwitch;
    @NonNull
    public final Switch hideAttentionSwitch;
    @NonNull
    public final Switch hideLikeSwitch;
    /**
     * The screen's title bar, exposed so that the hosting code can set it up directly.
     */
    @NonNull
    public final TitleBar titleBarNew;
    /**
     * Each switch has a title and a description view; all of them are public final references that
     * are fixed once the binding is built.
     */
    @NonNull
    public final TextView tvAppAttentionDesc;
    @NonNull
    public final TextView tvAppAttentionTitle;
    @NonNull
    public final TextView tvAppChatDesc;
    @NonNull
    public final TextView tvAppChatTitle;
    @NonNull
    public final TextView tvAppRingDesc;
    @NonNull
    public final TextView tvAppRingTitle;
    @NonNull
    public final TextView tvAppVibrateDesc;
    @NonNull
    public final TextView tvAppVibrateTitle;
    @NonNull
    public final TextView tvAtDesc;
    @NonNull
    public final TextView tvAtTitle;
    @NonNull
    public final TextView tvAttentionDesc;
    @NonNull
    public final TextView tvAttentionTitle;
    @NonNull
    public final TextView tvLikeDesc;
    @NonNull
    public final TextView tvLikeTitle;
    @NonNull
    public final TextView tvPermission;
    @NonNull
    public final TextView tvPermissionDesc;
    @NonNull
    public final TextView tvPermissionSwitch;
    /**
     * The listener for the layout's click expressions; it is null until setClick is called.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * A nullable Boolean, so three states are possible: true, false and not yet set (null).
     */
    @Bindable
    protected Boolean mIsOpenPermission;
    /**
     * A separate nullable flag, with the same three possible states as mIsOpenPermission.
     */
    @Bindable
    protected Boolean mIsOpenAppPermission;

    /**
     * Takes the root, the local field count and twenty-six views, in the same order as the fields
     * above.
     */
    protected ActivityNotifySettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clPermission, Switch hideAppAttentionSwitch,
        Switch hideAppChatSwitch, Switch hideAppRingSwitch, Switch hideAppVibrateSwitch,
        Switch hideAtSwitch, Switch hideAttentionSwitch, Switch hideLikeSwitch,
        TitleBar titleBarNew, TextView tvAppAttentionDesc, TextView tvAppAttentionTitle,
        TextView tvAppChatDesc, TextView tvAppChatTitle, TextView tvAppRingDesc,
        TextView tvAppRingTitle, TextView tvAppVibrateDesc, TextView tvAppVibrateTitle,
        TextView tvAtDesc, TextView tvAtTitle, TextView tvAttentionDesc, TextView tvAttentionTitle,
        TextView tvLikeDesc, TextView tvLikeTitle, TextView tvPermission,
        TextView tvPermissionDesc, TextView tvPermissionSwitch) {
        // Passes the component, root and local field count to ViewDataBinding before storing the
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPermission = clPermission;
        this.hideAppAttentionSwitch = hideAppAttentionSwitch;
        this.hideAppChatSwitch = hideAppChatSwitch;
        this.hideAppRingSwitch = hideAppRingSwitch;
        this.hideAppVibrateSwitch = hideAppVibrateSwitch;
        this.hideAtSwitch = hideAtSwitch;
        this.hideAttentionSwitch = hideAttentionSwitch;
        this.hideLikeSwitch = hideLikeSwitch;
        this.titleBarNew = titleBarNew;
        this.tvAppAttentionDesc = tvAppAttentionDesc;
        this.tvAppAttentionTitle = tvAppAttentionTitle;
        this.tvAppChatDesc = tvAppChatDesc;
        this.tvAppChatTitle = tvAppChatTitle;
        this.tvAppRingDesc = tvAppRingDesc;
        this.tvAppRingTitle = tvAppRingTitle;
        this.tvAppVibrateDesc = tvAppVibrateDesc;
        this.tvAppVibrateTitle = tvAppVibrateTitle;
        this.tvAtDesc = tvAtDesc;
        this.tvAtTitle = tvAtTitle;
        this.tvAttentionDesc = tvAttentionDesc;
        this.tvAttentionTitle = tvAttentionTitle;
        this.tvLikeDesc = tvLikeDesc;
        this.tvLikeTitle = tvLikeTitle;
        this.tvPermission = tvPermission;
        this.tvPermissionDesc = tvPermissionDesc;
        this.tvPermissionSwitch = tvPermissionSwitch;
    }

    /**
     * Subclasses store the listener; whether any view receives it depends on their bindings.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Subclasses store the flag; a null value has to be handled by whatever expression reads it.
     */
    public abstract void setIsOpenPermission(@Nullable Boolean isopenpermission);

    @Nullable
    public Boolean getIsOpenPermission() {
        return mIsOpenPermission;
    }

    /**
     * Subclasses store this flag independently of the permission flag.
     */
    public abstract void setIsOpenAppPermission(@Nullable Boolean isopenapppermission);

    @Nullable
    public Boolean getIsOpenAppPermission() {
        return mIsOpenAppPermission;
    }

    /**
     * Uses the default component; root and attachToRoot decide where the inflated tree goes.
     */
    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the binding for activity_notify_setting through inflateInternal with the given
     * component.
     */
    @NonNull
    @Deprecated
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotifySettingBinding>inflateInternal(inflater, R.layout.activity_notify_setting, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the returned root view detached.
        return ViewDataBinding.<ActivityNotifySettingBinding>inflateInternal(inflater, R.layout.activity_notify_setting, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_notify_setting, using the default
     * component.
     */
    public static ActivityNotifySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on ViewDataBinding.bind producing the binding class registered for
     * activity_notify_setting.
     */
    @Deprecated
    public static ActivityNotifySettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityNotifySettingBinding)bind(component, view, R.layout.activity_notify_setting);
    }
}
