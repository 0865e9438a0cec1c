/*
 * Holds typed references to the views of the fragment_party layout and one bindable click
 * listener, and provides the static entry points that create or attach a binding for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_party, and
 * bind passes an existing view tree to the data binding library, which returns the concrete
 * subclass. Callers hand a listener to setClick, which the subclass stores in mClick and applies
 * to the clickable views during its bind pass.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentPartyBinding extends ViewDataBinding {
  @NonNull
  public final Group groupHomeAction;

  @NonNull
  public final Group groupHomePartyAction;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final LinearLayoutCompat imgSearch;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView mEntertainBg;

  /**
   * Despite its name this is an inner ConstraintLayout of the layout, not the binding's root;
   * getRoot() returns the outermost view, which the subclass holds separately.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFadongtai;

  @NonNull
  public final ImageView vGuideTaskTip;

  @NonNull
  public final FrameLayout vgTask;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Only the subclass's setClick writes this, so it stays null until a listener is set, and a bind
   * pass then gives the views a null listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass has already located these views and passes them in; _localFieldCount is the
   * number of observable fields the base class watches, and the subclass passes zero.
   */
  protected FragmentPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHomeAction, Group groupHomePartyAction, ImageView imgRank,
      LinearLayoutCompat imgSearch, ImageView imgTask, MagicIndicator indicator,
      ImageView ivSearch, ImageView mEntertainBg, ConstraintLayout root, TextView tvFadongtai,
      ImageView vGuideTaskTip, FrameLayout vgTask, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHomeAction = groupHomeAction;
    this.groupHomePartyAction = groupHomePartyAction;
    this.imgRank = imgRank;
    this.imgSearch = imgSearch;
    this.imgTask = imgTask;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.mEntertainBg = mEntertainBg;
    this.root = root;
    this.tvFadongtai = tvFadongtai;
    this.vGuideTaskTip = vGuideTaskTip;
    this.vgTask = vgTask;
    this.vpContent = vpContent;
  }

  /**
   * The implementation does more than store the value: it also marks the click flag dirty and
   * schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, null, false, component);
  }

  public static FragmentPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a tree inflated from fragment_party; the cast assumes the library returns this
    // layout's binding type.
    return (FragmentPartyBinding)bind(component, view, R.layout.fragment_party);
  }
}
