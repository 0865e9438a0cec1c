/*
 * Binds the view_password layout, a RelativeLayout holding a close ImageView, a LinearLayout,
 * forget-password and title text views, a PasswordKeyboardView and a GridPasswordView. inflate
 * builds the tree and delegates to bind. bind finds each child by id in a fixed order and either
 * returns a fully filled binding or throws. The binding only keeps references; it adds no
 * listeners and sets no values.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jungly.gridpasswordview.GridPasswordView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.password.PasswordKeyboardView;

public final class ViewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llMainPassword;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PasswordKeyboardView viewKeyboard;

  @NonNull
  public final GridPasswordView viewPassword;

  /**
   * Called only from bind after each argument has been confirmed non-null.
   */
  private ViewPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llMainPassword, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvTitle, @NonNull PasswordKeyboardView viewKeyboard,
      @NonNull GridPasswordView viewPassword) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llMainPassword = llMainPassword;
    this.tvForgetPwd = tvForgetPwd;
    this.tvTitle = tvTitle;
    this.viewKeyboard = viewKeyboard;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. The addView below does the attaching, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind so that inflating and binding an existing view share the same checks.
    return bind(root);
  }

  @NonNull
  public static ViewPasswordBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id set to that view's id, skipping the return.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_main_password;
      LinearLayout llMainPassword = ViewBindings.findChildViewById(rootView, id);
      if (llMainPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      PasswordKeyboardView viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      // Example: if only view_password is absent, the five earlier lookups succeed, id becomes
      // R.id.view_password, and the break below fires.
      id = R.id.view_password;
      GridPasswordView viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; another root class throws ClassCastException.
      return new ViewPasswordBinding((RelativeLayout) rootView, imgClose, llMainPassword,
          tvForgetPwd, tvTitle, viewKeyboard, viewPassword);
    }
    // Turns the id into its package:id/name form for the message, e.g. naming view_password in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
