/*
 * Declares the abstract binding for one homepage animation item layout, holding typed references
 * to its views and one bindable HomePageAnimInfo. The static inflate and bind factories return a
 * concrete subclass through ViewDataBinding. getHomePageAnimItem returns the protected field,
 * which only subclasses can write.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo;
import com.bravatro.yuliao.R;

public abstract class ItemHomepageAnimBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHomepageAnimNameTv;

  @NonNull
  public final ImageView itemHomepageAnimPicIv;

  @NonNull
  public final TextView itemHomepageAnimPreviewTv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final View view;

  /**
   * Item bound to this layout; it is protected, so only a subclass can change it, and it is null
   * until one does.
   */
  @Bindable
  protected HomePageAnimInfo mHomePageAnimItem;

  /**
   * Keeps the views found in the inflated layout in final fields, so callers reach them without
   * another lookup.
   */
  protected ItemHomepageAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemHomepageAnimNameTv, ImageView itemHomepageAnimPicIv,
      TextView itemHomepageAnimPreviewTv, ImageView ivSelect, LinearLayout llCounters,
      RelativeLayout rlRoot, TextView tvCounters, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomepageAnimNameTv = itemHomepageAnimNameTv;
    this.itemHomepageAnimPicIv = itemHomepageAnimPicIv;
    this.itemHomepageAnimPreviewTv = itemHomepageAnimPreviewTv;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.rlRoot = rlRoot;
    this.tvCounters = tvCounters;
    this.view = view;
  }

  /**
   * Left to the concrete subclass, which decides how the item reaches the views; null is accepted.
   */
  public abstract void setHomePageAnimItem(@Nullable HomePageAnimInfo homePageAnimItem);

  @Nullable
  public HomePageAnimInfo getHomePageAnimItem() {
    return mHomePageAnimItem;
  }

  /**
   * Inflates item_homepage_anim under root with the default component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemHomepageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component; root may be null here.
   */
  @NonNull
  @Deprecated
  public static ItemHomepageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageAnimBinding>inflateInternal(inflater, R.layout.item_homepage_anim, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ItemHomepageAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageAnimBinding>inflateInternal(inflater, R.layout.item_homepage_anim, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_homepage_anim, using the default component.
   */
  @NonNull
  public static ItemHomepageAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageAnimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomepageAnimBinding)bind(component, view, R.layout.item_homepage_anim);
  }
}
