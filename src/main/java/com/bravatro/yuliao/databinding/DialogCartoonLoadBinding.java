/*
 * Data-binding holder for the dialog_cartoon_load layout, which exposes a single SVGAImageView and
 * declares no bindable variables. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.dialog_cartoon_load, which returns the concrete subclass that fills in imgLoad.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public abstract class DialogCartoonLoadBinding extends ViewDataBinding {
	@NonNull
	public final SVGAImageView imgLoad;
	/**
	 * imgLoad is supplied by the subclass after mapping and never changes afterwards.
	 */
	protected DialogCartoonLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
			SVGAImageView imgLoad) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgLoad = imgLoad;
	}
	/**
	 * Forwards with the default binding component; root gives layout params and, when attachToRoot
	 * is true, also receives the view.
	 */
	@NonNull
	public static DialogCartoonLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Explicit-component form that the other inflate overloads end up calling.
	 */
	@NonNull
	@Deprecated
	public static DialogCartoonLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DialogCartoonLoadBinding>inflateInternal(inflater, R.layout.dialog_cartoon_load, root, attachToRoot, component);
	}
	/**
	 * Inflates with no parent and no attachment.
	 */
	@NonNull
	public static DialogCartoonLoadBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static DialogCartoonLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<DialogCartoonLoadBinding>inflateInternal(inflater, R.layout.dialog_cartoon_load, null, false, component);
	}
	/**
	 * Binds an existing view; the cast in the sibling below holds only for a view inflated from
	 * dialog_cartoon_load.
	 */
	public static DialogCartoonLoadBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogCartoonLoadBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogCartoonLoadBinding)bind(component, view, R.layout.dialog_cartoon_load);
	}
}
