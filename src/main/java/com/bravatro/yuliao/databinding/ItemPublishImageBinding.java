/*
 * Declares the abstract data-binding type for an image item in a publish grid, holding the rounded
 * image, the delete icon and the add-photo square, plus a bindable url variable. Callers inflate
 * or bind through the static methods, which hand the layout id to ViewDataBinding so that a
 * concrete subclass is created and wired. setUrl is left abstract so the subclass decides how a
 * new url is stored and bound; getUrl returns whatever was last stored in mUrl.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;
import com.bravatro.yuliao.ui.widget.SquareLayout;

public abstract class ItemPublishImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SquareLayout slAddPhoto;

  /**
   * Shared with the concrete subclass, which writes it in setUrl; it is null until a url is set.
   */
  @Bindable
  protected String mUrl;

  protected ItemPublishImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, ImageView ivDelete, SquareLayout slAddPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivDelete = ivDelete;
    this.slAddPhoto = slAddPhoto;
  }

  /**
   * Also reached through setVariable on the subclass, so the two paths must store the value the
   * same way.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null when none was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_publish_image and returns the binding built for that
    // layout; attachToRoot is applied by the inflater itself, unlike the ViewBinding classes that
    // attach manually.
    return ViewDataBinding.<ItemPublishImageBinding>inflateInternal(inflater, R.layout.item_publish_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no parent layout
    // params.
    return ViewDataBinding.<ItemPublishImageBinding>inflateInternal(inflater, R.layout.item_publish_image, null, false, component);
  }

  @NonNull
  public static ItemPublishImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_publish_image; a view from another layout
    // cannot yield this type.
    return (ItemPublishImageBinding)bind(component, view, R.layout.item_publish_image);
  }
}
