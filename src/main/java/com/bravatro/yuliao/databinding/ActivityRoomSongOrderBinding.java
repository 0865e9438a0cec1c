/*
 * Declares the song-order screen's views (a pager, a sliding tab strip, a count label, a
 * background view and a constraint layout) and one bindable click listener. It also provides
 * static factories that inflate R.layout.activity_room_song_order or bind a tree that already
 * exists. The concrete subclass fills the view fields through the constructor and implements
 * setClick. getClick reads mClick back, which stays null unless a subclass stores a listener
 * there.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.SlidingTab;

public abstract class ActivityRoomSongOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SlidingTab tabLayout;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final View viewBg;

  /**
   * Protected so the concrete subclass can store the listener and read it while binding.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityRoomSongOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, ConstraintLayout root, SlidingTab tabLayout,
      ShapeTextView tvCount, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.viewBg = viewBg;
  }

  /**
   * Left abstract; the subclass decides how the listener reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The parent, if given, supplies layout params, and attachToRoot decides whether the inflated
   * tree is added to it.
   */
  @NonNull
  public static ActivityRoomSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSongOrderBinding>inflateInternal(inflater, R.layout.activity_room_song_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityRoomSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSongOrderBinding>inflateInternal(inflater, R.layout.activity_room_song_order, null, false, component);
  }

  /**
   * Use this for a tree already inflated from this layout; the cast in the overload below relies
   * on that.
   */
  public static ActivityRoomSongOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomSongOrderBinding)bind(component, view, R.layout.activity_room_song_order);
  }
}
