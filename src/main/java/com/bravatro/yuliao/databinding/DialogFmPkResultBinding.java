/*
 * Declares the view handles of the dialog_fm_pk_result layout and the calls that inflate or bind
 * it. Eleven final fields are filled once by the protected constructor that its subclass calls;
 * this class keeps no other state. The inflate overloads without a component pass the default
 * component on, and all of them end in ViewDataBinding.inflateInternal with this layout id, while
 * bind wraps a view that is already inflated.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public abstract class DialogFmPkResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView mvpAvatar;

  @NonNull
  public final View mvpIcon;

  @NonNull
  public final TextView mvpName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pkValue;

  /**
   * The ConstraintLayout with the id root, which is an inner view and not the outer RelativeLayout
   * of the layout returned as the binding root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout top;

  /**
   * Arguments come in alphabetical order of field name; the subclass must pass views of the stated
   * types at each position.
   */
  protected DialogFmPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView bottomText, TextView close, LinearLayout layout,
      ImageView mvpAvatar, View mvpIcon, TextView mvpName, TextView name, TextView pkValue,
      ConstraintLayout root, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottomText = bottomText;
    this.close = close;
    this.layout = layout;
    this.mvpAvatar = mvpAvatar;
    this.mvpIcon = mvpIcon;
    this.mvpName = mvpName;
    this.name = name;
    this.pkValue = pkValue;
    this.root = root;
    this.top = top;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static DialogFmPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFmPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmPkResultBinding>inflateInternal(inflater, R.layout.dialog_fm_pk_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFmPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmPkResultBinding>inflateInternal(inflater, R.layout.dialog_fm_pk_result, null, false, component);
  }

  /**
   * view must be the outer view of a dialog_fm_pk_result layout, since the lookup uses that layout
   * id.
   */
  public static DialogFmPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFmPkResultBinding)bind(component, view, R.layout.dialog_fm_pk_result);
  }
}
