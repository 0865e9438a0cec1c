/*
 * View binding for the room member in-room float layout: a background image, four level badge
 * images and a welcome text inside a FrameLayout root. inflate builds the layout and passes the
 * root to bind. bind resolves the six children by id in a fixed order and either builds a binding
 * with every field non-null or throws naming the first id that failed. After construction the
 * fields never change.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class AvroomMenberInRoomFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgNobleWelcome;

  @NonNull
  public final AppCompatImageView ivCharmLevel;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivToffLevel;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  @NonNull
  public final TextView tvNobleWelcome;

  private AvroomMenberInRoomFloatLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgNobleWelcome, @NonNull AppCompatImageView ivCharmLevel,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivToffLevel,
      @NonNull AppCompatImageView ivVipLevel, @NonNull TextView tvNobleWelcome) {
    this.rootView = rootView;
    this.bgNobleWelcome = bgNobleWelcome;
    this.ivCharmLevel = ivCharmLevel;
    this.ivLevel = ivLevel;
    this.ivToffLevel = ivToffLevel;
    this.ivVipLevel = ivVipLevel;
    this.tvNobleWelcome = tvNobleWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvroomMenberInRoomFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvroomMenberInRoomFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent's layout params apply, then adds the view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.avroom_menber_in_room_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvroomMenberInRoomFloatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so after a break it names the view that failed. For
    // example, with iv_toff_level absent, the first three lookups succeed, the fourth breaks, and
    // the message reports iv_toff_level; the later ones are never searched.
    missingId: {
      id = R.id.bg_noble_welcome;
      ImageView bgNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (bgNobleWelcome == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      AppCompatImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_toff_level;
      AppCompatImageView ivToffLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivToffLevel == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      AppCompatImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_noble_welcome;
      TextView tvNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleWelcome == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AvroomMenberInRoomFloatLayoutBinding((FrameLayout) rootView, bgNobleWelcome,
          ivCharmLevel, ivLevel, ivToffLevel, ivVipLevel, tvNobleWelcome);
    }
    // Reached only through a break; turns the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
