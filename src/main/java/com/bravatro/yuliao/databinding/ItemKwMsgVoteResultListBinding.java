/*
 * Holds typed references to the image and the two KWTextViews of the item_kw_msg_vote_result_list
 * layout. Inflating hands the new tree to bind, which looks each child up by id in a fixed order
 * and throws on the first one that is missing. There are no setters or shared state; callers fill
 * the views directly through the public fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class ItemKwMsgVoteResultListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a ConstraintLayout, or
   * a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final KWTextView tvPosition1;

  @NonNull
  public final KWTextView tvPosition2;

  private ItemKwMsgVoteResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull KWTextView tvPosition1,
      @NonNull KWTextView tvPosition2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvPosition1 = tvPosition1;
    this.tvPosition2 = tvPosition2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKwMsgVoteResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKwMsgVoteResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView is called only when attachToParent is true, and
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_kw_msg_vote_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKwMsgVoteResultListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a view is missing it still names the id that failed.
    int id;
    // Reaching the return needs all three views. Any null breaks out of this block to the
    // exception below.
    missingId: {
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_position_1;
      KWTextView tvPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition1 == null) {
        break missingId;
      }

      id = R.id.tv_position_2;
      KWTextView tvPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition2 == null) {
        break missingId;
      }

      return new ItemKwMsgVoteResultListBinding((ConstraintLayout) rootView, iv1, tvPosition1,
          tvPosition2);
    }
    // The message carries the resource name of the failing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
