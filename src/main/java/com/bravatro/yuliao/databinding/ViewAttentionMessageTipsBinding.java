/*
 * Keeps direct references to the nine child views of the view_attention_message_tips layout, so
 * callers never look them up again. Both inflate overloads end in bind, and bind can also wrap a
 * root that was inflated elsewhere. bind resolves every id in a fixed order and either builds the
 * binding with all views present or throws at the first id it cannot find. Because of this, a
 * constructed instance never holds a null view.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public final class ViewAttentionMessageTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final SVGAImageView imgClick;

  @NonNull
  public final ImageView imgGuideClose;

  @NonNull
  public final ImageView imgRootBg;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ViewAttentionMessageTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ConstraintLayout clUserInfo,
      @NonNull SVGAImageView imgClick, @NonNull ImageView imgGuideClose,
      @NonNull ImageView imgRootBg, @NonNull ImageView imgTips, @NonNull TextView tvAttention,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clUserInfo = clUserInfo;
    this.imgClick = imgClick;
    this.imgGuideClose = imgGuideClose;
    this.imgRootBg = imgRootBg;
    this.imgTips = imgTips;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttentionMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttentionMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, yet returns
    // the inflated root rather than the parent; the root is then added by hand only on request.
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_attention_message_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttentionMessageTipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the children of rootView, not rootView itself. Lookups run in
      // this order, so if both avatar and tv_name are absent, the message names avatar.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.img_click;
      SVGAImageView imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.img_guide_close;
      ImageView imgGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideClose == null) {
        break missingId;
      }

      id = R.id.img_root_bg;
      ImageView imgRootBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRootBg == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException instead of the missing-view message.
      return new ViewAttentionMessageTipsBinding((ConstraintLayout) rootView, avatar, clUserInfo,
          imgClick, imgGuideClose, imgRootBg, imgTips, tvAttention, tvContent, tvName);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null;
    // getResourceName expands it to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
