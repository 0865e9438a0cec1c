/*
 * Declares the typed view holder for the activity_new_circle layout: nine view references fixed
 * once at construction, plus two bindable values, a type Integer and a click listener. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the activity_new_circle layout id, using the default component when the caller gives none.
 * Callers therefore get a concrete subclass without naming it. The setters for the two values are
 * abstract, so the subclass decides how a new value reaches the views; the getters here only read
 * the protected fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityNewCircleBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final LinearLayout circleItemCar;
    @NonNull
    public final EditText etCircleDescription;
    @NonNull
    public final GridView gridViewPhoto;
    @NonNull
    public final LinearLayout llCircleSee;
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCircleSee;
    @NonNull
    public final TextView tvCount;
    /**
     * Holds the last value passed to setType; it is null until a caller sets it.
     */
    @Bindable
    protected Integer mType;
    /**
     * Holds the listener that the subclass attaches to the clickable views; it is null until
     * setClick is called.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Only stores the views that the subclass has already found; the local field count goes
     * straight to ViewDataBinding.
     */
    protected ActivityNewCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSend, LinearLayout circleItemCar, EditText etCircleDescription,
        GridView gridViewPhoto, LinearLayout llCircleSee, SwitchCompat switchCompat,
        TextView tvCancel, TextView tvCircleSee, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.circleItemCar = circleItemCar;
        this.etCircleDescription = etCircleDescription;
        this.gridViewPhoto = gridViewPhoto;
        this.llCircleSee = llCircleSee;
        this.switchCompat = switchCompat;
        this.tvCancel = tvCancel;
        this.tvCircleSee = tvCircleSee;
        this.tvCount = tvCount;
    }

    /**
     * Subclasses must store the value; whether views change depends on the subclass.
     */
    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        return mType;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Passes the default component to the four-argument overload, which inflates
     * activity_new_circle into root when attachToRoot is true.
     */
    @NonNull
    public static ActivityNewCircleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewCircleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewCircleBinding>inflateInternal(inflater, R.layout.activity_new_circle, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the returned root view is not attached anywhere.
     */
    @NonNull
    public static ActivityNewCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewCircleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityNewCircleBinding>inflateInternal(inflater, R.layout.activity_new_circle, null, false, component);
    }

    /**
     * Wraps a view that already exists and was inflated from activity_new_circle, using the
     * default component.
     */
    public static ActivityNewCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on ViewDataBinding.bind returning the binding class registered for
     * activity_new_circle.
     */
    @Deprecated
    public static ActivityNewCircleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewCircleBinding)bind(component, view, R.layout.activity_new_circle);
    }
}
