/*
 * Binds the rank-list header layout, which shows three ranked slots, each with an avatar, a rank
 * image, level and name tag views, and a value text with its title. The inflate overloads build
 * the view tree from the layout resource and pass it to bind. bind resolves every required child
 * by ID and only then calls the private constructor, so a binding never exists with a view
 * missing. Callers then read the public final fields directly, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

/**
 * Holds direct references to the header's views so callers avoid repeated lookups. Every field is
 * set once in the constructor and never changes.
 */
public final class LayoutRoomRankListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeAvatarView avatarView1;

  @NonNull
  public final MeAvatarView avatarView2;

  @NonNull
  public final MeAvatarView avatarView3;

  @NonNull
  public final ImageView imgRankTop1;

  @NonNull
  public final ImageView imgRankTop2;

  @NonNull
  public final ImageView imgRankTop3;

  @NonNull
  public final TagsView top1TagsViewLevel;

  @NonNull
  public final TagsView top1TagsViewName;

  @NonNull
  public final TagsView top2TagsViewLevel;

  @NonNull
  public final TagsView top2TagsViewName;

  @NonNull
  public final TagsView top3TagsViewLevel;

  @NonNull
  public final TagsView top3TagsViewName;

  @NonNull
  public final TextView tvTop1Value;

  @NonNull
  public final TextView tvTop1ValueTitle;

  @NonNull
  public final TextView tvTop2Value;

  @NonNull
  public final TextView tvTop2ValueTitle;

  @NonNull
  public final TextView tvTop3Value;

  @NonNull
  public final TextView tvTop3ValueTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null.
   */
  private LayoutRoomRankListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull MeAvatarView avatarView1, @NonNull MeAvatarView avatarView2,
      @NonNull MeAvatarView avatarView3, @NonNull ImageView imgRankTop1,
      @NonNull ImageView imgRankTop2, @NonNull ImageView imgRankTop3,
      @NonNull TagsView top1TagsViewLevel, @NonNull TagsView top1TagsViewName,
      @NonNull TagsView top2TagsViewLevel, @NonNull TagsView top2TagsViewName,
      @NonNull TagsView top3TagsViewLevel, @NonNull TagsView top3TagsViewName,
      @NonNull TextView tvTop1Value, @NonNull TextView tvTop1ValueTitle,
      @NonNull TextView tvTop2Value, @NonNull TextView tvTop2ValueTitle,
      @NonNull TextView tvTop3Value, @NonNull TextView tvTop3ValueTitle) {
    this.rootView = rootView;
    this.avatarView1 = avatarView1;
    this.avatarView2 = avatarView2;
    this.avatarView3 = avatarView3;
    this.imgRankTop1 = imgRankTop1;
    this.imgRankTop2 = imgRankTop2;
    this.imgRankTop3 = imgRankTop3;
    this.top1TagsViewLevel = top1TagsViewLevel;
    this.top1TagsViewName = top1TagsViewName;
    this.top2TagsViewLevel = top2TagsViewLevel;
    this.top2TagsViewName = top2TagsViewName;
    this.top3TagsViewLevel = top3TagsViewLevel;
    this.top3TagsViewName = top3TagsViewName;
    this.tvTop1Value = tvTop1Value;
    this.tvTop1ValueTitle = tvTop1ValueTitle;
    this.tvTop2Value = tvTop2Value;
    this.tvTop2ValueTitle = tvTop2ValueTitle;
    this.tvTop3Value = tvTop3Value;
    this.tvTop3ValueTitle = tvTop3ValueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomRankListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomRankListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and the view is added separately below. The
    // parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_room_rank_list_head, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child resolution is shared with bind, so a freshly inflated layout fails in exactly the same
    // way as a view passed in from outside.
    return bind(root);
  }

  @NonNull
  public static LayoutRoomRankListHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID being searched for. The return at the end of the block is reached only
    // when all eighteen lookups succeed.
    missingId: {
      id = R.id.avatar_view_1;
      // Lookups run in the same order as the constructor parameters, so the first absent view in
      // that order is the one reported.
      MeAvatarView avatarView1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView1 == null) {
        break missingId;
      }

      id = R.id.avatar_view_2;
      MeAvatarView avatarView2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView2 == null) {
        break missingId;
      }

      id = R.id.avatar_view_3;
      MeAvatarView avatarView3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarView3 == null) {
        break missingId;
      }

      id = R.id.img_rank_top_1;
      ImageView imgRankTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRankTop1 == null) {
        break missingId;
      }

      id = R.id.img_rank_top_2;
      ImageView imgRankTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRankTop2 == null) {
        break missingId;
      }

      id = R.id.img_rank_top_3;
      ImageView imgRankTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRankTop3 == null) {
        break missingId;
      }

      id = R.id.top_1_tags_view_level;
      TagsView top1TagsViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (top1TagsViewLevel == null) {
        break missingId;
      }

      id = R.id.top_1_tags_view_name;
      TagsView top1TagsViewName = ViewBindings.findChildViewById(rootView, id);
      if (top1TagsViewName == null) {
        break missingId;
      }

      id = R.id.top_2_tags_view_level;
      TagsView top2TagsViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (top2TagsViewLevel == null) {
        break missingId;
      }

      id = R.id.top_2_tags_view_name;
      TagsView top2TagsViewName = ViewBindings.findChildViewById(rootView, id);
      if (top2TagsViewName == null) {
        break missingId;
      }

      id = R.id.top_3_tags_view_level;
      TagsView top3TagsViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (top3TagsViewLevel == null) {
        break missingId;
      }

      id = R.id.top_3_tags_view_name;
      TagsView top3TagsViewName = ViewBindings.findChildViewById(rootView, id);
      if (top3TagsViewName == null) {
        break missingId;
      }

      id = R.id.tv_top_1_value;
      TextView tvTop1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Value == null) {
        break missingId;
      }

      id = R.id.tv_top_1_value_title;
      TextView tvTop1ValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_2_value;
      TextView tvTop2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Value == null) {
        break missingId;
      }

      id = R.id.tv_top_2_value_title;
      TextView tvTop2ValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2ValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_3_value;
      TextView tvTop3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Value == null) {
        break missingId;
      }

      id = R.id.tv_top_3_value_title;
      TextView tvTop3ValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3ValueTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. It runs only after every
      // child was found, so if the root has the wrong type and a child is also missing, the
      // missing ID is reported first.
      return new LayoutRoomRankListHeadBinding((LinearLayout) rootView, avatarView1, avatarView2,
          avatarView3, imgRankTop1, imgRankTop2, imgRankTop3, top1TagsViewLevel, top1TagsViewName,
          top2TagsViewLevel, top2TagsViewName, top3TagsViewLevel, top3TagsViewName, tvTop1Value,
          tvTop1ValueTitle, tvTop2Value, tvTop2ValueTitle, tvTop3Value, tvTop3ValueTitle);
    }
    // Example: if avatar_view_1 and avatar_view_2 are found but avatar_view_3 is absent, id still
    // holds R.id.avatar_view_3 when the break fires. getResourceName then turns that integer into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads propagate it too when the inflated layout lacks
    // a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
