/*
 * Holds typed references to the views of the dialog_medal layout, so callers can reach them
 * without their own id lookups. A caller either uses inflate, which inflates the layout and hands
 * the root to bind, or calls bind directly on a view tree already inflated from that layout. bind
 * looks up each required child by id in a fixed order and fails at the first one that is absent,
 * naming its resource. On success every field is assigned once and never changes, so the
 * references stay valid for the life of the view tree.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.user.widget.StepView;

public final class DialogMedalBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGiftBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftTitle;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMedalBg;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGetRule;

  @NonNull
  public final TextView tvMedalName;

  private DialogMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGiftBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivGiftTitle, @NonNull ImageView ivMedal,
      @NonNull ImageView ivMedalBg, @NonNull RecyclerView rvGiftList, @NonNull StepView stepView,
      @NonNull TextView tvCount, @NonNull TextView tvGetRule, @NonNull TextView tvMedalName) {
    this.rootView = rootView;
    this.clGiftBg = clGiftBg;
    this.ivClose = ivClose;
    this.ivGiftTitle = ivGiftTitle;
    this.ivMedal = ivMedal;
    this.ivMedalBg = ivMedalBg;
    this.rvGiftList = rvGiftList;
    this.stepView = stepView;
    this.tvCount = tvCount;
    this.tvGetRule = tvGetRule;
    this.tvMedalName = tvMedalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root view and never the
    // parent. The parent, if any, only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_medal, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup is still in scope
    // after a break.
    int id;
    // Any missing view breaks out of this block to the error path below; the return inside is
    // reached only when all ten lookups succeed.
    missingId: {
      id = R.id.cl_gift_bg;
      // The lookup order decides which id is reported when several are absent. For example, if
      // both iv_close and tv_count are missing, the loop stops at iv_close and the message names
      // it.
      ConstraintLayout clGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (clGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_title;
      ImageView ivGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTitle == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal_bg;
      ImageView ivMedalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBg == null) {
        break missingId;
      }

      id = R.id.rv_gift_list;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_get_rule;
      TextView tvGetRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRule == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the view passed to bind must itself be the
      // ConstraintLayout root of dialog_medal.
      return new DialogMedalBinding((ConstraintLayout) rootView, clGiftBg, ivClose, ivGiftTitle,
          ivMedal, ivMedalBg, rvGiftList, stepView, tvCount, tvGetRule, tvMedalName);
    }
    // getResourceName turns the int id back into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
