/*
 * Looks up the avatar, image, count and nick views inside an inflated item_convene layout and
 * holds them as final fields. Both inflate overloads end in bind, which checks each required child
 * in turn and fails naming the first one missing. The root must be a ConstraintLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemConveneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avAvatar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNick;

  private ItemConveneBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avAvatar,
      @NonNull ImageView imageView4, @NonNull TextView tvCount, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.imageView4 = imageView4;
    this.tvCount = tvCount;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConveneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConveneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_convene, parent, false);
    // Attaching needs a non-null parent; true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConveneBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding that view's id, so
    // the error below names exactly the missing view; e.g. if tv_count is absent, the avatar and
    // imageView4 lookups pass, id is R.id.tv_count, and the message ends with its resource name.
    missingId: {
      id = R.id.av_avatar;
      CircleImageView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws if the layout root is not
      // a ConstraintLayout.
      return new ItemConveneBinding((ConstraintLayout) rootView, avAvatar, imageView4, tvCount,
          tvNick);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
