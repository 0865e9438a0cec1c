/*
 * Holds typed references to the views of the fragment_person layout and one bindable click
 * listener that the subclass applies to most of those views during its bind pass. Among the views
 * are three parallel groups suffixed 1, 2 and 3, each made of an AnimImageView, an SVGAImageView
 * and two TextViews. The static inflate overloads all reach inflateInternal with
 * R.layout.fragment_person, either with a parent or with none, and bind wraps a tree already
 * inflated from that layout. Callers set the listener through setClick and read it back with
 * getClick.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AnimImageView;
import com.bravatro.yuliao.ui.widget.BulletView;
import com.bravatro.yuliao.ui.widget.FixHorTouchSwipeRefreshLayout;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentPersonBinding extends ViewDataBinding {
  /**
   * aivTp1, tp1, tvTp1Name and tvTp1Num form one group; the 2 and 3 fields repeat the same four
   * view types, and the subclass gives all of them the same listener.
   */
  @NonNull
  public final AnimImageView aivTp1;

  @NonNull
  public final AnimImageView aivTp2;

  @NonNull
  public final AnimImageView aivTp3;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final FrameLayout boxPubChat;

  @NonNull
  public final BulletView bvMessage;

  @NonNull
  public final MagicIndicator miPersonIndicator;

  @NonNull
  public final RecyclerView rvFastRoomList;

  /**
   * The subclass places this view in slot 0, the layout's top element, and does not give it the
   * click listener.
   */
  @NonNull
  public final FixHorTouchSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SVGAImageView tp1;

  @NonNull
  public final SVGAImageView tp2;

  @NonNull
  public final SVGAImageView tp3;

  /**
   * Despite the tv prefix this is declared as an ImageView.
   */
  @NonNull
  public final ImageView tvPub;

  @NonNull
  public final TextView tvTp1Name;

  @NonNull
  public final TextView tvTp1Num;

  @NonNull
  public final TextView tvTp2Name;

  @NonNull
  public final TextView tvTp2Num;

  @NonNull
  public final TextView tvTp3Name;

  @NonNull
  public final TextView tvTp3Num;

  @NonNull
  public final ViewPager vpPerson;

  /**
   * Null until setClick runs. Fourteen views share this one listener, so it must tell them apart
   * itself, for example by view id.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount counts the observable fields the base class watches, and the subclass passes
   * zero. The parameters follow the order of the fields, not the order of the layout.
   */
  protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView aivTp1, AnimImageView aivTp2, AnimImageView aivTp3, AppBarLayout appBarLayout,
      BannerViewPager bannerView, FrameLayout boxPubChat, BulletView bvMessage,
      MagicIndicator miPersonIndicator, RecyclerView rvFastRoomList,
      FixHorTouchSwipeRefreshLayout swipeRefresh, SVGAImageView tp1, SVGAImageView tp2,
      SVGAImageView tp3, ImageView tvPub, TextView tvTp1Name, TextView tvTp1Num,
      TextView tvTp2Name, TextView tvTp2Num, TextView tvTp3Name, TextView tvTp3Num,
      ViewPager vpPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivTp1 = aivTp1;
    this.aivTp2 = aivTp2;
    this.aivTp3 = aivTp3;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.boxPubChat = boxPubChat;
    this.bvMessage = bvMessage;
    this.miPersonIndicator = miPersonIndicator;
    this.rvFastRoomList = rvFastRoomList;
    this.swipeRefresh = swipeRefresh;
    this.tp1 = tp1;
    this.tp2 = tp2;
    this.tp3 = tp3;
    this.tvPub = tvPub;
    this.tvTp1Name = tvTp1Name;
    this.tvTp1Num = tvTp1Num;
    this.tvTp2Name = tvTp2Name;
    this.tvTp2Num = tvTp2Num;
    this.tvTp3Name = tvTp3Name;
    this.tvTp3Num = tvTp3Num;
    this.vpPerson = vpPerson;
  }

  /**
   * The implementation also sets the click dirty bit and schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
  }

  public static FragmentPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a tree inflated from fragment_person; the cast assumes the library returns this
    // layout's binding type.
    return (FragmentPersonBinding)bind(component, view, R.layout.fragment_person);
  }
}
