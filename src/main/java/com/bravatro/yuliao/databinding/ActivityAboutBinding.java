/*
 * Typed access to the views of the activity_about layout: a LinearLayout root holding a logo
 * image, a TitleBar from the ui.widget.title package and nine TextViews. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and builds the binding only if all
 * eleven are present; otherwise it throws, naming the first id not found. The fields are final and
 * non-null, so callers can use them directly once they have a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAboutLogo;

  @NonNull
  public final TitleBar titleBarNew;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvChrge;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLinkCs;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Reached only from bind; the argument order must match the positional order used there.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAboutLogo,
      @NonNull TitleBar titleBarNew, @NonNull TextView tvCheck, @NonNull TextView tvChrge,
      @NonNull TextView tvCustomerService, @NonNull TextView tvHelp, @NonNull TextView tvLinkCs,
      @NonNull TextView tvLog, @NonNull TextView tvPrivacy, @NonNull TextView tvRule,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.imgAboutLogo = imgAboutLogo;
    this.titleBarNew = titleBarNew;
    this.tvCheck = tvCheck;
    this.tvChrge = tvChrge;
    this.tvCustomerService = tvCustomerService;
    this.tvHelp = tvHelp;
    this.tvLinkCs = tvLinkCs;
    this.tvLog = tvLog;
    this.tvPrivacy = tvPrivacy;
    this.tvRule = tvRule;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though a given parent still supplies layout
    // params. The manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // With attachToParent true, a null parent fails on addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the exception reports
      // the earliest one in this sequence.
      id = R.id.img_about_logo;
      ImageView imgAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutLogo == null) {
        break missingId;
      }

      id = R.id.title_bar_new;
      // The layout's view for this id must be the ui.widget.title TitleBar, not the base.TitleBar
      // used by other bindings; a different type fails on this assignment.
      TitleBar titleBarNew = ViewBindings.findChildViewById(rootView, id);
      if (titleBarNew == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_chrge;
      TextView tvChrge = ViewBindings.findChildViewById(rootView, id);
      if (tvChrge == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_link_cs;
      TextView tvLinkCs = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkCs == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, imgAboutLogo, titleBarNew, tvCheck,
          tvChrge, tvCustomerService, tvHelp, tvLinkCs, tvLog, tvPrivacy, tvRule, tvXieyi);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a
    // NullPointerException is used for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
