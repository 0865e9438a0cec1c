/*
 * Binds a layout whose root is a GiftComboButtonView. That root is the only view exposed and there
 * are no child lookups. inflate loads layout_gift_combo and hands the root to bind, which rejects
 * null and casts.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.GiftComboButtonView;

public final class LayoutGiftComboBinding implements ViewBinding {
  @NonNull
  private final GiftComboButtonView rootView;

  private LayoutGiftComboBinding(@NonNull GiftComboButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GiftComboButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent manually when attachToParent is true,
    // so the inflated view, not the parent, is returned.
    View root = inflater.inflate(R.layout.layout_gift_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftComboBinding bind(@NonNull View rootView) {
    // The explicit check exists because @NonNull is not enforced at runtime. A root of another
    // type throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGiftComboBinding((GiftComboButtonView) rootView);
  }
}
