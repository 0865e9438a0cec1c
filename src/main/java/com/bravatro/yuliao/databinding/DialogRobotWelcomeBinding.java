/*
 * Declares the data-binding class for dialog_robot_welcome, with public handles to its two edit
 * fields, their counters, the title texts, the toggle and the two shaped buttons, plus a bindable
 * RobotWelcomeVm. The class is abstract: every inflate and bind overload goes through
 * ViewDataBinding, which builds the concrete binding registered for this layout and returns it
 * cast to this type. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers normally use those rather than the deprecated component-taking forms.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.RobotWelcomeVm;

public abstract class DialogRobotWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeLinearLayout flContent;

  @NonNull
  public final TextView tvAit;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final ShapeView viewName;

  /**
   * Written only through setViewModel, which the subclass implements, and read back by
   * getViewModel; null until set.
   */
  @Bindable
  protected RobotWelcomeVm mViewModel;

  /**
   * Called by the concrete binding after it has mapped the layout's views; each argument goes into
   * its final field, so the view handles are fixed for the binding's lifetime.
   */
  protected DialogRobotWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etName, ShapeLinearLayout flContent, TextView tvAit,
      TextView tvContentCount, ShapeTextView tvLeft, TextView tvNameCount, ShapeTextView tvRight,
      TextView tvTitle, TextView tvTitleContent, TextView tvToggle, ShapeView viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.flContent = flContent;
    this.tvAit = tvAit;
    this.tvContentCount = tvContentCount;
    this.tvLeft = tvLeft;
    this.tvNameCount = tvNameCount;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvToggle = tvToggle;
    this.viewName = viewName;
  }

  public abstract void setViewModel(@Nullable RobotWelcomeVm viewModel);

  @Nullable
  public RobotWelcomeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRobotWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRobotWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRobotWelcomeBinding>inflateInternal(inflater, R.layout.dialog_robot_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRobotWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRobotWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and is returned unattached.
    return ViewDataBinding.<DialogRobotWelcomeBinding>inflateInternal(inflater, R.layout.dialog_robot_welcome, null, false, component);
  }

  public static DialogRobotWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRobotWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.dialog_robot_welcome is
    // DialogRobotWelcomeBindingImpl, which extends this class.
    return (DialogRobotWelcomeBinding)bind(component, view, R.layout.dialog_robot_welcome);
  }
}
