/*
 * Declares the view fields and the bindable CpTask for the item_cp_task layout, while
 * ItemCpTaskBindingImpl supplies setCpTask and the binding logic. Every static inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind, passing the default component
 * from DataBindingUtil when none is given. Callers therefore receive the concrete binding for this
 * layout without naming it.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.CpTask;
import com.bravatro.yuliao.R;

public abstract class ItemCpTaskBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox completeCheckBox;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only through setCpTask in the subclass; getCpTask returns whatever was set last,
   * possibly null.
   */
  @Bindable
  protected CpTask mCpTask;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; ItemCpTaskBindingImpl
   * passes 0.
   */
  protected ItemCpTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox completeCheckBox, ConstraintLayout root, AppCompatTextView tvContent,
      AppCompatTextView tvProgress, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeCheckBox = completeCheckBox;
    this.root = root;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  public abstract void setCpTask(@Nullable CpTask cpTask);

  @Nullable
  public CpTask getCpTask() {
    return mCpTask;
  }

  @NonNull
  public static ItemCpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attaching is left to the inflater through
    // attachToRoot.
    return ViewDataBinding.<ItemCpTaskBinding>inflateInternal(inflater, R.layout.item_cp_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCpTaskBinding>inflateInternal(inflater, R.layout.item_cp_task, null, false, component);
  }

  public static ItemCpTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast assumes the view was
    // inflated from item_cp_task.
    return (ItemCpTaskBinding)bind(component, view, R.layout.item_cp_task);
  }
}
