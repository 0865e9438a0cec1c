/*
 * Wraps the top confession item, whose layout root is itself a BetterMarqueeView. For that reason
 * getRoot and bmvMarqueeView return the same object. inflate creates the view unattached, adds it
 * to the parent on request, then hands it to bind.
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

public final class ItemHomeTopConfessionBinding implements ViewBinding {
  @NonNull
  private final BetterMarqueeView rootView;

  @NonNull
  public final BetterMarqueeView bmvMarqueeView;

  private ItemHomeTopConfessionBinding(@NonNull BetterMarqueeView rootView,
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
  public static ItemHomeTopConfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopConfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. With attachToParent true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_home_top_confession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopConfessionBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. A root that is not a BetterMarqueeView throws ClassCastException at
    // this cast.
    BetterMarqueeView bmvMarqueeView = (BetterMarqueeView) rootView;

    return new ItemHomeTopConfessionBinding((BetterMarqueeView) rootView, bmvMarqueeView);
  }
}
