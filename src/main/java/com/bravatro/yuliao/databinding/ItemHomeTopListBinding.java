/*
 * Wraps the top-list item, whose whole layout is a single BetterMarqueeView. The root and
 * bmvMarqueeViewTopList are therefore the same view. inflate creates it unattached, adds it to the
 * parent when asked, and finishes in bind.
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

public final class ItemHomeTopListBinding implements ViewBinding {
  @NonNull
  private final BetterMarqueeView rootView;

  @NonNull
  public final BetterMarqueeView bmvMarqueeViewTopList;

  private ItemHomeTopListBinding(@NonNull BetterMarqueeView rootView,
      @NonNull BetterMarqueeView bmvMarqueeViewTopList) {
    this.rootView = rootView;
    this.bmvMarqueeViewTopList = bmvMarqueeViewTopList;
  }

  @Override
  @NonNull
  public BetterMarqueeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the item itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopListBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView", ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the marquee. Any other view type throws ClassCastException.
    BetterMarqueeView bmvMarqueeViewTopList = (BetterMarqueeView) rootView;

    return new ItemHomeTopListBinding((BetterMarqueeView) rootView, bmvMarqueeViewTopList);
  }
}
