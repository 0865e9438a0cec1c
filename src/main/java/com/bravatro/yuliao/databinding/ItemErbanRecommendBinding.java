/*
 * Binds the recommendation row layout to typed fields, one for each required child view, with a
 * ConstraintLayout root. inflate always inflates without attaching, adds the root by hand when
 * asked to, and hands it to bind. bind looks up each ID in a fixed order and builds the binding
 * only if all fourteen views exist. The fields are final and set once in the private constructor,
 * so a binding always matches the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemErbanRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frameMvp;

  @NonNull
  public final ImageView frameVip;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final RvSVGAImageView ivGiftRedpack;

  @NonNull
  public final CircleImageView ivMvp;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final RvSVGAImageView ivRoomPking;

  @NonNull
  public final CircleImageView ivVip;

  @NonNull
  public final ImageView live;

  @NonNull
  public final LinearLayout llRoomOnline;

  @NonNull
  public final LinearLayout llRoomValid;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemErbanRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView frameMvp,
      @NonNull ImageView frameVip, @NonNull ImageView imgTag, @NonNull ImageView ivAngelMark,
      @NonNull RvSVGAImageView ivGiftRedpack, @NonNull CircleImageView ivMvp,
      @NonNull ShapeableImageView ivRoomAvatar, @NonNull RvSVGAImageView ivRoomPking,
      @NonNull CircleImageView ivVip, @NonNull ImageView live, @NonNull LinearLayout llRoomOnline,
      @NonNull LinearLayout llRoomValid, @NonNull TextView tvRoomOnline,
      @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.frameMvp = frameMvp;
    this.frameVip = frameVip;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.ivGiftRedpack = ivGiftRedpack;
    this.ivMvp = ivMvp;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomPking = ivRoomPking;
    this.ivVip = ivVip;
    this.live = live;
    this.llRoomOnline = llRoomOnline;
    this.llRoomValid = llRoomValid;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErbanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErbanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view itself, so
    // the returned root is always the item's own view. With attachToParent true and a null parent,
    // parent.addView throws.
    View root = inflater.inflate(R.layout.item_erban_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErbanRecommendBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Each lookup that finds nothing jumps out of this labeled block, past the return, to the
    // exception below. Views after the missing one are never searched.
    missingId: {
      id = R.id.frame_mvp;
      // ViewBindings.findChildViewById searches below rootView, and its result is cast to the
      // field's type.
      ImageView frameMvp = ViewBindings.findChildViewById(rootView, id);
      if (frameMvp == null) {
        break missingId;
      }

      id = R.id.frame_vip;
      ImageView frameVip = ViewBindings.findChildViewById(rootView, id);
      if (frameVip == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_angel_mark;
      ImageView ivAngelMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAngelMark == null) {
        break missingId;
      }

      id = R.id.iv_gift_redpack;
      RvSVGAImageView ivGiftRedpack = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedpack == null) {
        break missingId;
      }

      id = R.id.iv_mvp;
      CircleImageView ivMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivMvp == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      ShapeableImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_pking;
      RvSVGAImageView ivRoomPking = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPking == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      CircleImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.live;
      ImageView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.ll_room_online;
      LinearLayout llRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOnline == null) {
        break missingId;
      }

      id = R.id.ll_room_valid;
      LinearLayout llRoomValid = ViewBindings.findChildViewById(rootView, id);
      if (llRoomValid == null) {
        break missingId;
      }

      id = R.id.tv_room_online;
      TextView tvRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOnline == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemErbanRecommendBinding((ConstraintLayout) rootView, frameMvp, frameVip, imgTag,
          ivAngelMark, ivGiftRedpack, ivMvp, ivRoomAvatar, ivRoomPking, ivVip, live, llRoomOnline,
          llRoomValid, tvRoomOnline, tvRoomTitle);
    }
    // Turns the numeric ID into its resource name so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
