/*
 * Wraps the itemview_rv_changeroom layout, whose LinearLayout root holds one RoundImageView.
 * inflate creates the tree and bind checks that this single child exists, throwing with its id
 * name if not.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

public final class ItemviewRvChangeroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivTag;

  private ItemviewRvChangeroomBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewRvChangeroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewRvChangeroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. addView attaches the root, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.itemview_rv_changeroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewRvChangeroomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so any exception always names iv_tag.
      id = R.id.iv_tag;
      RoundImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new ItemviewRvChangeroomBinding((LinearLayout) rootView, ivTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
