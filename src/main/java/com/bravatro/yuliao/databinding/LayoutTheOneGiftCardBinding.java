/*
 * Binds the gift-card layout: a FrameLayout root holding a card image, a header image, the card
 * name and description, a RecyclerView of gifts inside boxOtherGift, and an RTextView. inflate
 * creates the layout detached and passes its root to bind, and bind can also wrap a view inflated
 * elsewhere. bind resolves all eight children by id in a fixed order and throws on the first one
 * missing, so a constructed instance never holds a null view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;

public final class LayoutTheOneGiftCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final LinearLayout boxOtherGift;

  /**
   * Typed as VImageView, so the view with id iv_card must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VImageView ivCard;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Exposed as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final RTextView tvIknow;

  private LayoutTheOneGiftCardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull LinearLayout boxOtherGift, @NonNull VImageView ivCard, @NonNull ImageView ivHeader,
      @NonNull RecyclerView rvGift, @NonNull TextView tvCardDesc, @NonNull TextView tvCardName,
      @NonNull RTextView tvIknow) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxOtherGift = boxOtherGift;
    this.ivCard = ivCard;
    this.ivHeader = ivHeader;
    this.rvGift = rvGift;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvIknow = tvIknow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTheOneGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTheOneGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params. The optional addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_the_one_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTheOneGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.box_body;
      LinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_other_gift;
      LinearLayout boxOtherGift = ViewBindings.findChildViewById(rootView, id);
      if (boxOtherGift == null) {
        break missingId;
      }

      id = R.id.iv_card;
      VImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_iknow;
      RTextView tvIknow = ViewBindings.findChildViewById(rootView, id);
      if (tvIknow == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every child was found, so a wrong root type
      // shows up only when all lookups succeed.
      return new LayoutTheOneGiftCardBinding((FrameLayout) rootView, boxBody, boxOtherGift, ivCard,
          ivHeader, rvGift, tvCardDesc, tvCardName, tvIknow);
    }
    // getResourceName turns the numeric id into a readable name for the message. The exception is
    // a NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
