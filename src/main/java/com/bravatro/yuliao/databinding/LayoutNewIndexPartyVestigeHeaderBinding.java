/*
 * Declares the binding for a party header that shows a LinearLayoutCompat container, a
 * RecyclerView of seen entries and a label, with one bindable click listener. Subclasses fill the
 * view fields through the protected constructor and store the listener in setClick, which getClick
 * then reads back. The static inflate and bind methods all target
 * layout_new_index_party_vestige_header, forwarding to overloads that take an explicit component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class LayoutNewIndexPartyVestigeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSeen;

  @NonNull
  public final RecyclerView recyclerViewSeen;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Null until a subclass stores a listener through setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views must be non-null; the count sets how many observable fields the base class watches.
   */
  protected LayoutNewIndexPartyVestigeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llSeen, RecyclerView recyclerViewSeen,
      AppCompatTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSeen = llSeen;
    this.recyclerViewSeen = recyclerViewSeen;
    this.tv1 = tv1;
  }

  /**
   * Whether storing the listener also triggers a rebind depends on the implementation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutNewIndexPartyVestigeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewIndexPartyVestigeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached with a null parent, so no container layout params are applied.
    return (LayoutNewIndexPartyVestigeHeaderBinding)inflateInternal(inflater, R.layout.layout_new_index_party_vestige_header, null, false, component);
  }

  public static LayoutNewIndexPartyVestigeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewIndexPartyVestigeHeaderBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes view is the root of this party header layout.
    return (LayoutNewIndexPartyVestigeHeaderBinding)bind(component, view, R.layout.layout_new_index_party_vestige_header);
  }

  @NonNull
  public static LayoutNewIndexPartyVestigeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewIndexPartyVestigeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // A true attachToRoot requires a non-null root to add the view to.
    return (LayoutNewIndexPartyVestigeHeaderBinding)inflateInternal(inflater, R.layout.layout_new_index_party_vestige_header, root, attachToRoot, component);
  }
}
