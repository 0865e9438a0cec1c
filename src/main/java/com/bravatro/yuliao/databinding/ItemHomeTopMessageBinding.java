/*
 * Wraps the top message item, where the layout root is itself a BetterMarqueeView. Both getRoot
 * and bmvMarqueeView hand back that single object. inflate builds the view without attaching, adds
 * it to the parent on request, and finishes in bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.marqueeview.BetterMarqueeView;

public final class ItemHomeTopMessageBinding implements ViewBinding {
  @NonNull
  private final BetterMarqueeView rootView;

  @NonNull
  public final BetterMarqueeView bmvMarqueeView;

  private ItemHomeTopMessageBinding(@NonNull BetterMarqueeView rootView,
      @NonNull BetterMarqueeView bmvMarqueeView) {
    this.rootView = rootView;
    this.bmvMarqueeView = bmvMarqueeView;
  }

  @Override
  @NonNull
  public BetterMarqueeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind gets the item rather than the parent. That
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopMessageBinding bind(@NonNull View rootView) {
    // A null view throws here with the message "rootView" instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to search. A root of any other type throws ClassCastException.
    BetterMarqueeView bmvMarqueeView = (BetterMarqueeView) rootView;

    return new ItemHomeTopMessageBinding((BetterMarqueeView) rootView, bmvMarqueeView);
  }
}
