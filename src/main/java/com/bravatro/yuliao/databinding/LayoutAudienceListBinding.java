/*
 * Binds the audience list layout: a ConstraintLayout root holding an InViewPagerRecyclerView, a
 * caption text, an arrow image, a LinearLayout row and a background View. inflate creates the tree
 * detached, attaches it on request, then passes it to bind. bind resolves the five children in
 * order and throws an exception naming the first id it cannot find. Fields are final and non-null
 * once built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.InViewPagerRecyclerView;

public final class LayoutAudienceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InViewPagerRecyclerView audienceList;

  @NonNull
  public final TextView audienceText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAllAudience;

  /**
   * Typed only as View, so no widget-specific cast happens for v_bg.
   */
  @NonNull
  public final View vBg;

  private LayoutAudienceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull InViewPagerRecyclerView audienceList, @NonNull TextView audienceText,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llAllAudience, @NonNull View vBg) {
    this.rootView = rootView;
    this.audienceList = audienceList;
    this.audienceText = audienceText;
    this.ivArrow = ivArrow;
    this.llAllAudience = llAllAudience;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below performs the attach, so the
    // returned binding's root is already in the parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudienceListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it outlives the labeled block so the exception text
    // can name whichever child was missing.
    int id;
    missingId: {
      id = R.id.audience_list;
      // The declared type fixes the generic return type of findChildViewById; if the view found
      // has another class, the assignment throws ClassCastException.
      InViewPagerRecyclerView audienceList = ViewBindings.findChildViewById(rootView, id);
      if (audienceList == null) {
        break missingId;
      }

      id = R.id.audience_text;
      TextView audienceText = ViewBindings.findChildViewById(rootView, id);
      if (audienceText == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_all_audience;
      LinearLayout llAllAudience = ViewBindings.findChildViewById(rootView, id);
      if (llAllAudience == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new LayoutAudienceListBinding((ConstraintLayout) rootView, audienceList, audienceText,
          ivArrow, llAllAudience, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
