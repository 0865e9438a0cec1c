/*
 * View binding for the contribution-list entry of an FM room title: a LinearLayout root that the FM title
 * layouts include as vg_room_ranking, and that the FM rooms also load into a ViewStub.
 * No children are bound; getRoot is the way to reach the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class FmIncloudContributelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FmIncloudContributelistBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmIncloudContributelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmIncloudContributelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_incloud_contributelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmIncloudContributelistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FmIncloudContributelistBinding((LinearLayout) rootView);
  }
}
