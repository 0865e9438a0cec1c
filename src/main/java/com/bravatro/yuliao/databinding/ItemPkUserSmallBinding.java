/*
 * Abstract data binding for the item_pk_user_small layout that exposes its 5 id views (2 TextViews,
 * 1 CircleImageView, 1 AppCompatImageView, 1 AppCompatTextView) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.item_pk_user_small,
 * which build the generated ItemPkUserSmallBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemPkUserSmallBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvScore;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemPkUserSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, AppCompatImageView ivRank, AppCompatTextView tvRank,
      TextView tvRankNum, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.tvRank = tvRank;
    this.tvRankNum = tvRankNum;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemPkUserSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPkUserSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkUserSmallBinding>inflateInternal(inflater, R.layout.item_pk_user_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkUserSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPkUserSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkUserSmallBinding>inflateInternal(inflater, R.layout.item_pk_user_small, null, false, component);
  }

  public static ItemPkUserSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPkUserSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_pk_user_small, because the library picks the
    // implementation by this layout id.
    return (ItemPkUserSmallBinding)bind(component, view, R.layout.item_pk_user_small);
  }
}
