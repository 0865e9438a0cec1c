/*
 * Declares the binding for item_new_user_work, which extends ViewDataBinding and exposes five
 * views as final fields. The class is abstract, and every factory method goes through
 * ViewDataBinding's inflateInternal or bind, which return the instance for this layout ID. The
 * non-deprecated overloads fill in DataBindingUtil's default component, while the deprecated ones
 * let the caller supply one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class ItemNewUserWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomTag;

  @NonNull
  public final RConstraintLayout content;

  @NonNull
  public final RFrameLayout contentBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RTextView tag;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding before the
   * view fields are set. The five views are not checked for null here.
   */
  protected ItemNewUserWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomTag, RConstraintLayout content, RFrameLayout contentBg, ImageView image,
      RTextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTag = bottomTag;
    this.content = content;
    this.contentBg = contentBg;
    this.image = image;
    this.tag = tag;
  }

  @NonNull
  public static ItemNewUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this matches the deprecated four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags go straight to inflateInternal together with this layout ID.
    // Unlike the ViewBinding classes in this package, there is no separate addView step.
    return ViewDataBinding.<ItemNewUserWorkBinding>inflateInternal(inflater, R.layout.item_new_user_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and false, so the result is unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemNewUserWorkBinding>inflateInternal(inflater, R.layout.item_new_user_work, null, false, component);
  }

  @NonNull
  public static ItemNewUserWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewUserWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout ID, and the cast narrows
    // it to this type.
    return (ItemNewUserWorkBinding)bind(component, view, R.layout.item_new_user_work);
  }
}
