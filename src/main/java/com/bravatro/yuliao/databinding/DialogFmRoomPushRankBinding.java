/*
 * Abstract data binding for the dialog_fm_room_push_rank layout that exposes its 4 id views (1
 * ShapeableImageView, 1 ImageView, 1 RecyclerView, 1 TextView) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_fm_room_push_rank, which build the generated DialogFmRoomPushRankBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogFmRoomPushRankBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvRankingList;

  @NonNull
  public final TextView tvRankDes;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogFmRoomPushRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgAvatar, ImageView imgClose, RecyclerView rvRankingList,
      TextView tvRankDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.rvRankingList = rvRankingList;
    this.tvRankDes = tvRankDes;
  }

  @NonNull
  public static DialogFmRoomPushRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmRoomPushRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmRoomPushRankBinding>inflateInternal(inflater, R.layout.dialog_fm_room_push_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmRoomPushRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmRoomPushRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmRoomPushRankBinding>inflateInternal(inflater, R.layout.dialog_fm_room_push_rank, null, false, component);
  }

  public static DialogFmRoomPushRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFmRoomPushRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_fm_room_push_rank, because the library picks the
    // implementation by this layout id.
    return (DialogFmRoomPushRankBinding)bind(component, view, R.layout.dialog_fm_room_push_rank);
  }
}
