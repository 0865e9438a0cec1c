/*
 * Declares the views of the profile-completion dialog layout: an image, a description, a go button
 * of type ShapeTextView and a later text. It exposes them as public final fields. Every inflate
 * and bind overload funnels into the data binding runtime with the fragment_info_complete_dialog
 * layout id. The runtime picks and constructs the concrete binding. Overloads without a component
 * argument supply DataBindingUtil's default component, and the older overloads that take one are
 * marked deprecated.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class FragmentInfoCompleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final TextView tvLate;

  /**
   * Subclasses pass the views they located in the order of the fields. _localFieldCount tells the
   * base class how many observables to track.
   */
  protected FragmentInfoCompleteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvDes, ShapeTextView tvGo,
      TextView tvLate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDes = tvDes;
    this.tvGo = tvGo;
    this.tvLate = tvLate;
  }

  @NonNull
  public static FragmentInfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at each call, so one set through DataBindingUtil applies to
    // bindings inflated after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoCompleteDialogBinding>inflateInternal(inflater, R.layout.fragment_info_complete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentInfoCompleteDialogBinding>inflateInternal(inflater, R.layout.fragment_info_complete_dialog, null, false, component);
  }

  public static FragmentInfoCompleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoCompleteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime confirm the view came from this layout before returning its
    // binding, which the cast depends on.
    return (FragmentInfoCompleteDialogBinding)bind(component, view, R.layout.fragment_info_complete_dialog);
  }
}
