/*
 * Holds typed references to the nine views of the item_seens_inparty layout under a FrameLayout
 * root. inflate creates the layout, optionally adds it to a parent, then hands the root to bind.
 * bind finds each child by id and builds the binding only when all nine exist. If one is absent,
 * it throws NullPointerException naming that view's resource instead of returning a partly filled
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class ItemSeensInpartyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView imgHomepartyPkSvg1;

  @NonNull
  public final SVGAImageView imgPkSvg1;

  @NonNull
  public final ImageView ivAngelMark1;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivTp1Decorator;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTimeBefore;

  @NonNull
  public final ImageView vBg;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ItemSeensInpartyBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView imgHomepartyPkSvg1, @NonNull SVGAImageView imgPkSvg1,
      @NonNull ImageView ivAngelMark1, @NonNull ShapeableImageView ivCover,
      @NonNull ImageView ivTp1Decorator, @NonNull TextView tvHotNum, @NonNull TextView tvRoomName,
      @NonNull TextView tvTimeBefore, @NonNull ImageView vBg) {
    this.rootView = rootView;
    this.imgHomepartyPkSvg1 = imgHomepartyPkSvg1;
    this.imgPkSvg1 = imgPkSvg1;
    this.ivAngelMark1 = ivAngelMark1;
    this.ivCover = ivCover;
    this.ivTp1Decorator = ivTp1Decorator;
    this.tvHotNum = tvHotNum;
    this.tvRoomName = tvRoomName;
    this.tvTimeBefore = tvTimeBefore;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeensInpartyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeensInpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params come from it, but with attach false; addView below
    // does the attaching, so bind always receives the item's own root, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seens_inparty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeensInpartyBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // The labeled block lets each failed lookup break straight to the throw below; reaching the
    // return means all nine views were found.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the missing view; a
      // layout without tv_hot_num, for example, fails with that view's name.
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

      id = R.id.iv_angel_mark_1;
      ImageView ivAngelMark1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAngelMark1 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tp1_decorator;
      ImageView ivTp1Decorator = ViewBindings.findChildViewById(rootView, id);
      if (ivTp1Decorator == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_time_before;
      TextView tvTimeBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBefore == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemSeensInpartyBinding((FrameLayout) rootView, imgHomepartyPkSvg1, imgPkSvg1,
          ivAngelMark1, ivCover, ivTp1Decorator, tvHotNum, tvRoomName, tvTimeBefore, vBg);
    }
    // getResourceName turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
