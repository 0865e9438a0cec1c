/*
 * Gives typed access to the views of the view_ferris_wheel layout: a LinearLayout root with 36 id
 * views (24 AppCompatImageViews, 12 AppCompatTextViews). Both inflate overloads end in bind, which looks up
 * each child by id and builds the binding only when all are found; a missing child raises an
 * exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/**
 * Holds the root LinearLayout and its 36 child views as final fields, set once by the private
 * constructor and never reassigned, so a binding stays tied to the one inflated tree it was built
 * from.
 */
public final class ViewFerrisWheelBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given; getRoot returns it without the
   * cast a caller would otherwise need.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 12 icWheelSelect fields are declared in text order, so 10, 11 and 12 come before 2; the
   * constructor and the final call in bind follow that same order.
   */
  @NonNull
  public final AppCompatImageView icWheelSelect1;

  @NonNull
  public final AppCompatImageView icWheelSelect10;

  @NonNull
  public final AppCompatImageView icWheelSelect11;

  @NonNull
  public final AppCompatImageView icWheelSelect12;

  @NonNull
  public final AppCompatImageView icWheelSelect2;

  @NonNull
  public final AppCompatImageView icWheelSelect3;

  @NonNull
  public final AppCompatImageView icWheelSelect4;

  @NonNull
  public final AppCompatImageView icWheelSelect5;

  @NonNull
  public final AppCompatImageView icWheelSelect6;

  @NonNull
  public final AppCompatImageView icWheelSelect7;

  @NonNull
  public final AppCompatImageView icWheelSelect8;

  @NonNull
  public final AppCompatImageView icWheelSelect9;

  /**
   * The 12 ivWheelIcon fields follow the same text order as the select group: 1, 10, 11, 12, then
   * 2 to 9.
   */
  @NonNull
  public final AppCompatImageView ivWheelIcon1;

  @NonNull
  public final AppCompatImageView ivWheelIcon10;

  @NonNull
  public final AppCompatImageView ivWheelIcon11;

  @NonNull
  public final AppCompatImageView ivWheelIcon12;

  @NonNull
  public final AppCompatImageView ivWheelIcon2;

  @NonNull
  public final AppCompatImageView ivWheelIcon3;

  @NonNull
  public final AppCompatImageView ivWheelIcon4;

  @NonNull
  public final AppCompatImageView ivWheelIcon5;

  @NonNull
  public final AppCompatImageView ivWheelIcon6;

  @NonNull
  public final AppCompatImageView ivWheelIcon7;

  @NonNull
  public final AppCompatImageView ivWheelIcon8;

  @NonNull
  public final AppCompatImageView ivWheelIcon9;

  /**
   * The 12 tvWheelPrice fields, also in text order, are the only AppCompatTextViews; the other 24
   * fields are AppCompatImageViews.
   */
  @NonNull
  public final AppCompatTextView tvWheelPrice1;

  @NonNull
  public final AppCompatTextView tvWheelPrice10;

  @NonNull
  public final AppCompatTextView tvWheelPrice11;

  @NonNull
  public final AppCompatTextView tvWheelPrice12;

  @NonNull
  public final AppCompatTextView tvWheelPrice2;

  @NonNull
  public final AppCompatTextView tvWheelPrice3;

  @NonNull
  public final AppCompatTextView tvWheelPrice4;

  @NonNull
  public final AppCompatTextView tvWheelPrice5;

  @NonNull
  public final AppCompatTextView tvWheelPrice6;

  @NonNull
  public final AppCompatTextView tvWheelPrice7;

  @NonNull
  public final AppCompatTextView tvWheelPrice8;

  @NonNull
  public final AppCompatTextView tvWheelPrice9;

  /**
   * Reached only from bind, after every lookup has returned a view, so no argument is null when it
   * runs.
   */
  private ViewFerrisWheelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icWheelSelect1,
      @NonNull AppCompatImageView icWheelSelect10, @NonNull AppCompatImageView icWheelSelect11, @NonNull AppCompatImageView icWheelSelect12,
      @NonNull AppCompatImageView icWheelSelect2, @NonNull AppCompatImageView icWheelSelect3, @NonNull AppCompatImageView icWheelSelect4,
      @NonNull AppCompatImageView icWheelSelect5, @NonNull AppCompatImageView icWheelSelect6, @NonNull AppCompatImageView icWheelSelect7,
      @NonNull AppCompatImageView icWheelSelect8, @NonNull AppCompatImageView icWheelSelect9, @NonNull AppCompatImageView ivWheelIcon1,
      @NonNull AppCompatImageView ivWheelIcon10, @NonNull AppCompatImageView ivWheelIcon11,
      @NonNull AppCompatImageView ivWheelIcon12, @NonNull AppCompatImageView ivWheelIcon2,
      @NonNull AppCompatImageView ivWheelIcon3, @NonNull AppCompatImageView ivWheelIcon4,
      @NonNull AppCompatImageView ivWheelIcon5, @NonNull AppCompatImageView ivWheelIcon6,
      @NonNull AppCompatImageView ivWheelIcon7, @NonNull AppCompatImageView ivWheelIcon8,
      @NonNull AppCompatImageView ivWheelIcon9, @NonNull AppCompatTextView tvWheelPrice1,
      @NonNull AppCompatTextView tvWheelPrice10, @NonNull AppCompatTextView tvWheelPrice11,
      @NonNull AppCompatTextView tvWheelPrice12, @NonNull AppCompatTextView tvWheelPrice2,
      @NonNull AppCompatTextView tvWheelPrice3, @NonNull AppCompatTextView tvWheelPrice4,
      @NonNull AppCompatTextView tvWheelPrice5, @NonNull AppCompatTextView tvWheelPrice6,
      @NonNull AppCompatTextView tvWheelPrice7, @NonNull AppCompatTextView tvWheelPrice8,
      @NonNull AppCompatTextView tvWheelPrice9) {
    this.rootView = rootView;
    // Within each group all 12 parameters share one type, so swapping two arguments still compiles
    // but wires a field to the wrong view; the names here must line up with those passed in bind.
    this.icWheelSelect1 = icWheelSelect1;
    this.icWheelSelect10 = icWheelSelect10;
    this.icWheelSelect11 = icWheelSelect11;
    this.icWheelSelect12 = icWheelSelect12;
    this.icWheelSelect2 = icWheelSelect2;
    this.icWheelSelect3 = icWheelSelect3;
    this.icWheelSelect4 = icWheelSelect4;
    this.icWheelSelect5 = icWheelSelect5;
    this.icWheelSelect6 = icWheelSelect6;
    this.icWheelSelect7 = icWheelSelect7;
    this.icWheelSelect8 = icWheelSelect8;
    this.icWheelSelect9 = icWheelSelect9;
    this.ivWheelIcon1 = ivWheelIcon1;
    this.ivWheelIcon10 = ivWheelIcon10;
    this.ivWheelIcon11 = ivWheelIcon11;
    this.ivWheelIcon12 = ivWheelIcon12;
    this.ivWheelIcon2 = ivWheelIcon2;
    this.ivWheelIcon3 = ivWheelIcon3;
    this.ivWheelIcon4 = ivWheelIcon4;
    this.ivWheelIcon5 = ivWheelIcon5;
    this.ivWheelIcon6 = ivWheelIcon6;
    this.ivWheelIcon7 = ivWheelIcon7;
    this.ivWheelIcon8 = ivWheelIcon8;
    this.ivWheelIcon9 = ivWheelIcon9;
    this.tvWheelPrice1 = tvWheelPrice1;
    this.tvWheelPrice10 = tvWheelPrice10;
    this.tvWheelPrice11 = tvWheelPrice11;
    this.tvWheelPrice12 = tvWheelPrice12;
    this.tvWheelPrice2 = tvWheelPrice2;
    this.tvWheelPrice3 = tvWheelPrice3;
    this.tvWheelPrice4 = tvWheelPrice4;
    this.tvWheelPrice5 = tvWheelPrice5;
    this.tvWheelPrice6 = tvWheelPrice6;
    this.tvWheelPrice7 = tvWheelPrice7;
    this.tvWheelPrice8 = tvWheelPrice8;
    this.tvWheelPrice9 = tvWheelPrice9;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use layout methods on the
   * root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFerrisWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one; the caller adds it to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFerrisWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the LinearLayout itself rather than
    // the parent; bind needs that view, both to search its children and to cast it at the end. The
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_ferris_wheel, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so ids elsewhere in the parent cannot be picked up.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 36 ids and whose own type is LinearLayout; it searches
   * the tree once per id and keeps no state between calls.
   */
  @NonNull
  public static ViewFerrisWheelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id before testing the result, so when a null breaks out of this
    // block, id still holds the view that was missing and the code after the block can report it.
    missingId: {
      id = R.id.ic_wheel_select1;
      // findChildViewById searches below rootView only, so an id on the root itself never matches.
      // A view that has the right id but another type fails at this assignment with a
      // ClassCastException, not with the missing-view message.
      AppCompatImageView icWheelSelect1 = ViewBindings.findChildViewById(rootView, id);
      // The block stops at the first null, so at most one id is reported; for example, with both
      // ic_wheel_select10 and iv_wheel_icon3 absent, the message names ic_wheel_select10 because
      // it is looked up first.
      if (icWheelSelect1 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select10;
      AppCompatImageView icWheelSelect10 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect10 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select11;
      AppCompatImageView icWheelSelect11 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect11 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select12;
      AppCompatImageView icWheelSelect12 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect12 == null) {
        break missingId;
      }

      // Digit 2 follows 12 here because the lookups run in text order; the order decides which
      // missing id is reported first, not which field a view goes to.
      id = R.id.ic_wheel_select2;
      AppCompatImageView icWheelSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect2 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select3;
      AppCompatImageView icWheelSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect3 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select4;
      AppCompatImageView icWheelSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect4 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select5;
      AppCompatImageView icWheelSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect5 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select6;
      AppCompatImageView icWheelSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect6 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select7;
      AppCompatImageView icWheelSelect7 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect7 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select8;
      AppCompatImageView icWheelSelect8 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect8 == null) {
        break missingId;
      }

      id = R.id.ic_wheel_select9;
      AppCompatImageView icWheelSelect9 = ViewBindings.findChildViewById(rootView, id);
      if (icWheelSelect9 == null) {
        break missingId;
      }

      // The icon group is looked up only after all 12 select views are found.
      id = R.id.iv_wheel_icon1;
      AppCompatImageView ivWheelIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon10;
      AppCompatImageView ivWheelIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon10 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon11;
      AppCompatImageView ivWheelIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon11 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon12;
      AppCompatImageView ivWheelIcon12 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon12 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon2;
      AppCompatImageView ivWheelIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon3;
      AppCompatImageView ivWheelIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon4;
      AppCompatImageView ivWheelIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon5;
      AppCompatImageView ivWheelIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon6;
      AppCompatImageView ivWheelIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon7;
      AppCompatImageView ivWheelIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon7 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon8;
      AppCompatImageView ivWheelIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon8 == null) {
        break missingId;
      }

      id = R.id.iv_wheel_icon9;
      AppCompatImageView ivWheelIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelIcon9 == null) {
        break missingId;
      }

      // The price group comes last; its views are found as AppCompatTextView, while the first 24
      // lookups return AppCompatImageView.
      id = R.id.tv_wheel_price1;
      AppCompatTextView tvWheelPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price10;
      AppCompatTextView tvWheelPrice10 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice10 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price11;
      AppCompatTextView tvWheelPrice11 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice11 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price12;
      AppCompatTextView tvWheelPrice12 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice12 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price2;
      AppCompatTextView tvWheelPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price3;
      AppCompatTextView tvWheelPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price4;
      AppCompatTextView tvWheelPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price5;
      AppCompatTextView tvWheelPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price6;
      AppCompatTextView tvWheelPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice6 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price7;
      AppCompatTextView tvWheelPrice7 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice7 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price8;
      AppCompatTextView tvWheelPrice8 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice8 == null) {
        break missingId;
      }

      id = R.id.tv_wheel_price9;
      AppCompatTextView tvWheelPrice9 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPrice9 == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The cast requires the root to be a LinearLayout,
      // and a root of any other type throws here even though every child was found. The arguments
      // must keep the constructor's order.
      return new ViewFerrisWheelBinding((LinearLayout) rootView, icWheelSelect1, icWheelSelect10,
          icWheelSelect11, icWheelSelect12, icWheelSelect2, icWheelSelect3, icWheelSelect4,
          icWheelSelect5, icWheelSelect6, icWheelSelect7, icWheelSelect8, icWheelSelect9,
          ivWheelIcon1, ivWheelIcon10, ivWheelIcon11, ivWheelIcon12, ivWheelIcon2, ivWheelIcon3,
          ivWheelIcon4, ivWheelIcon5, ivWheelIcon6, ivWheelIcon7, ivWheelIcon8, ivWheelIcon9,
          tvWheelPrice1, tvWheelPrice10, tvWheelPrice11, tvWheelPrice12, tvWheelPrice2,
          tvWheelPrice3, tvWheelPrice4, tvWheelPrice5, tvWheelPrice6, tvWheelPrice7, tvWheelPrice8,
          tvWheelPrice9);
    }
    // getResourceName gives the qualified name in package:type/entry form, so the message names
    // the missing id in readable text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null return, so no binding ever exists with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
