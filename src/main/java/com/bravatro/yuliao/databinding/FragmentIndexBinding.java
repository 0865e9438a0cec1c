/*
 * Declares the typed handle for the fragment_index layout. It holds final references to the
 * layout's views, a nested binding for an included layout and a proxy for a view stub. It also
 * holds a click-listener variable and static factories that inflate or bind
 * R.layout.fragment_index. A concrete subclass supplies every view through the constructor and
 * implements setClick, and the factories fall back to DataBindingUtil's default component when
 * none is passed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * at once.
   */
  @NonNull
  public final Group groupHomeAction;

  @NonNull
  public final Group groupHomePlayAction;

  @NonNull
  public final ImageView icFriendWall;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final TextView imgHome;

  @NonNull
  public final ImageView imgMsg;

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
  public final ImageView ivSquareMusicBtn;

  @NonNull
  public final LinearLayout llFriendWall;

  @NonNull
  public final LinearLayout llmsg;

  @NonNull
  public final ShapeTextView tvMsgount;

  @NonNull
  public final ShapeTextView tvWallCount;

  @NonNull
  public final ImageView vGuideTaskTip;

  @NonNull
  public final ConstraintLayout vgNormal;

  @NonNull
  public final FrameLayout vgRoot;

  /**
   * Binding of an included layout, so that layout's views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final ViewMsgCircleGuideFloatBinding viewMsgGuide;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Wraps a ViewStub. The stubbed layout exists only after it is inflated, so code must check or
   * inflate through the proxy before using its views.
   */
  @NonNull
  public final ViewStubProxy vsTeenager;

  /**
   * Set only through the subclass's setClick; getClick returns it unchanged and is null until
   * then.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view argument is stored once in a final field; _localFieldCount tells the base class how
   * many observables the subclass may watch.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHomeAction, Group groupHomePlayAction, ImageView icFriendWall,
      ImageView imgActivity, TextView imgHome, ImageView imgMsg, ImageView imgRank,
      LinearLayoutCompat imgSearch, ImageView imgTask, MagicIndicator indicator,
      ImageView ivSearch, ImageView ivSquareMusicBtn, LinearLayout llFriendWall, LinearLayout llmsg,
      ShapeTextView tvMsgount, ShapeTextView tvWallCount, ImageView vGuideTaskTip,
      ConstraintLayout vgNormal, FrameLayout vgRoot, ViewMsgCircleGuideFloatBinding viewMsgGuide,
      ViewPager2 vpContent, ViewStubProxy vsTeenager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHomeAction = groupHomeAction;
    this.groupHomePlayAction = groupHomePlayAction;
    this.icFriendWall = icFriendWall;
    this.imgActivity = imgActivity;
    this.imgHome = imgHome;
    this.imgMsg = imgMsg;
    this.imgRank = imgRank;
    this.imgSearch = imgSearch;
    this.imgTask = imgTask;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.ivSquareMusicBtn = ivSquareMusicBtn;
    this.llFriendWall = llFriendWall;
    this.llmsg = llmsg;
    this.tvMsgount = tvMsgount;
    this.tvWallCount = tvWallCount;
    this.vGuideTaskTip = vGuideTaskTip;
    this.vgNormal = vgNormal;
    this.vgRoot = vgRoot;
    this.viewMsgGuide = viewMsgGuide;
    this.vpContent = vpContent;
    this.vsTeenager = vsTeenager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind, which assumes the view is the root of a fragment_index
    // layout.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
