/*
 * Binds a layout rooted in a FrameLayout that contains a Banner and a RectLayout, both looked up
 * by ID when bind runs. Inflate produces a root that is not yet attached, optionally adds it to
 * the parent, and then delegates to bind. Bind checks bannerTop before bannerTopLayout and stops
 * at the first one it cannot find, throwing an exception that names that ID. Both children are
 * required, so a layout variant lacking either cannot be bound with this class.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.Banner;
import com.bravatro.yuliao.ui.widget.RectLayout;

public final class FragmentRoomNewUserListIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final RectLayout bannerTopLayout;

  private FragmentRoomNewUserListIncludeBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerTop, @NonNull RectLayout bannerTopLayout) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.bannerTopLayout = bannerTopLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNewUserListIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNewUserListIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the inflated FrameLayout, and parent only
    // supplies layout params. If attachToParent asks for addView, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_room_new_user_list_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNewUserListIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_top;
      // A null result sends control to the shared error path with id still set to banner_top.
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.banner_top_layout;
      RectLayout bannerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopLayout == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type surfaces
      // as a ClassCastException instead of the missing-ID exception.
      return new FragmentRoomNewUserListIncludeBinding((FrameLayout) rootView, bannerTop,
          bannerTopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
