/*
 * Gives typed access to the four views of the activity_cartoon_avatar_list layout and the static
 * entry points that produce a data binding for it. The inflate overloads build the view tree from
 * that layout resource, while the bind overloads wrap a root that was already inflated. Both paths
 * go through ViewDataBinding, which creates the concrete subclass, so callers never construct this
 * abstract type themselves. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityCartoonAvatarListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Subclasses pass in views already located in the inflated tree; the fields are final, so one
   * instance stays tied to a single view tree for its whole life.
   */
  protected ActivityCartoonAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, RecyclerView recyclerView, TitleBar titleBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityCartoonAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged, so a null parent is only usable when it is
    // false.
    return ViewDataBinding.<ActivityCartoonAvatarListBinding>inflateInternal(inflater, R.layout.activity_cartoon_avatar_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCartoonAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityCartoonAvatarListBinding>inflateInternal(inflater, R.layout.activity_cartoon_avatar_list, null, false, component);
  }

  public static ActivityCartoonAvatarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonAvatarListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this root; the cast assumes
    // the view was inflated from activity_cartoon_avatar_list.
    return (ActivityCartoonAvatarListBinding)bind(component, view, R.layout.activity_cartoon_avatar_list);
  }
}
