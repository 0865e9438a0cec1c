/*
 * Binds the item_personal_homepage_voice_list layout: a RelativeLayout root with the voice image,
 * an in-review image, and the play-count and title texts. The root itself is also exposed as
 * layoutVoiceItem, so bind looks up only four children by id. The lookups run in field order and
 * throw with the first missing one's resource name.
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

public final class ItemPersonalHomepageVoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoiceImage;

  @NonNull
  public final ImageView ivVoiceInReview;

  /**
   * Refers to the root RelativeLayout itself, not to a child; bind fills it from rootView.
   */
  @NonNull
  public final RelativeLayout layoutVoiceItem;

  @NonNull
  public final TextView tvVoicePlayCount;

  @NonNull
  public final TextView tvVoiceTitle;

  private ItemPersonalHomepageVoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoiceImage, @NonNull ImageView ivVoiceInReview,
      @NonNull RelativeLayout layoutVoiceItem, @NonNull TextView tvVoicePlayCount,
      @NonNull TextView tvVoiceTitle) {
    this.rootView = rootView;
    this.ivVoiceImage = ivVoiceImage;
    this.ivVoiceInReview = ivVoiceInReview;
    this.layoutVoiceItem = layoutVoiceItem;
    this.tvVoicePlayCount = tvVoicePlayCount;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the item root; when
    // attachToParent is true, the root is added to parent by hand.
    View root = inflater.inflate(R.layout.item_personal_homepage_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageVoiceListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; the root-alias step sets none because it cannot break out.
    missingId: {
      id = R.id.iv_voice_image;
      ImageView ivVoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceImage == null) {
        break missingId;
      }

      id = R.id.iv_voice_in_review;
      ImageView ivVoiceInReview = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceInReview == null) {
        break missingId;
      }

      // No lookup is made: the cast yields the same view as rootView and never breaks out. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutVoiceItem = (RelativeLayout) rootView;

      id = R.id.tv_voice_play_count;
      TextView tvVoicePlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePlayCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // rootView and layoutVoiceItem are passed as the same RelativeLayout.
      return new ItemPersonalHomepageVoiceListBinding((RelativeLayout) rootView, ivVoiceImage,
          ivVoiceInReview, layoutVoiceItem, tvVoicePlayCount, tvVoiceTitle);
    }
    // Reached only after a break; for example, it names tv_voice_title when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
