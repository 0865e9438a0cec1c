/*
 * Abstract data binding for the fm_pk_record_item layout that exposes its 3 id views (1 ImageView,
 * 1 View, 1 ShapeableImageView) as final fields, holding the bound itemInfo variable. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with R.layout.fm_pk_record_item,
 * which build the generated FmPkRecordItemBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.yuliao.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FmPkRecordItemBinding extends ViewDataBinding {
  @Bindable
  protected PkRoomInfo mItemInfo;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final View oneMorePk;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FmPkRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult, View oneMorePk, ShapeableImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.oneMorePk = oneMorePk;
    this.userAvatar = userAvatar;
  }

  public abstract void setItemInfo(@Nullable PkRoomInfo itemInfo);

  @Nullable
  public PkRoomInfo getItemInfo() {
    return mItemInfo;
  }

  @NonNull
  public static FmPkRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FmPkRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmPkRecordItemBinding>inflateInternal(inflater, R.layout.fm_pk_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static FmPkRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FmPkRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmPkRecordItemBinding>inflateInternal(inflater, R.layout.fm_pk_record_item, null, false, component);
  }

  public static FmPkRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FmPkRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fm_pk_record_item, because the library picks the
    // implementation by this layout id.
    return (FmPkRecordItemBinding)bind(component, view, R.layout.fm_pk_record_item);
  }
}
