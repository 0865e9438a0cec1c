/*
 * Binds the layout dialog_exclusive_red_envelope_claim to typed references. inflate builds the
 * view tree and hands its root to bind, which looks up seventeen required children by id and
 * passes them, with the root, to the private constructor. The lookups run in a fixed order and
 * stop at the first absent view, which is reported in a NullPointerException naming its resource.
 * The resulting instance only holds final references; it keeps no other state and does nothing
 * with the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.bravatro.yuliao.R;

public final class DialogExclusiveRedEnvelopeClaimBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to BLConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException, and only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The two ConstraintLayout children are found by id anywhere below the root, not only among its
   * direct children, so their nesting in the layout can change without touching this class.
   */
  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ConstraintLayout clLayout2;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * ivAvatar and ivAvatar2 are BLImageView while the other images are AppCompatImageView; each
   * declared type must match the class of the layout element with that id, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final BLImageView ivAvatar;

  @NonNull
  public final BLImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatTextView tvAmount2;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNickname2;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Typed as plain View, so a view of any class with id view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogExclusiveRedEnvelopeClaimBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout1, @NonNull ConstraintLayout clLayout2,
      @NonNull AppCompatImageView icClose, @NonNull BLImageView ivAvatar,
      @NonNull BLImageView ivAvatar2, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivConfirm, @NonNull AppCompatImageView ivOpen,
      @NonNull AppCompatTextView tvAmount2, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvNickname2, @NonNull AppCompatTextView tvRecord,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTip,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clLayout1 = clLayout1;
    this.clLayout2 = clLayout2;
    this.icClose = icClose;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivBg = ivBg;
    this.ivConfirm = ivConfirm;
    this.ivOpen = ivOpen;
    this.tvAmount2 = tvAmount2;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvNickname = tvNickname;
    this.tvNickname2 = tvNickname2;
    this.tvRecord = tvRecord;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same view that bind received; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the layout is inflated without parent layout params and is left
   * detached.
   */
  @NonNull
  public static DialogExclusiveRedEnvelopeClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and is always told not to attach; the caller's
   * flag alone decides whether addView runs. Passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogExclusiveRedEnvelopeClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exclusive_red_envelope_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when the block is left id holds exactly the absent
   * view. For example, if cl_layout_1, cl_layout_2 and ic_close are found but iv_avatar is not,
   * the message names iv_avatar and the later ids are never searched.
   */
  @NonNull
  public static DialogExclusiveRedEnvelopeClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_layout_1;
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_layout_2;
      ConstraintLayout clLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout2 == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BLImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      BLImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_open;
      AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_amount_2;
      AppCompatTextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_2;
      AppCompatTextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname2 == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogExclusiveRedEnvelopeClaimBinding((BLConstraintLayout) rootView, clLayout1,
          clLayout2, icClose, ivAvatar, ivAvatar2, ivBg, ivConfirm, ivOpen, tvAmount2, tvContent,
          tvContent2, tvNickname, tvNickname2, tvRecord, tvStatus, tvTip, viewBg);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with a name
    // such as package:id/iv_avatar rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
