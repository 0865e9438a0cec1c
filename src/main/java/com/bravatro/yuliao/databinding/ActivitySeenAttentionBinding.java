/*
 * Abstract data binding for the activity_seen_attention layout that exposes its 4 id views (2
 * TextViews, 1 ImageView, 1 ViewPager2) as final fields and holds the bound click variable. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_seen_attention, which build the generated ActivitySeenAttentionBindingImpl that
 * fills these fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;

public abstract class ActivitySeenAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRoomAttention;

  @NonNull
  public final TextView tvRoomSeen;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivitySeenAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvRoomAttention, TextView tvRoomSeen, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRoomAttention = tvRoomAttention;
    this.tvRoomSeen = tvRoomSeen;
    this.viewpager = viewpager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySeenAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySeenAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeenAttentionBinding>inflateInternal(inflater, R.layout.activity_seen_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeenAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySeenAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeenAttentionBinding>inflateInternal(inflater, R.layout.activity_seen_attention, null, false, component);
  }

  public static ActivitySeenAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySeenAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_seen_attention, because the library picks the
    // implementation by this layout id.
    return (ActivitySeenAttentionBinding)bind(component, view, R.layout.activity_seen_attention);
  }
}
