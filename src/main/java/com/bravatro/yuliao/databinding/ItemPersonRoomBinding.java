/*
 * Binds the item_person_room layout to one nullable IndexHotInfo value. The static inflate and
 * bind methods obtain an instance for that layout through ViewDataBinding, and a subclass supplies
 * setHotInfo and decides when the views are refreshed. Callers reach the gender icon and header
 * image directly through the public fields.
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

import com.bravatro.xchat_android_core.home.IndexHotInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

/**
 * Holds the view references and the bound variable; setHotInfo is left abstract, so refreshing the
 * views is the subclass's job.
 */
public abstract class ItemPersonRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final CircleImageView ivRoomHeader;

  /**
   * Last value passed to setHotInfo; it is null until then, and getHotInfo hands it back as is.
   */
  @Bindable
  protected IndexHotInfo mHotInfo;

  /**
   * The two views must already be found in the inflated root; the remaining arguments go straight
   * to ViewDataBinding.
   */
  protected ItemPersonRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGender, CircleImageView ivRoomHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivRoomHeader = ivRoomHeader;
  }

  public abstract void setHotInfo(@Nullable IndexHotInfo hotInfo);

  @Nullable
  public IndexHotInfo getHotInfo() {
    return mHotInfo;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemPersonRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonRoomBinding>inflateInternal(inflater, R.layout.item_person_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemPersonRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonRoomBinding>inflateInternal(inflater, R.layout.item_person_room, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the cast assumes the view came
   * from item_person_room.
   */
  public static ItemPersonRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonRoomBinding)bind(component, view, R.layout.item_person_room);
  }
}
