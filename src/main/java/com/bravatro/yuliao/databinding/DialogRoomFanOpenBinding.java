/*
 * View binding for dialog_room_fan_open: the ConstraintLayout root, exposed again as clRoot, plus
 * the image view ivSend and an inner LinearLayout vgRoot. Inflating always ends in bind, which
 * finds both children or throws naming the missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogRoomFanOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout vgRoot;

  private DialogRoomFanOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayout vgRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivSend = ivSend;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomFanOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomFanOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_fan_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomFanOpenBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as clRoot.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // A null lookup breaks out here with id still holding the wanted view, so a layout lacking
    // vg_root fails with a message naming vg_root after iv_send was found.
    missingId: {
      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.vg_root;
      LinearLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      // rootView and clRoot are the same object, so getRoot() and clRoot always refer to one view.
      return new DialogRoomFanOpenBinding((ConstraintLayout) rootView, clRoot, ivSend, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
