/*
 * Binds the views of a dialog layout holding image, text, list, SVGA animation and plain views to
 * typed fields. The two inflate overloads inflate the layout and pass the result to bind. bind
 * searches below the root for fifteen ids in a fixed order, stops at the first one not found, and
 * reports that id by resource name. Once every view is found, bind casts the root to
 * ConstraintLayout and hands everything to the private constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class DialogSuperFactoryHomeBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after its cast, and getRoot returns it. It is the view to add to
   * a dialog or window.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.iv_close. Like every public field here it is final and set once, and bind
   * never lets it be null.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNum1;

  @NonNull
  public final AppCompatImageView ivNum10;

  @NonNull
  public final AppCompatImageView ivNum100;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An SVGAImageView from the svgaplayer library, found by R.id.svgAnim. This id is camel-case,
   * unlike the snake-case ids used for the image and text views.
   */
  @NonNull
  public final SVGAImageView svgAnim;

  @NonNull
  public final SVGAImageView svgAnimClick;

  @NonNull
  public final SVGAImageView svgBg;

  /**
   * A BLTextView from the noober background library, found by R.id.tv_gold_num. The layout must
   * declare this id on a view of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvGoldNum;

  @NonNull
  public final AppCompatTextView tvNum1;

  @NonNull
  public final AppCompatTextView tvNum10;

  @NonNull
  public final AppCompatTextView tvNum100;

  /**
   * Typed only as View, so any view class carrying R.id.view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewClick;

  /**
   * Private, so callers reach a binding only through inflate or bind. The argument order must
   * match the call at the end of bind, because most parameters share a type and a swap would
   * compile unnoticed.
   */
  private DialogSuperFactoryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivNum1, @NonNull AppCompatImageView ivNum10,
      @NonNull AppCompatImageView ivNum100, @NonNull RecyclerView recyclerView,
      @NonNull SVGAImageView svgAnim, @NonNull SVGAImageView svgAnimClick,
      @NonNull SVGAImageView svgBg, @NonNull BLTextView tvGoldNum, @NonNull AppCompatTextView tvNum1,
      @NonNull AppCompatTextView tvNum10, @NonNull AppCompatTextView tvNum100, @NonNull View viewBg,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivNum1 = ivNum1;
    this.ivNum10 = ivNum10;
    this.ivNum100 = ivNum100;
    this.recyclerView = recyclerView;
    this.svgAnim = svgAnim;
    this.svgAnimClick = svgAnimClick;
    this.svgBg = svgBg;
    this.tvGoldNum = tvGoldNum;
    this.tvNum1 = tvNum1;
    this.tvNum10 = tvNum10;
    this.tvNum100 = tvNum100;
    this.viewBg = viewBg;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperFactoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore has no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperFactoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout params. When
    // attachToParent is true, addView attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_super_factory_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperFactoryHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump past the return to the error code. id always holds the
    // id that was being searched when the jump happened.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_num_1;
      AppCompatImageView ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_num_10;
      AppCompatImageView ivNum10 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum10 == null) {
        break missingId;
      }

      id = R.id.iv_num_100;
      AppCompatImageView ivNum100 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum100 == null) {
        break missingId;
      }

      // Views found this way are cast by the generic return of findChildViewById. A view with the
      // right id but the wrong class fails with ClassCastException rather than with the
      // missing-view message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svgAnim;
      SVGAImageView svgAnim = ViewBindings.findChildViewById(rootView, id);
      if (svgAnim == null) {
        break missingId;
      }

      id = R.id.svgAnimClick;
      SVGAImageView svgAnimClick = ViewBindings.findChildViewById(rootView, id);
      if (svgAnimClick == null) {
        break missingId;
      }

      id = R.id.svgBg;
      SVGAImageView svgBg = ViewBindings.findChildViewById(rootView, id);
      if (svgBg == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      BLTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      AppCompatTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_10;
      AppCompatTextView tvNum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num_100;
      AppCompatTextView tvNum100 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum100 == null) {
        break missingId;
      }

      // The last two lookups accept any view type, so only their absence can stop bind here.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child was found.
      return new DialogSuperFactoryHomeBinding((ConstraintLayout) rootView, ivClose, ivMore, ivNum1,
          ivNum10, ivNum100, recyclerView, svgAnim, svgAnimClick, svgBg, tvGoldNum, tvNum1, tvNum10,
          tvNum100, viewBg, viewClick);
    }
    // Example: if R.id.tv_num_10 is absent, the first eleven lookups pass, id is left at
    // tv_num_10, and the NullPointerException names that resource. tv_num_100 and the later ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
