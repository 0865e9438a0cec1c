/*
 * Holds typed references to the item_top_list layout: a background image, the root
 * ConstraintLayout and a RecyclerView. inflate builds the layout and passes the root to bind,
 * which checks that iv_bg and rv_top_list exist and throws a NullPointerException naming the first
 * missing id otherwise. The root is exposed twice, as getRoot and as rlTopList.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemTopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout rlTopList;

  @NonNull
  public final RecyclerView rvTopList;

  private ItemTopListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout rlTopList, @NonNull RecyclerView rvTopList) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlTopList = rlTopList;
    this.rvTopList = rvTopList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself when asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the view that
    // was missing.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // rlTopList is the root view itself rather than a child lookup, so it needs no missing-id
      // check and is the same object getRoot returns.
      ConstraintLayout rlTopList = (ConstraintLayout) rootView;

      id = R.id.rv_top_list;
      RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopList == null) {
        break missingId;
      }

      return new ItemTopListBinding((ConstraintLayout) rootView, ivBg, rlTopList, rvTopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
