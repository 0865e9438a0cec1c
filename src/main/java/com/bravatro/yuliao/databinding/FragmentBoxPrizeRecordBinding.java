/*
 * Gives typed access to the fragment_box_prize_record layout: a root LinearLayout, a
 * SegmentTabLayout and a ViewPager. It also holds one bindable click listener. The static inflate
 * and bind methods create the concrete subclass through ViewDataBinding. That subclass assigns the
 * views in the constructor and implements setClick, while getClick only reads the stored field.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.bravatro.yuliao.R;

public abstract class FragmentBoxPrizeRecordBinding extends ViewDataBinding {
  /**
   * Listener held for the layout's click variable; it is null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout segTab;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentBoxPrizeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootView, SegmentTabLayout segTab, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.segTab = segTab;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the concrete binding, which keeps the value in mClick for getClick to return.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates under root with the default component; the root is attached only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentBoxPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxPrizeRecordBinding>inflateInternal(inflater, R.layout.fragment_box_prize_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view.
   */
  @NonNull
  public static FragmentBoxPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxPrizeRecordBinding>inflateInternal(inflater, R.layout.fragment_box_prize_record, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new tree.
   */
  public static FragmentBoxPrizeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxPrizeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoxPrizeRecordBinding)bind(component, view, R.layout.fragment_box_prize_record);
  }
}
