/*
 * Wraps the layout_msg_view_holder_red_packet view tree in typed fields. inflate builds the tree
 * and passes it to bind, which resolves six required children by id and throws naming the first
 * one that is missing. The root RelativeLayout serves both as getRoot's result and as the public
 * root field, so both references point to the same object. Callers then read or update the image,
 * the container and the four text views directly.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * The same object as rootView, exposed publicly; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGuoqi;

  @NonNull
  public final TextView tvNick;

  private LayoutMsgViewHolderRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRed, @NonNull RelativeLayout layoutContainer,
      @NonNull RelativeLayout root, @NonNull TextView tipText, @NonNull TextView tvGo,
      @NonNull TextView tvGuoqi, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.layoutContainer = layoutContainer;
    this.root = root;
    this.tipText = tipText;
    this.tvGo = tvGo;
    this.tvGuoqi = tvGuoqi;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind always receives the layout's own
    // root; with attachToParent true, parent must be non-null or addView has nothing to call on.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a search returns null and breaks out,
    // the message below names exactly that id.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Here there is no lookup: the passed view itself becomes root. A view that is not a
      // RelativeLayout throws ClassCastException at this point, before tip_text and the later ids
      // are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_guoqi;
      TextView tvGuoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoqi == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new LayoutMsgViewHolderRedPacketBinding((RelativeLayout) rootView, ivRed,
          layoutContainer, root, tipText, tvGo, tvGuoqi, tvNick);
    }
    // Resolves the numeric id to its resource name so the message reads like "Missing required
    // view with ID: package:id/tv_go" when tv_go is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
