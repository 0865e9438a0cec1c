/*
 * Declares the data-binding base for the audience list item. It holds the avatar ImageView and the
 * bindable audienceInfo value. The static inflate and bind helpers create the binding through
 * ViewDataBinding's internals for the item_audience_list layout. Subclasses implement
 * setAudienceInfo and the rebinding logic.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ItemAudienceListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    /**
     * Written by the subclass setter and read back by getAudienceInfo. It is null until a value is
     * set.
     */
    @Bindable
    protected com.bravatro.xchat_android_core.room.bean.FmAudienceResult.ListBean mAudienceInfo;

    protected ItemAudienceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
    /**
     * Implementations must store the value and schedule a rebind so the avatar updates.
     */
    public abstract void setAudienceInfo(@Nullable com.bravatro.xchat_android_core.room.bean.FmAudienceResult.ListBean AudienceInfo);

    @Nullable
    public com.bravatro.xchat_android_core.room.bean.FmAudienceResult.ListBean getAudienceInfo() {
        return mAudienceInfo;
    }

    @NonNull
    public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is cast to this type, so the layout must be registered with a
        // binding of this class.
        return (ItemAudienceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audience_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached.
        return (ItemAudienceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audience_list, null, false, component);
    }

    @NonNull
    public static ItemAudienceListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudienceListBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or creates the binding for an existing view of this layout and casts it to this
        // type.
        return (ItemAudienceListBinding)bind(component, view, R.layout.item_audience_list);
    }
}
