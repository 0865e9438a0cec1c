/*
 * Holds typed references to the root and eight child views of the account header layout: a
 * container, three images and four text views. inflate delegates to bind, which checks the
 * children one by one in a fixed order and stops at the first one not found, so only that id is
 * reported. All fields are final and set once in the private constructor, which only bind calls.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutAccountHeaderBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives, so that view must be a ConstraintLayout
   * or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentAccount;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMainAccount;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final TextView tvAccountBottom;

  @NonNull
  public final TextView tvAccountTop;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances only come from bind after every child has been found, which keeps
   * every public field non-null.
   */
  private LayoutAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentAccount, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgMainAccount, @NonNull ImageView imgNormal,
      @NonNull TextView tvAccountBottom, @NonNull TextView tvAccountTop, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clCurrentAccount = clCurrentAccount;
    this.imgAvatar = imgAvatar;
    this.imgMainAccount = imgMainAccount;
    this.imgNormal = imgNormal;
    this.tvAccountBottom = tvAccountBottom;
    this.tvAccountTop = tvAccountTop;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand when the flag is true.
    View root = inflater.inflate(R.layout.layout_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; if, say, both img_avatar and tv_user_name are absent, the
      // exception names img_avatar because the block breaks at its first failure.
      id = R.id.cl_current_account;
      ConstraintLayout clCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentAccount == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_main_account;
      ImageView imgMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgMainAccount == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.tv_account_bottom;
      TextView tvAccountBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBottom == null) {
        break missingId;
      }

      id = R.id.tv_account_top;
      TextView tvAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTop == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new LayoutAccountHeaderBinding((ConstraintLayout) rootView, clCurrentAccount, imgAvatar,
          imgMainAccount, imgNormal, tvAccountBottom, tvAccountTop, tvUserId, tvUserName);
    }
    // getResourceName turns the remembered int id back into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
