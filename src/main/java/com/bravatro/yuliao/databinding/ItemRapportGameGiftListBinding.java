/*
 * Binds a gift row for a rapport game laid out in a ConstraintLayout. It exposes the gift image,
 * the name area, the price, count texts, increase and decrease icons, the number panel and a
 * background view. inflate creates the row unattached, adds it to the parent only on request, and
 * hands it to bind. bind looks up all ten children by id in a fixed order and only builds the
 * binding when none is missing; the first missing one is reported by resource name in a
 * NullPointerException. Because every field is final and non-null, code using an instance can
 * touch any of these views without checks.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemRapportGameGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final AppCompatImageView ivAugment;

  @NonNull
  public final AppCompatImageView ivDecrease;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumber1;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final View viewBg;

  /**
   * Private, so the ten non-null views always come from one successful bind call on the same root.
   */
  private ItemRapportGameGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNumber, @NonNull AppCompatImageView ivAugment,
      @NonNull AppCompatImageView ivDecrease, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayoutCompat llName, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvNumber1,
      @NonNull AppCompatTextView tvPrice, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clNumber = clNumber;
    this.ivAugment = ivAugment;
    this.ivDecrease = ivDecrease;
    this.ivImage = ivImage;
    this.llName = llName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumber1 = tvNumber1;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRapportGameGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRapportGameGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_rapport_game_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRapportGameGiftListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id so it can be reported.
    int id;
    // id is set before every lookup and the block is left at the first null result, so later
    // lookups never run. For example, if iv_decrease is absent, cl_number and iv_augment were
    // found, id equals R.id.iv_decrease, and the remaining seven ids are never searched.
    missingId: {
      id = R.id.cl_number;
      ConstraintLayout clNumber = ViewBindings.findChildViewById(rootView, id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.iv_augment;
      AppCompatImageView ivAugment = ViewBindings.findChildViewById(rootView, id);
      if (ivAugment == null) {
        break missingId;
      }

      id = R.id.iv_decrease;
      AppCompatImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The field name tvNumber1 comes from the id tv_number_1, and the id, not the field name,
      // must match the layout for this lookup to succeed.
      id = R.id.tv_number_1;
      AppCompatTextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // viewBg is typed as a plain View, so any view class in the layout with this id satisfies
      // the lookup.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemRapportGameGiftListBinding((ConstraintLayout) rootView, clNumber, ivAugment,
          ivDecrease, ivImage, llName, tvName, tvNum, tvNumber1, tvPrice, viewBg);
    }
    // Reached only through a break with id holding the failing lookup; getResourceName throws
    // Resources.NotFoundException if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
