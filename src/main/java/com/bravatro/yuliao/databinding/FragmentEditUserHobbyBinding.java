/*
 * Gives typed access to the views of the hobby-editing fragment layout. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each variant without a
 * component argument passes DataBindingUtil's default component to the matching deprecated
 * variant. That variant inflates R.layout.fragment_edit_user_hobby through inflateInternal, and
 * bind follows the same pattern. A subclass fills the final view fields through the protected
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

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class FragmentEditUserHobbyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RTextView mTvNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final RecyclerView rvLabelsContainer;

  @NonNull
  public final TextView tvJump;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must pass them in exactly this
   * order. _localFieldCount is the number of observed fields; the subclass shown passes 0.
   */
  protected FragmentEditUserHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, RTextView mTvNext, TextView mTvTitle, ProgressBar progressBarInfo,
      RecyclerView rvLabelsContainer, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
    this.progressBarInfo = progressBarInfo;
    this.rvLabelsContainer = rvLabelsContainer;
    this.tvJump = tvJump;
  }

  @NonNull
  public static FragmentEditUserHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new hierarchy to root at once. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserHobbyBinding>inflateInternal(inflater, R.layout.fragment_edit_user_hobby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentEditUserHobbyBinding>inflateInternal(inflater, R.layout.fragment_edit_user_hobby, null, false, component);
  }

  public static FragmentEditUserHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserHobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is of another type.
    return (FragmentEditUserHobbyBinding)bind(component, view, R.layout.fragment_edit_user_hobby);
  }
}
