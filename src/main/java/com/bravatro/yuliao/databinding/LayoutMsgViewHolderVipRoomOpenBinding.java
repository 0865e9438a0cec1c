/*
 * Wraps the layout_msg_view_holder_vip_room_open view tree in typed fields. inflate builds the
 * tree and bind resolves the logo image, the LinearLayout container and the content text under the
 * RelativeLayout root, throwing if any is missing. The ids img_vip_logo, layout_container and
 * tv_content also appear in other layouts. They cause no conflict because each lookup searches
 * only inside the rootView given to bind.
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

public final class LayoutMsgViewHolderVipRoomOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  /**
   * Declared as LinearLayout here, whereas the red packet binding resolves the same id name to a
   * RelativeLayout; the type depends on the layout being bound.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvContent;

  private LayoutMsgViewHolderVipRoomOpenBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutMsgViewHolderVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the returned root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_vip_room_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderVipRoomOpenBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a null result breaks out with the missing id still
    // held for the message.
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

      // The root must be a RelativeLayout for this cast; another type throws ClassCastException.
      return new LayoutMsgViewHolderVipRoomOpenBinding((RelativeLayout) rootView, imgVipLogo,
          layoutContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
