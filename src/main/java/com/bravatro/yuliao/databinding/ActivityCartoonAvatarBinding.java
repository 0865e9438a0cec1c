/*
 * Abstract data binding for the activity_cartoon_avatar layout that exposes its 7 id views (4
 * TextViews, 1 Button, 1 ImageView, 1 RelativeLayout) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.activity_cartoon_avatar,
 * which build the generated ActivityCartoonAvatarBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityCartoonAvatarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCamera;

  @NonNull
  public final ImageView imgArtwork;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCard3;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityCartoonAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCamera, ImageView imgArtwork, RelativeLayout rlCard, TextView tvBottomHint,
      TextView tvCard1, TextView tvCard2, TextView tvCard3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.imgArtwork = imgArtwork;
    this.rlCard = rlCard;
    this.tvBottomHint = tvBottomHint;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonAvatarBinding>inflateInternal(inflater, R.layout.activity_cartoon_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonAvatarBinding>inflateInternal(inflater, R.layout.activity_cartoon_avatar, null, false, component);
  }

  public static ActivityCartoonAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCartoonAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_cartoon_avatar, because the library picks the
    // implementation by this layout id.
    return (ActivityCartoonAvatarBinding)bind(component, view, R.layout.activity_cartoon_avatar);
  }
}
