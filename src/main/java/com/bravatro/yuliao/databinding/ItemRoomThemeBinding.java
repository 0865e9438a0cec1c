/*
 * Declares the data-bound views of one room theme entry and its single bindable value, a BgInfo.
 * Every static inflate and bind method routes into ViewDataBinding with the item_room_theme
 * layout, so the caller receives the subclass the library creates for that layout. That subclass
 * implements setBgInfo and fills the views from the stored value when bindings run. Besides the
 * card, frame and play button, it exposes tvIsUse and tvType as public fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.yuliao.R;

public abstract class ItemRoomThemeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvThemeCard;

  @NonNull
  public final View frame;

  @NonNull
  public final ImageView themePlayBtn;

  @NonNull
  public final TextView tvIsUse;

  @NonNull
  public final TextView tvType;

  /**
   * Written through setBgInfo in the subclass. It stays null until a value is set, and getBgInfo
   * returns it as stored.
   */
  @Bindable
  protected BgInfo mBgInfo;

  protected ItemRoomThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvThemeCard, View frame, ImageView themePlayBtn, TextView tvIsUse, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThemeCard = cvThemeCard;
    this.frame = frame;
    this.themePlayBtn = themePlayBtn;
    this.tvIsUse = tvIsUse;
    this.tvType = tvType;
  }

  public abstract void setBgInfo(@Nullable BgInfo bgInfo);

  @Nullable
  public BgInfo getBgInfo() {
    return mBgInfo;
  }

  @NonNull
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_room_theme and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRoomThemeBinding>inflateInternal(inflater, R.layout.item_room_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<ItemRoomThemeBinding>inflateInternal(inflater, R.layout.item_room_theme, null, false, component);
  }

  public static ItemRoomThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding generated for item_room_theme, and the cast relies on
    // that binding extending this class.
    return (ItemRoomThemeBinding)bind(component, view, R.layout.item_room_theme);
  }
}
