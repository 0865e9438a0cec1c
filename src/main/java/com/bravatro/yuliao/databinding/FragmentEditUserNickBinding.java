/*
 * Gives typed access to the ten views of the nickname-editing fragment layout. Static factories
 * either inflate R.layout.fragment_edit_user_nick or bind a view already inflated from it. Each
 * short overload passes DataBindingUtil's default component to the deprecated overload, which does
 * the work through inflateInternal or bind. A subclass supplies the views through the protected
 * constructor, and each is stored in a final field that is never reassigned.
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

public abstract class FragmentEditUserNickBinding extends ViewDataBinding {
  /**
   * A BLEditText, the library's EditText subclass.
   */
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvDes;

  /**
   * Typed as BLButton, unlike the RTextView used for the next control in the other edit layouts,
   * so code here must use the Button API.
   */
  @NonNull
  public final BLButton mTvNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TextView tvJump;

  /**
   * viewLine and viewTop are plain Views with no narrower type, usable only through the View API.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Parameters follow alphabetical field order, from etContent to viewTop. A subclass must pass
   * ten views in that exact order, or fields receive the wrong views, or a cast fails.
   */
  protected FragmentEditUserNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etContent, ImageView mIvClear, ImageView mIvClose, TextView mTvDes, BLButton mTvNext,
      TextView mTvTitle, ProgressBar progressBarInfo, TextView tvJump, View viewLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mIvClear = mIvClear;
    this.mIvClose = mIvClose;
    this.mTvDes = mTvDes;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
    this.progressBarInfo = progressBarInfo;
    this.tvJump = tvJump;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentEditUserNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the layout resource and the return type are fixed here. The result is built from the
    // subclass that the layout maps to.
    return ViewDataBinding.<FragmentEditUserNickBinding>inflateInternal(inflater, R.layout.fragment_edit_user_nick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout parameters from a future container are not applied
    // until the caller adds the view.
    return ViewDataBinding.<FragmentEditUserNickBinding>inflateInternal(inflater, R.layout.fragment_edit_user_nick, null, false, component);
  }

  public static FragmentEditUserNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserNickBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout. The cast throws ClassCastException if a binding of
    // another type comes back.
    return (FragmentEditUserNickBinding)bind(component, view, R.layout.fragment_edit_user_nick);
  }
}
