/*
 * Provides final references to the join, quit and start images, the root linear layout, the player
 * list and the tips text of the view_sudmgp_manager layout, along with static factories. inflate
 * creates the layout through ViewDataBinding.inflateInternal, and bind attaches to an existing
 * view. The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class ViewSudmgpManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvJoin;

  @NonNull
  public final ImageView mIvQuit;

  @NonNull
  public final ImageView mIvStart;

  @NonNull
  public final LinearLayout mLlRoot;

  @NonNull
  public final RecyclerView mRvPlayer;

  @NonNull
  public final TextView mTvTips;

  /**
   * Only subclasses use this, and they must pass the views in exactly this order. Neighbouring
   * arguments of the same type, such as the three ImageViews, would otherwise be assigned to the
   * wrong fields with no error.
   */
  protected ViewSudmgpManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvJoin, ImageView mIvQuit, ImageView mIvStart, LinearLayout mLlRoot,
      RecyclerView mRvPlayer, TextView mTvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvJoin = mIvJoin;
    this.mIvQuit = mIvQuit;
    this.mIvStart = mIvStart;
    this.mLlRoot = mLlRoot;
    this.mRvPlayer = mRvPlayer;
    this.mTvTips = mTvTips;
  }

  @NonNull
  public static ViewSudmgpManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the hierarchy is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudmgpManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSudmgpManagerBinding>inflateInternal(inflater, R.layout.view_sudmgp_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSudmgpManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudmgpManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<ViewSudmgpManagerBinding>inflateInternal(inflater, R.layout.view_sudmgp_manager, null, false, component);
  }

  public static ViewSudmgpManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSudmgpManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a view_sudmgp_manager layout.
    return (ViewSudmgpManagerBinding)bind(component, view, R.layout.view_sudmgp_manager);
  }
}
