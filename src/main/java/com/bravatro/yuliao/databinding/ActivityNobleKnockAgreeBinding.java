/*
 * Declares the typed view holder for the activity_noble_knock_agree layout. It exposes an avatar
 * image and two SuperTextView buttons, and holds one bindable NobleKnockAgreeBean. Its setter is
 * abstract, so the subclass decides how the bean's data reaches the views; the getter reads the
 * stored field. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the activity_noble_knock_agree id, filling in the default component
 * when none is given.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ActivityNobleKnockAgreeBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final SuperTextView tvAgree;
    @NonNull
    public final SuperTextView tvRefuse;
    /**
     * The bean that supplies the views' data; it is null until setAgreeInfo is called.
     */
    @Bindable
    protected NobleKnockAgreeBean mAgreeInfo;

    /**
     * Stores the three views that the subclass located; other bound views in the layout stay
     * private to the subclass.
     */
    protected ActivityNobleKnockAgreeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView ivAvatar, SuperTextView tvAgree,
        SuperTextView tvRefuse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAgree = tvAgree;
        this.tvRefuse = tvRefuse;
    }

    /**
     * Subclasses must store the bean and arrange for the views to reflect it.
     */
    public abstract void setAgreeInfo(@Nullable NobleKnockAgreeBean agreeinfo);

    @Nullable
    public NobleKnockAgreeBean getAgreeInfo() {
        return mAgreeInfo;
    }

    /**
     * Uses the default component; attachToRoot true adds the inflated tree to root.
     */
    @NonNull
    public static ActivityNobleKnockAgreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the binding for activity_noble_knock_agree through inflateInternal with the supplied
     * component.
     */
    @NonNull
    @Deprecated
    public static ActivityNobleKnockAgreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNobleKnockAgreeBinding>inflateInternal(inflater, R.layout.activity_noble_knock_agree, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNobleKnockAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false returns a detached tree, which the caller must place.
     */
    @NonNull
    @Deprecated
    public static ActivityNobleKnockAgreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityNobleKnockAgreeBinding>inflateInternal(inflater, R.layout.activity_noble_knock_agree, null, false, component);
    }

    /**
     * Wraps an already inflated activity_noble_knock_agree view, using the default component.
     */
    public static ActivityNobleKnockAgreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on ViewDataBinding.bind returning this layout's registered binding class.
     */
    @Deprecated
    public static ActivityNobleKnockAgreeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityNobleKnockAgreeBinding)bind(component, view, R.layout.activity_noble_knock_agree);
    }
}
