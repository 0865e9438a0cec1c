/*
 * Gives typed access to the views of the fragment_room layout: a LinearLayout root with 4 id views
 * (1 ImageView, 1 MagicIndicator, 1 TextView, 1 ViewPager). Both inflate overloads end in bind,
 * which looks up each child by id and builds the binding only when all are found; a missing child
 * raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarRoomPagerActivity;

  @NonNull
  public final MagicIndicator miRoomIndicator;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpRoom;

  private FragmentRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarRoomPagerActivity, @NonNull MagicIndicator miRoomIndicator,
      @NonNull TextView tvSearch, @NonNull ViewPager vpRoom) {
    this.rootView = rootView;
    this.ivToolbarRoomPagerActivity = ivToolbarRoomPagerActivity;
    this.miRoomIndicator = miRoomIndicator;
    this.tvSearch = tvSearch;
    this.vpRoom = vpRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_toolbar_room_pager_activity;
      ImageView ivToolbarRoomPagerActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRoomPagerActivity == null) {
        break missingId;
      }

      id = R.id.mi_room_indicator;
      MagicIndicator miRoomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miRoomIndicator == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_room;
      ViewPager vpRoom = ViewBindings.findChildViewById(rootView, id);
      if (vpRoom == null) {
        break missingId;
      }

      return new FragmentRoomBinding((LinearLayout) rootView, ivToolbarRoomPagerActivity,
          miRoomIndicator, tvSearch, vpRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
