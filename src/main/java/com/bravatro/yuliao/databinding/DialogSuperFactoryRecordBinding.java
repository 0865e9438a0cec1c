/*
 * Binds a dialog layout with two image views, a RecyclerView and a SmartRefreshLayout to typed
 * fields. Both inflate overloads call bind on the inflated root. bind searches for four ids in
 * order, aborts with the first one not found, and then wraps the root, cast to ConstraintLayout,
 * with the found children.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public final class DialogSuperFactoryRecordBinding implements ViewBinding {
  /**
   * The root that bind received, and the object getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by the camel-case id R.id.refreshLayout. It is a SmartRefreshLayout from the scwang
   * library, never null once constructed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private and reached only from bind with non-null views. ivBg and ivClose are both
   * AppCompatImageView, so swapping them in the call would compile silently.
   */
  private DialogSuperFactoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperFactoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperFactoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false. The parent only gives layout params, and the explicit addView
    // attaches the root when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_super_factory_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperFactoryRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id records the id currently searched, so leaving the block early always names the first
    // missing view. Views after it are not checked.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById casts to RecyclerView here. A different view class with this id throws
      // ClassCastException rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, which runs
      // only after every lookup passed.
      return new DialogSuperFactoryRecordBinding((ConstraintLayout) rootView, ivBg, ivClose,
          recyclerView, refreshLayout);
    }
    // Example: with iv_close absent, the lookup for iv_bg succeeds, id is left at R.id.iv_close,
    // and the exception names it. recyclerView and refreshLayout are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
