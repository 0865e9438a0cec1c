/*
 * Binds a gift expense list row: a RelativeLayout root with the date, gold amount, gift image,
 * avatar, income text, sender name and user name. inflate builds the row detached, optionally adds
 * it to parent, then calls bind. bind resolves the seven children one after another and returns
 * the binding only when all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/**
 * A view Binding object can inflate XML layout resources and provide access to {@link android.view.View}s
 * with IDs.
 */
public final class ListExpendGiftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftDate;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the root and children already resolved by bind; because the constructor is private,
   * every instance passes through bind's checks.
   */
  private ListExpendGiftItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftDate,
      @NonNull TextView gold, @NonNull ImageView image, @NonNull ImageView imgAvatar,
      @NonNull TextView tvGiftIncome, @NonNull TextView tvSendName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.giftDate = giftDate;
    this.gold = gold;
    this.image = image;
    this.imgAvatar = imgAvatar;
    this.tvGiftIncome = tvGiftIncome;
    this.tvSendName = tvSendName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExpendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_expend_gift_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExpendGiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reports: with gift_date present and gold absent, id is left at
      // R.id.gold and the message names that view.
      id = R.id.gift_date;
      TextView giftDate = ViewBindings.findChildViewById(rootView, id);
      if (giftDate == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gift_income;
      TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ListExpendGiftItemBinding((RelativeLayout) rootView, giftDate, gold, image,
          imgAvatar, tvGiftIncome, tvSendName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see the same exception type
    // whichever of the seven ids is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
