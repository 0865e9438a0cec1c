/*
 * Binds a list_item_chatrrom_gift_msg row: a RelativeLayout root holding two TextViews, tvAnim and
 * tvContent. inflate builds the row and passes it to bind. bind finds both text views by id and
 * either returns the binding or throws, naming the missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ListItemChatrromGiftMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnim;

  @NonNull
  public final TextView tvContent;

  private ListItemChatrromGiftMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAnim, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAnim = tvAnim;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatrromGiftMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatrromGiftMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only supplies layout params; attachment, if requested, happens on the next
    // lines so that the row itself is what bind receives.
    View root = inflater.inflate(R.layout.list_item_chatrrom_gift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatrromGiftMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // tv_anim is checked before tv_content, so if both are absent the message names only tv_anim.
    missingId: {
      id = R.id.tv_anim;
      TextView tvAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvAnim == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the layout root is not a
      // RelativeLayout.
      return new ListItemChatrromGiftMsgBinding((RelativeLayout) rootView, tvAnim, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
