/*
 * Wraps the dialog_carema_permission layout, a CardView root with a logo image, cancel and ok text
 * views and a message text, in a typed holder. The inflate overloads produce the view tree and
 * always finish in bind. bind finds the four children by id and constructs the holder only when
 * every one of them is present.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogCaremaPermissionBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  /**
   * All four children plus the root are stored as given; bind has already checked that none is
   * null.
   */
  private DialogCaremaPermissionBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvCancel, @NonNull TextView tvMsg, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static DialogCaremaPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaremaPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the attach step below adds the view when requested.
    View root = inflater.inflate(R.layout.dialog_carema_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaremaPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_logo, tv_cancel, tv_msg, tv_ok. If tv_msg is absent, the break
    // leaves id at R.id.tv_msg and tv_ok is never looked up.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast requires a CardView.
      return new DialogCaremaPermissionBinding((CardView) rootView, ivLogo, tvCancel, tvMsg, tvOk);
    }
    // The exception message ends with the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
