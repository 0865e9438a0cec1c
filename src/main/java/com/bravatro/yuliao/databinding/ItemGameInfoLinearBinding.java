/*
 * Abstract data-binding holder for item_game_info_linear with one bindable GameInfo and no exposed
 * view fields. Its inflate and bind overloads resolve to inflateInternal or ViewDataBinding.bind
 * with this layout id, and the short overloads fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass implements setGame and creates the instances these factories return; getGame
 * returns the stored field.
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

public abstract class ItemGameInfoLinearBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can assign it. It stays null until setGame runs.
   */
  @Bindable
  protected GameInfo mGame;

  protected ItemGameInfoLinearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting the game marks views dirty and schedules a rebind.
   */
  public abstract void setGame(@Nullable GameInfo game);

  @Nullable
  public GameInfo getGame() {
    return mGame;
  }

  @NonNull
  public static ItemGameInfoLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true the layout is added to root, but this
    // binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.bravatro.yuliao.R.layout.item_game_info_linear, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGameInfoLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged to inflateInternal together with this layout id.
    return ViewDataBinding.<ItemGameInfoLinearBinding>inflateInternal(inflater, R.layout.item_game_info_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameInfoLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.bravatro.yuliao.R.layout.item_game_info_linear, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGameInfoLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached; the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemGameInfoLinearBinding>inflateInternal(inflater, R.layout.item_game_info_linear, null, false, component);
  }

  public static ItemGameInfoLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGameInfoLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_game_info_linear, the layout id given
    // to the lookup.
    return (ItemGameInfoLinearBinding)bind(component, view, R.layout.item_game_info_linear);
  }
}
