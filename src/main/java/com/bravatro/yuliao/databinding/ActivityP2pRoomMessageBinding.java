/*
 * Holds typed references to the activity_p2p_room_message layout's FrameLayout root and thirteen
 * of its child views. It follows the same inflate-then-bind path as the other view bindings. Here
 * app_bar_layout is a LinearLayoutCompat, mLlSpecialFocus is a plain LinearLayout, and the layout
 * adds a back button, clRoot and vg_follow_root. bind checks every id in a fixed order and throws
 * on the first one it cannot find. Once built, the binding never changes which views it points to.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.bravatro.yuliao.ui.widget.VisitorStateButtonView;

public final class ActivityP2pRoomMessageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type is FrameLayout, so bind accepts only a
   * FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat appBarLayout;

  @NonNull
  public final VisitorStateButtonView btnFollow;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLlSpecialFocus;

  @NonNull
  public final TextView mTvFocusStart;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView vFollow;

  @NonNull
  public final LinearLayoutCompat vgFollow;

  /**
   * A nested FrameLayout found by id, distinct from rootView even though both share the same type.
   */
  @NonNull
  public final FrameLayout vgFollowRoot;

  /**
   * Instances come only from bind, which guarantees every argument was found in the tree.
   */
  private ActivityP2pRoomMessageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat appBarLayout, @NonNull VisitorStateButtonView btnFollow,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLlSpecialFocus, @NonNull TextView mTvFocusStart,
      @NonNull LinearLayout messageFragmentContainer, @NonNull TagsView tagsUserName,
      @NonNull TextView tvReport, @NonNull TextView vFollow, @NonNull LinearLayoutCompat vgFollow,
      @NonNull FrameLayout vgFollowRoot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFollow = btnFollow;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.mIvClose = mIvClose;
    this.mLlSpecialFocus = mLlSpecialFocus;
    this.mTvFocusStart = mTvFocusStart;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tagsUserName = tagsUserName;
    this.tvReport = tvReport;
    this.vFollow = vFollow;
    this.vgFollow = vgFollow;
    this.vgFollowRoot = vgFollowRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_p2p_room_message, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pRoomMessageBinding bind(@NonNull View rootView) {
    // Keeps the id of the failed lookup after a break, so the message can name it.
    int id;
    // Any null lookup exits the block early. Only when all thirteen views are present does control
    // reach the return; otherwise it falls through to the throw with id set to the first missing
    // view in this order.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup searches below the root, so the root's own id never matches here.
      LinearLayoutCompat appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      VisitorStateButtonView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlSpecialFocus;
      LinearLayout mLlSpecialFocus = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tags_userName;
      TagsView tagsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tagsUserName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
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

      id = R.id.vg_follow_root;
      FrameLayout vgFollowRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgFollowRoot == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for a view of any other type,
      // even when every child was found.
      return new ActivityP2pRoomMessageBinding((FrameLayout) rootView, appBarLayout, btnFollow,
          clRoot, ivBack, mIvClose, mLlSpecialFocus, mTvFocusStart, messageFragmentContainer,
          tagsUserName, tvReport, vFollow, vgFollow, vgFollowRoot);
    }
    // Reached only after a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
