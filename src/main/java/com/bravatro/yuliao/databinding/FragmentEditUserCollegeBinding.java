/*
 * Declares the nine typed view fields of the fragment_edit_user_college data-binding layout and
 * the static factories for it. The views include a SmartRefreshLayout wrapping a RecyclerView, a
 * search REditText, an RTextView and a ProgressBar. Every overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the deprecated variant. That
 * variant passes this layout's ID to ViewDataBinding's inflateInternal or bind. Those calls create
 * the concrete binding, which assigns the inflated views to these fields through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public abstract class FragmentEditUserCollegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RTextView mTvNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final REditText tvSearch;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding; each
   * view parameter lands in the matching final field.
   */
  protected FragmentEditUserCollegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvClose, RTextView mTvNext, TextView mTvTitle,
      ProgressBar progressBarInfo, SmartRefreshLayout refresh, RecyclerView rvList,
      ImageView tvCancel, TextView tvJump, REditText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
    this.progressBarInfo = progressBarInfo;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvJump = tvJump;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentEditUserCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, so a null root cannot be used with true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_user_college and returns its registered binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentEditUserCollegeBinding>inflateInternal(inflater, R.layout.fragment_edit_user_college, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and false, so the view is left
    // detached.
    return ViewDataBinding.<FragmentEditUserCollegeBinding>inflateInternal(inflater, R.layout.fragment_edit_user_college, null, false, component);
  }

  public static FragmentEditUserCollegeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is added before
    // delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserCollegeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_edit_user_college, so the lookup returns
    // this binding type.
    return (FragmentEditUserCollegeBinding)bind(component, view, R.layout.fragment_edit_user_college);
  }
}
