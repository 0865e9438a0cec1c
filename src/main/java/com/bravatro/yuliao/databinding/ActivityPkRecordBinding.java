/*
 * Holds typed references to the back and help icons, the tab indicator and the view pager of the
 * activity_pk_record layout, plus one click-listener variable. The static inflate and bind methods
 * pass the layout id to ViewDataBinding. ViewDataBinding builds the concrete subclass, which fills
 * the fields and implements setClick.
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
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityPkRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoticHelp;

  @NonNull
  public final MagicIndicator pkIndicator;

  @NonNull
  public final ViewPager pkViewpager;

  /**
   * Last listener given to setClick, returned unchanged by getClick and null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivNoticHelp, MagicIndicator pkIndicator, ViewPager pkViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNoticHelp = ivNoticHelp;
    this.pkIndicator = pkIndicator;
    this.pkViewpager = pkViewpager;
  }

  /**
   * Abstract here; the concrete subclass built by inflate or bind provides the body.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPkRecordBinding>inflateInternal(inflater, R.layout.activity_pk_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root to a container.
    return ViewDataBinding.<ActivityPkRecordBinding>inflateInternal(inflater, R.layout.activity_pk_record, null, false, component);
  }

  @NonNull
  public static ActivityPkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for a view that already holds this layout.
    return (ActivityPkRecordBinding)bind(component, view, R.layout.activity_pk_record);
  }
}
