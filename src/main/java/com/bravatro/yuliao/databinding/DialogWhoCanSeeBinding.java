/*
 * Abstract data binding for dialog_who_can_see that holds four views and one bindable variable, an
 * OnClickListener called click. The subclass implements setClick, which stores the listener in
 * mClick and schedules a rebind that applies it to the layout. getClick reads the stored value
 * back. The static inflate overloads all end in ViewDataBinding.inflateInternal with the
 * dialog_who_can_see id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogWhoCanSeeBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mClick;

  @NonNull
  public final ImageButton closeImage;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * The view parameters come in the order closeImage, flContent, recyclerView, rlClose, and the
   * subclass must match that order when it casts its bindings array.
   */
  protected DialogWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImage, FrameLayout flContent, RecyclerView recyclerView,
      RelativeLayout rlClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.flContent = flContent;
    this.recyclerView = recyclerView;
    this.rlClose = rlClose;
  }

  /**
   * Implementations store the listener and request a rebind; a null value is accepted and handed
   * to the view on the next bind.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    // Returns the last value passed to setClick, or null if setClick has never been called.
    return mClick;
  }

  @NonNull
  public static DialogWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_who_can_see through the library, which returns the binding class registered
    // for that layout.
    return ViewDataBinding.<DialogWhoCanSeeBinding>inflateInternal(inflater, R.layout.dialog_who_can_see, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root.
    return ViewDataBinding.<DialogWhoCanSeeBinding>inflateInternal(inflater, R.layout.dialog_who_can_see, null, false, component);
  }

  public static DialogWhoCanSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWhoCanSeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, and the result is cast to this abstract
    // type.
    return (DialogWhoCanSeeBinding)bind(component, view, R.layout.dialog_who_can_see);
  }
}
