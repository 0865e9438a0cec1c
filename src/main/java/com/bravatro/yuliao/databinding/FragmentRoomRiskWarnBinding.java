/*
 * Abstract data binding for the fragment_room_risk_warn layout that exposes its 3 id views (2
 * TextViews, 1 ShapeTextView) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_room_risk_warn, which build the
 * generated FragmentRoomRiskWarnBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class FragmentRoomRiskWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView vAction;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentRoomRiskWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle, ShapeTextView vAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vAction = vAction;
  }

  @NonNull
  public static FragmentRoomRiskWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomRiskWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomRiskWarnBinding>inflateInternal(inflater, R.layout.fragment_room_risk_warn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRiskWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomRiskWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomRiskWarnBinding>inflateInternal(inflater, R.layout.fragment_room_risk_warn, null, false, component);
  }

  public static FragmentRoomRiskWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRoomRiskWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_room_risk_warn, because the library picks the
    // implementation by this layout id.
    return (FragmentRoomRiskWarnBinding)bind(component, view, R.layout.fragment_room_risk_warn);
  }
}
