/*
 * Holds direct references to the cover image, nickname text and position text of a RelativeLayout
 * item, so callers do not search the view tree again. Both inflate overloads build the layout and
 * hand its root to bind, which looks up each required view by id and builds the holder only when
 * all three are found. The first missing view ends the lookup and is reported by its resource
 * name.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class ItemUserCardUpMicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cover;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ShapeTextView tvPos;

  private ItemUserCardUpMicBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView cover,
      @NonNull TextView tvNick, @NonNull ShapeTextView tvPos) {
    this.rootView = rootView;
    this.cover = cover;
    this.tvNick = tvNick;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCardUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters; the view is
    // added separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_card_up_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardUpMicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // The first null lookup breaks out of this block and skips the rest; for example, if tv_nick
    // is absent, cover was found, tv_pos is never searched and id still holds tv_nick.
    missingId: {
      id = R.id.cover;
      CircleImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      ShapeTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast fails.
      return new ItemUserCardUpMicBinding((RelativeLayout) rootView, cover, tvNick, tvPos);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
