/*
 * Abstract data binding for the fragment_new_index layout that exposes its 14 id views (10
 * ImageViews, 1 ConstraintLayout, 1 View, 1 ViewPager2 and others) as final fields and holds the
 * bound click variable. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with R.layout.fragment_new_index,
 * which build the generated FragmentNewIndexBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;

public abstract class FragmentNewIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyCollect;

  @NonNull
  public final ImageView ivMyRoom;

  @NonNull
  public final ImageView ivRankAvatar;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final ImageView ivTitle3;

  @NonNull
  public final ImageView ivTitle4;

  @NonNull
  public final ImageView ivTitle5;

  @NonNull
  public final ConstraintLayout vgNormal;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final ViewStubProxy vsTeenager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentNewIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMyCollect, ImageView ivMyRoom, ImageView ivRankAvatar, ImageView ivRankBg,
      ImageView ivSearch, ImageView ivTitle1, ImageView ivTitle2, ImageView ivTitle3,
      ImageView ivTitle4, ImageView ivTitle5, ConstraintLayout vgNormal, View viewTop,
      ViewPager2 vpContent, ViewStubProxy vsTeenager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyCollect = ivMyCollect;
    this.ivMyRoom = ivMyRoom;
    this.ivRankAvatar = ivRankAvatar;
    this.ivRankBg = ivRankBg;
    this.ivSearch = ivSearch;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.ivTitle3 = ivTitle3;
    this.ivTitle4 = ivTitle4;
    this.ivTitle5 = ivTitle5;
    this.vgNormal = vgNormal;
    this.viewTop = viewTop;
    this.vpContent = vpContent;
    this.vsTeenager = vsTeenager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexBinding>inflateInternal(inflater, R.layout.fragment_new_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewIndexBinding>inflateInternal(inflater, R.layout.fragment_new_index, null, false, component);
  }

  public static FragmentNewIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_new_index, because the library picks the
    // implementation by this layout id.
    return (FragmentNewIndexBinding)bind(component, view, R.layout.fragment_new_index);
  }
}
