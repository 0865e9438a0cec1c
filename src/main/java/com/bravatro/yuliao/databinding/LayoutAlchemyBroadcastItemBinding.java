/*
 * Binds the broadcast item layout, whose root is a LinearLayout that also serves as llRoot, plus
 * two text views found by id. inflate builds the view tree and passes it to bind, which throws an
 * exception naming the first missing text view id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutAlchemyBroadcastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the layout's root id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutAlchemyBroadcastItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlchemyBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlchemyBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alchemy_broadcast_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlchemyBroadcastItemBinding bind(@NonNull View rootView) {
    // The root view itself is the ll_root layout
    LinearLayout llRoot = (LinearLayout) rootView;

    // The cast above happens before the lookup block, so a root of another type fails with
    // ClassCastException rather than the missing-view exception.
    int id;
    missingId: {
      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Checked after tv_gift_name, so when both are absent only tv_gift_name is reported.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutAlchemyBroadcastItemBinding((LinearLayout) rootView, llRoot, tvGiftName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
