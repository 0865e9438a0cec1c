/*
 * Binds the item_new_convene layout to a circular avatar and three text views. inflate builds the
 * tree and hands its root to bind, which resolves the four children by id in order and throws on
 * the first absent one before creating the holder.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemNewConveneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avAvatar;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvNick;

  private ItemNewConveneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avAvatar, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvNick) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.tvCount = tvCount;
    this.tvId = tvId;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_* attributes are dropped, and the caller must attach the
   * view.
   */
  @NonNull
  public static ItemNewConveneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the layout root. When attachToParent is true, parent must
   * be non-null for addView.
   */
  @NonNull
  public static ItemNewConveneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_convene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView only. The final cast requires the root to be a
   * ConstraintLayout, or ClassCastException is thrown.
   */
  @NonNull
  public static ItemNewConveneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.av_avatar;
      CircleImageView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new ItemNewConveneBinding((ConstraintLayout) rootView, avAvatar, tvCount, tvId,
          tvNick);
    }
    // Only a break reaches here. If tv_id is missing, avatar and count are found, id is
    // R.id.tv_id, and the message names it as package:id/tv_id; tv_nick is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
