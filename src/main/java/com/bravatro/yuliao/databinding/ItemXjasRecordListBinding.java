/*
 * Wraps the item_xjas_record_list layout in typed fields: two images, a linear container and four
 * text views, held by a BLConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind. bind looks up all seven children in a fixed order and builds the holder only
 * when none is absent. A missing child stops the search at once and raises an exception naming
 * that id. getRoot returns the root exactly as bind received it.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.bravatro.yuliao.R;

public final class ItemXjasRecordListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemXjasRecordListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivImage1,
      @NonNull LinearLayoutCompat ll1, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvGiftNum, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ll1 = ll1;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXjasRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form attaches nothing and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXjasRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent produce LayoutParams.
    // Attachment is then left to the explicit addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_xjas_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXjasRecordListBinding bind(@NonNull View rootView) {
    // The label block lets every failed lookup leave through one throw. id keeps the value of the
    // lookup that failed; for example, a missing tv_num yields a message with tv_num's resource
    // name.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      // iv_image_1 is a separate id from iv_image, so the layout must contain two distinct image
      // views.
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      // Only views below rootView are searched, so none of these ids may belong to the root
      // itself.
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor receives only views that were found, which keeps the @NonNull fields true.
      // Casting the root to BLConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemXjasRecordListBinding((BLConstraintLayout) rootView, ivImage, ivImage1, ll1,
          tvGiftName, tvGiftNum, tvNum, tvTime);
    }
    // This line is reached only by a break, so id is always one of the seven ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
