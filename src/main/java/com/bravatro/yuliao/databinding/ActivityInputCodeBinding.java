/*
 * Abstract data binding for the activity_input_code layout that exposes its 5 id views (2
 * TextViews, 1 PinView, 1 ImageView, the root LinearLayout) as final fields and holds the bound
 * phone and click variables. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_input_code, which build the generated ActivityInputCodeBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.chaos.view.PinView gpvCode;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetVoiceCode;

  @Bindable
  protected String mPhone;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.chaos.view.PinView gpvCode, ImageView imgTips, LinearLayout rootView, TextView tvGetCode,
      TextView tvGetVoiceCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpvCode = gpvCode;
    this.imgTips = imgTips;
    this.rootView = rootView;
    this.tvGetCode = tvGetCode;
    this.tvGetVoiceCode = tvGetVoiceCode;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, null, false, component);
  }

  public static ActivityInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_input_code, because the library picks the
    // implementation by this layout id.
    return (ActivityInputCodeBinding)bind(component, view, R.layout.activity_input_code);
  }
}
