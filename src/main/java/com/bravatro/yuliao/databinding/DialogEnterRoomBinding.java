/*
 * Gives typed access to the two views of the dialog_enter_room layout, an AppCompatImageView and
 * the ConstraintLayout, through a ViewDataBinding base. Callers get an instance in one of two
 * ways: inflate, which builds the view tree from the layout and maps it, or bind, which maps a
 * tree that already exists. Overloads without a component argument pass DataBindingUtil's default
 * component and otherwise behave like the deprecated overloads they call.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogEnterRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Both views arrive already located in the inflated tree; the fields are final, so these
   * references stay fixed for the binding's lifetime.
   */
  protected DialogEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAnim, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.root = root;
  }

  @NonNull
  public static DialogEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterRoomBinding>inflateInternal(inflater, R.layout.dialog_enter_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<DialogEnterRoomBinding>inflateInternal(inflater, R.layout.dialog_enter_room, null, false, component);
  }

  public static DialogEnterRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogEnterRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnterRoomBinding)bind(component, view, R.layout.dialog_enter_room);
  }
}
