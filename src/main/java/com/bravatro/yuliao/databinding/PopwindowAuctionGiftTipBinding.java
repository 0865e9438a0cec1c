/*
 * Wraps the popwindow_auction_gift_tip layout, whose root is a FrameLayout with no child views
 * referenced, so the binding exposes only that root through getRoot. inflate builds the view
 * without attaching it, adds it to parent only when asked, then hands it to bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class PopwindowAuctionGiftTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopwindowAuctionGiftTipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAuctionGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAuctionGiftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_auction_gift_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAuctionGiftTipBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, rather than failing later inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopwindowAuctionGiftTipBinding((FrameLayout) rootView);
  }
}
