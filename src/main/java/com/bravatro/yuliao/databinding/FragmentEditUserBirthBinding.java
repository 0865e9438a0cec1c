/*
 * Exposes the six views of the fragment_edit_user_birth data-binding layout, among them a
 * PreventFrameLayout, a ProgressBar and several TextViews. It also offers static inflate and bind
 * entry points. Non-deprecated overloads add DataBindingUtil's default component and forward to
 * deprecated ones taking an explicit component, which call ViewDataBinding's inflateInternal or
 * bind with this layout's ID. The object returned is FragmentEditUserBirthBindingImpl, whose
 * constructor passes the mapped views up into these final fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.PreventFrameLayout;

public abstract class FragmentEditUserBirthBinding extends ViewDataBinding {
  @NonNull
  public final PreventFrameLayout flRoot;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TextView tvJump;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the shown subclass
   * passes 0.
   */
  protected FragmentEditUserBirthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreventFrameLayout flRoot, ImageView mIvClose, TextView mTvNext,
      TextView mTvTitle, ProgressBar progressBarInfo, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.mIvClose = mIvClose;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
    this.progressBarInfo = progressBarInfo;
    this.tvJump = tvJump;
  }

  @NonNull
  public static FragmentEditUserBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentEditUserBirthBinding>inflateInternal(inflater, R.layout.fragment_edit_user_birth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserBirthBinding>inflateInternal(inflater, R.layout.fragment_edit_user_birth, null, false, component);
  }

  public static FragmentEditUserBirthBinding bind(@NonNull View view) {
    // bind works on a view already inflated from this layout, for example one supplied by a
    // fragment's onCreateView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserBirthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from fragment_edit_user_birth; a view from another layout
    // yields a different binding type.
    return (FragmentEditUserBirthBinding)bind(component, view, R.layout.fragment_edit_user_birth);
  }
}
