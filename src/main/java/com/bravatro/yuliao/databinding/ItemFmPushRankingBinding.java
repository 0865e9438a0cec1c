/*
 * Declares the bindable shape of item_fm_push_ranking: an avatar, a rank image and two text views,
 * plus a FmRoomPushRankBean variable whose setter a subclass supplies. The static inflate and bind
 * overloads all reach ViewDataBinding with the item_fm_push_ranking layout. They use the default
 * DataBindingComponent unless one is passed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.FmRoomPushRankBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemFmPushRankingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvName;

  /**
   * Only setFmRankBean in the subclass writes this field; getFmRankBean returns the last value
   * set, which is null before any set.
   */
  @Bindable
  protected FmRoomPushRankBean mFmRankBean;

  protected ItemFmPushRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar, ImageView imgRank, TextView tvCharm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgRank = imgRank;
    this.tvCharm = tvCharm;
    this.tvName = tvName;
  }

  /**
   * The implementation in this document stores the bean, marks it dirty and requests a rebind; of
   * the bean's data, only the avatar URL reaches a view.
   */
  public abstract void setFmRankBean(@Nullable FmRoomPushRankBean fmRankBean);

  @Nullable
  public FmRoomPushRankBean getFmRankBean() {
    return mFmRankBean;
  }

  @NonNull
  public static ItemFmPushRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent, so every binding made
    // through this overload shares one process-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFmPushRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFmPushRankingBinding>inflateInternal(inflater, R.layout.item_fm_push_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFmPushRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFmPushRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFmPushRankingBinding>inflateInternal(inflater, R.layout.item_fm_push_ranking, null, false, component);
  }

  public static ItemFmPushRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFmPushRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id, so view must be the root
    // of an inflated item_fm_push_ranking layout.
    return (ItemFmPushRankingBinding)bind(component, view, R.layout.item_fm_push_ranking);
  }
}
