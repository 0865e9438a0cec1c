/*
 * Holds typed references to the dialog_box_notify layout, a background image and a ScrollTextView,
 * plus a bindable PrizeBean. It offers the same inflate and bind entry points as the other
 * data-binding layouts. All of them go through ViewDataBinding with R.layout.dialog_box_notify, so
 * the object returned is the concrete subclass that implements setPrizeBean.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class DialogBoxNotifyBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imgBg;
	@NonNull
	public final ScrollTextView tvContent;
	/**
	 * Holds whatever setPrizeBean last stored; getPrizeBean returns it unchanged and may return
	 * null.
	 */
	@Bindable
	protected PrizeBean mPrizeBean;
	/**
	 * imgBg and tvContent must be the views mapped from this layout; the subclass passes them in
	 * after mapping.
	 */
	protected DialogBoxNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imgBg, ScrollTextView tvContent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgBg = imgBg;
		this.tvContent = tvContent;
	}
	/**
	 * Declared here so callers can set the bean without knowing the concrete class.
	 */
	public abstract void setPrizeBean(@Nullable PrizeBean prizeBean);
	@Nullable
	public PrizeBean getPrizeBean() {
		return mPrizeBean;
	}
	/**
	 * Resolves the default binding component and forwards to the four-argument overload.
	 */
	@NonNull
	public static DialogBoxNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * root supplies layout params and, when attachToRoot is true, receives the inflated view.
	 */
	@NonNull
	@Deprecated
	public static DialogBoxNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DialogBoxNotifyBinding>inflateInternal(inflater, R.layout.dialog_box_notify, root, attachToRoot, component);
	}
	@NonNull
	public static DialogBoxNotifyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent and no attachment.
	 */
	@NonNull
	@Deprecated
	public static DialogBoxNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<DialogBoxNotifyBinding>inflateInternal(inflater, R.layout.dialog_box_notify, null, false, component);
	}
	/**
	 * Binds a view that already exists; the cast in the sibling below holds only for a view
	 * inflated from dialog_box_notify.
	 */
	public static DialogBoxNotifyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogBoxNotifyBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogBoxNotifyBinding)bind(component, view, R.layout.dialog_box_notify);
	}
}
