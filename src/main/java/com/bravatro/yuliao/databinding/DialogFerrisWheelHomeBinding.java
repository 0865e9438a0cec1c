/*
 * Binds the layout dialog_ferris_wheel_home to thirteen required children under a ConstraintLayout
 * root, among them a FerrisWheelView, a VideoView and several image and text views. inflate
 * creates the tree and calls bind, which resolves each child by id in declaration order and passes
 * all of them to the private constructor. If a child cannot be found, bind throws a
 * NullPointerException naming the first missing one. The binding keeps only these final references
 * and configures none of the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.game.wheel.FerrisWheelView;

public final class DialogFerrisWheelHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FerrisWheelView, so the layout element with id ferrisWheelView must be of that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FerrisWheelView ferrisWheelView;

  /**
   * Declared as a VideoView, not an image view; the layout element with id iv_bg must be a
   * VideoView for bind to succeed.
   */
  @NonNull
  public final VideoView ivBg;

  @NonNull
  public final AppCompatImageView ivBgBottom;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNum1;

  @NonNull
  public final AppCompatImageView ivNum10;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatImageView ivStartGo;

  @NonNull
  public final AppCompatImageView ivWheelBg1;

  /**
   * tvGoldNum is a BLTextView while tvNum1 and tvNum10 are AppCompatTextView; changing an
   * element's class in the layout requires changing both the matching field and the local type in
   * bind.
   */
  @NonNull
  public final BLTextView tvGoldNum;

  @NonNull
  public final AppCompatTextView tvNum1;

  @NonNull
  public final AppCompatTextView tvNum10;

  /**
   * Private, so instances exist only after bind has found all thirteen views non-null.
   */
  private DialogFerrisWheelHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FerrisWheelView ferrisWheelView, @NonNull VideoView ivBg,
      @NonNull AppCompatImageView ivBgBottom, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivNum1,
      @NonNull AppCompatImageView ivNum10, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatImageView ivStartGo, @NonNull AppCompatImageView ivWheelBg1,
      @NonNull BLTextView tvGoldNum, @NonNull AppCompatTextView tvNum1,
      @NonNull AppCompatTextView tvNum10) {
    this.rootView = rootView;
    this.ferrisWheelView = ferrisWheelView;
    this.ivBg = ivBg;
    this.ivBgBottom = ivBgBottom;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivNum1 = ivNum1;
    this.ivNum10 = ivNum10;
    this.ivStart = ivStart;
    this.ivStartGo = ivStartGo;
    this.ivWheelBg1 = ivWheelBg1;
    this.tvGoldNum = tvGoldNum;
    this.tvNum1 = tvNum1;
    this.tvNum10 = tvNum10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFerrisWheelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params and never attaches through the inflater.
   * Attachment happens only through addView when attachToParent is true, which throws if parent is
   * null.
   */
  @NonNull
  public static DialogFerrisWheelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ferris_wheel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ferrisWheelView is checked first, so a layout that lacks it reports that id even when other
   * views are missing too.
   */
  @NonNull
  public static DialogFerrisWheelHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ferrisWheelView;
      FerrisWheelView ferrisWheelView = ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      VideoView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_bottom;
      AppCompatImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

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

      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_start_go;
      AppCompatImageView ivStartGo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartGo == null) {
        break missingId;
      }

      id = R.id.iv_wheel_bg_1;
      AppCompatImageView ivWheelBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelBg1 == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast additionally requires a
      // ConstraintLayout root.
      return new DialogFerrisWheelHomeBinding((ConstraintLayout) rootView, ferrisWheelView, ivBg,
          ivBgBottom, ivClose, ivMore, ivNum1, ivNum10, ivStart, ivStartGo, ivWheelBg1, tvGoldNum,
          tvNum1, tvNum10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
