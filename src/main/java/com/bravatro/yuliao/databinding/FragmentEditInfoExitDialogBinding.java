/*
 * Declares the typed view fields of the fragment_edit_info_exit_dialog data-binding layout and the
 * static ways to obtain a binding for it. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overload with that argument.
 * That overload hands the layout ID to ViewDataBinding's inflateInternal or bind, which return the
 * concrete subclass, FragmentEditInfoExitDialogBindingImpl, and that subclass fills these fields
 * from the inflated views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class FragmentEditInfoExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final View mCenterLine;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTvContinue;

  @NonNull
  public final TextView mTvExit;

  @NonNull
  public final RTextView mTvNext;

  @NonNull
  public final TextView mTvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown subclass
   * passes 0.
   */
  protected FragmentEditInfoExitDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mCenterLine, View mLine, TextView mTvContinue, TextView mTvExit,
      RTextView mTvNext, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCenterLine = mCenterLine;
    this.mLine = mLine;
    this.mTvContinue = mTvContinue;
    this.mTvExit = mTvExit;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static FragmentEditInfoExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInfoExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentEditInfoExitDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_info_exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditInfoExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInfoExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditInfoExitDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_info_exit_dialog, null, false, component);
  }

  public static FragmentEditInfoExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditInfoExitDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, so the lookup by layout ID
    // yields this binding type; any other view produces a mismatch.
    return (FragmentEditInfoExitDialogBinding)bind(component, view, R.layout.fragment_edit_info_exit_dialog);
  }
}
