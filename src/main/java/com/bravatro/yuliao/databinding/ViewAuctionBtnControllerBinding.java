/*
 * Binds the view_auction_btn_controller layout: an AuctionStateView, two image views, two
 * LinearLayout containers, and a tip and title text for each of the left and right sides. A caller
 * inflates through either inflate overload, or passes an existing root to bind, and gets back an
 * object whose nine public fields are all non-null. bind is the single point of validation; the
 * private constructor only stores what bind found. If the layout lacks any of the ids, no binding
 * is returned and a NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.auction.room.view.AuctionStateView;
import com.bravatro.yuliao.R;

public final class ViewAuctionBtnControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionStateView auctionStateView;

  @NonNull
  public final AppCompatImageView ivLotModify;

  @NonNull
  public final AppCompatImageView ivPublishResults;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final AppCompatTextView tvMicLeftTip;

  @NonNull
  public final AppCompatTextView tvMicLeftTitle;

  @NonNull
  public final AppCompatTextView tvMicRightTip;

  @NonNull
  public final AppCompatTextView tvMicRightTitle;

  /**
   * Takes arguments in the order bind collects them, which is the order of the ids, not the order
   * they appear on screen.
   */
  private ViewAuctionBtnControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionStateView auctionStateView, @NonNull AppCompatImageView ivLotModify,
      @NonNull AppCompatImageView ivPublishResults, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull AppCompatTextView tvMicLeftTip,
      @NonNull AppCompatTextView tvMicLeftTitle, @NonNull AppCompatTextView tvMicRightTip,
      @NonNull AppCompatTextView tvMicRightTitle) {
    this.rootView = rootView;
    this.auctionStateView = auctionStateView;
    this.ivLotModify = ivLotModify;
    this.ivPublishResults = ivPublishResults;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvMicLeftTip = tvMicLeftTip;
    this.tvMicLeftTitle = tvMicLeftTitle;
    this.tvMicRightTip = tvMicRightTip;
    this.tvMicRightTitle = tvMicRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuctionBtnControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuctionBtnControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so that root is the inflated view itself; with
    // true, LayoutInflater would return the parent instead. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_auction_btn_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuctionBtnControllerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so id always names the view being checked when the
      // block is left. For example, if only iv_publish_results is absent, auctionStateView and
      // ivLotModify are found, then the break leaves id equal to R.id.iv_publish_results and the
      // exception names it.
      id = R.id.auctionStateView;
      AuctionStateView auctionStateView = ViewBindings.findChildViewById(rootView, id);
      if (auctionStateView == null) {
        break missingId;
      }

      id = R.id.iv_lot_modify;
      AppCompatImageView ivLotModify = ViewBindings.findChildViewById(rootView, id);
      if (ivLotModify == null) {
        break missingId;
      }

      id = R.id.iv_publish_results;
      AppCompatImageView ivPublishResults = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishResults == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_mic_left_tip;
      AppCompatTextView tvMicLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMicLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_mic_left_title;
      AppCompatTextView tvMicLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_mic_right_tip;
      AppCompatTextView tvMicRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRightTip == null) {
        break missingId;
      }

      id = R.id.tv_mic_right_title;
      AppCompatTextView tvMicRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicRightTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws after every child has been found.
      return new ViewAuctionBtnControllerBinding((ConstraintLayout) rootView, auctionStateView,
          ivLotModify, ivPublishResults, layoutLeft, layoutRight, tvMicLeftTip, tvMicLeftTitle,
          tvMicRightTip, tvMicRightTitle);
    }
    // Runs only after a break, since the success path returns from inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
