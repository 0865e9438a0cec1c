/*
 * Holds direct references to the views of the system-message item layout: a LinearLayout root with
 * a header, title, timestamp, content, agree and reject buttons and a result area. Callers get an
 * instance from inflate, which builds the layout and hands its root to bind, or by calling bind on
 * a view that is already inflated. bind looks up every child once, so later access needs no
 * searches, and it throws as soon as an expected child is missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutSysMsgViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  /**
   * llContainer is the root view itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlOperators;

  @NonNull
  public final RelativeLayout rlResultLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  private LayoutSysMsgViewHolderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnReject, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlOperators,
      @NonNull RelativeLayout rlResultLayout, @NonNull TextView tvContent,
      @NonNull TextView tvResult, @NonNull TextView tvTimestamp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.llContainer = llContainer;
    this.rlHeader = rlHeader;
    this.rlOperators = rlOperators;
    this.rlResultLayout = rlResultLayout;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSysMsgViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSysMsgViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params that
    // suit the parent, while the view stays detached. Attaching is done separately below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_sys_msg_view_holder, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSysMsgViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path. The return inside
    // runs only when every lookup succeeds.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_operators;
      RelativeLayout rlOperators = ViewBindings.findChildViewById(rootView, id);
      if (rlOperators == null) {
        break missingId;
      }

      id = R.id.rl_result_layout;
      RelativeLayout rlResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlResultLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSysMsgViewHolderBinding((LinearLayout) rootView, btnAgree, btnReject,
          llContainer, rlHeader, rlOperators, rlResultLayout, tvContent, tvResult, tvTimestamp,
          tvTitle);
    }
    // id still holds the first id that was not found. For example, if tv_result is absent but
    // every earlier view exists, the message names tv_result, and tv_timestamp and tv_title are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
