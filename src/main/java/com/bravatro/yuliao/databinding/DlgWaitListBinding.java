/*
 * Abstract data binding for the dlg_wait_list layout that exposes its 6 id views (1 RoomRootView, 1
 * BLTextView, 1 SlidingTabLayout, 1 TextView and others) as final fields and holds the bound click
 * variable. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dlg_wait_list, which build the generated DlgWaitListBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.RoomRootView;
import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLTextView;

public abstract class DlgWaitListBinding extends ViewDataBinding {
  @NonNull
  public final RoomRootView boxRoot;

  @NonNull
  public final BLTextView btnInvite;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCandy;

  @NonNull
  public final ShapeTextView tvPos;

  @NonNull
  public final ViewPager vpContainer;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DlgWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomRootView boxRoot, BLTextView btnInvite, SlidingTabLayout tabLayout, TextView tvCandy,
      ShapeTextView tvPos, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxRoot = boxRoot;
    this.btnInvite = btnInvite;
    this.tabLayout = tabLayout;
    this.tvCandy = tvCandy;
    this.tvPos = tvPos;
    this.vpContainer = vpContainer;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DlgWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DlgWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgWaitListBinding>inflateInternal(inflater, R.layout.dlg_wait_list, root, attachToRoot, component);
  }

  @NonNull
  public static DlgWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DlgWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DlgWaitListBinding>inflateInternal(inflater, R.layout.dlg_wait_list, null, false, component);
  }

  public static DlgWaitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DlgWaitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dlg_wait_list, because the library picks the
    // implementation by this layout id.
    return (DlgWaitListBinding)bind(component, view, R.layout.dlg_wait_list);
  }
}
