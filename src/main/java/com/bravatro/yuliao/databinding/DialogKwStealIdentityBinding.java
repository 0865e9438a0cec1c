/*
 * Gives typed access to the views of the dialog_kw_steal_identity layout: a LinearLayout root with
 * 3 id views (3 TextViews). Both inflate overloads end in bind, which looks up each child by id and
 * builds the binding only when all are found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogKwStealIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvProphetPrice;

  @NonNull
  public final TextView tvWerewolfPrice;

  private DialogKwStealIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountdown, @NonNull TextView tvProphetPrice,
      @NonNull TextView tvWerewolfPrice) {
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
    this.tvProphetPrice = tvProphetPrice;
    this.tvWerewolfPrice = tvWerewolfPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKwStealIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKwStealIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kw_steal_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKwStealIdentityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_prophet_price;
      TextView tvProphetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProphetPrice == null) {
        break missingId;
      }

      id = R.id.tv_werewolf_price;
      TextView tvWerewolfPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWerewolfPrice == null) {
        break missingId;
      }

      return new DialogKwStealIdentityBinding((LinearLayout) rootView, tvCountdown, tvProphetPrice,
          tvWerewolfPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
