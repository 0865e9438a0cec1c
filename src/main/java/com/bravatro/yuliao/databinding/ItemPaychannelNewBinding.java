/*
 * Wraps the views of the item_paychannel_new layout in one object, so callers reach the icon,
 * check mark and name text without repeated lookups. Both inflate methods end in bind, which
 * resolves each child by id once and hands them to the private constructor. getRoot returns the
 * top ConstraintLayout, which doubles as llAli.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemPaychannelNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAli;

  @NonNull
  public final AppCompatImageView ivPaychannelCheck;

  @NonNull
  public final ConstraintLayout llAli;

  @NonNull
  public final TextView tvPayName;

  private ItemPaychannelNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAli, @NonNull AppCompatImageView ivPaychannelCheck,
      @NonNull ConstraintLayout llAli, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivPaychannelCheck = ivPaychannelCheck;
    this.llAli = llAli;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaychannelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaychannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterward, so when attachToParent
    // is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_paychannel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaychannelNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves the id of the first missing child for the error message below.
    missingId: {
      id = R.id.ivAli;
      AppCompatImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_paychannel_check;
      AppCompatImageView ivPaychannelCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPaychannelCheck == null) {
        break missingId;
      }

      // llAli is not searched for: it is the root itself, cast, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout llAli = (ConstraintLayout) rootView;

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      return new ItemPaychannelNewBinding((ConstraintLayout) rootView, ivAli, ivPaychannelCheck,
          llAli, tvPayName);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
