/*
 * Binds the selected-state gift reward row, which has the same three views as the normal row but
 * comes from its own layout resource. Rows are created through the inflate overloads, or bind is
 * handed an already inflated row. In both cases bind resolves btn_state, iv_image and tv_name in
 * that order and returns a binding holding final references. A row lacking any of these views
 * makes bind throw instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemAuthorGiftRewardSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatTextView btnState;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * This public field and the private rootView_ that getRoot returns both hold the single root
   * view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemAuthorGiftRewardSelectedBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatTextView btnState, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvName) {
    this.rootView_ = rootView_;
    this.btnState = btnState;
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAuthorGiftRewardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates a detached row, with no parent and no attaching, so the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorGiftRewardSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_gift_reward_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorGiftRewardSelectedBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Leaving this block early means a view lookup returned null; id still holds that view's ID.
    // getResourceName then turns the ID into its resource name for the NullPointerException
    // message, so the failure names the view rather than a raw integer.
    missingId: {
      id = R.id.btn_state;
      AppCompatTextView btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAuthorGiftRewardSelectedBinding((LinearLayout) rootView, btnState, ivImage,
          rootView_, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
