/*
 * Gives typed access to the gender-update screen's list and title bar, plus a bindable click
 * listener, and offers static factories that inflate or bind activity_gender_update. Subclasses
 * supply setClick, and getClick returns whatever listener was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityGenderUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Only the list and the title bar become fields; the shown subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityGenderUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the subclass decides what storing a new listener triggers.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGenderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide; attachToRoot true with a non-null
    // root adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenderUpdateBinding>inflateInternal(inflater, R.layout.activity_gender_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityGenderUpdateBinding>inflateInternal(inflater, R.layout.activity_gender_update, null, false, component);
  }

  public static ActivityGenderUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenderUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_gender_update; the cast narrows the base return type.
    return (ActivityGenderUpdateBinding)bind(component, view, R.layout.activity_gender_update);
  }
}
