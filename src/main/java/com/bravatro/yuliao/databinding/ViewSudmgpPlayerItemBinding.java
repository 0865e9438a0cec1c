/*
 * Declares the avatar, cap and kick views of view_sudmgp_player_item and the static factories that
 * produce a binding for them. Every inflate and bind overload ends in the data binding library,
 * which inflates or inspects the layout and returns the concrete binding that fills these fields
 * through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ViewSudmgpPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCap;

  @NonNull
  public final CircleImageView mIvAvatar;

  @NonNull
  public final TextView mTvKick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ViewSudmgpPlayerItemBindingImpl passes 0. Each view field is assigned once here.
   */
  protected ViewSudmgpPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCap, CircleImageView mIvAvatar, TextView mTvKick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCap = ivCap;
    this.mIvAvatar = mIvAvatar;
    this.mTvKick = mTvKick;
  }

  @NonNull
  public static ViewSudmgpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudmgpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed through so the layout keeps its XML layout parameters; attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ViewSudmgpPlayerItemBinding>inflateInternal(inflater, R.layout.view_sudmgp_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSudmgpPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudmgpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached and its XML layout parameters
    // are dropped.
    return ViewDataBinding.<ViewSudmgpPlayerItemBinding>inflateInternal(inflater, R.layout.view_sudmgp_player_item, null, false, component);
  }

  @NonNull
  public static ViewSudmgpPlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudmgpPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the layout id so the library can pick the binding class for a view that was already
    // inflated from view_sudmgp_player_item.
    return (ViewSudmgpPlayerItemBinding)bind(component, view, R.layout.view_sudmgp_player_item);
  }
}
