/*
 * Gives typed references to the views of the add-song layout and one bindable click listener. The
 * static inflate and bind methods all hand the layout resource activity_add_song to the data
 * binding library, which builds the concrete subclass. That subclass fills these final fields and
 * attaches mClick to the close button, the submit view and the root layout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class ActivityAddSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  /**
   * The outermost ConstraintLayout of the layout; the subclass gives it the click listener too, so
   * taps on its background reach the same handler.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeConstraintLayout sclRoot;

  @NonNull
  public final TextView tv1;

  /**
   * Held for callers, but the subclass attaches no listener to it, unlike tvSubmit.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Shared by ibClose, tvSubmit and root, so one handler has to distinguish them by view.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityAddSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, ConstraintLayout root, RecyclerView rvList,
      ShapeConstraintLayout sclRoot, TextView tv1, ShapeTextView tvCancel,
      ShapeTextView tvSubmit, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.root = root;
    this.rvList = rvList;
    this.sclRoot = sclRoot;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Stores the listener and schedules a rebind; the views receive it when that pass runs.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the caller adds the root view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSongBinding>inflateInternal(inflater, R.layout.activity_add_song, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSongBinding>inflateInternal(inflater, R.layout.activity_add_song, null, false, component);
  }

  public static ActivityAddSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_song for the cast to hold.
    return (ActivityAddSongBinding)bind(component, view, R.layout.activity_add_song);
  }
}
