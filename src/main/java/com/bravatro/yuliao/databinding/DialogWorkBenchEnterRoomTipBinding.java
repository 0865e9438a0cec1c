/*
 * Binds the dialog_work_bench_enter_room_tip layout: a ConstraintLayout root with three ImageViews
 * (iv_avatar, v_bg, v_close), a TextView tv_nick and a ShapeTextView v_ok. inflate creates the
 * view detached, adds it to the parent when asked, and hands it to bind. bind checks the five ids
 * in a fixed order and either returns a binding with every field non-null or throws, naming the
 * first id it could not find.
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

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public final class DialogWorkBenchEnterRoomTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNick;

  /**
   * The v prefix says nothing about type: vBg and vClose are ImageViews, while vOk is a
   * ShapeTextView.
   */
  @NonNull
  public final ImageView vBg;

  @NonNull
  public final ImageView vClose;

  /**
   * Assigned from a generic lookup in bind, so a v_ok view of another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView vOk;

  private DialogWorkBenchEnterRoomTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvNick, @NonNull ImageView vBg,
      @NonNull ImageView vClose, @NonNull ShapeTextView vOk) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
    this.vBg = vBg;
    this.vClose = vClose;
    this.vOk = vOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkBenchEnterRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller gets a detached root and must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkBenchEnterRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_work_bench_enter_room_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkBenchEnterRoomTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the id of the missing view. If v_bg is
    // absent, iv_avatar and tv_nick are found first, the v_bg lookup returns null, and the message
    // names v_bg.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_ok;
      ShapeTextView vOk = ViewBindings.findChildViewById(rootView, id);
      if (vOk == null) {
        break missingId;
      }

      // All five views were found; the cast requires the root view to be a ConstraintLayout.
      return new DialogWorkBenchEnterRoomTipBinding((ConstraintLayout) rootView, ivAvatar, tvNick,
          vBg, vClose, vOk);
    }
    // Turns the numeric id into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
