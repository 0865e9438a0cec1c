/*
 * Gives typed access to the eight child views of one list_item_blind_data_selected row. Both
 * inflate overloads end in bind, which looks up every child by id in a fixed order and builds the
 * object only when all are found. If any child is absent, bind throws and names the first absent
 * id. Once built, an instance never changes, and getRoot returns the LinearLayout that bind
 * received.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ListItemBlindDataSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final LinearLayout mllPositionNick;

  @NonNull
  public final TextView nick;

  /**
   * Declared as plain View, so any widget type that carries the v_null id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View vNull;

  /**
   * Private, so bind is the only caller and every public field is therefore non-null.
   */
  private ListItemBlindDataSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView ivCheck, @NonNull ImageView ivHeadWear, @NonNull ImageView lockImage,
      @NonNull FrameLayout microLayout, @NonNull LinearLayout mllPositionNick,
      @NonNull TextView nick, @NonNull View vNull) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCheck = ivCheck;
    this.ivHeadWear = ivHeadWear;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.mllPositionNick = mllPositionNick;
    this.nick = nick;
    this.vNull = vNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlindDataSelectedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlindDataSelectedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and it
    // returns the layout's own root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.list_item_blind_data_selected, parent, false);
    // A true flag needs a non-null parent because addView is called on it directly; the
    // one-argument inflate always passes false, so it never reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlindDataSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before searching, so a break carries the failing id out; for example, if
    // avatar is found but iv_check is not, id holds R.id.iv_check and the later checks never run.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      ImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.micro_layout;
      FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mll_position_nick;
      LinearLayout mllPositionNick = ViewBindings.findChildViewById(rootView, id);
      if (mllPositionNick == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.v_null;
      View vNull = ViewBindings.findChildViewById(rootView, id);
      if (vNull == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ListItemBlindDataSelectedBinding((LinearLayout) rootView, avatar, ivCheck,
          ivHeadWear, lockImage, microLayout, mllPositionNick, nick, vNull);
    }
    // Turns the numeric id into its full resource name so the exception message is readable rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
