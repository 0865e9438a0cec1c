/*
 * Wraps a layout whose RelativeLayout root holds a single RecyclerView for a text list. inflate
 * creates the tree and hands it to bind. bind finds the list below the root and creates the
 * instance, which exposes the list as a field and the root through getRoot.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogAllRoomRedPackTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTextList;

  private DialogAllRoomRedPackTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTextList) {
    this.rootView = rootView;
    this.rvTextList = rvTextList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllRoomRedPackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllRoomRedPackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; attachToParent true
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_all_room_red_pack_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllRoomRedPackTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // Searches the views below the root; a missing list breaks out with this id kept for the
      // message.
      id = R.id.rv_text_list;
      RecyclerView rvTextList = ViewBindings.findChildViewById(rootView, id);
      if (rvTextList == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when the list was found.
      return new DialogAllRoomRedPackTextBinding((RelativeLayout) rootView, rvTextList);
    }
    // Reached only through the break above; the resource name of the missing id becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
