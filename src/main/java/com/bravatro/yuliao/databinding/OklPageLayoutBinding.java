/*
 * Binds a page whose root is a ConstraintLayout, exposing fifteen of its child views as typed,
 * final fields. inflate builds the tree from okl_page_layout and passes the root to bind. bind
 * requires every child to exist and returns the binding or throws with the first missing id.
 * Several fields use AppCompat types, so the layout must declare those classes or their subclasses
 * at the matching ids.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/**
 * The constructor is private, so an instance exists only after bind has found every child, and no
 * field is ever null.
 */
public final class OklPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A plain ImageView type accepts any image view subclass at iv_bg, including AppCompatImageView.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayoutCompat llLoginWay;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Typed as AppCompatImageView, so the layout must put an image view at tv_id_login; a text view
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvIdLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvQqLogin;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final AppCompatTextView tvWxLogin;

  @NonNull
  public final AppCompatImageView viewBg1;

  private OklPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLogin, @NonNull AppCompatImageView checkbox,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBg,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayoutCompat llLoginWay,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatImageView tvIdLogin,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneType, @NonNull TextView tvPrivacy,
      @NonNull AppCompatTextView tvQqLogin, @NonNull TextView tvSwitchLogin,
      @NonNull AppCompatTextView tvWxLogin, @NonNull AppCompatImageView viewBg1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llAgreement = llAgreement;
    this.llLoginWay = llLoginWay;
    this.tv2 = tv2;
    this.tvIdLogin = tvIdLogin;
    this.tvPhone = tvPhone;
    this.tvPhoneType = tvPhoneType;
    this.tvPrivacy = tvPrivacy;
    this.tvQqLogin = tvQqLogin;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvWxLogin = tvWxLogin;
    this.viewBg1 = viewBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OklPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's own layout attributes are not turned into LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OklPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the return value is the page root rather than the parent, while
    // a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.okl_page_layout, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OklPageLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first failure; for example, if both checkbox and
    // tv_privacy are absent, only checkbox is reported.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches below rootView, and the assignment casts the result, so a view
      // of the wrong class here throws ClassCastException rather than the missing-view error.
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_login_way;
      LinearLayoutCompat llLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWay == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_id_login;
      AppCompatImageView tvIdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_qq_login;
      AppCompatTextView tvQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tv_switch_login;
      TextView tvSwitchLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLogin == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      AppCompatTextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      AppCompatImageView viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      // The page root must be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has succeeded.
      return new OklPageLayoutBinding((ConstraintLayout) rootView, btnLogin, checkbox, ivBack,
          ivBg, llAgreement, llLoginWay, tv2, tvIdLogin, tvPhone, tvPhoneType, tvPrivacy,
          tvQqLogin, tvSwitchLogin, tvWxLogin, viewBg1);
    }
    // The numeric id becomes its full resource name for the message, and the failure surfaces as a
    // NullPointerException that callers must catch to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
