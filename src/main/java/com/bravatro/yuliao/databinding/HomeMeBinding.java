/*
 * Declares the typed binding for the home_me layout. It holds eight RView fields named top1 to
 * top8 and a bindable click listener that a subclass sets through setClick. The static inflate and
 * bind overloads all resolve through ViewDataBinding with R.layout.home_me, and the runtime
 * supplies the concrete class that finds the views. Callers use the fields after inflating and
 * read the listener back with getClick.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;

public abstract class HomeMeBinding extends ViewDataBinding {
  /**
   * The eight views are final and non-null after construction; each is passed in by the subclass
   * from its matching bindings slot.
   */
  @NonNull
  public final RView top1;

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

  /**
   * Stores whatever the subclass's setClick assigns, and is null until then.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * The int goes unchanged to ViewDataBinding as its count of observed fields.
   */
  protected HomeMeBinding(Object _bindingComponent, View _root, int _localFieldCount, RView top1,
      RView top2, RView top3, RView top4, RView top5, RView top6, RView top7, RView top8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.top8 = top8;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the view joins root at once; the default binding component is used.
   */
  @NonNull
  public static HomeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMeBinding>inflateInternal(inflater, R.layout.home_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static HomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMeBinding>inflateInternal(inflater, R.layout.home_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_me; it does not inflate anything.
   */
  public static HomeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMeBinding)bind(component, view, R.layout.home_me);
  }
}
