/*
 * Gives typed access to the views of the dialog_lrs_game_home_friend_list layout: a LinearLayout
 * root with 4 id views (1 TextView, 1 AppCompatImageView, 1 ImageView, 1 RecyclerView). Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only when
 * all are found; a missing child raises an exception naming that id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogLrsGameHomeFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clTip;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogLrsGameHomeFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clTip, @NonNull AppCompatImageView ivTip, @NonNull ImageView ivTip1,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.ivTip = ivTip;
    this.ivTip1 = ivTip1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLrsGameHomeFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLrsGameHomeFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lrs_game_home_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLrsGameHomeFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_tip;
      TextView clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tip1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogLrsGameHomeFriendListBinding((LinearLayout) rootView, clTip, ivTip, ivTip1,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
