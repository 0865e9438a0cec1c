/*
 * Holds a typed reference to the single RecyclerView of the item_top_seenrooms layout, whose root
 * is a NestedScrollableHost. inflate builds the layout and passes the root to bind, which finds
 * rv_top_seenrooms by id and throws a NullPointerException with its resource name if it is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.NestedScrollableHost;

public final class ItemTopSeenroomsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rvTopSeenrooms;

  private ItemTopSeenroomsBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rvTopSeenrooms) {
    this.rootView = rootView;
    this.rvTopSeenrooms = rvTopSeenrooms;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSeenroomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSeenroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_top_seenrooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSeenroomsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_top_seenrooms;
      RecyclerView rvTopSeenrooms = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSeenrooms == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // NestedScrollableHost.
      return new ItemTopSeenroomsBinding((NestedScrollableHost) rootView, rvTopSeenrooms);
    }
    // Only one lookup exists, so the missing id reported here can only be rv_top_seenrooms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
