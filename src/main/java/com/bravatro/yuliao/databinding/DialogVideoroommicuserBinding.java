/*
 * Gives typed access to the views of the dialog_videoroommicuser layout: a LinearLayout root with 5
 * id views (2 TextViews, 1 Group, 1 ItemRecyVideoUserBinding, 1 RecyclerView). Both inflate
 * overloads end in bind, which looks up each child by id and builds the binding only when all are
 * found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogVideoroommicuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group barrier;

  @NonNull
  public final ItemRecyVideoUserBinding headerVideoing;

  @NonNull
  public final RecyclerView recyVideoUser;

  @NonNull
  public final TextView tvEmptyUser;

  @NonNull
  public final TextView tvTitle;

  private DialogVideoroommicuserBinding(@NonNull LinearLayout rootView, @NonNull Group barrier,
      @NonNull ItemRecyVideoUserBinding headerVideoing, @NonNull RecyclerView recyVideoUser,
      @NonNull TextView tvEmptyUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.headerVideoing = headerVideoing;
    this.recyVideoUser = recyVideoUser;
    this.tvEmptyUser = tvEmptyUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoroommicuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoroommicuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_videoroommicuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoroommicuserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.barrier;
      Group barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.header_videoing;
      View headerVideoing = ViewBindings.findChildViewById(rootView, id);
      if (headerVideoing == null) {
        break missingId;
      }
      ItemRecyVideoUserBinding binding_headerVideoing = ItemRecyVideoUserBinding.bind(headerVideoing);

      id = R.id.recy_video_user;
      RecyclerView recyVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (recyVideoUser == null) {
        break missingId;
      }

      id = R.id.tv_empty_user;
      TextView tvEmptyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVideoroommicuserBinding((LinearLayout) rootView, barrier,
          binding_headerVideoing, recyVideoUser, tvEmptyUser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
