/*
 * Abstract data binding for the dialog_gift_exhibition_hall_notification layout that exposes its 3
 * id views (1 ConstraintLayout, 1 AnimEffectView, 1 ScrollTextView) as final fields. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_gift_exhibition_hall_notification, which build the generated
 * DialogGiftExhibitionHallNotificationBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class DialogGiftExhibitionHallNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AnimEffectView svgBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogGiftExhibitionHallNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AnimEffectView svgBanner,
      ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svgBanner = svgBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogGiftExhibitionHallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftExhibitionHallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftExhibitionHallNotificationBinding>inflateInternal(inflater, R.layout.dialog_gift_exhibition_hall_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftExhibitionHallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftExhibitionHallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftExhibitionHallNotificationBinding>inflateInternal(inflater, R.layout.dialog_gift_exhibition_hall_notification, null, false, component);
  }

  public static DialogGiftExhibitionHallNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGiftExhibitionHallNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_gift_exhibition_hall_notification, because the library picks the
    // implementation by this layout id.
    return (DialogGiftExhibitionHallNotificationBinding)bind(component, view, R.layout.dialog_gift_exhibition_hall_notification);
  }
}
