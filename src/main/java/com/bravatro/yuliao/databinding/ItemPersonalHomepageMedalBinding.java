/*
 * Binds the item_personal_homepage_medal layout, a FrameLayout root whose only required child is
 * the FixSVGAImageView ivMedal; bind throws with that id's name if the child is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;

public final class ItemPersonalHomepageMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FixSVGAImageView ivMedal;

  private ItemPersonalHomepageMedalBinding(@NonNull FrameLayout rootView,
      @NonNull FixSVGAImageView ivMedal) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result stays the item root that bind casts; addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_personal_homepage_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing-view error from this binding always names iv_medal.
      id = R.id.iv_medal;
      FixSVGAImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, and getRoot later returns that same view.
      return new ItemPersonalHomepageMedalBinding((FrameLayout) rootView, ivMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
