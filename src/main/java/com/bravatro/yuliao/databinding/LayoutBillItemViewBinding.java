/*
 * Binds the children of layout_bill_item_view directly into a parent the caller supplies, so that
 * parent becomes the binding's root. The item consists of a left icon, a text, a right arrow and
 * an included divider that gets its own LayoutCommonDividerBinding. inflate requires a parent,
 * adds the layout's content to it, and then calls bind on that same parent. bind throws if any of
 * the four ids cannot be found under it.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutBillItemViewBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever container the caller passed in, not a type fixed by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvItemText;

  /**
   * A nested binding whose own views are reached through this field, not through view_line
   * directly.
   */
  @NonNull
  public final LayoutCommonDividerBinding viewLine;

  private LayoutBillItemViewBinding(@NonNull View rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivLeftIcon, @NonNull TextView tvItemText,
      @NonNull LayoutCommonDividerBinding viewLine) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivLeftIcon = ivLeftIcon;
    this.tvItemText = tvItemText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content is added into it and the parent itself becomes
    // the root; there is no overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(int, ViewGroup) with a non-null parent attaches the new content to it, and bind then
    // searches the parent for the ids.
    inflater.inflate(R.layout.layout_bill_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBillItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Only presence is checked here; the divider's own children are resolved by
      // LayoutCommonDividerBinding.bind on the next line.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // If the divider is missing its own required views, its bind throws from inside this call,
      // not through the error path below.
      LayoutCommonDividerBinding binding_viewLine = LayoutCommonDividerBinding.bind(viewLine);

      return new LayoutBillItemViewBinding(rootView, ivArrowRight, ivLeftIcon, tvItemText,
          binding_viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
