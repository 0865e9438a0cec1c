/*
 * Gives typed, final references to the child views of the layout_user_info layout, whose root is a
 * LinearLayout, so callers use fields instead of repeated id searches. Control runs from either
 * inflate overload into bind, or straight into bind when the tree was inflated elsewhere. bind
 * finds every required child and only then calls the private constructor. An instance therefore
 * exists only with all thirty-three child fields non-null, and nothing in it changes afterwards.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;
import com.bravatro.yuliao.ui.widget.GeneralGradientTextView;
import com.mellador.siyu.circle.widget.AudioBar;

public final class LayoutUserInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given, so it is the
   * same object the caller passed in or that inflate created.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field pairs with one child id, and the fields, the constructor parameters, the
   * lookups in bind and the final constructor call all follow the same order; a new view needs an
   * entry in all four places, kept aligned.
   */
  @NonNull
  public final ConstraintLayout boxGuild;

  @NonNull
  public final ConstraintLayout cslUserId;

  /**
   * Typed as GeneralGradientTextView, but findChildViewById is generic: if the layout puts another
   * class under gtv_id, the lookup still succeeds and a ClassCastException comes at the assignment
   * in bind.
   */
  @NonNull
  public final GeneralGradientTextView gtvId;

  @NonNull
  public final RoundImageView ivGuildAvatar;

  @NonNull
  public final ImageView ivGuildLv;

  @NonNull
  public final ImageView ivHobbyArrow;

  @NonNull
  public final ImageView ivNoGuild;

  @NonNull
  public final LabelsView labelsHobby;

  /**
   * Declared as plain View, like vDivision, so any view class placed under
   * line_guild_and_user_info satisfies it and no cast can fail for it.
   */
  @NonNull
  public final View lineGuildAndUserInfo;

  @NonNull
  public final LinearLayout llLabelsHobby;

  @NonNull
  public final AudioBar personalVoiceBar;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlGuild;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvDynamicCount;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGuildCount;

  @NonNull
  public final TextView tvGuildDesc;

  @NonNull
  public final TextView tvGuildMember;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildTitle;

  @NonNull
  public final TextView tvLabelsHobbyEmpty;

  @NonNull
  public final TextView tvNoGuild;

  @NonNull
  public final TextView tvTabId;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvVoiceEmpty;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final View vDivision;

  @NonNull
  public final FrameLayout vgMyVoice;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * the TextView type, so swapping two of them in bind's call still compiles but makes fields
   * point at the wrong views.
   */
  private LayoutUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout boxGuild, @NonNull ConstraintLayout cslUserId,
      @NonNull GeneralGradientTextView gtvId, @NonNull RoundImageView ivGuildAvatar,
      @NonNull ImageView ivGuildLv, @NonNull ImageView ivHobbyArrow, @NonNull ImageView ivNoGuild,
      @NonNull LabelsView labelsHobby, @NonNull View lineGuildAndUserInfo,
      @NonNull LinearLayout llLabelsHobby, @NonNull AudioBar personalVoiceBar,
      @NonNull RelativeLayout rlDynamic, @NonNull RelativeLayout rlGuild,
      @NonNull RecyclerView rvDynamic, @NonNull TextView tvDynamic, @NonNull TextView tvDynamicCount,
      @NonNull TextView tvFans, @NonNull TextView tvFansCount, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowCount, @NonNull TextView tvGuildCount,
      @NonNull TextView tvGuildDesc, @NonNull TextView tvGuildMember, @NonNull TextView tvGuildName,
      @NonNull TextView tvGuildTitle, @NonNull TextView tvLabelsHobbyEmpty,
      @NonNull TextView tvNoGuild, @NonNull TextView tvTabId, @NonNull TextView tvTagTitle,
      @NonNull TextView tvVoiceEmpty, @NonNull TextView tvVoiceTitle, @NonNull View vDivision,
      @NonNull FrameLayout vgMyVoice) {
    this.rootView = rootView;
    this.boxGuild = boxGuild;
    this.cslUserId = cslUserId;
    this.gtvId = gtvId;
    this.ivGuildAvatar = ivGuildAvatar;
    this.ivGuildLv = ivGuildLv;
    this.ivHobbyArrow = ivHobbyArrow;
    this.ivNoGuild = ivNoGuild;
    this.labelsHobby = labelsHobby;
    this.lineGuildAndUserInfo = lineGuildAndUserInfo;
    this.llLabelsHobby = llLabelsHobby;
    this.personalVoiceBar = personalVoiceBar;
    this.rlDynamic = rlDynamic;
    this.rlGuild = rlGuild;
    this.rvDynamic = rvDynamic;
    this.tvDynamic = tvDynamic;
    this.tvDynamicCount = tvDynamicCount;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvGuildCount = tvGuildCount;
    this.tvGuildDesc = tvGuildDesc;
    this.tvGuildMember = tvGuildMember;
    this.tvGuildName = tvGuildName;
    this.tvGuildTitle = tvGuildTitle;
    this.tvLabelsHobbyEmpty = tvLabelsHobbyEmpty;
    this.tvNoGuild = tvNoGuild;
    this.tvTabId = tvTabId;
    this.tvTagTitle = tvTagTitle;
    this.tvVoiceEmpty = tvVoiceEmpty;
    this.tvVoiceTitle = tvVoiceTitle;
    this.vDivision = vDivision;
    this.vgMyVoice = vgMyVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind received; after inflate with attachToParent false, this is the
    // view the caller must add to a hierarchy or set as content.
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams at
    // inflation, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given: the parent only supplies
    // LayoutParams, and passing true would make inflate return the parent instead of the layout's
    // own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    // With attachToParent true, parent must be non-null; a null parent reaches addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside the block, so the code after it runs only when a lookup
    // failed. Lookups go in order and stop at the first null: if both tv_fans and tv_guild_name
    // are absent, the error names only tv_fans.
    missingId: {
      id = R.id.box_guild;
      // findChildViewById looks through the root's children and their descendants, but not the
      // root itself. It returns null when the root is not a ViewGroup, which fails this first
      // lookup. If an id occurs more than once, the match under the earliest child wins.
      ConstraintLayout boxGuild = ViewBindings.findChildViewById(rootView, id);
      if (boxGuild == null) {
        break missingId;
      }

      id = R.id.csl_user_id;
      ConstraintLayout cslUserId = ViewBindings.findChildViewById(rootView, id);
      if (cslUserId == null) {
        break missingId;
      }

      id = R.id.gtv_id;
      GeneralGradientTextView gtvId = ViewBindings.findChildViewById(rootView, id);
      if (gtvId == null) {
        break missingId;
      }

      id = R.id.iv_guild_avatar;
      RoundImageView ivGuildAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guild_lv;
      ImageView ivGuildLv = ViewBindings.findChildViewById(rootView, id);
      if (ivGuildLv == null) {
        break missingId;
      }

      id = R.id.iv_hobby_arrow;
      ImageView ivHobbyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHobbyArrow == null) {
        break missingId;
      }

      id = R.id.iv_no_guild;
      ImageView ivNoGuild = ViewBindings.findChildViewById(rootView, id);
      if (ivNoGuild == null) {
        break missingId;
      }

      id = R.id.labels_hobby;
      LabelsView labelsHobby = ViewBindings.findChildViewById(rootView, id);
      if (labelsHobby == null) {
        break missingId;
      }

      id = R.id.line_guild_and_user_info;
      View lineGuildAndUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineGuildAndUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_labels_hobby;
      LinearLayout llLabelsHobby = ViewBindings.findChildViewById(rootView, id);
      if (llLabelsHobby == null) {
        break missingId;
      }

      id = R.id.personal_voice_bar;
      AudioBar personalVoiceBar = ViewBindings.findChildViewById(rootView, id);
      if (personalVoiceBar == null) {
        break missingId;
      }

      id = R.id.rl_dynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rl_guild;
      RelativeLayout rlGuild = ViewBindings.findChildViewById(rootView, id);
      if (rlGuild == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_count;
      TextView tvDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCount == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_guild_count;
      TextView tvGuildCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildCount == null) {
        break missingId;
      }

      id = R.id.tv_guild_desc;
      TextView tvGuildDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildDesc == null) {
        break missingId;
      }

      id = R.id.tv_guild_member;
      TextView tvGuildMember = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildMember == null) {
        break missingId;
      }

      id = R.id.tv_guild_name;
      TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tv_guild_title;
      TextView tvGuildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildTitle == null) {
        break missingId;
      }

      id = R.id.tv_labels_hobby_empty;
      TextView tvLabelsHobbyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelsHobbyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_no_guild;
      TextView tvNoGuild = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGuild == null) {
        break missingId;
      }

      id = R.id.tv_tab_id;
      TextView tvTabId = ViewBindings.findChildViewById(rootView, id);
      if (tvTabId == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_empty;
      TextView tvVoiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceEmpty == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.v_division;
      View vDivision = ViewBindings.findChildViewById(rootView, id);
      if (vDivision == null) {
        break missingId;
      }

      id = R.id.vg_my_voice;
      // Last lookup, so a missing vg_my_voice is reported only after all thirty-two earlier
      // searches have run.
      FrameLayout vgMyVoice = ViewBindings.findChildViewById(rootView, id);
      if (vgMyVoice == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a complete tree whose root is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new LayoutUserInfoBinding((LinearLayout) rootView, boxGuild, cslUserId, gtvId,
          ivGuildAvatar, ivGuildLv, ivHobbyArrow, ivNoGuild, labelsHobby, lineGuildAndUserInfo,
          llLabelsHobby, personalVoiceBar, rlDynamic, rlGuild, rvDynamic, tvDynamic, tvDynamicCount,
          tvFans, tvFansCount, tvFollow, tvFollowCount, tvGuildCount, tvGuildDesc, tvGuildMember,
          tvGuildName, tvGuildTitle, tvLabelsHobbyEmpty, tvNoGuild, tvTabId, tvTagTitle,
          tvVoiceEmpty, tvVoiceTitle, vDivision, vgMyVoice);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into its
    // package:type/entry form, for example one ending in id/tv_fans, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure reaches the caller of inflate or bind unless handled there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
