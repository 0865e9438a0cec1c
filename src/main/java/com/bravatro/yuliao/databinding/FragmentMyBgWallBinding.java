/*
 * Abstract binding for fragment_my_bg_wall. It exposes seven layout views as public final fields
 * and holds a bindable BgWallVm. The subclass constructor fills the view fields from the array it
 * maps and implements setViewModel. getViewModel returns whatever was stored last. The inflate and
 * bind overloads go to ViewDataBinding with this layout id, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.viewmodel.BgWallVm;

public abstract class FragmentMyBgWallBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReview;
  @NonNull
  public final android.widget.ImageView ivBg;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.Switch stGuest;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;
  @NonNull
  public final android.widget.TextView tvTextBg;
  @NonNull
  public final android.widget.TextView tvUser;

  // variables
  @Bindable
  protected BgWallVm mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps; the Impl passes 6. Two
   * parameters share the TextView type (tvTextBg, tvUser). If the Impl's casts swap them, the code
   * still compiles but the two views end up in the wrong fields.
   */
  protected FragmentMyBgWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clReview, android.widget.ImageView ivBg,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Switch stGuest,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh, android.widget.TextView tvTextBg,
      android.widget.TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReview = clReview;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.stGuest = stGuest;
    this.swipeRefresh = swipeRefresh;
    this.tvTextBg = tvTextBg;
    this.tvUser = tvUser;
  }

  /**
   * The Impl stores the model, sets the 0x40 dirty bit, notifies property 111 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BgWallVm viewModel);

  @Nullable
  public BgWallVm getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot chooses whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentMyBgWallBinding>inflateInternal(inflater, R.layout.fragment_my_bg_wall, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyBgWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<FragmentMyBgWallBinding>inflateInternal(inflater, R.layout.fragment_my_bg_wall, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyBgWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBgWallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires view to be the root of a fragment_my_bg_wall layout.
    return (FragmentMyBgWallBinding)bind(bindingComponent, view, R.layout.fragment_my_bg_wall);
  }
}
