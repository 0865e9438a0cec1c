/*
 * Abstract binding for the item_me list row: it holds the icon, text and guide-tip views and two
 * bindable inputs, a MeItemInfo and a click listener, whose setters a subclass implements. All
 * static inflate and bind overloads route to the data binding runtime with R.layout.item_me. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it explicitly.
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

import com.bravatro.xchat_android_core.user.bean.MeItemInfo;
import com.bravatro.yuliao.R;

public abstract class ItemMeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final ImageView vGuideTaskTip;

    @Bindable
    protected MeItemInfo mMeItemInfo;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ItemMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView imgIcon, TextView tvText, ImageView vGuideTaskTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.tvText = tvText;
        this.vGuideTaskTip = vGuideTaskTip;
    }

    /**
     * Gets the current value of the <code>meItemInfo</code>
     * @return
     * the current value
     */
    @Nullable
    public MeItemInfo getMeItemInfo() {
        return this.mMeItemInfo;
    }

    /**
     * Gets the current value of the <code>click</code>
     * @return
     * the current value
     */
    @Nullable
    public View.OnClickListener getClick() {
        return this.mClick;
    }

    public abstract void setMeItemInfo(@Nullable MeItemInfo mMeItemInfo);

    public abstract void setClick(@Nullable View.OnClickListener mClick);

    /**
     * attachToRoot decides whether the inflated row is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot,
                                        @Nullable Object bindingComponent) {
        return (ItemMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_me,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the row is not attached and gets no parent layout parameters.
     */
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object bindingComponent) {
        return (ItemMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_me,
                null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated; it must come from item_me, because the result is cast
     * to this type.
     */
    public static ItemMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMeBinding)bind(bindingComponent, view, R.layout.item_me);
    }
}
