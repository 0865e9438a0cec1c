/*
 * Gives typed access to the views of the activity_room_message layout: a ConstraintLayout root with
 * 4 id views (1 RecyclerView, 1 SlidingTabLayout, 1 View, 1 ViewPager). Both inflate overloads end
 * in bind, which looks up each child by id and builds the binding only when all are found; a
 * missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityRoomMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMsgLiveList;

  @NonNull
  public final SlidingTabLayout tabLayoutMsg;

  @NonNull
  public final View viewMsgLine;

  @NonNull
  public final ViewPager viewpager;

  private ActivityRoomMessageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMsgLiveList,
      @NonNull SlidingTabLayout tabLayoutMsg, @NonNull View viewMsgLine,
      @NonNull ViewPager viewpager) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rvMsgLiveList = rvMsgLiveList;
    this.tabLayoutMsg = tabLayoutMsg;
    this.viewMsgLine = viewMsgLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_msg_live_list;
      RecyclerView rvMsgLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgLiveList == null) {
        break missingId;
      }

      id = R.id.tab_layout_msg;
      SlidingTabLayout tabLayoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMsg == null) {
        break missingId;
      }

      id = R.id.view_msg_line;
      View viewMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      return new ActivityRoomMessageBinding((ConstraintLayout) rootView, rootView_, rvMsgLiveList,
          tabLayoutMsg, viewMsgLine, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
