/*
 * Abstract data binding for the dialog_room_more layout that exposes its 6 id views (2
 * LinearLayouts, 1 RelativeLayout, 1 Button, 1 ProgressBar and others) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_room_more, which build the generated DialogRoomMoreBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxErr;

  @NonNull
  public final RelativeLayout boxRoomMorePlaying;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout rvOptList;

  @NonNull
  public final RecyclerView rvPlaying;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxErr, RelativeLayout boxRoomMorePlaying, Button btnRetry, ProgressBar loading,
      LinearLayout rvOptList, RecyclerView rvPlaying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxErr = boxErr;
    this.boxRoomMorePlaying = boxRoomMorePlaying;
    this.btnRetry = btnRetry;
    this.loading = loading;
    this.rvOptList = rvOptList;
    this.rvPlaying = rvPlaying;
  }

  @NonNull
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomMoreBinding>inflateInternal(inflater, R.layout.dialog_room_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomMoreBinding>inflateInternal(inflater, R.layout.dialog_room_more, null, false, component);
  }

  public static DialogRoomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_room_more, because the library picks the
    // implementation by this layout id.
    return (DialogRoomMoreBinding)bind(component, view, R.layout.dialog_room_more);
  }
}
