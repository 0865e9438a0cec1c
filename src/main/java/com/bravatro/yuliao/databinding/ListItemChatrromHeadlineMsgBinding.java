/*
 * Gives typed access to a list_item_chatrrom_headline_msg row whose LinearLayout root also serves
 * as msgContainer. Every inflate call ends in bind. bind resolves tv_content and then tv_go, an
 * AppCompatTextView, and throws naming whichever of them is absent first.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ListItemChatrromHeadlineMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so changing its children or attributes changes the whole row.
   */
  @NonNull
  public final LinearLayout msgContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvGo;

  private ListItemChatrromHeadlineMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout msgContainer, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvGo) {
    this.rootView = rootView;
    this.msgContainer = msgContainer;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatrromHeadlineMsgBinding inflate(LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatrromHeadlineMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_chatrrom_headline_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatrromHeadlineMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Assigned from the root, so it needs no null check and records no id; if the root is not a
      // LinearLayout, the cast throws before any lookup runs.
      LinearLayout msgContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      // The view under tv_go must be an AppCompatTextView or a subclass of it; a plain TextView
      // with this id fails the assignment with ClassCastException instead of returning null.
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new ListItemChatrromHeadlineMsgBinding((LinearLayout) rootView, msgContainer,
          tvContent, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
