/*
 * Gives typed access to the views of the view_msg_official layout: one icon, name, content and
 * time text views, and a ShapeTextView count. It is abstract: a subclass locates the five views
 * and passes them to the constructor, where they are stored once in final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class ViewMsgOfficialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Callers pass views that are already located. _localFieldCount goes to ViewDataBinding as the
   * number of observable local fields the subclass watches.
   */
  protected ViewMsgOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, ShapeTextView tvCount, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewMsgOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ViewMsgOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding runtime which concrete binding class to build for the
    // inflated tree.
    return ViewDataBinding.<ViewMsgOfficialBinding>inflateInternal(inflater, R.layout.view_msg_official, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMsgOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ViewMsgOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root's layout_ attributes have no parent
    // to produce LayoutParams from.
    return ViewDataBinding.<ViewMsgOfficialBinding>inflateInternal(inflater, R.layout.view_msg_official, null, false, component);
  }

  public static ViewMsgOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ViewMsgOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the existing view tree instead of inflating a new one. The layout id selects the
    // binding class, and the result is cast to this type.
    return (ViewMsgOfficialBinding)bind(component, view, R.layout.view_msg_official);
  }
}
