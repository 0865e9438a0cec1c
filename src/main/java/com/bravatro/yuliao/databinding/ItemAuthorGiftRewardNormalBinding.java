/*
 * Wraps one inflated normal gift reward row so callers can reach its state label, image and name
 * views without repeated lookups. Both inflate overloads create the row and end in bind, so bind
 * is the single place where every child view is resolved. If any required view is absent, bind
 * throws and no binding is built. The binding only holds view references and sets no content.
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

public final class ItemAuthorGiftRewardNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatTextView btnState;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * This is the same LinearLayout object as the private root that getRoot returns, because bind
   * passes the one cast root view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemAuthorGiftRewardNormalBinding(@NonNull LinearLayout rootView_,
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
  public static ItemAuthorGiftRewardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorGiftRewardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that parent still supplies layout params,
    // and it is only added afterwards. A true attachToParent therefore needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_author_gift_reward_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorGiftRewardNormalBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // The first null lookup breaks out of this block, skips construction and falls through to the
    // error path. For example, if iv_image is absent, id is R.id.iv_image and the message names
    // that view. Casting the root to LinearLayout throws ClassCastException when the layout root
    // is some other view type.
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

      return new ItemAuthorGiftRewardNormalBinding((LinearLayout) rootView, btnState, ivImage,
          rootView_, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
