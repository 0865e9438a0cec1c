/*
 * Abstract data binding for the dilaog_gift_hank_tip layout that exposes its 3 id views (2
 * TextViews, 1 ImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dilaog_gift_hank_tip, which build the generated
 * DilaogGiftHankTipBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DilaogGiftHankTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DilaogGiftHankTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvText, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DilaogGiftHankTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DilaogGiftHankTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DilaogGiftHankTipBinding>inflateInternal(inflater, R.layout.dilaog_gift_hank_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogGiftHankTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DilaogGiftHankTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DilaogGiftHankTipBinding>inflateInternal(inflater, R.layout.dilaog_gift_hank_tip, null, false, component);
  }

  public static DilaogGiftHankTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DilaogGiftHankTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dilaog_gift_hank_tip, because the library picks the
    // implementation by this layout id.
    return (DilaogGiftHankTipBinding)bind(component, view, R.layout.dilaog_gift_hank_tip);
  }
}
