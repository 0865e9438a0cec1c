/*
 * Abstract data binding class for the limit-intimate-bind dialog layout. It holds seven view
 * fields, which a subclass fills from the inflated hierarchy through the protected constructor.
 * The static inflate and bind methods look up the concrete binding for the layout id through the
 * ViewDataBinding runtime. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads accept any component
 * object and pass it along unchanged.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class DlgLimitIntimateBindBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned only in the constructor, so each one points at the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final RTextView mGBCancel;

  @NonNull
  public final RTextView mGBSure;

  @NonNull
  public final ShapeableImageView mIvAvatar;

  @NonNull
  public final LinearLayout mLlBtn;

  @NonNull
  public final TextView mTvBind;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount gives the number of observable fields the runtime tracks; the subclass shown
   * passes 0 because the layout observes none.
   */
  protected DlgLimitIntimateBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView mGBCancel, RTextView mGBSure, ShapeableImageView mIvAvatar, LinearLayout mLlBtn,
      TextView mTvBind, TextView mTvName, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGBCancel = mGBCancel;
    this.mGBSure = mGBSure;
    this.mIvAvatar = mIvAvatar;
    this.mLlBtn = mLlBtn;
    this.mTvBind = mTvBind;
    this.mTvName = mTvName;
    this.tvOk = tvOk;
  }

  /**
   * When root is null, attachToRoot should be false, because inflateInternal cannot attach the new
   * view without a parent.
   */
  @NonNull
  public static DlgLimitIntimateBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgLimitIntimateBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgLimitIntimateBindBinding>inflateInternal(inflater, R.layout.dlg_limit_intimate_bind, root, attachToRoot, component);
  }

  @NonNull
  public static DlgLimitIntimateBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgLimitIntimateBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<DlgLimitIntimateBindBinding>inflateInternal(inflater, R.layout.dlg_limit_intimate_bind, null, false, component);
  }

  @NonNull
  public static DlgLimitIntimateBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgLimitIntimateBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from dlg_limit_intimate_bind; a view from another
    // layout yields a different binding type or none.
    return (DlgLimitIntimateBindBinding)bind(component, view, R.layout.dlg_limit_intimate_bind);
  }
}
