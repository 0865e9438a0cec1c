/*
 * View binding for item_friend_filter, whose root is itself the single TextView.
 * tvFriendFilterName and getRoot() therefore return the same object. Both inflate overloads end in
 * bind, which checks for null and casts.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class ItemFriendFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFriendFilterName;

  private ItemFriendFilterBinding(@NonNull TextView rootView,
      @NonNull TextView tvFriendFilterName) {
    this.rootView = rootView;
    this.tvFriendFilterName = tvFriendFilterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand. The returned root is then always
    // the inflated TextView rather than the parent, and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_friend_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView, for example a view from another
    // layout.
    TextView tvFriendFilterName = (TextView) rootView;

    return new ItemFriendFilterBinding((TextView) rootView, tvFriendFilterName);
  }
}
