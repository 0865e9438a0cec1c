/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the root and the two TextViews are looked up beneath it.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMsganimBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMsgAmin;

  @NonNull
  public final TextView tvMsgShow;

  private LayoutMsganimBinding(@NonNull View rootView, @NonNull TextView tvMsgAmin,
      @NonNull TextView tvMsgShow) {
    this.rootView = rootView;
    this.tvMsgAmin = tvMsgAmin;
    this.tvMsgShow = tvMsgShow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsganimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation: without a parent there is nowhere to attach the
    // content and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the content to parent, and bind then receives parent rather
    // than the return value, so getRoot yields that parent.
    inflater.inflate(R.layout.layout_msganim, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMsganimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg_amin;
      TextView tvMsgAmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgAmin == null) {
        break missingId;
      }

      id = R.id.tv_msg_show;
      TextView tvMsgShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgShow == null) {
        break missingId;
      }

      // rootView keeps the plain View type, so bind accepts any container that holds tv_msg_amin
      // and tv_msg_show.
      return new LayoutMsganimBinding(rootView, tvMsgAmin, tvMsgShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
