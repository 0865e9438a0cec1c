/*
 * Abstract data binding for the live-end dialog layout. It exposes fifteen view fields and one
 * bindable LiveEndInfo value kept in mDynamic. A subclass fills the view fields through the
 * protected constructor and implements setDynamic, which is where a new value starts a rebind. The
 * static inflate and bind methods resolve the concrete binding for the layout id through the
 * ViewDataBinding runtime. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass their component along
 * unchanged.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class DlgLiveEndBinding extends ViewDataBinding {
  /**
   * The five dividers are typed as plain View, so code that uses them can rely only on View
   * methods.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Two avatar views, a circular one and a rectangular one, both get the same image in the
   * subclass, so whichever one is shown displays the same picture.
   */
  @NonNull
  public final ShapeableImageView ivAvatarCircle;

  @NonNull
  public final ShapeableImageView ivAvatarRect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DMTextView tvEarn;

  @NonNull
  public final DMTextView tvFollow;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleData;

  @NonNull
  public final TextView tvTitleLiveEnd;

  /**
   * Written only through setDynamic; it stays null until a value is set, and the subclass then
   * fills its views with defaults.
   */
  @Bindable
  protected LiveEndInfo mDynamic;

  /**
   * Parameters are grouped by type rather than by layout order; subclasses must pass each view in
   * exactly this position, because several parameters share a type and a mix-up still compiles.
   */
  protected DlgLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, View divider5,
      ShapeableImageView ivAvatarCircle, ShapeableImageView ivAvatarRect, ImageView ivClose,
      DMTextView tvEarn, DMTextView tvFollow, TextView tvNick, TextView tvTime,
      TextView tvTitleData, TextView tvTitleLiveEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.ivAvatarCircle = ivAvatarCircle;
    this.ivAvatarRect = ivAvatarRect;
    this.ivClose = ivClose;
    this.tvEarn = tvEarn;
    this.tvFollow = tvFollow;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.tvTitleData = tvTitleData;
    this.tvTitleLiveEnd = tvTitleLiveEnd;
  }

  /**
   * The subclass stores the value, marks its dirty bit and asks for a rebind, so views update on
   * the next frame rather than during the call.
   */
  public abstract void setDynamic(@Nullable LiveEndInfo dynamic);

  @Nullable
  public LiveEndInfo getDynamic() {
    return mDynamic;
  }

  @NonNull
  public static DlgLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot must be false, since the runtime has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgLiveEndBinding>inflateInternal(inflater, R.layout.dlg_live_end, root, attachToRoot, component);
  }

  @NonNull
  public static DlgLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches the view, so the caller adds getRoot() to its view tree itself.
    return ViewDataBinding.<DlgLiveEndBinding>inflateInternal(inflater, R.layout.dlg_live_end, null, false, component);
  }

  @NonNull
  public static DlgLiveEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dlg_live_end.
    return (DlgLiveEndBinding)bind(component, view, R.layout.dlg_live_end);
  }
}
