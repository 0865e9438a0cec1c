/*
 * View binding for the wallet web layout. inflate builds the view tree and hands it to bind, which
 * looks up the three required children by id. bind returns them as final fields alongside the root
 * BLConstraintLayout, or throws a NullPointerException naming the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

public final class ActivityWalletWebBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final BLEditText etNum;

  @NonNull
  public final TitleBar titleBarNew;

  private ActivityWalletWebBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull BLEditText etNum, @NonNull TitleBar titleBarNew) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNum = etNum;
    this.titleBarNew = titleBarNew;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params. Attaching happens
    // separately below, which means bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_wallet_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // The labeled block avoids a separate flag.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etNum;
      BLEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.title_bar_new;
      TitleBar titleBarNew = ViewBindings.findChildViewById(rootView, id);
      if (titleBarNew == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a BLConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityWalletWebBinding((BLConstraintLayout) rootView, btnSubmit, etNum,
          titleBarNew);
    }
    // Example: if etNum is absent, id still holds R.id.etNum, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
