/*
 * Abstract data binding for the dialog_input_room_pwd layout that exposes its 6 id views (1
 * ImageView, 1 EditText, 1 SVGAImageView, 1 ConstraintLayout and others) as final fields and holds
 * the bound click variable. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.dialog_input_room_pwd, which build the generated
 * DialogInputRoomPwdBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogInputRoomPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKnockDoor;

  @NonNull
  public final BLTextView tvSure;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogInputRoomPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, EditText etPassword, SVGAImageView ivSvga, ConstraintLayout rootView,
      TextView tvKnockDoor, BLTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.etPassword = etPassword;
    this.ivSvga = ivSvga;
    this.rootView = rootView;
    this.tvKnockDoor = tvKnockDoor;
    this.tvSure = tvSure;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogInputRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogInputRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputRoomPwdBinding>inflateInternal(inflater, R.layout.dialog_input_room_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogInputRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputRoomPwdBinding>inflateInternal(inflater, R.layout.dialog_input_room_pwd, null, false, component);
  }

  public static DialogInputRoomPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogInputRoomPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_input_room_pwd, because the library picks the
    // implementation by this layout id.
    return (DialogInputRoomPwdBinding)bind(component, view, R.layout.dialog_input_room_pwd);
  }
}
