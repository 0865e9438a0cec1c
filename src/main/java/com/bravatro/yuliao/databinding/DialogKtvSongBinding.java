/*
 * Holds typed references to the eleven views of the dialog_ktv_song layout: two tab containers,
 * each with a label and a plain View, an indicator row, a close icon and a ViewPager. The static
 * inflate and bind overloads all end in ViewDataBinding, which finds the binding for this layout
 * id and passes the located views to the protected constructor. Short overloads use
 * DataBindingUtil's default component. The fields are final, so a binding never points at views
 * from another tree.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;

public abstract class DialogKtvSongBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutClicked;

  @NonNull
  public final ConstraintLayout layoutOrder;

  /**
   * Outermost FrameLayout of the layout, taken from slot 0 of the mapped views rather than located
   * by an id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvClicked;

  @NonNull
  public final AppCompatTextView tvOrder;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; vOrder is the
   * same.
   */
  @NonNull
  public final View vClicked;

  @NonNull
  public final View vOrder;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores the views already located and cast by the subclass; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogKtvSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, LinearLayout indicator, AppCompatImageView ivClose,
      ConstraintLayout layoutClicked, ConstraintLayout layoutOrder, FrameLayout rootView,
      AppCompatTextView tvClicked, AppCompatTextView tvOrder, View vClicked, View vOrder,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.layoutClicked = layoutClicked;
    this.layoutOrder = layoutOrder;
    this.rootView = rootView;
    this.tvClicked = tvClicked;
    this.tvOrder = tvOrder;
    this.vClicked = vClicked;
    this.vOrder = vOrder;
    this.vpContent = vpContent;
  }

  /**
   * Uses DataBindingUtil's default component; root is not attached to unless attachToRoot is true.
   */
  @NonNull
  public static DialogKtvSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here: inflateInternal inflates R.layout.dialog_ktv_song and returns
   * the binding typed by the type argument.
   */
  @NonNull
  @Deprecated
  public static DialogKtvSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKtvSongBinding>inflateInternal(inflater, R.layout.dialog_ktv_song, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; passes on to the component overload below.
   */
  @NonNull
  public static DialogKtvSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKtvSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKtvSongBinding>inflateInternal(inflater, R.layout.dialog_ktv_song, null, false, component);
  }

  /**
   * Inflates nothing; view must already be the root of a dialog_ktv_song layout.
   */
  public static DialogKtvSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind resolves the binding for dialog_ktv_song by layout id, and the result is
   * cast to this type.
   */
  @Deprecated
  public static DialogKtvSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKtvSongBinding)bind(component, view, R.layout.dialog_ktv_song);
  }
}
