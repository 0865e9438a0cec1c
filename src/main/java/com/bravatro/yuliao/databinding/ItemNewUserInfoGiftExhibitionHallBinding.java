/*
 * Binds item_new_user_info_gift_exhibition_hall, a layout whose only view is its
 * AppCompatImageView root. bind performs no child lookups. It checks for null and casts the root,
 * so rootView and ivGiftIcon always refer to the same view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class ItemNewUserInfoGiftExhibitionHallBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivGiftIcon;

  private ItemNewUserInfoGiftExhibitionHallBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivGiftIcon) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserInfoGiftExhibitionHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserInfoGiftExhibitionHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters. Attaching happens only through the
    // addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_new_user_info_gift_exhibition_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserInfoGiftExhibitionHallBinding bind(@NonNull View rootView) {
    // Fails straight away with a NullPointerException naming rootView, before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatImageView. The same object
    // is then stored as both the root and ivGiftIcon.
    AppCompatImageView ivGiftIcon = (AppCompatImageView) rootView;

    return new ItemNewUserInfoGiftExhibitionHallBinding((AppCompatImageView) rootView, ivGiftIcon);
  }
}
