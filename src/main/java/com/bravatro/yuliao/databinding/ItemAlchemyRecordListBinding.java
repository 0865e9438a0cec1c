/*
 * Gives typed access to the twelve child views of the item_alchemy_record_list layout, whose root
 * is a BLConstraintLayout. Both inflate overloads produce the view tree and hand it to bind, which
 * resolves each child by id once into final public fields. Callers then fill the row through those
 * fields rather than repeated searches. An instance exists only after all twelve lookups succeed,
 * and bind throws on the first absent one, so no field of a built binding is null.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;

public final class ItemAlchemyRecordListBinding implements ViewBinding {
  /**
   * Kept private and typed as BLConstraintLayout, and getRoot returns it with that type, so
   * callers get the subclass without a cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftNumber;

  @NonNull
  public final AppCompatTextView tvGiftPrice;

  @NonNull
  public final AppCompatTextView tvSuccessRate;

  @NonNull
  public final AppCompatTextView tvSuccessRateTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final BLView viewBg;

  private ItemAlchemyRecordListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivGiftIcon, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvGiftNumber,
      @NonNull AppCompatTextView tvGiftPrice, @NonNull AppCompatTextView tvSuccessRate,
      @NonNull AppCompatTextView tvSuccessRateTitle, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTotal, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.ivStatus = ivStatus;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvGiftName = tvGiftName;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGiftPrice = tvGiftPrice;
    this.tvSuccessRate = tvSuccessRate;
    this.tvSuccessRateTitle = tvSuccessRateTitle;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlchemyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root's layout_* attributes produce no
    // LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlchemyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only supplies LayoutParams. Attaching is a separate
    // addView so that bind receives the layout's own root in both cases; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alchemy_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlchemyRecordListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // The twelve lookups run in a fixed order from iv_gift_icon to view_bg, and the first miss
    // stops the search. If tv_1 and tv_time are both absent, the block exits at the third lookup
    // with id equal to R.id.tv_1, and tv_time is never checked.
    missingId: {
      id = R.id.iv_gift_icon;
      AppCompatImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      AppCompatTextView tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      AppCompatTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_success_rate;
      AppCompatTextView tvSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_success_rate_title;
      AppCompatTextView tvSuccessRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast to BLConstraintLayout throws
      // ClassCastException for a root of another class.
      return new ItemAlchemyRecordListBinding((BLConstraintLayout) rootView, ivGiftIcon, ivStatus,
          tv1, tvContent, tvGiftName, tvGiftNumber, tvGiftPrice, tvSuccessRate, tvSuccessRateTitle,
          tvTime, tvTotal, viewBg);
    }
    // Resolves the int id to its package:type/entry name, so the exception names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
