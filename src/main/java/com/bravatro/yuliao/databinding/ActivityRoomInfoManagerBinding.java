/*
 * Abstract data binding for the activity_room_info_manager layout that exposes its 10 id views (6
 * TextViews, 2 EditTexts, 1 ShapeableImageView, 1 View) as final fields and holds the bound click
 * variable. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_room_info_manager, which build the generated ActivityRoomInfoManagerBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityRoomInfoManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final EditText etRoomNotice;

  @NonNull
  public final EditText etRoomWelcome;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final TextView tvRoomNameCount;

  @NonNull
  public final TextView tvRoomNoticeCount;

  @NonNull
  public final TextView tvRoomWelcomeCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUpdateAvatar;

  @NonNull
  public final View viewNameNotClick;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityRoomInfoManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRoomName, EditText etRoomNotice, EditText etRoomWelcome,
      ShapeableImageView ivRoomAvatar, TextView tvRoomNameCount, TextView tvRoomNoticeCount,
      TextView tvRoomWelcomeCount, TextView tvSave, TextView tvUpdateAvatar, View viewNameNotClick
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomName = etRoomName;
    this.etRoomNotice = etRoomNotice;
    this.etRoomWelcome = etRoomWelcome;
    this.ivRoomAvatar = ivRoomAvatar;
    this.tvRoomNameCount = tvRoomNameCount;
    this.tvRoomNoticeCount = tvRoomNoticeCount;
    this.tvRoomWelcomeCount = tvRoomWelcomeCount;
    this.tvSave = tvSave;
    this.tvUpdateAvatar = tvUpdateAvatar;
    this.viewNameNotClick = viewNameNotClick;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRoomInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomInfoManagerBinding>inflateInternal(inflater, R.layout.activity_room_info_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomInfoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRoomInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomInfoManagerBinding>inflateInternal(inflater, R.layout.activity_room_info_manager, null, false, component);
  }

  public static ActivityRoomInfoManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRoomInfoManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_room_info_manager, because the library picks the
    // implementation by this layout id.
    return (ActivityRoomInfoManagerBinding)bind(component, view, R.layout.activity_room_info_manager);
  }
}
