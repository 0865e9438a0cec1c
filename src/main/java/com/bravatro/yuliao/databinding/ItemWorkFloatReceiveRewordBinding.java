/*
 * Abstract data binding for item_work_float_receive_reword, exposing an image view, a name text
 * view and one bindable PrizesBean. The static inflate and bind methods delegate to
 * ViewDataBinding, which builds the concrete subclass for this layout. That subclass stores the
 * prize in mData and schedules a rebind to show it. getData returns only the stored value, which
 * may be null.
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

import com.bravatro.xchat_android_core.user.PersonalWorkResult;
import com.bravatro.yuliao.R;

public abstract class ItemWorkFloatReceiveRewordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Set only through the subclass's setData; when it is null, the image URL and name passed to the
   * views are both null.
   */
  @Bindable
  protected PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean mData;

  protected ItemWorkFloatReceiveRewordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  /**
   * Implementations record the prize and mark the binding dirty; the views change on the next
   * rebind, not during this call.
   */
  public abstract void setData(@Nullable PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean data);

  @Nullable
  public PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean getData() {
    return mData;
  }

  @NonNull
  public static ItemWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so custom adapters come from whatever the
    // app has installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; when attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ItemWorkFloatReceiveRewordBinding>inflateInternal(inflater, R.layout.item_work_float_receive_reword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because it passes a null root and false.
    return ViewDataBinding.<ItemWorkFloatReceiveRewordBinding>inflateInternal(inflater, R.layout.item_work_float_receive_reword, null, false, component);
  }

  public static ItemWorkFloatReceiveRewordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkFloatReceiveRewordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the layout id, and casts the result to this
    // type.
    return (ItemWorkFloatReceiveRewordBinding)bind(component, view, R.layout.item_work_float_receive_reword);
  }
}
