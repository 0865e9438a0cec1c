/*
 * Gives typed access to the views of the room PK result dialog layout through view binding. The
 * layout holds a title, a PK value line, a head image with headwear, three MVP slots each made of
 * an image, a background image and a nickname, a no-MVP text, two constraint Groups, and close and
 * one-more buttons. inflate always inflates detached and then calls bind. bind finds all
 * twenty-one children by id in order and fails fast on the first one that is missing. The fields
 * are final, so the binding is a fixed snapshot of one inflated view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;

public final class DialogNewRoomPkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMvp;

  /**
   * group2 and group3 are androidx Groups, which change the visibility of the views they reference
   * together and are not containers.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final VImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHeadWear;

  /**
   * The three MVP slots are numbered 1 to 3. Each slot joins ivMvpN, ivMvpBgN and tvMvpNickN that
   * share the same number.
   */
  @NonNull
  public final AppCompatImageView ivMvp1;

  @NonNull
  public final AppCompatImageView ivMvp2;

  @NonNull
  public final AppCompatImageView ivMvp3;

  @NonNull
  public final AppCompatImageView ivMvpBg1;

  @NonNull
  public final AppCompatImageView ivMvpBg2;

  @NonNull
  public final AppCompatImageView ivMvpBg3;

  /**
   * tvClose and tvOneMore are typed BLTextView, so callers need that type and not
   * AppCompatTextView.
   */
  @NonNull
  public final BLTextView tvClose;

  @NonNull
  public final TextView tvMvpNick1;

  @NonNull
  public final TextView tvMvpNick2;

  @NonNull
  public final TextView tvMvpNick3;

  @NonNull
  public final TextView tvNoMvp;

  @NonNull
  public final BLTextView tvOneMore;

  /**
   * tvPkValue is a plain TextView while tvPkValueText and tvTitle are AppCompatTextView, which
   * matches the types declared in the layout.
   */
  @NonNull
  public final TextView tvPkValue;

  @NonNull
  public final AppCompatTextView tvPkValueText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogNewRoomPkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMvp, @NonNull Group group2, @NonNull Group group3,
      @NonNull AppCompatImageView ivBg, @NonNull VImageView ivHead,
      @NonNull AppCompatImageView ivHeadWear, @NonNull AppCompatImageView ivMvp1,
      @NonNull AppCompatImageView ivMvp2, @NonNull AppCompatImageView ivMvp3,
      @NonNull AppCompatImageView ivMvpBg1, @NonNull AppCompatImageView ivMvpBg2,
      @NonNull AppCompatImageView ivMvpBg3, @NonNull BLTextView tvClose,
      @NonNull TextView tvMvpNick1, @NonNull TextView tvMvpNick2, @NonNull TextView tvMvpNick3,
      @NonNull TextView tvNoMvp, @NonNull BLTextView tvOneMore, @NonNull TextView tvPkValue,
      @NonNull AppCompatTextView tvPkValueText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clMvp = clMvp;
    this.group2 = group2;
    this.group3 = group3;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivHeadWear = ivHeadWear;
    this.ivMvp1 = ivMvp1;
    this.ivMvp2 = ivMvp2;
    this.ivMvp3 = ivMvp3;
    this.ivMvpBg1 = ivMvpBg1;
    this.ivMvpBg2 = ivMvpBg2;
    this.ivMvpBg3 = ivMvpBg3;
    this.tvClose = tvClose;
    this.tvMvpNick1 = tvMvpNick1;
    this.tvMvpNick2 = tvMvpNick2;
    this.tvMvpNick3 = tvMvpNick3;
    this.tvNoMvp = tvNoMvp;
    this.tvOneMore = tvOneMore;
    this.tvPkValue = tvPkValue;
    this.tvPkValueText = tvPkValueText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoomPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent. The caller attaches the returned root, for example as a
    // dialog content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoomPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root and not the parent,
    // which bind needs. The view is added by hand afterwards, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_room_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoomPkResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one writes id first, so after a break id names the
    // first view that was not found. For example, if only iv_head is missing, the error names
    // iv_head even when later views are also absent.
    missingId: {
      id = R.id.cl_mvp;
      ConstraintLayout clMvp = ViewBindings.findChildViewById(rootView, id);
      if (clMvp == null) {
        break missingId;
      }

      // Groups are found by id like views, so a layout without group_2 fails here even though the
      // Group draws nothing itself.
      id = R.id.group_2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      VImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      AppCompatImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      // The three MVP image lookups come before the three background lookups, which come before
      // the nicknames. That order decides which id is reported when more than one is missing.
      id = R.id.iv_mvp_1;
      AppCompatImageView ivMvp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMvp1 == null) {
        break missingId;
      }

      id = R.id.iv_mvp_2;
      AppCompatImageView ivMvp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMvp2 == null) {
        break missingId;
      }

      id = R.id.iv_mvp_3;
      AppCompatImageView ivMvp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMvp3 == null) {
        break missingId;
      }

      id = R.id.iv_mvp_bg_1;
      AppCompatImageView ivMvpBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMvpBg1 == null) {
        break missingId;
      }

      id = R.id.iv_mvp_bg_2;
      AppCompatImageView ivMvpBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMvpBg2 == null) {
        break missingId;
      }

      id = R.id.iv_mvp_bg_3;
      AppCompatImageView ivMvpBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMvpBg3 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      BLTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_mvp_nick_1;
      TextView tvMvpNick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpNick1 == null) {
        break missingId;
      }

      id = R.id.tv_mvp_nick_2;
      TextView tvMvpNick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpNick2 == null) {
        break missingId;
      }

      id = R.id.tv_mvp_nick_3;
      TextView tvMvpNick3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpNick3 == null) {
        break missingId;
      }

      id = R.id.tv_no_mvp;
      TextView tvNoMvp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMvp == null) {
        break missingId;
      }

      id = R.id.tv_one_more;
      BLTextView tvOneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
        break missingId;
      }

      id = R.id.tv_pk_value;
      TextView tvPkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPkValue == null) {
        break missingId;
      }

      id = R.id.tv_pk_value_text;
      AppCompatTextView tvPkValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvPkValueText == null) {
        break missingId;
      }

      // tv_title is the last required id. Reaching the return means all twenty-one lookups gave a
      // view.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a ConstraintLayout, or this throws
      // ClassCastException after all the lookups have passed.
      return new DialogNewRoomPkResultBinding((ConstraintLayout) rootView, clMvp, group2, group3,
          ivBg, ivHead, ivHeadWear, ivMvp1, ivMvp2, ivMvp3, ivMvpBg1, ivMvpBg2, ivMvpBg3, tvClose,
          tvMvpNick1, tvMvpNick2, tvMvpNick3, tvNoMvp, tvOneMore, tvPkValue, tvPkValueText, tvTitle);
    }
    // getResourceName turns the stored id into its full resource name for the message. It runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
