/*
 * Holds typed references to the views of the dialog_box_more layout and two bindable variables, a
 * shared click listener and an Integer box type, and offers static entry points that inflate or
 * bind that layout. Every entry point ends in ViewDataBinding with R.layout.dialog_box_more, which
 * returns the concrete subclass. That subclass implements setClick and setBoxType and turns their
 * values into listener and visibility updates. The getters only read the protected fields that
 * those setters write.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogBoxMoreBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivClose;
	@NonNull
	public final Switch stAnim;
	@NonNull
	public final Switch stMsg;
	@NonNull
	public final TextView tvGetMagic;
	@NonNull
	public final TextView tvHelp;
	@NonNull
	public final TextView tvRecord;
	@NonNull
	public final TextView tvRepot;
	/**
	 * Last listener passed to setClick; null until set, and getClick returns it as stored.
	 */
	@Bindable
	protected View.OnClickListener mClick;
	/**
	 * Last value passed to setBoxType; it may be null, and getBoxType returns it unchanged.
	 */
	@Bindable
	protected Integer mBoxType;
	/**
	 * Called only by the subclass after it has mapped the layout; each view argument is stored as
	 * is and must match the layout.
	 */
	protected DialogBoxMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivClose, Switch stAnim, Switch stMsg, TextView tvGetMagic, TextView tvHelp,
			TextView tvRecord, TextView tvRepot) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivClose = ivClose;
		this.stAnim = stAnim;
		this.stMsg = stMsg;
		this.tvGetMagic = tvGetMagic;
		this.tvHelp = tvHelp;
		this.tvRecord = tvRecord;
		this.tvRepot = tvRepot;
	}
	/**
	 * The subclass stores the listener in mClick and schedules a rebind, which attaches it to the
	 * clickable views.
	 */
	public abstract void setClick(@Nullable android.view.View.OnClickListener click);
	@Nullable
	public android.view.View.OnClickListener getClick() {
		return mClick;
	}
	public abstract void setBoxType(@Nullable Integer boxType);
	@Nullable
	public Integer getBoxType() {
		return mBoxType;
	}
	/**
	 * Uses the default binding component; with attachToRoot false the layout is inflated against
	 * root but not added to it.
	 */
	@NonNull
	public static DialogBoxMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Kept for callers that pass an explicit binding component; the other overloads delegate here
	 * or to the sibling below.
	 */
	@NonNull
	@Deprecated
	public static DialogBoxMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DialogBoxMoreBinding>inflateInternal(inflater, R.layout.dialog_box_more, root, attachToRoot, component);
	}
	/**
	 * Inflates with no parent, so the root view gets no layout params from a container.
	 */
	@NonNull
	public static DialogBoxMoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static DialogBoxMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<DialogBoxMoreBinding>inflateInternal(inflater, R.layout.dialog_box_more, null, false, component);
	}
	/**
	 * Wraps an already inflated dialog_box_more view instead of inflating a new one.
	 */
	public static DialogBoxMoreBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * The cast holds only when view was inflated from dialog_box_more.
	 */
	@Deprecated
	public static DialogBoxMoreBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogBoxMoreBinding)bind(component, view, R.layout.dialog_box_more);
	}
}
