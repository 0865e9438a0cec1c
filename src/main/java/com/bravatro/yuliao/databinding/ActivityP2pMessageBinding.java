/*
 * Holds typed references to the activity_p2p_message layout's ConstraintLayout root and twenty-one
 * of its child views, so callers reach them without repeated lookups. Both inflate methods create
 * the layout and hand it to bind. bind looks up every required view by id in a fixed order and
 * passes them all to the private constructor. bind also works on a view inflated elsewhere,
 * provided it is a ConstraintLayout containing every listed id. All references are final and set
 * once, so a binding stays tied to the one view tree it was built from and holds no other state.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.bravatro.yuliao.ui.widget.VisitorStateButtonView;

public final class ActivityP2pMessageBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and exposed only through getRoot, while every
   * child reference below is public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final VisitorStateButtonView btnFollow;

  @NonNull
  public final ConstraintLayout clIp;

  @NonNull
  public final ImageView ivAddBlackList;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivIpBottom;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final BLLinearLayout mLlSpecialFocus;

  @NonNull
  public final TextView mTvFocusStart;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final SVGAImageView svgIp;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddBlackTip;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final AppCompatTextView tvSexAge;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvToHome;

  @NonNull
  public final TextView vFollow;

  @NonNull
  public final LinearLayoutCompat vgFollow;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree;
   * nothing here checks for null.
   */
  private ActivityP2pMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull VisitorStateButtonView btnFollow,
      @NonNull ConstraintLayout clIp, @NonNull ImageView ivAddBlackList,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivIpBottom,
      @NonNull ImageView mIvClose, @NonNull BLLinearLayout mLlSpecialFocus,
      @NonNull TextView mTvFocusStart, @NonNull LinearLayout messageFragmentContainer,
      @NonNull SVGAImageView svgIp, @NonNull TagsView tagsUserName, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddBlackTip, @NonNull AppCompatTextView tvFans,
      @NonNull TextView tvReport, @NonNull AppCompatTextView tvSexAge,
      @NonNull AppCompatTextView tvSign, @NonNull AppCompatTextView tvToHome,
      @NonNull TextView vFollow, @NonNull LinearLayoutCompat vgFollow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFollow = btnFollow;
    this.clIp = clIp;
    this.ivAddBlackList = ivAddBlackList;
    this.ivBg = ivBg;
    this.ivIpBottom = ivIpBottom;
    this.mIvClose = mIvClose;
    this.mLlSpecialFocus = mLlSpecialFocus;
    this.mTvFocusStart = mTvFocusStart;
    this.messageFragmentContainer = messageFragmentContainer;
    this.svgIp = svgIp;
    this.tagsUserName = tagsUserName;
    this.toolbar = toolbar;
    this.tvAddBlackTip = tvAddBlackTip;
    this.tvFans = tvFans;
    this.tvReport = tvReport;
    this.tvSexAge = tvSexAge;
    this.tvSign = tvSign;
    this.tvToHome = tvToHome;
    this.vFollow = vFollow;
    this.vgFollow = vgFollow;
  }

  /**
   * Returns the exact ConstraintLayout that bind received, and the covariant return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's own layout size attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it.
    // Attaching always happens separately below, never inside the inflater.
    View root = inflater.inflate(R.layout.activity_p2p_message, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityP2pMessageBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id of the lookup that failed, which is how the error
    // message names the missing view.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out to the throw, and only
    // a complete set of views reaches the return. Because lookups run in this order, the first
    // missing id listed here is the one reported. For example, if btn_follow is absent, id stays
    // R.id.btn_follow and no later check runs.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below the root rather than the root itself, and
      // yields null instead of throwing when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      VisitorStateButtonView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cl_ip;
      ConstraintLayout clIp = ViewBindings.findChildViewById(rootView, id);
      if (clIp == null) {
        break missingId;
      }

      id = R.id.iv_add_black_list;
      ImageView ivAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBlackList == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_ip_bottom;
      AppCompatImageView ivIpBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivIpBottom == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlSpecialFocus;
      BLLinearLayout mLlSpecialFocus = ViewBindings.findChildViewById(rootView, id);
      if (mLlSpecialFocus == null) {
        break missingId;
      }

      id = R.id.mTvFocusStart;
      TextView mTvFocusStart = ViewBindings.findChildViewById(rootView, id);
      if (mTvFocusStart == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.svgIp;
      SVGAImageView svgIp = ViewBindings.findChildViewById(rootView, id);
      if (svgIp == null) {
        break missingId;
      }

      id = R.id.tags_userName;
      TagsView tagsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tagsUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_black_tip;
      TextView tvAddBlackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBlackTip == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSexAge;
      AppCompatTextView tvSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_to_home;
      AppCompatTextView tvToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvToHome == null) {
        break missingId;
      }

      id = R.id.v_follow;
      TextView vFollow = ViewBindings.findChildViewById(rootView, id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.vg_follow;
      LinearLayoutCompat vgFollow = ViewBindings.findChildViewById(rootView, id);
      if (vgFollow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Passing any other view type fails
      // here with a ClassCastException, even if all children were found.
      return new ActivityP2pMessageBinding((ConstraintLayout) rootView, appBarLayout, btnFollow,
          clIp, ivAddBlackList, ivBg, ivIpBottom, mIvClose, mLlSpecialFocus, mTvFocusStart,
          messageFragmentContainer, svgIp, tagsUserName, toolbar, tvAddBlackTip, tvFans, tvReport,
          tvSexAge, tvSign, tvToHome, vFollow, vgFollow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partly filled
    // binding, which is what lets every public field be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
