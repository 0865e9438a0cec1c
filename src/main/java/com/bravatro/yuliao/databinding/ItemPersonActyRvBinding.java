/*
 * Declares the data-binding contract for the item_person_acty_rv layout: public handles to its
 * nine views plus one bindable PersonActyModel slot. The static inflate and bind methods all route
 * through ViewDataBinding, which builds the concrete binding for this layout id. Callers then hand
 * the model to setActyModel, and the subclass turns it into view updates on its next binding pass.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.mellador.siyu.circle.widget.TTextView;

public abstract class ItemPersonActyRvBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final TTextView expandableText;

  @NonNull
  public final RelativeLayout flAvatar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivThumbIcon;

  @NonNull
  public final AvatarView ivUserInfo;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvThumb;

  /**
   * Written only by the subclass's setActyModel; getActyModel reads it back unchanged, possibly
   * null.
   */
  @Bindable
  protected PersonActyModel mActyModel;

  protected ItemPersonActyRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, TTextView expandableText, RelativeLayout flAvatar,
      Guideline guideline, ImageView ivThumbIcon, AvatarView ivUserInfo, ConstraintLayout llRoot,
      TagsView tagsView, TextView tvThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.expandableText = expandableText;
    this.flAvatar = flAvatar;
    this.guideline = guideline;
    this.ivThumbIcon = ivThumbIcon;
    this.ivUserInfo = ivUserInfo;
    this.llRoot = llRoot;
    this.tagsView = tagsView;
    this.tvThumb = tvThumb;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind; a null model is
   * accepted and leaves the bound views with empty or default values.
   */
  public abstract void setActyModel(@Nullable PersonActyModel actyModel);

  @Nullable
  public PersonActyModel getActyModel() {
    return mActyModel;
  }

  @NonNull
  public static ItemPersonActyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonActyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and lets ViewDataBinding pick the binding class for it; the
    // three-argument overload forwards here with the default component.
    return ViewDataBinding.<ItemPersonActyRvBinding>inflateInternal(inflater, R.layout.item_person_acty_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonActyRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonActyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemPersonActyRvBinding>inflateInternal(inflater, R.layout.item_person_acty_rv, null, false, component);
  }

  public static ItemPersonActyRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonActyRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on ViewDataBinding returning the binding
    // generated for item_person_acty_rv.
    return (ItemPersonActyRvBinding)bind(component, view, R.layout.item_person_acty_rv);
  }
}
