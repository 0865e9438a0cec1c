/*
 * Abstract data binding for the activity_room_title_edit layout that exposes its 5 id views (4
 * TextViews, 1 TitleBar) as final fields and holds the bound click variable. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.activity_room_title_edit,
 * which build the generated ActivityRoomTitleEditBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityRoomTitleEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDesc;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvTitleCount;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityRoomTitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etDesc, TextView etTitle, TitleBar titleBar, TextView tvDescCount,
      TextView tvTitleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.titleBar = titleBar;
    this.tvDescCount = tvDescCount;
    this.tvTitleCount = tvTitleCount;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomTitleEditBinding>inflateInternal(inflater, R.layout.activity_room_title_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomTitleEditBinding>inflateInternal(inflater, R.layout.activity_room_title_edit, null, false, component);
  }

  public static ActivityRoomTitleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRoomTitleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_room_title_edit, because the library picks the
    // implementation by this layout id.
    return (ActivityRoomTitleEditBinding)bind(component, view, R.layout.activity_room_title_edit);
  }
}
