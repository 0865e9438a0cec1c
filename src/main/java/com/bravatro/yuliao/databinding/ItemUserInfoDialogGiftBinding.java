/*
 * Keeps direct references to the gift icon and gift label of a FrameLayout item. Both inflate
 * overloads build the layout and send its root to bind, which finds the two views by id one after
 * the other. The holder is returned only when both are present; the first absent one is reported
 * by resource name in a NullPointerException.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemUserInfoDialogGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvGift;

  @NonNull
  public final TextView mTvGift;

  private ItemUserInfoDialogGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvGift,
      @NonNull TextView mTvGift) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mTvGift = mTvGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; the explicit addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_info_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoDialogGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // The first null result breaks out with id still naming that view, so a missing mIvGift skips
    // the mTvGift lookup.
    missingId: {
      id = R.id.mIvGift;
      ImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      TextView mTvGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvGift == null) {
        break missingId;
      }

      // The root has to be a FrameLayout for this cast to work.
      return new ItemUserInfoDialogGiftBinding((FrameLayout) rootView, mIvGift, mTvGift);
    }
    // Reached only via a break; resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
