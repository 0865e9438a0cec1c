/*
 * View binding for the item_me_myroom layout: it exposes two SVGA animation views, a tag image, an
 * angel mark, a decorator image, a shapeable cover image, and two text views for the name and hot
 * count. inflate parses the layout and optionally attaches it. bind resolves each child by id in a
 * fixed order. It either returns a fully populated instance or throws naming the first id that was
 * not found, so no field is ever null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class ItemMeMyroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView imgHomepartyPkSvg1;

  @NonNull
  public final SVGAImageView imgPkSvg1;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark1;

  @NonNull
  public final ImageView ivTp1Decorator;

  @NonNull
  public final ShapeableImageView tp1;

  @NonNull
  public final TextView tvTp1HotNum;

  @NonNull
  public final TextView tvTp1Name;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * was found.
   */
  private ItemMeMyroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView imgHomepartyPkSvg1, @NonNull SVGAImageView imgPkSvg1,
      @NonNull ImageView imgTag, @NonNull ImageView ivAngelMark1,
      @NonNull ImageView ivTp1Decorator, @NonNull ShapeableImageView tp1,
      @NonNull TextView tvTp1HotNum, @NonNull TextView tvTp1Name) {
    this.rootView = rootView;
    this.imgHomepartyPkSvg1 = imgHomepartyPkSvg1;
    this.imgPkSvg1 = imgPkSvg1;
    this.imgTag = imgTag;
    this.ivAngelMark1 = ivAngelMark1;
    this.ivTp1Decorator = ivTp1Decorator;
    this.tp1 = tp1;
    this.tvTp1HotNum = tvTp1HotNum;
    this.tvTp1Name = tvTp1Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMyroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMyroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand lets the parent supply layout parameters; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_me_myroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMyroomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and only the first missing view is reported even if
    // several are absent.
    missingId: {
      // id is assigned before every lookup, so it always holds the id being checked when a break
      // leaves the block.
      id = R.id.img_homeparty_pk_svg1;
      SVGAImageView imgHomepartyPkSvg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHomepartyPkSvg1 == null) {
        break missingId;
      }

      id = R.id.img_pk_svg1;
      SVGAImageView imgPkSvg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPkSvg1 == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_angel_mark_1;
      ImageView ivAngelMark1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAngelMark1 == null) {
        break missingId;
      }

      id = R.id.iv_tp1_decorator;
      ImageView ivTp1Decorator = ViewBindings.findChildViewById(rootView, id);
      if (ivTp1Decorator == null) {
        break missingId;
      }

      id = R.id.tp1;
      // The found view is assigned to a typed local, so a view with this id but of another class
      // fails with ClassCastException.
      ShapeableImageView tp1 = ViewBindings.findChildViewById(rootView, id);
      if (tp1 == null) {
        break missingId;
      }

      id = R.id.tv_tp1_hot_num;
      TextView tvTp1HotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTp1HotNum == null) {
        break missingId;
      }

      id = R.id.tv_tp1_name;
      TextView tvTp1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTp1Name == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemMeMyroomBinding((ConstraintLayout) rootView, imgHomepartyPkSvg1, imgPkSvg1,
          imgTag, ivAngelMark1, ivTp1Decorator, tp1, tvTp1HotNum, tvTp1Name);
    }
    // Example: if only tp1 is absent, the first five lookups succeed, id is left at R.id.tp1, and
    // the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
