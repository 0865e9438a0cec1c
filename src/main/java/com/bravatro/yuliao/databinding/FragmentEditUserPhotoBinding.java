/*
 * Gives typed access to the views of the photo-editing fragment layout. This includes the GridView
 * for pictures and two RTextView controls, mTvEdit and mTvNext. Short factory overloads pass
 * DataBindingUtil's default component to deprecated overloads, which inflate
 * R.layout.fragment_edit_user_photo through inflateInternal or bind an existing view. A subclass
 * passes the views to the protected constructor, which stores them in final fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class FragmentEditUserPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  /**
   * A GridView, so items come from an adapter set by the caller. This binding fills nothing.
   */
  @NonNull
  public final GridView mPicGridView;

  @NonNull
  public final RTextView mTvEdit;

  @NonNull
  public final RTextView mTvNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TextView tvJump;

  /**
   * Views are expected in alphabetical field order, seven in total, after the component, root and
   * observed-field count.
   */
  protected FragmentEditUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, GridView mPicGridView, RTextView mTvEdit, RTextView mTvNext,
      TextView mTvTitle, ProgressBar progressBarInfo, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mPicGridView = mPicGridView;
    this.mTvEdit = mTvEdit;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
    this.progressBarInfo = progressBarInfo;
    this.tvJump = tvJump;
  }

  @NonNull
  public static FragmentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserPhotoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentEditUserPhotoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_photo, null, false, component);
  }

  public static FragmentEditUserPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view. The cast throws ClassCastException if that
    // binding has another type.
    return (FragmentEditUserPhotoBinding)bind(component, view, R.layout.fragment_edit_user_photo);
  }
}
