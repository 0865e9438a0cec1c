/*
 * Declares the icon, background and name view handles for the item_mood_small layout, and the
 * static methods that inflate it or bind to an existing view built from it. The layout has no
 * bindable variables, so the binding exposes views but holds no data. Every path ends in the data
 * binding library, which builds the subclass and passes the views it found to the constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;

public abstract class ItemMoodSmallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SuperTextView stvBackground;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * All three views are final and assigned only here.
   */
  protected ItemMoodSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, SuperTextView stvBackground, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.stvBackground = stvBackground;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMoodSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMoodSmallBinding>inflateInternal(inflater, R.layout.item_mood_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoodSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller adds the returned root.
    return ViewDataBinding.<ItemMoodSmallBinding>inflateInternal(inflater, R.layout.item_mood_small, null, false, component);
  }

  @NonNull
  public static ItemMoodSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_mood_small layout; the returned binding is cast to this type.
    return (ItemMoodSmallBinding)bind(component, view, R.layout.item_mood_small);
  }
}
