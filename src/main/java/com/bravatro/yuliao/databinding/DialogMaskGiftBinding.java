/*
 * Holds direct references to every view of the dialog_mask_gift layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from R.layout.dialog_mask_gift and hands
 * its root to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up
 * each required id under the root in a fixed order. It either returns a fully populated binding or
 * throws, naming the first id it could not find. The instance keeps no other state, and getRoot
 * exposes the top ConstraintLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.mask.CircularLayoutView;
import com.bravatro.yuliao.common.widget.CircleImageView;

/**
 * Every field is final and assigned once, by the private constructor that only bind calls, so all
 * view references stay non-null and unchanged for the life of the binding.
 */
public final class DialogMaskGiftBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; it is private and reached only through getRoot, while
   * the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blGold;

  @NonNull
  public final CircularLayoutView circularLayoutView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout flLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBg1;

  @NonNull
  public final AppCompatImageView ivBg2;

  /**
   * The ten position images ivPos0 to ivPos9 are separate fields, not an array, so code that
   * handles them by index must map each number to its field itself.
   */
  @NonNull
  public final AppCompatImageView ivPos0;

  @NonNull
  public final AppCompatImageView ivPos1;

  @NonNull
  public final AppCompatImageView ivPos2;

  @NonNull
  public final AppCompatImageView ivPos3;

  @NonNull
  public final AppCompatImageView ivPos4;

  @NonNull
  public final AppCompatImageView ivPos5;

  @NonNull
  public final AppCompatImageView ivPos6;

  @NonNull
  public final AppCompatImageView ivPos7;

  @NonNull
  public final AppCompatImageView ivPos8;

  @NonNull
  public final AppCompatImageView ivPos9;

  @NonNull
  public final AppCompatImageView ivTrickNumTip;

  @NonNull
  public final RecyclerView recyclerViewMic;

  @NonNull
  public final SVGAImageView svgImageView;

  /**
   * Typed as plain TextView, while the other text fields here are AppCompatTextView, RTextView or
   * BLTextView, so only the TextView API is available through this field without a cast.
   */
  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final RTextView tvGoldNum;

  @NonNull
  public final AppCompatTextView tvMic;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final BLTextView tvSend;

  @NonNull
  public final RTextView tvTrickNum;

  @NonNull
  public final AppCompatTextView tvTrickNumTipBg;

  /**
   * Bound as BLView here, whereas the other dialogs bind their view_bg as plain View; each binding
   * reads its own layout, so the same id name can carry a different type.
   */
  @NonNull
  public final BLView viewBg;

  @NonNull
  public final View viewLine1;

  /**
   * Private so that instances exist only after bind has found every view; it stores the references
   * and does no lookup or checking of its own.
   */
  private DialogMaskGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout blGold,
      @NonNull CircularLayoutView circularLayoutView, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clUser, @NonNull ConstraintLayout flLayout,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivBg1, @NonNull AppCompatImageView ivBg2,
      @NonNull AppCompatImageView ivPos0, @NonNull AppCompatImageView ivPos1,
      @NonNull AppCompatImageView ivPos2, @NonNull AppCompatImageView ivPos3,
      @NonNull AppCompatImageView ivPos4, @NonNull AppCompatImageView ivPos5,
      @NonNull AppCompatImageView ivPos6, @NonNull AppCompatImageView ivPos7,
      @NonNull AppCompatImageView ivPos8, @NonNull AppCompatImageView ivPos9,
      @NonNull AppCompatImageView ivTrickNumTip, @NonNull RecyclerView recyclerViewMic,
      @NonNull SVGAImageView svgImageView, @NonNull TextView tvCharge,
      @NonNull AppCompatTextView tvDetails, @NonNull RTextView tvGoldNum,
      @NonNull AppCompatTextView tvMic, @NonNull AppCompatTextView tvNumber,
      @NonNull BLTextView tvSend, @NonNull RTextView tvTrickNum,
      @NonNull AppCompatTextView tvTrickNumTipBg, @NonNull BLView viewBg,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.blGold = blGold;
    this.circularLayoutView = circularLayoutView;
    this.clLayout = clLayout;
    this.clUser = clUser;
    this.flLayout = flLayout;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivPos0 = ivPos0;
    this.ivPos1 = ivPos1;
    this.ivPos2 = ivPos2;
    this.ivPos3 = ivPos3;
    this.ivPos4 = ivPos4;
    this.ivPos5 = ivPos5;
    this.ivPos6 = ivPos6;
    this.ivPos7 = ivPos7;
    this.ivPos8 = ivPos8;
    this.ivPos9 = ivPos9;
    this.ivTrickNumTip = ivTrickNumTip;
    this.recyclerViewMic = recyclerViewMic;
    this.svgImageView = svgImageView;
    this.tvCharge = tvCharge;
    this.tvDetails = tvDetails;
    this.tvGoldNum = tvGoldNum;
    this.tvMic = tvMic;
    this.tvNumber = tvNumber;
    this.tvSend = tvSend;
    this.tvTrickNum = tvTrickNum;
    this.tvTrickNumTipBg = tvTrickNumTipBg;
    this.viewBg = viewBg;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and inflated without layout
   * params from any container; the caller must add it to a window or view itself.
   */
  @NonNull
  public static DialogMaskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; the inflater is never told to
    // attach, because with attach set it would return the parent instead of the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_mask_gift, parent, false);
    // parent is marked nullable, but it must be non-null whenever attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogMaskGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Success returns from inside the block, and every failed lookup breaks out with id still
    // holding that view's resource id, skipping all later lookups. Example: if bl_gold and
    // circularLayoutView are found but cl_layout is not, id equals R.id.cl_layout when control
    // reaches the throw, and nothing after it is searched.
    missingId: {
      id = R.id.bl_gold;
      ConstraintLayout blGold = ViewBindings.findChildViewById(rootView, id);
      if (blGold == null) {
        break missingId;
      }

      id = R.id.circularLayoutView;
      CircularLayoutView circularLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (circularLayoutView == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      ConstraintLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      AppCompatImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      AppCompatImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      // The position images are looked up from iv_pos_0 up to iv_pos_9; if iv_pos_4 and iv_pos_7
      // are both absent, the error names iv_pos_4 only.
      id = R.id.iv_pos_0;
      AppCompatImageView ivPos0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos0 == null) {
        break missingId;
      }

      id = R.id.iv_pos_1;
      AppCompatImageView ivPos1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos1 == null) {
        break missingId;
      }

      id = R.id.iv_pos_2;
      AppCompatImageView ivPos2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos2 == null) {
        break missingId;
      }

      id = R.id.iv_pos_3;
      AppCompatImageView ivPos3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos3 == null) {
        break missingId;
      }

      id = R.id.iv_pos_4;
      AppCompatImageView ivPos4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos4 == null) {
        break missingId;
      }

      id = R.id.iv_pos_5;
      AppCompatImageView ivPos5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos5 == null) {
        break missingId;
      }

      id = R.id.iv_pos_6;
      AppCompatImageView ivPos6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos6 == null) {
        break missingId;
      }

      id = R.id.iv_pos_7;
      AppCompatImageView ivPos7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos7 == null) {
        break missingId;
      }

      id = R.id.iv_pos_8;
      AppCompatImageView ivPos8 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos8 == null) {
        break missingId;
      }

      id = R.id.iv_pos_9;
      AppCompatImageView ivPos9 = ViewBindings.findChildViewById(rootView, id);
      if (ivPos9 == null) {
        break missingId;
      }

      id = R.id.iv_trick_num_tip;
      AppCompatImageView ivTrickNumTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTrickNumTip == null) {
        break missingId;
      }

      id = R.id.recyclerViewMic;
      RecyclerView recyclerViewMic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMic == null) {
        break missingId;
      }

      id = R.id.svgImageView;
      SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      RTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      AppCompatTextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BLTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_trick_num;
      RTextView tvTrickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrickNum == null) {
        break missingId;
      }

      id = R.id.tv_trick_num_tip_bg;
      AppCompatTextView tvTrickNumTipBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTrickNumTipBg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The top element of the layout must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even after every child was found.
      return new DialogMaskGiftBinding((ConstraintLayout) rootView, blGold, circularLayoutView,
          clLayout, clUser, flLayout, ivAvatar, ivBg, ivBg1, ivBg2, ivPos0, ivPos1, ivPos2, ivPos3,
          ivPos4, ivPos5, ivPos6, ivPos7, ivPos8, ivPos9, ivTrickNumTip, recyclerViewMic,
          svgImageView, tvCharge, tvDetails, tvGoldNum, tvMic, tvNumber, tvSend, tvTrickNum,
          tvTrickNumTipBg, viewBg, viewLine1);
    }
    // Reached only on the failure path; getResourceName turns the numeric id into its full
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate or bind
    // need no try block, but they fail at once if the layout and this class disagree on a required
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
