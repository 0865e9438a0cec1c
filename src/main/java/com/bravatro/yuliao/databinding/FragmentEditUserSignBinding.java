/*
 * Declares the binding type for the signature-editing layout: ten public final view references,
 * set once in the constructor, plus static factories that either inflate the layout or attach to a
 * view already inflated from it. Every overload without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil's default component. All paths therefore end in
 * inflateInternal or the protected bind, using the fragment_edit_user_sign layout id. The concrete
 * subclass supplies the views in the constructor's parameter order.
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

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.bravatro.yuliao.R;

public abstract class FragmentEditUserSignBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final BLButton mTvNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * The subclass casts each argument from a mapped slot in exactly this order. Reordering the
   * parameters without changing that cast list would put a view in the wrong field or fail a cast.
   */
  protected FragmentEditUserSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etContent, ImageView mIvClose, TextView mTvDes, BLButton mTvNext,
      TextView mTvTitle, ProgressBar progressBarInfo, TextView tvCount, TextView tvJump,
      View viewLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mIvClose = mIvClose;
    this.mTvDes = mTvDes;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
    this.progressBarInfo = progressBarInfo;
    this.tvCount = tvCount;
    this.tvJump = tvJump;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentEditUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the layout is inflated detached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_sign, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserSignBinding>inflateInternal(inflater, R.layout.fragment_edit_user_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_sign, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserSignBinding>inflateInternal(inflater, R.layout.fragment_edit_user_sign, null, false, component);
  }

  public static FragmentEditUserSignBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditUserSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // back to this type.
    return (FragmentEditUserSignBinding)bind(component, view, R.layout.fragment_edit_user_sign);
  }
}
