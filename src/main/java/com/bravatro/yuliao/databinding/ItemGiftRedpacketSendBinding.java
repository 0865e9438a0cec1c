/*
 * Keeps direct references to the views of the item_gift_redpacket_send layout so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind finds the icon image and the count text by id, and throws a NullPointerException
 * naming the first id it cannot find. The layout root is exposed twice, as getRoot() and as the
 * public rootView field, and both refer to the same object.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public final class ItemGiftRedpacketSendBinding implements ViewBinding {
  /**
   * Backing value for getRoot(); bind passes the same cast root view here and to the public
   * rootView field.
   */
  @NonNull
  private final ShapeConstraintLayout rootView_;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCount;

  /**
   * Private, so an instance only comes from bind, after every required child has been found.
   */
  private ItemGiftRedpacketSendBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull ImageView ivIcon, @NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvCount) {
    this.rootView_ = rootView_;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGiftRedpacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRedpacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the layout root itself comes back,
    // not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_gift_redpacket_send, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the Nullable
    // annotation only holds when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRedpacketSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ShapeConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      ShapeConstraintLayout rootView1 = (ShapeConstraintLayout) rootView;

      id = R.id.tv_count;
      ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemGiftRedpacketSendBinding((ShapeConstraintLayout) rootView, ivIcon, rootView1,
          tvCount);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
