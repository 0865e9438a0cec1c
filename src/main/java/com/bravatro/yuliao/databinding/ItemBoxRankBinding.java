/*
 * Abstract binding for the item_box_rank layout. It holds the resolved avatar, container, two
 * TagsView rows and the amount text, plus the bindable rank item. Each static inflate or bind
 * overload passes the layout id to ViewDataBinding, which creates the concrete binding. The
 * subclass supplies setRankInfoItem and the code that turns the item into view updates.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.BoxRankInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class ItemBoxRankBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TagsView tagsLevel;

  @NonNull
  public final TagsView tagsName;

  @NonNull
  public final TextView tvAmount;

  /**
   * Written only through setRankInfoItem in the subclass. It may be null, and getRankInfoItem
   * returns whatever was last set.
   */
  @Bindable
  protected BoxRankInfo.Item mRankInfoItem;

  /**
   * The views arrive already resolved from the subclass's bindings array. The local field count is
   * passed straight to ViewDataBinding.
   */
  protected ItemBoxRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ConstraintLayout container, TagsView tagsLevel, TagsView tagsName,
      TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.tagsLevel = tagsLevel;
    this.tagsName = tagsName;
    this.tvAmount = tvAmount;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setRankInfoItem(@Nullable BoxRankInfo.Item item);

  @Nullable
  public BoxRankInfo.Item getRankInfoItem() {
    return mRankInfoItem;
  }

  @NonNull
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component fill in the default binding component and delegate to the
    // deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must map to an ItemBoxRankBinding.
    // attachToRoot decides whether root becomes the view's parent.
    return ViewDataBinding.<ItemBoxRankBinding>inflateInternal(inflater, R.layout.item_box_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attach set to false, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<ItemBoxRankBinding>inflateInternal(inflater, R.layout.item_box_rank, null, false, component);
  }

  public static ItemBoxRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_box_rank. The cast fails if that view
    // belongs to a different binding.
    return (ItemBoxRankBinding)bind(component, view, R.layout.item_box_rank);
  }
}
