/*
 * Binds the item_new_index_game_header_user_list layout: a ConstraintLayout root holding a BL
 * image, a background view, a live indicator image and a game-type label. A caller gets an
 * instance from inflate or bind, then reads the public fields. The instance holds only the views
 * themselves, so it can be kept alongside the root for as long as that view is in use.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class ItemNewIndexGameHeaderUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView ivImage;

  @NonNull
  public final View ivImageBg;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final BLTextView tvGameType;

  private ItemNewIndexGameHeaderUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView ivImage, @NonNull View ivImageBg, @NonNull AppCompatImageView ivLive,
      @NonNull BLTextView tvGameType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageBg = ivImageBg;
    this.ivLive = ivLive;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewIndexGameHeaderUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewIndexGameHeaderUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created with parent false and only then added, so the returned root is the
    // item itself and not the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_new_index_game_header_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewIndexGameHeaderUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's ID for
    // the error message below.
    missingId: {
      id = R.id.iv_image;
      BLImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_bg;
      // ivImageBg is typed as a plain View, so any widget with this ID satisfies the lookup; code
      // that needs a specific subtype must cast it itself.
      View ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.iv_live;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      BLTextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      // All four children were found by this point, so every public field is non-null; the root
      // cast still fails if the layout root is not a ConstraintLayout.
      return new ItemNewIndexGameHeaderUserListBinding((ConstraintLayout) rootView, ivImage,
          ivImageBg, ivLive, tvGameType);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing
    // tv_game_type produces a message ending in id/tv_game_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
