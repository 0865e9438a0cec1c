/*
 * Binds the views of the dialog_new_mask_gift layout to typed, non-null fields so callers can
 * reach each widget without looking it up themselves. Either inflate overload inflates the layout
 * and hands its root to bind. bind finds every required child by id in a fixed order, stops at the
 * first one that is absent, and otherwise passes them all to the private constructor. A missing
 * view surfaces as a NullPointerException naming its resource id, and a view of the wrong class as
 * a ClassCastException, so the field types and the layout must change together. Once built, the
 * fields never change, and getRoot returns the same layout that clLayout holds.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.mask.CountdownCircleView;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.widget.NumberAnimTextView;

/**
 * Holds one reference per required view. Every field is final and set only by the constructor,
 * which only bind calls, so an instance can never exist with a view missing.
 */
public final class DialogNewMaskGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes this same object in again as clLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final CountdownCircleView countdownView;

  /**
   * The guidelines are positioning helpers inside the ConstraintLayout, yet bind still treats each
   * as required, so deleting one from the layout makes bind throw. Fields follow name order as
   * strings, which is why guideline10 and guideline11 come before guideline2; the constructor and
   * bind use the same order.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBg;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDigit1;

  @NonNull
  public final AppCompatImageView ivDigit2;

  @NonNull
  public final AppCompatImageView ivDigit3;

  @NonNull
  public final AppCompatImageView ivDigit4;

  @NonNull
  public final AppCompatImageView ivEmojiBg;

  @NonNull
  public final AppCompatImageView ivGoldIcon1;

  @NonNull
  public final AppCompatImageView ivGoldIcon2;

  @NonNull
  public final AppCompatImageView ivNum1;

  @NonNull
  public final AppCompatImageView ivNum10;

  @NonNull
  public final AppCompatImageView ivRecordBg;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatImageView ivTrickIcon1;

  @NonNull
  public final AppCompatImageView ivTrickIcon2;

  @NonNull
  public final AppCompatImageView ivUserBg;

  @NonNull
  public final AppCompatImageView ivX;

  @NonNull
  public final LinearLayoutCompat llComboAttacks;

  @NonNull
  public final RecyclerView recyclerViewEmoji;

  @NonNull
  public final RecyclerView recyclerViewMic;

  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final SVGAImageView svgBoxingGloves;

  @NonNull
  public final NumberAnimTextView tvGoldNum;

  @NonNull
  public final BLTextView tvMic;

  @NonNull
  public final NumberAnimTextView tvTrickNum;

  @NonNull
  public final AppCompatImageView viewClick;

  /**
   * Many parameters share the type AppCompatImageView or Guideline. Swapping two of them in the
   * call from bind still compiles but wires the wrong view to a field, so keep that argument list
   * in the same order as this signature.
   */
  private DialogNewMaskGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clUser, @NonNull CountdownCircleView countdownView,
      @NonNull Guideline guideline0, @NonNull Guideline guideline1, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivAvatarBg,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivDigit1,
      @NonNull AppCompatImageView ivDigit2, @NonNull AppCompatImageView ivDigit3,
      @NonNull AppCompatImageView ivDigit4, @NonNull AppCompatImageView ivEmojiBg,
      @NonNull AppCompatImageView ivGoldIcon1, @NonNull AppCompatImageView ivGoldIcon2,
      @NonNull AppCompatImageView ivNum1, @NonNull AppCompatImageView ivNum10,
      @NonNull AppCompatImageView ivRecordBg, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatImageView ivTrickIcon1, @NonNull AppCompatImageView ivTrickIcon2,
      @NonNull AppCompatImageView ivUserBg, @NonNull AppCompatImageView ivX,
      @NonNull LinearLayoutCompat llComboAttacks, @NonNull RecyclerView recyclerViewEmoji,
      @NonNull RecyclerView recyclerViewMic, @NonNull RecyclerView recyclerViewRecord,
      @NonNull SVGAImageView svgBoxingGloves, @NonNull NumberAnimTextView tvGoldNum,
      @NonNull BLTextView tvMic, @NonNull NumberAnimTextView tvTrickNum,
      @NonNull AppCompatImageView viewClick) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clUser = clUser;
    this.countdownView = countdownView;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBg = ivBg;
    this.ivDigit1 = ivDigit1;
    this.ivDigit2 = ivDigit2;
    this.ivDigit3 = ivDigit3;
    this.ivDigit4 = ivDigit4;
    this.ivEmojiBg = ivEmojiBg;
    this.ivGoldIcon1 = ivGoldIcon1;
    this.ivGoldIcon2 = ivGoldIcon2;
    this.ivNum1 = ivNum1;
    this.ivNum10 = ivNum10;
    this.ivRecordBg = ivRecordBg;
    this.ivStart = ivStart;
    this.ivTrickIcon1 = ivTrickIcon1;
    this.ivTrickIcon2 = ivTrickIcon2;
    this.ivUserBg = ivUserBg;
    this.ivX = ivX;
    this.llComboAttacks = llComboAttacks;
    this.recyclerViewEmoji = recyclerViewEmoji;
    this.recyclerViewMic = recyclerViewMic;
    this.recyclerViewRecord = recyclerViewRecord;
    this.svgBoxingGloves = svgBoxingGloves;
    this.tvGoldNum = tvGoldNum;
    this.tvMic = tvMic;
    this.tvTrickNum = tvTrickNum;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, already cast to ConstraintLayout, which is the same object
    // as clLayout.
    return rootView;
  }

  @NonNull
  public static DialogNewMaskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to be resolved against and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMaskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build the root's
    // LayoutParams. Attaching is done by hand below, which ensures bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_new_mask_gift, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails with a
    // NullPointerException; inflate(inflater) avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from dialog_new_mask_gift. rootView must be a
   * ConstraintLayout or the cast just below throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static DialogNewMaskGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root layout itself serves as clLayout.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Each step stores the id first and then looks it up, so when a lookup returns null the
      // break leaves id naming exactly that view. The order of these steps decides only which id
      // is reported when several views are missing.
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountdownCircleView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      // Guidelines are found and null-checked the same way as the visible widgets.
      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared type at this assignment.
      // If the layout gives iv_avatar another view class, the cast throws ClassCastException
      // before the null check is reached.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      AppCompatImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Each of the four digit images is looked up and required on its own.
      id = R.id.ivDigit1;
      AppCompatImageView ivDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit1 == null) {
        break missingId;
      }

      id = R.id.ivDigit2;
      AppCompatImageView ivDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit2 == null) {
        break missingId;
      }

      id = R.id.ivDigit3;
      AppCompatImageView ivDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit3 == null) {
        break missingId;
      }

      id = R.id.ivDigit4;
      AppCompatImageView ivDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit4 == null) {
        break missingId;
      }

      id = R.id.iv_emoji_bg;
      AppCompatImageView ivEmojiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiBg == null) {
        break missingId;
      }

      id = R.id.iv_gold_icon_1;
      AppCompatImageView ivGoldIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_gold_icon_2;
      AppCompatImageView ivGoldIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldIcon2 == null) {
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

      id = R.id.iv_record_bg;
      AppCompatImageView ivRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordBg == null) {
        break missingId;
      }

      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_trick_icon_1;
      AppCompatImageView ivTrickIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrickIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_trick_icon_2;
      AppCompatImageView ivTrickIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrickIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_user_bg;
      AppCompatImageView ivUserBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBg == null) {
        break missingId;
      }

      id = R.id.iv_x;
      AppCompatImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.ll_combo_attacks;
      LinearLayoutCompat llComboAttacks = ViewBindings.findChildViewById(rootView, id);
      if (llComboAttacks == null) {
        break missingId;
      }

      // All three RecyclerViews are required; bind only finds them and sets no adapter or layout
      // manager on them.
      id = R.id.recyclerViewEmoji;
      RecyclerView recyclerViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmoji == null) {
        break missingId;
      }

      id = R.id.recyclerViewMic;
      RecyclerView recyclerViewMic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMic == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecord;
      RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.svg_boxing_gloves;
      SVGAImageView svgBoxingGloves = ViewBindings.findChildViewById(rootView, id);
      if (svgBoxingGloves == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      NumberAnimTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      BLTextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_trick_num;
      NumberAnimTextView tvTrickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrickNum == null) {
        break missingId;
      }

      // view_click is the last check. Control reaches the constructor call only when every lookup
      // above succeeded, so the returned binding never holds a null field.
      id = R.id.view_click;
      AppCompatImageView viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. clLayout is the same object, so
      // both fields refer to one view.
      return new DialogNewMaskGiftBinding((ConstraintLayout) rootView, clLayout, clUser,
          countdownView, guideline0, guideline1, guideline10, guideline11, guideline2, guideline3,
          guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, ivAvatar,
          ivAvatarBg, ivBg, ivDigit1, ivDigit2, ivDigit3, ivDigit4, ivEmojiBg, ivGoldIcon1,
          ivGoldIcon2, ivNum1, ivNum10, ivRecordBg, ivStart, ivTrickIcon1, ivTrickIcon2, ivUserBg,
          ivX, llComboAttacks, recyclerViewEmoji, recyclerViewMic, recyclerViewRecord,
          svgBoxingGloves, tvGoldNum, tvMic, tvTrickNum, viewClick);
    }
    // Reached only through a break, with id holding the view that was not found. For example, if
    // cl_user exists but countdownView does not, id is R.id.countdownView, and getResourceName
    // gives a name ending in id/countdownView that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
