/*
 * Binds the empty-state layout for gift choosing: a LinearLayout root, reused as noDataFragment,
 * and one image view found by id. bind throws an exception naming no_data_icon when that image is
 * not in the tree.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutAlchemyChooseGiftEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a separate child; both fields point at the same LinearLayout.
   */
  @NonNull
  public final LinearLayout noDataFragment;

  @NonNull
  public final AppCompatImageView noDataIcon;

  private LayoutAlchemyChooseGiftEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataFragment, @NonNull AppCompatImageView noDataIcon) {
    this.rootView = rootView;
    this.noDataFragment = noDataFragment;
    this.noDataIcon = noDataIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlchemyChooseGiftEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlchemyChooseGiftEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the attach flag is applied by hand below.
    View root = inflater.inflate(R.layout.layout_alchemy_choose_gift_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlchemyChooseGiftEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast inside the labeled block but before any id is assigned; a wrong root type throws
      // ClassCastException, never the missing-view exception.
      LinearLayout noDataFragment = (LinearLayout) rootView;

      // The only lookup that can fail, so id always holds no_data_icon when the block is left by
      // break.
      id = R.id.no_data_icon;
      AppCompatImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      return new LayoutAlchemyChooseGiftEmptyViewBinding((LinearLayout) rootView, noDataFragment,
          noDataIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
