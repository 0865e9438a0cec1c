/*
 * Declares the typed holder for the dialog_circle_feed_back layout: a feed-back group and a
 * pull-black group, each a ConstraintLayout holding a title TextView and a content TextView. It
 * defines no bindable variables. All static inflate and bind overloads pass this layout's id to
 * ViewDataBinding, which builds the concrete instance. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogCircleFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeedBackContent;

  @NonNull
  public final TextView tvFeedBackTitle;

  @NonNull
  public final TextView tvPullBlackContent;

  @NonNull
  public final TextView tvPullBlackTitle;

  @NonNull
  public final ConstraintLayout vgFeedBack;

  @NonNull
  public final ConstraintLayout vgPullBlack;

  /**
   * Only subclasses construct this. _localFieldCount is the number of observed fields, and the
   * subclass in this package passes 0.
   */
  protected DialogCircleFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFeedBackContent, TextView tvFeedBackTitle, TextView tvPullBlackContent,
      TextView tvPullBlackTitle, ConstraintLayout vgFeedBack, ConstraintLayout vgPullBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeedBackContent = tvFeedBackContent;
    this.tvFeedBackTitle = tvFeedBackTitle;
    this.tvPullBlackContent = tvPullBlackContent;
    this.tvPullBlackTitle = tvPullBlackTitle;
    this.vgFeedBack = vgFeedBack;
    this.vgPullBlack = vgPullBlack;
  }

  @NonNull
  public static DialogCircleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; inflateInternal decides parent handling and attachment from
    // attachToRoot.
    return ViewDataBinding.<DialogCircleFeedBackBinding>inflateInternal(inflater, R.layout.dialog_circle_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attachment, so no container layout params are applied
    // and the caller must add getRoot() where needed.
    return ViewDataBinding.<DialogCircleFeedBackBinding>inflateInternal(inflater, R.layout.dialog_circle_feed_back, null, false, component);
  }

  @NonNull
  public static DialogCircleFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleFeedBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This call resolves to ViewDataBinding's three-argument static bind, not the two-argument
    // overload above, so it does not recurse; the result is cast to this type.
    return (DialogCircleFeedBackBinding)bind(component, view, R.layout.dialog_circle_feed_back);
  }
}
