/*
 * Abstract data-binding base for R.layout.living_ss. It exposes ten RView fields and a bindable
 * click listener, and offers static factories that inflate the layout or bind an existing view.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the living_ss layout id. The
 * overloads without a component use DataBindingUtil's default component. Subclasses supply the
 * resolved views through the constructor and must implement setClick.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;

public abstract class LivingSsBinding extends ViewDataBinding {
  @NonNull
  public final RView top1;

  @NonNull
  public final RView top10;

  @NonNull
  public final RView top2;

  @NonNull
  public final RView top3;

  @NonNull
  public final RView top4;

  @NonNull
  public final RView top5;

  @NonNull
  public final RView top6;

  @NonNull
  public final RView top7;

  @NonNull
  public final RView top8;

  @NonNull
  public final RView top9;

  /**
   * Written only by subclasses through setClick and read back by getClick; it stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected LivingSsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView top1, RView top10, RView top2, RView top3, RView top4, RView top5, RView top6,
      RView top7, RView top8, RView top9) {
    // _localFieldCount is the number of observable fields the subclass tracks; LivingSsBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.top1 = top1;
    this.top10 = top10;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.top8 = top8;
    this.top9 = top9;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LivingSsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingSsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with false, root only
    // informs the layout parameters.
    return ViewDataBinding.<LivingSsBinding>inflateInternal(inflater, R.layout.living_ss, root, attachToRoot, component);
  }

  @NonNull
  public static LivingSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return ViewDataBinding.<LivingSsBinding>inflateInternal(inflater, R.layout.living_ss, null, false, component);
  }

  public static LivingSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingSsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view. The cast narrows the general
    // ViewDataBinding result to this type.
    return (LivingSsBinding)bind(component, view, R.layout.living_ss);
  }
}
