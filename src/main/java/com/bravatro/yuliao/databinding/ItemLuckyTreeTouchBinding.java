/*
 * Binds the item_lucky_tree_touch row layout, which holds an icon, a touch image, a tip text and a
 * title under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * resolves the four children by id, throwing with the first missing id's name, and only then
 * builds the binding through the private constructor. The root is reachable as both getRoot and
 * vgRoot, which are the same object.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemLuckyTreeTouchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTouch;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same instance as rootView, assigned from the cast root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  private ItemLuckyTreeTouchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTouch, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTouch = ivTouch;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyTreeTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyTreeTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView below does the attaching, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lucky_tree_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyTreeTouchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_touch;
      // A missing iv_touch stops binding here, after ivIcon was found, so id then names iv_touch
      // in the exception.
      ImageView ivTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This needs no lookup, since vgRoot is the root; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      ConstraintLayout vgRoot = (ConstraintLayout) rootView;

      return new ItemLuckyTreeTouchBinding((ConstraintLayout) rootView, ivIcon, ivTouch, tvTip,
          tvTitle, vgRoot);
    }
    // id still holds the lookup that returned null; getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
