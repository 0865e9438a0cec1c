/*
 * Gives typed access to the views of the dialog_kw_hunter_shoot layout: a LinearLayout root with 6
 * id views (2 AppCompatImageViews, 2 ImageViews, 1 RecyclerView, 1 TextView). Both inflate
 * overloads end in bind, which looks up each child by id and builds the binding only when all are
 * found; a missing child raises an exception naming that id.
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

public final class DialogKwHunterShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ImageView ivCancel是取消按钮;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final ImageView ivConfirm是确认按钮;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCountdown;

  private DialogKwHunterShootBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull ImageView ivCancel是取消按钮,
      @NonNull AppCompatImageView ivConfirm, @NonNull ImageView ivConfirm是确认按钮,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivCancel是取消按钮 = ivCancel是取消按钮;
    this.ivConfirm = ivConfirm;
    this.ivConfirm是确认按钮 = ivConfirm是确认按钮;
    this.recyclerView = recyclerView;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKwHunterShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKwHunterShootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kw_hunter_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKwHunterShootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_cancel是取消按钮;
      ImageView ivCancel是取消按钮 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel是取消按钮 == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_confirm是确认按钮;
      ImageView ivConfirm是确认按钮 = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm是确认按钮 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new DialogKwHunterShootBinding((LinearLayout) rootView, ivCancel, ivCancel是取消按钮,
          ivConfirm, ivConfirm是确认按钮, recyclerView, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
