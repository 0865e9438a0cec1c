/*
 * Binds the item_new_index_user_recommended layout, whose whole content is one RecyclerView root.
 * bind casts that root, and the same object is returned by getRoot and exposed as recyclerView.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class ItemNewIndexUserRecommendedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemNewIndexUserRecommendedBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewIndexUserRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewIndexUserRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated RecyclerView is returned rather than the parent; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_new_index_user_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewIndexUserRecommendedBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what reports a null root by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so no ID search runs; any other root type throws
    // ClassCastException on this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new ItemNewIndexUserRecommendedBinding((RecyclerView) rootView, recyclerView);
  }
}
