/*
 * Abstract data binding for the activity_fm_room_end layout that exposes its 13 id views (4
 * TextViews, 3 ImageViews, 2 Views, 1 CircleImageView and others) as final fields. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_fm_room_end, which build the generated ActivityFmRoomEndBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ActivityFmRoomEndBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBigAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityFmRoomEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, AppCompatImageView ivBigAvatar, ImageView ivClose,
      ImageView ivCover, ImageView ivTag, RecyclerView rvList, AppCompatTextView tv1,
      TextView tvDesc, TextView tvGz, TextView tvName, TextView tvRoomOnline, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBigAvatar = ivBigAvatar;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tvDesc = tvDesc;
    this.tvGz = tvGz;
    this.tvName = tvName;
    this.tvRoomOnline = tvRoomOnline;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFmRoomEndBinding>inflateInternal(inflater, R.layout.activity_fm_room_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFmRoomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFmRoomEndBinding>inflateInternal(inflater, R.layout.activity_fm_room_end, null, false, component);
  }

  public static ActivityFmRoomEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFmRoomEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_fm_room_end, because the library picks the
    // implementation by this layout id.
    return (ActivityFmRoomEndBinding)bind(component, view, R.layout.activity_fm_room_end);
  }
}
