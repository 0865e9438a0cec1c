/*
 * Abstract data-binding class for the title-view layout, exposing one TextView and a FunRoomInfo
 * variable. The variable is read through getFunRoomInfo and written through the abstract
 * setFunRoomInfo, which the concrete subclass implements. inflate overloads funnel into
 * ViewDataBinding.inflateInternal with layout_title_view. bind delegates to ViewDataBinding.bind.
 * Both use DataBindingUtil's default component unless one is passed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;

public abstract class LayoutTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupTitle;

  @Bindable
  protected FunRoomInfo mFunRoomInfo;

  protected LayoutTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupTitle = tvGroupTitle;
  }

  public abstract void setFunRoomInfo(@Nullable FunRoomInfo funRoomInfo);

  @Nullable
  public FunRoomInfo getFunRoomInfo() {
    return mFunRoomInfo;
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload, which takes no component, uses DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleViewBinding>inflateInternal(inflater, R.layout.layout_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleViewBinding>inflateInternal(inflater, R.layout.layout_title_view, null, false, component);
  }

  public static LayoutTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it relies on the binding created for layout_title_view
    // being a LayoutTitleViewBinding.
    return (LayoutTitleViewBinding)bind(component, view, R.layout.layout_title_view);
  }
}
