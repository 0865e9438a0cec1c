/*
 * Gives typed access to the four views of the gift red packet record layout: a title row, two
 * ShapeCheckbox toggles and a ViewPager. The layout declares no variables. Static inflate and bind
 * methods build or attach the binding, and all of them reach ViewDataBinding with
 * R.layout.fragment_gift_red_packet_record, using DataBindingUtil.getDefaultComponent unless given
 * a component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_library.widget.shape.ShapeCheckbox;
import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.yuliao.R;

public abstract class FragmentGiftRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout llTitle;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ShapeCheckbox tvClosed;

  @NonNull
  public final ShapeCheckbox tvHair;

  /**
   * Only stores the views passed in. The subclass must pass them in this order, title row, pager,
   * tvClosed, tvHair, whatever their slot numbers.
   */
  protected FragmentGiftRedPacketRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout llTitle, ViewPager pager, ShapeCheckbox tvClosed,
      ShapeCheckbox tvHair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.pager = pager;
    this.tvClosed = tvClosed;
    this.tvHair = tvHair;
  }

  @NonNull
  public static FragmentGiftRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this type only ever wraps fragment_gift_red_packet_record.
    // component may be null.
    return ViewDataBinding.<FragmentGiftRedPacketRecordBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRedPacketRecordBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_record, null, false, component);
  }

  @NonNull
  public static FragmentGiftRedPacketRecordBinding bind(@NonNull View view) {
    // Attaches to a tree that is already inflated, which must be rooted at this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRedPacketRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to this type, with the layout id telling bind which layout the view tree belongs to.
    return (FragmentGiftRedPacketRecordBinding)bind(component, view, R.layout.fragment_gift_red_packet_record);
  }
}
