/*
 * Binds the item_new_index_party_indicator layout, whose root is itself an AppCompatTextView with
 * no children. bind checks and casts that root, and the same object is exposed both through
 * getRoot and as tvText.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class ItemNewIndexPartyIndicatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemNewIndexPartyIndicatorBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewIndexPartyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewIndexPartyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the text view itself; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_new_index_party_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewIndexPartyIndicatorBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear exception, because there are no child lookups here to
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup happens: the root is the text view, so a layout whose root is another type
    // throws ClassCastException here.
    AppCompatTextView tvText = (AppCompatTextView) rootView;
    return new ItemNewIndexPartyIndicatorBinding((AppCompatTextView) rootView, tvText);
  }
}
