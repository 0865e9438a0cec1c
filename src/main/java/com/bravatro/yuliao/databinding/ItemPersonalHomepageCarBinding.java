/*
 * Binds the item_personal_homepage_car layout: a FrameLayout root holding two nested FrameLayouts,
 * the car image, a drop image and the send and status texts. Callers either inflate the layout or
 * bind an existing root. bind resolves all six children by id in field order and stops at the
 * first absent one, throwing with that id's resource name. Both paths need the view handed to bind
 * to be the layout's own root FrameLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemPersonalHomepageCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCarImage;

  @NonNull
  public final FrameLayout flCarLayout;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final TextView tvCarSend;

  @NonNull
  public final TextView tvCarStatus;

  private ItemPersonalHomepageCarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCarImage, @NonNull FrameLayout flCarLayout,
      @NonNull ImageView ivCarImage, @NonNull ImageView ivDrop, @NonNull TextView tvCarSend,
      @NonNull TextView tvCarStatus) {
    this.rootView = rootView;
    this.flCarImage = flCarImage;
    this.flCarLayout = flCarLayout;
    this.ivCarImage = ivCarImage;
    this.ivDrop = ivDrop;
    this.tvCarSend = tvCarSend;
    this.tvCarStatus = tvCarStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the item
    // root, which bind requires; the parent still provides layout params during inflation.
    View root = inflater.inflate(R.layout.item_personal_homepage_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageCarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break names the missing view. The six
    // lookups run in declaration order, so only the first absent view is reported.
    missingId: {
      id = R.id.fl_car_image;
      FrameLayout flCarImage = ViewBindings.findChildViewById(rootView, id);
      if (flCarImage == null) {
        break missingId;
      }

      id = R.id.fl_car_layout;
      FrameLayout flCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCarLayout == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.tv_car_send;
      TextView tvCarSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSend == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other view type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemPersonalHomepageCarBinding((FrameLayout) rootView, flCarImage, flCarLayout,
          ivCarImage, ivDrop, tvCarSend, tvCarStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name; for example, a layout lacking
    // tv_car_status names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
