/*
 * View binding for a layout with a RelativeLayout root that holds six required child views.
 * inflate creates the view tree, attaches it only if asked, then hands it to bind. bind looks up
 * each child by id and builds an immutable holder of final fields. There are no data variables,
 * dirty flags or rebinding: the fields are set once and never change.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public final class ItemHeaderFragmentRoomRommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RvSVGAImageView imgPkSvg;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RvSVGAImageView ivRoomRepacket;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final TextView tvTitle;

  private ItemHeaderFragmentRoomRommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RvSVGAImageView imgPkSvg, @NonNull ImageView ivAngelMark,
      @NonNull RoundedImageView ivAvatar, @NonNull RvSVGAImageView ivRoomRepacket,
      @NonNull ImageView ivRoomTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPkSvg = imgPkSvg;
    this.ivAngelMark = ivAngelMark;
    this.ivAvatar = ivAvatar;
    this.ivRoomRepacket = ivRoomRepacket;
    this.ivRoomTag = ivRoomTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderFragmentRoomRommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderFragmentRoomRommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params. The
    // view is added explicitly below when asked, so the parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_header_fragment_room_rommon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderFragmentRoomRommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. The success path returns from inside the block.
    missingId: {
      id = R.id.img_pk_svg;
      RvSVGAImageView imgPkSvg = ViewBindings.findChildViewById(rootView, id);
      if (imgPkSvg == null) {
        break missingId;
      }

      id = R.id.iv_angel_mark;
      ImageView ivAngelMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAngelMark == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_repacket;
      RvSVGAImageView ivRoomRepacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRepacket == null) {
        break missingId;
      }

      id = R.id.iv_room_tag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemHeaderFragmentRoomRommonBinding((RelativeLayout) rootView, imgPkSvg,
          ivAngelMark, ivAvatar, ivRoomRepacket, ivRoomTag, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_title is absent, the message ends with the full resource name of
    // tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
