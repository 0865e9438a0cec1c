/*
 * View-binding holder for activity_binder_alipay, holding a LinearLayout root plus seven required
 * child views: two buttons, three text inputs, a title bar and a tip label. inflate creates the
 * view tree and then bind looks up each child by id. An instance therefore either has every field
 * non-null or is never created. Unlike the data-binding classes, it keeps no dirty state and never
 * rebinds.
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

public final class ActivityBinderAlipayBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBinderRequest;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances only come from bind, which has already checked every view.
   */
  private ActivityBinderAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBinderRequest, @NonNull Button btnGetCode, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode, @NonNull TitleBar titleBar,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBinderRequest = btnBinderRequest;
    this.btnGetCode = btnGetCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinderAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinderAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so the returned root is
    // the layout's top view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_binder_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinderAlipayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. Breaking out of this block therefore
    // leaves id naming the first view not found, in the order checked below.
    missingId: {
      id = R.id.btn_binder_request;
      Button btnBinderRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnBinderRequest == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException.
      return new ActivityBinderAlipayBinding((LinearLayout) rootView, btnBinderRequest, btnGetCode,
          etName, etPhone, etSmsCode, titleBar, tvTip);
    }
    // Converts the numeric id to its resource name in package:type/entry form, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
