/*
 * Declares the data-binding class for the list_item_visit layout. It exposes the layout's views as
 * fields and holds a VisitBean variable that a concrete subclass applies to those views through
 * setVisitBean. Unlike the plain view bindings, inflation and binding go through ViewDataBinding
 * and DataBindingUtil, which pick the concrete class for R.layout.list_item_visit. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.bravatro.yuliao.ui.widget.VisitorStateButtonView;

public abstract class ListItemVisitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final VisitorStateButtonView followBtn;

  @NonNull
  public final AvatarView imageView;

  @NonNull
  public final TextView roomTag;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TagsView tagsView2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitTy;

  @Bindable
  protected VisitBean mVisitBean;

  protected ListItemVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, VisitorStateButtonView followBtn, AvatarView imageView,
      TextView roomTag, TagsView tagsView, TagsView tagsView2, TextView tvTime, TextView tvVisitTy) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.followBtn = followBtn;
    this.imageView = imageView;
    this.roomTag = roomTag;
    this.tagsView = tagsView;
    this.tagsView2 = tagsView2;
    this.tvTime = tvTime;
    this.tvVisitTy = tvVisitTy;
  }

  /**
   * Abstract, so the concrete subclass decides how the bean is stored and pushed to the views;
   * null is accepted.
   */
  public abstract void setVisitBean(@Nullable VisitBean visitBean);

  @Nullable
  public VisitBean getVisitBean() {
    return mVisitBean;
  }

  @NonNull
  public static ListItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching and the choice of binding class are left to ViewDataBinding.inflateInternal, so
    // nothing is added to root here.
    return ViewDataBinding.<ListItemVisitBinding>inflateInternal(inflater, R.layout.list_item_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemVisitBinding>inflateInternal(inflater, R.layout.list_item_visit, null, false, component);
  }

  public static ListItemVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this view under R.layout.list_item_visit and casts
    // the result to this type.
    return (ListItemVisitBinding)bind(component, view, R.layout.list_item_visit);
  }
}
