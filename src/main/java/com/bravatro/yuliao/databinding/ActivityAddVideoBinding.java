/*
 * Gives typed references to the four views of the add-video layout: an indicator, a title bar, a
 * search text and a ViewPager. It declares no binding variables, so it only locates views. The
 * static inflate and bind methods pass the layout resource activity_add_video to the data binding
 * library, which builds the concrete subclass.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miRoomIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the views the subclass found; _localFieldCount arrives as 0 from the subclass, as
   * nothing is observed.
   */
  protected ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miRoomIndicator, TitleBar titleBar, TextView tvSearch, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miRoomIndicator = miRoomIndicator;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller attaches the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVideoBinding>inflateInternal(inflater, R.layout.activity_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityAddVideoBinding>inflateInternal(inflater, R.layout.activity_add_video, null, false, component);
  }

  public static ActivityAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_add_video, which the cast assumes.
    return (ActivityAddVideoBinding)bind(component, view, R.layout.activity_add_video);
  }
}
