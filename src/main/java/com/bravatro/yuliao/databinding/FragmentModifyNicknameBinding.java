/*
 * Holds typed references to the four views of the fragment_modify_nickname layout: an EditText, a
 * CoordinatorLayout, a TextView and a TitleBar. It declares no bound variables, so the static
 * inflate and bind overloads only create the binding. Callers read and write the views directly
 * through the final fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class FragmentModifyNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views found in the inflated layout. They are assigned once and never replaced,
   * since the fields are final.
   */
  protected FragmentModifyNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, CoordinatorLayout layoutCoordinator, TextView mTvNum,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layoutCoordinator = layoutCoordinator;
    this.mTvNum = mTvNum;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * params and the new view is not added to it.
   */
  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyNicknameBinding>inflateInternal(inflater, R.layout.fragment_modify_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back unattached, and the caller adds it to
    // a parent.
    return ViewDataBinding.<FragmentModifyNicknameBinding>inflateInternal(inflater, R.layout.fragment_modify_nickname, null, false, component);
  }

  public static FragmentModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The layout id tells ViewDataBinding which binding to build,
    // and the cast expects this type.
    return (FragmentModifyNicknameBinding)bind(component, view, R.layout.fragment_modify_nickname);
  }
}
