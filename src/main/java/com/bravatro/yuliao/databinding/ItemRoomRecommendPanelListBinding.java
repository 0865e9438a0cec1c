/*
 * Gives typed access to the two children of the item_room_recommend_panel_list layout, a
 * SquareImageView and a TextView, under a LinearLayout root. inflate creates the layout, and bind
 * finds both children by id. When either child is absent, bind throws a NullPointerException with
 * the missing id's resource name.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.SquareImageView;

public final class ItemRoomRecommendPanelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivPanelListItem;

  @NonNull
  public final TextView tvPanelListItem;

  private ItemRoomRecommendPanelListBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivPanelListItem, @NonNull TextView tvPanelListItem) {
    this.rootView = rootView;
    this.ivPanelListItem = ivPanelListItem;
    this.tvPanelListItem = tvPanelListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRecommendPanelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRecommendPanelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach. The view is added below
    // only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_recommend_panel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRecommendPanelListBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so if both views are missing the error names
    // iv_panel_list_item.
    missingId: {
      id = R.id.iv_panel_list_item;
      SquareImageView ivPanelListItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPanelListItem == null) {
        break missingId;
      }

      id = R.id.tv_panel_list_item;
      TextView tvPanelListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelListItem == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new ItemRoomRecommendPanelListBinding((LinearLayout) rootView, ivPanelListItem,
          tvPanelListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
