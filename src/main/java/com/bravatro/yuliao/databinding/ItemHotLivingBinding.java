/*
 * Abstract data binding for the item_hot_living layout that exposes its 4 id views (1 AudioBar1, 2
 * SVGAImageViews, 1 TextView) as final fields. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.item_hot_living, which build the generated
 * ItemHotLivingBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.AudioBar1;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemHotLivingBinding extends ViewDataBinding {
  @NonNull
  public final AudioBar1 audioBar;

  @NonNull
  public final SVGAImageView ivPking;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final TextView tvGo;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemHotLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioBar1 audioBar, SVGAImageView ivPking, SVGAImageView ivWave, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBar = audioBar;
    this.ivPking = ivPking;
    this.ivWave = ivWave;
    this.tvGo = tvGo;
  }

  @NonNull
  public static ItemHotLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHotLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotLivingBinding>inflateInternal(inflater, R.layout.item_hot_living, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHotLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotLivingBinding>inflateInternal(inflater, R.layout.item_hot_living, null, false, component);
  }

  public static ItemHotLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHotLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_hot_living, because the library picks the
    // implementation by this layout id.
    return (ItemHotLivingBinding)bind(component, view, R.layout.item_hot_living);
  }
}
