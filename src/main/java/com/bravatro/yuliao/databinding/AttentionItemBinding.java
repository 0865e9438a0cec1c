/*
 * Binds the attention_item layout. bind looks up seven views inside the root RelativeLayout: the
 * avatar, the followed label and its container, two TagsView rows, the age and the description. It
 * returns a binding only when all seven are present and otherwise throws. Both inflate overloads
 * inflate the layout and pass its root to bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class AttentionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView ivFollowed;

  @NonNull
  public final RelativeLayout rlFollowed;

  @NonNull
  public final TagsView tagsView1;

  @NonNull
  public final TagsView tagsView2;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvUserDesc;

  private AttentionItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView ivFollowed, @NonNull RelativeLayout rlFollowed, @NonNull TagsView tagsView1,
      @NonNull TagsView tagsView2, @NonNull TextView tvAge, @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivFollowed = ivFollowed;
    this.rlFollowed = rlFollowed;
    this.tagsView1 = tagsView1;
    this.tagsView2 = tagsView2;
    this.tvAge = tvAge;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still supplies layout params for the root. Attaching, if
    // requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.attention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first view that is
    // missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both tags_view_1 and tv_age
      // are missing, only tags_view_1 is reported.
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_followed;
      TextView ivFollowed = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowed == null) {
        break missingId;
      }

      id = R.id.rl_followed;
      RelativeLayout rlFollowed = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowed == null) {
        break missingId;
      }

      id = R.id.tags_view_1;
      TagsView tagsView1 = ViewBindings.findChildViewById(rootView, id);
      if (tagsView1 == null) {
        break missingId;
      }

      id = R.id.tags_view_2;
      TagsView tagsView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagsView2 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the root to be a
      // RelativeLayout.
      return new AttentionItemBinding((RelativeLayout) rootView, avatarView, ivFollowed,
          rlFollowed, tagsView1, tagsView2, tvAge, tvUserDesc);
    }
    // getResourceName yields a name of the form package:id/tv_user_desc, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
