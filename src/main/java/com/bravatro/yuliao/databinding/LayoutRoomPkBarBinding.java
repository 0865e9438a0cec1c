/*
 * Binds the views of the room PK bar layout into one object of typed, final fields, so callers
 * reach each child without repeated lookups. The layout is inflated straight into a
 * caller-supplied parent. That parent then serves as the root that bind searches, so getRoot
 * returns the parent itself rather than a view created from the layout. bind looks up thirty-two
 * children by resource id in a fixed order, and it either builds the binding with all of them or
 * throws on the first one absent. Instances come only from bind, through the private constructor,
 * so every field is set and non-null once an object exists.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.TwinkleTextView;

public final class LayoutRoomPkBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given; after inflate it is the
   * caller's parent, so its concrete type is not fixed by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView avatarTarget;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RvSVGAImageView ivHeadWearTarget;

  @NonNull
  public final ShapeableImageView ivLeftAvatar;

  @NonNull
  public final BLImageView ivLeftAvatarBor;

  @NonNull
  public final AppCompatImageView ivPkLightning;

  @NonNull
  public final AppCompatImageView ivPkResult;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final ShapeableImageView ivRightAvatar;

  @NonNull
  public final BLImageView ivRightAvatarBor;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final SVGAImageView ivWaveTarget;

  @NonNull
  public final ConstraintLayout llProgress;

  @NonNull
  public final LottieAnimationView lottieAnimationView1;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final AppCompatImageView muteImageTarget;

  @NonNull
  public final ConstraintLayout targetRoomOwnerLayout;

  @NonNull
  public final AppCompatTextView tvLeft1;

  @NonNull
  public final DMTextView tvLeftScore;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvPunishmentText;

  @NonNull
  public final AppCompatTextView tvRight1;

  @NonNull
  public final DMTextView tvRightScore;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final AppCompatTextView tvTargetOpenUsVoice;

  @NonNull
  public final AppCompatTextView tvTargetRoomOwnerMicNum;

  @NonNull
  public final AppCompatTextView tvTargetRoomOwnerNick;

  @NonNull
  public final TwinkleTextView tvTime;

  @NonNull
  public final AppCompatImageView upImageTarget;

  /**
   * Declared as plain View, so whatever class sits under view_bg is accepted without a cast
   * failure during bind.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final Placeholder viewPlaceholder;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * does no checking of its own, relying on bind having rejected every null before calling it.
   */
  private LayoutRoomPkBarBinding(@NonNull View rootView, @NonNull AppCompatImageView avatarTarget,
      @NonNull AppCompatImageView ivBg, @NonNull RvSVGAImageView ivHeadWearTarget,
      @NonNull ShapeableImageView ivLeftAvatar, @NonNull BLImageView ivLeftAvatarBor,
      @NonNull AppCompatImageView ivPkLightning, @NonNull AppCompatImageView ivPkResult,
      @NonNull AppCompatImageView ivProgress, @NonNull ShapeableImageView ivRightAvatar,
      @NonNull BLImageView ivRightAvatarBor, @NonNull AppCompatImageView ivTip,
      @NonNull AppCompatImageView ivTitle, @NonNull SVGAImageView ivWaveTarget,
      @NonNull ConstraintLayout llProgress, @NonNull LottieAnimationView lottieAnimationView1,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull AppCompatImageView muteImageTarget,
      @NonNull ConstraintLayout targetRoomOwnerLayout, @NonNull AppCompatTextView tvLeft1,
      @NonNull DMTextView tvLeftScore, @NonNull TextView tvLeftTitle,
      @NonNull AppCompatTextView tvPunishmentText, @NonNull AppCompatTextView tvRight1,
      @NonNull DMTextView tvRightScore, @NonNull TextView tvRightTitle,
      @NonNull AppCompatTextView tvTargetOpenUsVoice,
      @NonNull AppCompatTextView tvTargetRoomOwnerMicNum,
      @NonNull AppCompatTextView tvTargetRoomOwnerNick, @NonNull TwinkleTextView tvTime,
      @NonNull AppCompatImageView upImageTarget, @NonNull View viewBg,
      @NonNull Placeholder viewPlaceholder) {
    this.rootView = rootView;
    this.avatarTarget = avatarTarget;
    this.ivBg = ivBg;
    this.ivHeadWearTarget = ivHeadWearTarget;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftAvatarBor = ivLeftAvatarBor;
    this.ivPkLightning = ivPkLightning;
    this.ivPkResult = ivPkResult;
    this.ivProgress = ivProgress;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightAvatarBor = ivRightAvatarBor;
    this.ivTip = ivTip;
    this.ivTitle = ivTitle;
    this.ivWaveTarget = ivWaveTarget;
    this.llProgress = llProgress;
    this.lottieAnimationView1 = lottieAnimationView1;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.muteImageTarget = muteImageTarget;
    this.targetRoomOwnerLayout = targetRoomOwnerLayout;
    this.tvLeft1 = tvLeft1;
    this.tvLeftScore = tvLeftScore;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPunishmentText = tvPunishmentText;
    this.tvRight1 = tvRight1;
    this.tvRightScore = tvRightScore;
    this.tvRightTitle = tvRightTitle;
    this.tvTargetOpenUsVoice = tvTargetOpenUsVoice;
    this.tvTargetRoomOwnerMicNum = tvTargetRoomOwnerMicNum;
    this.tvTargetRoomOwnerNick = tvTargetRoomOwnerNick;
    this.tvTime = tvTime;
    this.upImageTarget = upImageTarget;
    this.viewBg = viewBg;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * After inflate this returns the parent, which also holds any children the caller had already
   * added, not just the views of this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument LayoutInflater.inflate, which attaches the new views to a non-null
   * parent, then binds against that parent so the lookups find the newly added children there.
   * There is no option to leave the views detached.
   */
  @NonNull
  public static LayoutRoomPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here before any
    // inflation, with the argument name as the exception message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching is what makes the next step work: bind searches parent, so views inflated without
    // attaching would not be found. If parent already holds a view with one of these ids, the
    // lookup may return that existing view instead of the new one.
    inflater.inflate(R.layout.layout_room_pk_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRoomPkBarBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and the block is left, it
    // still holds the id of the view that was missing.
    int id;
    // The labeled block acts as a single failure exit. Any break jumps past the return to the
    // exception below, so reaching the return means all thirty-two lookups succeeded.
    missingId: {
      id = R.id.avatarTarget;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type at assignment, so a view of the wrong class throws
      // ClassCastException rather than the missing-view exception.
      AppCompatImageView avatarTarget = ViewBindings.findChildViewById(rootView, id);
      if (avatarTarget == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so this order decides which id is reported. For
      // example, with avatarTarget present and iv_bg absent, id is R.id.iv_bg at the break, and
      // ivHeadWearTarget onward are never looked up.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHeadWearTarget;
      RvSVGAImageView ivHeadWearTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWearTarget == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar;
      ShapeableImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar_bor;
      BLImageView ivLeftAvatarBor = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatarBor == null) {
        break missingId;
      }

      id = R.id.iv_pk_lightning;
      AppCompatImageView ivPkLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLightning == null) {
        break missingId;
      }

      id = R.id.iv_pk_result;
      AppCompatImageView ivPkResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResult == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      ShapeableImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar_bor;
      BLImageView ivRightAvatarBor = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatarBor == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivWaveTarget;
      SVGAImageView ivWaveTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivWaveTarget == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      ConstraintLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView1;
      LottieAnimationView lottieAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView1 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.muteImageTarget;
      AppCompatImageView muteImageTarget = ViewBindings.findChildViewById(rootView, id);
      if (muteImageTarget == null) {
        break missingId;
      }

      id = R.id.targetRoomOwnerLayout;
      ConstraintLayout targetRoomOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetRoomOwnerLayout == null) {
        break missingId;
      }

      id = R.id.tv_left_1;
      AppCompatTextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      DMTextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_punishment_text;
      AppCompatTextView tvPunishmentText = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishmentText == null) {
        break missingId;
      }

      id = R.id.tv_right_1;
      AppCompatTextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      DMTextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTargetOpenUsVoice;
      AppCompatTextView tvTargetOpenUsVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetOpenUsVoice == null) {
        break missingId;
      }

      id = R.id.tvTargetRoomOwnerMicNum;
      AppCompatTextView tvTargetRoomOwnerMicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetRoomOwnerMicNum == null) {
        break missingId;
      }

      id = R.id.tvTargetRoomOwnerNick;
      AppCompatTextView tvTargetRoomOwnerNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetRoomOwnerNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TwinkleTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.upImageTarget;
      AppCompatImageView upImageTarget = ViewBindings.findChildViewById(rootView, id);
      if (upImageTarget == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // A plain View target, so no class check applies to view_bg beyond it being a view.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      Placeholder viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many neighbours
      // share a type, such as the AppCompatImageView and AppCompatTextView runs, so swapping two
      // of them would still compile but store the wrong views in those fields.
      return new LayoutRoomPkBarBinding(rootView, avatarTarget, ivBg, ivHeadWearTarget, ivLeftAvatar,
          ivLeftAvatarBor, ivPkLightning, ivPkResult, ivProgress, ivRightAvatar, ivRightAvatarBor,
          ivTip, ivTitle, ivWaveTarget, llProgress, lottieAnimationView1, lottieAnimationView2,
          muteImageTarget, targetRoomOwnerLayout, tvLeft1, tvLeftScore, tvLeftTitle,
          tvPunishmentText, tvRight1, tvRightScore, tvRightTitle, tvTargetOpenUsVoice,
          tvTargetRoomOwnerMicNum, tvTargetRoomOwnerNick, tvTime, upImageTarget, viewBg,
          viewPlaceholder);
    }
    // Resolves the failed id to its full resource name, in package:type/entry form, so the message
    // names the view instead of a bare number. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
