/*
 * Plain view binding for view_subcribe_open_live_tips. It looks up nine child views by id under a
 * ConstraintLayout root and keeps them as final fields, with no data binding or rebind cycle. Both
 * inflate overloads inflate without attaching and then end in bind, which is the only place where
 * the lookups and the failure check happen. If any required view is absent, bind throws a
 * NullPointerException naming that view's resource instead of returning a partly filled binding.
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

public final class ViewSubcribeOpenLiveTipsBinding implements ViewBinding {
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
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewSubcribeOpenLiveTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ConstraintLayout clUserInfo,
      @NonNull SVGAImageView imgClick, @NonNull ImageView imgGuideClose,
      @NonNull ImageView imgRootBg, @NonNull ImageView imgTips, @NonNull TextView tvContent,
      @NonNull TextView tvEnterRoom, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clUserInfo = clUserInfo;
    this.imgClick = imgClick;
    this.imgGuideClose = imgGuideClose;
    this.imgRootBg = imgRootBg;
    this.imgTips = imgTips;
    this.tvContent = tvContent;
    this.tvEnterRoom = tvEnterRoom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubcribeOpenLiveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's XML layout parameters are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubcribeOpenLiveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that root is the layout's own root view, which
    // bind needs. Attachment happens separately below.
    View root = inflater.inflate(R.layout.view_subcribe_open_live_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubcribeOpenLiveTipsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor and falls through to
    // the error path with id still set to the view that was not found.
    missingId: {
      // id is assigned before each lookup so the error message can name the missing view. For
      // example, a missing tv_name leaves id at R.id.tv_name.
      id = R.id.avatar;
      // findChildViewById searches the descendants of rootView for this id.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_enter_room;
      TextView tvEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new ViewSubcribeOpenLiveTipsBinding((ConstraintLayout) rootView, avatar, clUserInfo,
          imgClick, imgGuideClose, imgRootBg, imgTips, tvContent, tvEnterRoom, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
