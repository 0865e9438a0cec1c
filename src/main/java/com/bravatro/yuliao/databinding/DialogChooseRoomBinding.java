/*
 * Holds typed references to the three views of the dialog_choose_room layout, so callers need no
 * findViewById. Both inflate overloads build the view tree and pass it to bind, which finds the
 * room-type list, the title and the close icon and hands them with the root to the private
 * constructor. A layout missing any of them fails at creation, not at later field use.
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
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public final class DialogChooseRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvRoomType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vClose;

  private DialogChooseRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rvRoomType, @NonNull TextView tvTitle,
      @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.rvRoomType = rvRoomType;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens by hand below. So when attachToParent is
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRoomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // with rv_room_type found but tv_title absent, the exception names tv_title and v_close is
    // never searched.
    missingId: {
      id = R.id.rv_room_type;
      MaxHeightRecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogChooseRoomBinding((ConstraintLayout) rootView, rvRoomType, tvTitle, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
