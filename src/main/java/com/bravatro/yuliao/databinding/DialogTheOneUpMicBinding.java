/*
 * Abstract data binding for the dialog_the_one_up_mic layout that exposes its 9 id views (7
 * TextViews, 1 AppCompatImageView, 1 BLTextView) as final fields and holds the bound simpleUser
 * variable. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_the_one_up_mic, which build the generated DialogTheOneUpMicBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;

public abstract class DialogTheOneUpMicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BLTextView tvInvite;

  @NonNull
  public final TextView tvPos1;

  @NonNull
  public final TextView tvPos2;

  @NonNull
  public final TextView tvPos3;

  @NonNull
  public final TextView tvPos4;

  @NonNull
  public final TextView tvPos5;

  @NonNull
  public final TextView tvPos6;

  @NonNull
  public final TextView tvPos7;

  @Bindable
  protected SimpleUserInfo mSimpleUser;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogTheOneUpMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, BLTextView tvInvite, TextView tvPos1, TextView tvPos2,
      TextView tvPos3, TextView tvPos4, TextView tvPos5, TextView tvPos6, TextView tvPos7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvInvite = tvInvite;
    this.tvPos1 = tvPos1;
    this.tvPos2 = tvPos2;
    this.tvPos3 = tvPos3;
    this.tvPos4 = tvPos4;
    this.tvPos5 = tvPos5;
    this.tvPos6 = tvPos6;
    this.tvPos7 = tvPos7;
  }

  public abstract void setSimpleUser(@Nullable SimpleUserInfo simpleUser);

  @Nullable
  public SimpleUserInfo getSimpleUser() {
    return mSimpleUser;
  }

  @NonNull
  public static DialogTheOneUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTheOneUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTheOneUpMicBinding>inflateInternal(inflater, R.layout.dialog_the_one_up_mic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTheOneUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTheOneUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTheOneUpMicBinding>inflateInternal(inflater, R.layout.dialog_the_one_up_mic, null, false, component);
  }

  public static DialogTheOneUpMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogTheOneUpMicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_the_one_up_mic, because the library picks the
    // implementation by this layout id.
    return (DialogTheOneUpMicBinding)bind(component, view, R.layout.dialog_the_one_up_mic);
  }
}
