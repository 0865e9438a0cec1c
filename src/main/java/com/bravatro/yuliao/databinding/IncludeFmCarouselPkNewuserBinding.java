/*
 * Abstract data binding for the include_fm_carousel_pk_newuser layout whose views its callers reach
 * only through the root and holds the bound viewModel, click variables. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with
 * R.layout.include_fm_carousel_pk_newuser, which build the generated
 * IncludeFmCarouselPkNewuserBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment;
import com.bravatro.yuliao.avroom.room.fmroom.FmSpecialGiftVM;

public abstract class IncludeFmCarouselPkNewuserBinding extends ViewDataBinding {
  @Bindable
  protected FmSpecialGiftVM mViewModel;

  @Bindable
  protected FmCarouselPkRoomFragment.FmPkGiftClick mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected IncludeFmCarouselPkNewuserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FmSpecialGiftVM viewModel);

  @Nullable
  public FmSpecialGiftVM getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable FmCarouselPkRoomFragment.FmPkGiftClick click);

  @Nullable
  public FmCarouselPkRoomFragment.FmPkGiftClick getClick() {
    return mClick;
  }

  @NonNull
  public static IncludeFmCarouselPkNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeFmCarouselPkNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFmCarouselPkNewuserBinding>inflateInternal(inflater, R.layout.include_fm_carousel_pk_newuser, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFmCarouselPkNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static IncludeFmCarouselPkNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFmCarouselPkNewuserBinding>inflateInternal(inflater, R.layout.include_fm_carousel_pk_newuser, null, false, component);
  }

  public static IncludeFmCarouselPkNewuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IncludeFmCarouselPkNewuserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from include_fm_carousel_pk_newuser, because the library picks the
    // implementation by this layout id.
    return (IncludeFmCarouselPkNewuserBinding)bind(component, view, R.layout.include_fm_carousel_pk_newuser);
  }
}
