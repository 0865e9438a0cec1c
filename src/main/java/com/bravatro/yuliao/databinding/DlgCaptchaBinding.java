/*
 * View binding for the captcha dialog layout. It keeps the root plus two required children: a
 * container frame and a close icon. The inflate overloads inflate the layout and then pass its
 * root to bind. bind looks up each child by id, returns the binding once all are found, and
 * otherwise throws an exception naming the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bravatro.yuliao.R;

public final class DlgCaptchaBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final FrameLayout boxCaptchaContainer;

  @NonNull
  public final ImageView ivClose;

  private DlgCaptchaBinding(@NonNull RLinearLayout rootView,
      @NonNull FrameLayout boxCaptchaContainer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.boxCaptchaContainer = boxCaptchaContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dlg_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // leaves the id of the first view that was not found.
    missingId: {
      id = R.id.box_captcha_container;
      FrameLayout boxCaptchaContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxCaptchaContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casts the root to RLinearLayout; a root view of any other type throws ClassCastException
      // here.
      return new DlgCaptchaBinding((RLinearLayout) rootView, boxCaptchaContainer, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the numeric id into its resource name so the exception message shows a readable
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
