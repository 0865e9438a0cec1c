/*
 * Binds the home_hot_recommend_item_layout view tree to typed fields without data binding, which
 * suits one list row. bind looks up each required child by id and builds the instance only when
 * all six are present. If any child is missing, it throws a NullPointerException that names the
 * missing resource. Both inflate overloads inflate the layout and then hand the result to bind.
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

public final class HomeHotRecommendItemLayoutBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the passed view to RelativeLayout, so the layout's top element has
   * to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView ivSmallCover;

  @NonNull
  public final View lockBg;

  @NonNull
  public final View normalBg;

  @NonNull
  public final TextView onlineNumber;

  @NonNull
  public final TextView tvTitle;

  private HomeHotRecommendItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cover, @NonNull ImageView ivSmallCover, @NonNull View lockBg,
      @NonNull View normalBg, @NonNull TextView onlineNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivSmallCover = ivSmallCover;
    this.lockBg = lockBg;
    this.normalBg = normalBg;
    this.onlineNumber = onlineNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent generate layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.home_hot_recommend_item_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotRecommendItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a failed lookup it names exactly
    // the first child that was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block, skipping every
    // later lookup and the constructor.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_small_cover;
      ImageView ivSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallCover == null) {
        break missingId;
      }

      id = R.id.lock_bg;
      View lockBg = ViewBindings.findChildViewById(rootView, id);
      if (lockBg == null) {
        break missingId;
      }

      id = R.id.normal_bg;
      View normalBg = ViewBindings.findChildViewById(rootView, id);
      if (normalBg == null) {
        break missingId;
      }

      id = R.id.online_number;
      TextView onlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six children were found, so every field is non-null.
      return new HomeHotRecommendItemLayoutBinding((RelativeLayout) rootView, cover, ivSmallCover,
          lockBg, normalBg, onlineNumber, tvTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
