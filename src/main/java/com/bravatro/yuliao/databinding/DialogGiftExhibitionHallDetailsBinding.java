/*
 * Gives typed access to the views of the dialog_gift_exhibition_hall_details layout: a LinearLayout
 * root with 22 id views (9 TextViews, 5 ImageViews, 3 AppCompatTextViews, 2 ConstraintLayouts and
 * others). Both inflate overloads end in bind, which looks up each child by id and builds the
 * binding only when all are found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.GiftNamingStarView;

/**
 * Wraps a dialog_gift_exhibition_hall_details view tree and holds final references to twenty-two
 * of its descendants, among them a GiftNamingStarView, a ProgressBar and a RecyclerView. Either
 * inflate overload inflates the layout detached from any parent and hands its root to bind. bind
 * is the only caller of the private constructor, so an instance exists only after every lookup
 * succeeded. The class stores references only and never reads or writes view contents.
 */
public final class DialogGiftExhibitionHallDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot for the ViewBinding contract; it is the view bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMeLayout;

  @NonNull
  public final ConstraintLayout clRewards;

  /**
   * Typed as GiftNamingStarView, so the element with id giftNamingStarView in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final GiftNamingStarView giftNamingStarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivMeAvatar;

  @NonNull
  public final ImageView ivMeRank;

  @NonNull
  public final ImageView ivRewardsIcon;

  /**
   * The field is a TextView, so bind casts whatever carries iv_rewards_tip to TextView; the layout
   * element must be a TextView or subclass.
   */
  @NonNull
  public final TextView ivRewardsTip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftPrice;

  @NonNull
  public final AppCompatTextView tvLighten;

  @NonNull
  public final TextView tvLightenNum;

  @NonNull
  public final TextView tvMeContent;

  @NonNull
  public final TextView tvMeNickname;

  @NonNull
  public final TextView tvMeNumber;

  @NonNull
  public final TextView tvMeRank;

  @NonNull
  public final TextView tvRewardsContent;

  @NonNull
  public final TextView tvRewardsStatus;

  @NonNull
  public final TextView tvSend;

  /**
   * Takes the twenty-three views in the order bind passes them; many share a type, so swapping two
   * TextView arguments still compiles but wires the wrong views to the fields.
   */
  private DialogGiftExhibitionHallDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMeLayout, @NonNull ConstraintLayout clRewards,
      @NonNull GiftNamingStarView giftNamingStarView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGiftIcon, @NonNull ImageView ivMeAvatar, @NonNull ImageView ivMeRank,
      @NonNull ImageView ivRewardsIcon, @NonNull TextView ivRewardsTip,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvGiftPrice,
      @NonNull AppCompatTextView tvLighten, @NonNull TextView tvLightenNum,
      @NonNull TextView tvMeContent, @NonNull TextView tvMeNickname, @NonNull TextView tvMeNumber,
      @NonNull TextView tvMeRank, @NonNull TextView tvRewardsContent,
      @NonNull TextView tvRewardsStatus, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clMeLayout = clMeLayout;
    this.clRewards = clRewards;
    this.giftNamingStarView = giftNamingStarView;
    this.ivBack = ivBack;
    this.ivGiftIcon = ivGiftIcon;
    this.ivMeAvatar = ivMeAvatar;
    this.ivMeRank = ivMeRank;
    this.ivRewardsIcon = ivRewardsIcon;
    this.ivRewardsTip = ivRewardsTip;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvLighten = tvLighten;
    this.tvLightenNum = tvLightenNum;
    this.tvMeContent = tvMeContent;
    this.tvMeNickname = tvMeNickname;
    this.tvMeNumber = tvMeNumber;
    this.tvMeRank = tvMeRank;
    this.tvRewardsContent = tvRewardsContent;
    this.tvRewardsStatus = tvRewardsStatus;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftExhibitionHallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftExhibitionHallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is fixed at false so the returned view is the layout root itself, which bind
    // needs; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_gift_exhibition_hall_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftExhibitionHallDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks to the code after this block with id left at the failing resource id,
    // so the constructor is never reached with a missing view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if cl_me_layout and tv_send
      // were both absent, only cl_me_layout would be named.
      id = R.id.cl_me_layout;
      // findChildViewById searches below rootView and its result is cast to the local's declared
      // type; a view of the wrong class under a matching id throws ClassCastException rather than
      // taking the missing-id path.
      ConstraintLayout clMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMeLayout == null) {
        break missingId;
      }

      id = R.id.cl_rewards;
      ConstraintLayout clRewards = ViewBindings.findChildViewById(rootView, id);
      if (clRewards == null) {
        break missingId;
      }

      id = R.id.giftNamingStarView;
      GiftNamingStarView giftNamingStarView = ViewBindings.findChildViewById(rootView, id);
      if (giftNamingStarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_me_avatar;
      ImageView ivMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_me_rank;
      ImageView ivMeRank = ViewBindings.findChildViewById(rootView, id);
      if (ivMeRank == null) {
        break missingId;
      }

      id = R.id.iv_rewards_icon;
      ImageView ivRewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsIcon == null) {
        break missingId;
      }

      id = R.id.iv_rewards_tip;
      TextView ivRewardsTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsTip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      AppCompatTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_lighten;
      AppCompatTextView tvLighten = ViewBindings.findChildViewById(rootView, id);
      if (tvLighten == null) {
        break missingId;
      }

      // R.id.tv_lighten_num is the same app-wide id the exhibition hall layout uses; this is fine
      // because each binding searches only under its own root.
      id = R.id.tv_lighten_num;
      TextView tvLightenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLightenNum == null) {
        break missingId;
      }

      id = R.id.tv_me_content;
      TextView tvMeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeContent == null) {
        break missingId;
      }

      id = R.id.tv_me_nickname;
      TextView tvMeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMeNickname == null) {
        break missingId;
      }

      id = R.id.tv_me_number;
      TextView tvMeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMeNumber == null) {
        break missingId;
      }

      id = R.id.tv_me_rank;
      TextView tvMeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMeRank == null) {
        break missingId;
      }

      id = R.id.tv_rewards_content;
      TextView tvRewardsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsContent == null) {
        break missingId;
      }

      id = R.id.tv_rewards_status;
      TextView tvRewardsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsStatus == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new DialogGiftExhibitionHallDetailsBinding((LinearLayout) rootView, clMeLayout,
          clRewards, giftNamingStarView, ivBack, ivGiftIcon, ivMeAvatar, ivMeRank, ivRewardsIcon,
          ivRewardsTip, progressBar, recyclerView, tvGiftName, tvGiftPrice, tvLighten, tvLightenNum,
          tvMeContent, tvMeNickname, tvMeNumber, tvMeRank, tvRewardsContent, tvRewardsStatus,
          tvSend);
    }
    // Converts the failing numeric id to its package:id/entry name so the message names the view,
    // for example package:id/tv_send when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at bind time, so no instance ever holds a null view for later code
    // to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
