/*
 * Abstract data-binding holder for item_game_info_grid that carries one bindable GameInfo and no
 * public view fields; its bound views stay private to the concrete class. All static inflate and
 * bind overloads end in inflateInternal or ViewDataBinding.bind with this layout id, and the short
 * forms supply DataBindingUtil.getDefaultComponent(). The game is set through the abstract
 * setGame, which the subclass implements to schedule a rebind. getGame returns the stored value.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.yuliao.R;

public abstract class ItemGameInfoGridBinding extends ViewDataBinding {
  @Bindable
  protected GameInfo mGame;

  /**
   * Takes no views, only the component, the root and the local field count.
   */
  protected ItemGameInfoGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGame(@Nullable GameInfo game);

  @Nullable
  public GameInfo getGame() {
    // Returns null until a game is set.
    return mGame;
  }

  @NonNull
  public static ItemGameInfoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true the layout is added to root, but this
    // binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.bravatro.yuliao.R.layout.item_game_info_grid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGameInfoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameInfoGridBinding>inflateInternal(inflater, R.layout.item_game_info_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameInfoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.bravatro.yuliao.R.layout.item_game_info_grid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGameInfoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached and without container layout params.
    return ViewDataBinding.<ItemGameInfoGridBinding>inflateInternal(inflater, R.layout.item_game_info_grid, null, false, component);
  }

  public static ItemGameInfoGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGameInfoGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_game_info_grid.
    return (ItemGameInfoGridBinding)bind(component, view, R.layout.item_game_info_grid);
  }
}
