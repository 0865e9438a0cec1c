/*
 * Wraps the layout_msg_view_holder_workbench view tree, with the same three required children and
 * RelativeLayout root as the vip room open binding but bound from a different layout. inflate
 * creates the tree and bind resolves img_vip_logo, layout_container and tv_content. If any is
 * absent, bind throws naming the first missing id; otherwise it returns an instance holding those
 * views.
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

public final class LayoutMsgViewHolderWorkbenchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvContent;

  private LayoutMsgViewHolderWorkbenchBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutMsgViewHolderWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added here, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderWorkbenchBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing: img_vip_logo is
    // checked first, then layout_container, then tv_content.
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

      // Reached only when all three lookups succeeded; the cast still requires a RelativeLayout
      // root.
      return new LayoutMsgViewHolderWorkbenchBinding((RelativeLayout) rootView, imgVipLogo,
          layoutContainer, tvContent);
    }
    // The id left from the failed lookup is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
