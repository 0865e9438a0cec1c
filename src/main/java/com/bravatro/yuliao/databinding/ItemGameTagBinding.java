/*
 * Plain view binding for item_game_tag, whose root is itself an AppCompatTextView, so rootView and
 * tvTagDesc hold the same object. inflate creates the view and hands it to bind, which wraps an
 * existing one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class ItemGameTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTagDesc;

  private ItemGameTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTagDesc) {
    this.rootView = rootView;
    this.tvTagDesc = tvTagDesc;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself is returned and then added
    // explicitly; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_game_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTagBinding bind(@NonNull View rootView) {
    // Checked at runtime despite @NonNull, because Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tvTagDesc = (AppCompatTextView) rootView;

    return new ItemGameTagBinding((AppCompatTextView) rootView, tvTagDesc);
  }
}
