/*
 * Abstract data binding for the activity_my_room layout that exposes its 3 id views (1 BLButton, 1
 * SlidingTabLayout, 1 ViewPager) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.activity_my_room, which build the generated
 * ActivityMyRoomBindingImpl that fills these fields.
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
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.noober.background.view.BLButton;

public abstract class ActivityMyRoomBinding extends ViewDataBinding {
  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final SlidingTabLayout tabLayoutIndicator;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityMyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton btnSubmit, SlidingTabLayout tabLayoutIndicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.viewpager = viewpager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRoomBinding>inflateInternal(inflater, R.layout.activity_my_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRoomBinding>inflateInternal(inflater, R.layout.activity_my_room, null, false, component);
  }

  public static ActivityMyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_my_room, because the library picks the
    // implementation by this layout id.
    return (ActivityMyRoomBinding)bind(component, view, R.layout.activity_my_room);
  }
}
