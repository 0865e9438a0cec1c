/*
 * Binds the room love-rank fragment layout, whose root is a SmartRefreshLayout wrapping a single
 * RecyclerView. inflate always inflates the layout detached, optionally adds it to a parent, and
 * then bind checks for the list and casts the root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public final class FragmentRoomLoveRankBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh: the root view doubles as the refresh container.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerRoomRankList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private FragmentRoomLoveRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerRoomRankList, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerRoomRankList = recyclerRoomRankList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLoveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLoveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params, and addView below attaches the root
    // once; with attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_room_love_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLoveRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.recycler_room_rank_list;
      RecyclerView recyclerRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomRankList == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so no lookup is needed; a root of another type
      // fails here with a ClassCastException rather than the missing-ID error.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new FragmentRoomLoveRankBinding((SmartRefreshLayout) rootView, recyclerRoomRankList,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
