/*
 * Declares the binding contract for the item_person_kaihei_rv layout: two public views, the gender
 * icon and the round room header, and one bindable PersonKaiheiModel. Inflation and binding are
 * handed to ViewDataBinding with this layout id. The generated subclass implements setKaiheiModel,
 * which turns the model into view updates.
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

import com.bravatro.xchat_android_core.home.PersonKaiheiModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemPersonKaiheiRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final CircleImageView ivRoomHeader;

  /**
   * Only the subclass setter writes this; getKaiheiModel returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected PersonKaiheiModel mKaiheiModel;

  protected ItemPersonKaiheiRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGender, CircleImageView ivRoomHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivRoomHeader = ivRoomHeader;
  }

  /**
   * Implementations store the model, raise a dirty bit and request a rebind; null is accepted.
   */
  public abstract void setKaiheiModel(@Nullable PersonKaiheiModel kaiheiModel);

  @Nullable
  public PersonKaiheiModel getKaiheiModel() {
    return mKaiheiModel;
  }

  @NonNull
  public static ItemPersonKaiheiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonKaiheiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here, and the single-argument one ends in the parentless
    // variant below; both pass the layout id so ViewDataBinding can create the matching binding.
    return ViewDataBinding.<ItemPersonKaiheiRvBinding>inflateInternal(inflater, R.layout.item_person_kaihei_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonKaiheiRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonKaiheiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonKaiheiRvBinding>inflateInternal(inflater, R.layout.item_person_kaihei_rv, null, false, component);
  }

  public static ItemPersonKaiheiRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonKaiheiRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on ViewDataBinding
    // returning this layout's binding.
    return (ItemPersonKaiheiRvBinding)bind(component, view, R.layout.item_person_kaihei_rv);
  }
}
