/*
 * Binds a layout whose root is itself a RecyclerView and exposes it both as the root and as
 * recyclerNewUserList. There are no child lookups, so binding cannot fail on a missing ID; it
 * fails only on a null root or a root of the wrong type.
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

public final class FragmentRoomNewUserListContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerNewUserList;

  private FragmentRoomNewUserListContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerNewUserList) {
    this.rootView = rootView;
    this.recyclerNewUserList = recyclerNewUserList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNewUserListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNewUserListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the RecyclerView itself, then attaches it
    // by hand only if asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_new_user_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNewUserListContentBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null view would be stored silently in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any view type other than RecyclerView.
    RecyclerView recyclerNewUserList = (RecyclerView) rootView;

    return new FragmentRoomNewUserListContentBinding((RecyclerView) rootView, recyclerNewUserList);
  }
}
