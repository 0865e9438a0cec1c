/*
 * Declares the data-bound item for item_room_nameplate_dialog, which pairs a handle on the
 * nameplate background image with a bindable NameplateBean variable. The class is abstract, and
 * its inflate and bind methods go through ViewDataBinding, which returns the concrete subclass for
 * this layout. That subclass implements setNameplateBean and pushes the bean into the views. The
 * overloads without a component fill it in from DataBindingUtil's default component.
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

import com.bravatro.xchat_android_core.room.bean.NameplateBean;
import com.bravatro.yuliao.R;

public abstract class ItemRoomNameplateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNameplateBg;

  /**
   * setNameplateBean in the subclass writes this field, and it stays null until a bean is set.
   */
  @Bindable
  protected NameplateBean mNameplateBean;

  protected ItemRoomNameplateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNameplateBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNameplateBg = ivNameplateBg;
  }

  public abstract void setNameplateBean(@Nullable NameplateBean nameplateBean);

  @Nullable
  public NameplateBean getNameplateBean() {
    return mNameplateBean;
  }

  @NonNull
  public static ItemRoomNameplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomNameplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result to this class, so a mapper that returned another
    // type would fail with a ClassCastException at the caller.
    return ViewDataBinding.<ItemRoomNameplateDialogBinding>inflateInternal(inflater, R.layout.item_room_nameplate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomNameplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomNameplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomNameplateDialogBinding>inflateInternal(inflater, R.layout.item_room_nameplate_dialog, null, false, component);
  }

  public static ItemRoomNameplateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomNameplateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this class's implementation for
    // item_room_nameplate_dialog.
    return (ItemRoomNameplateDialogBinding)bind(component, view, R.layout.item_room_nameplate_dialog);
  }
}
