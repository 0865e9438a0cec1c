/*
 * Wraps the layout_msg_view_holder_workbench_blind_invite view tree in typed fields. The structure
 * matches the workbench binding: a RelativeLayout root holding a logo image, a LinearLayout
 * container and a content text. inflate creates the tree and bind looks up the three children.
 * bind throws naming the first missing id, or wraps the four views in an instance whose getRoot
 * returns the passed root.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderWorkbenchBlindInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvContent;

  private LayoutMsgViewHolderWorkbenchBlindInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVipLogo, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgVipLogo = imgVipLogo;
    this.layoutContainer = layoutContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBlindInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the returned view carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBlindInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below handles attachToParent, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_workbench_blind_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBlindInviteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and goes straight to the error path, with id
    // still set to the child that was not found.
    missingId: {
      id = R.id.img_vip_logo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The passed root must be a RelativeLayout; otherwise the cast throws ClassCastException
      // after the lookups have passed.
      return new LayoutMsgViewHolderWorkbenchBlindInviteBinding((RelativeLayout) rootView,
          imgVipLogo, layoutContainer, tvContent);
    }
    // getResourceName converts the failing id into its name so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
