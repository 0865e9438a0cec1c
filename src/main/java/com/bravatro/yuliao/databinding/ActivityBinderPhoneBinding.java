/*
 * View-binding holder for activity_binder_phone, holding a LinearLayout root plus six required
 * children: a button, a code widget, a code row container, two text inputs and a title bar.
 * inflate builds the tree and bind finds every child by id, so an instance only exists when all
 * six were found. It keeps no binding state of its own and just returns the stored views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public final class ActivityBinderPhoneBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBinderRequest;

  /**
   * Typed as TextView, so any TextView subclass at this id satisfies the lookup in bind.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityBinderPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBinderRequest, @NonNull TextView btnGetCode,
      @NonNull LinearLayout codeLayout, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnBinderRequest = btnBinderRequest;
    this.btnGetCode = btnGetCode;
    this.codeLayout = codeLayout;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinderPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinderPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, which keeps the returned root equal to the layout's
    // top view. If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_binder_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinderPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it set to the first missing view.
    // The views are checked in the order written here, starting with btn_binder_request.
    missingId: {
      id = R.id.btn_binder_request;
      Button btnBinderRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnBinderRequest == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBinderPhoneBinding((LinearLayout) rootView, btnBinderRequest, btnGetCode,
          codeLayout, etPhone, etSmsCode, titleBar);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
