/*
 * Abstract data binding for the fragment_edit_user_vx layout that exposes its 6 id views (2
 * TextViews, 1 EditText, 1 ImageView, 1 RTextView and others) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.fragment_edit_user_vx,
 * which build the generated FragmentEditUserVxBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentEditUserVxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RTextView mTvNext;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJump;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentEditUserVxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView mIvClose, RTextView mTvNext, ProgressBar progressBarInfo,
      TextView tvCount, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mIvClose = mIvClose;
    this.mTvNext = mTvNext;
    this.progressBarInfo = progressBarInfo;
    this.tvCount = tvCount;
    this.tvJump = tvJump;
  }

  @NonNull
  public static FragmentEditUserVxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserVxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserVxBinding>inflateInternal(inflater, R.layout.fragment_edit_user_vx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserVxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserVxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserVxBinding>inflateInternal(inflater, R.layout.fragment_edit_user_vx, null, false, component);
  }

  public static FragmentEditUserVxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentEditUserVxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_edit_user_vx, because the library picks the
    // implementation by this layout id.
    return (FragmentEditUserVxBinding)bind(component, view, R.layout.fragment_edit_user_vx);
  }
}
