/*
 * Holds the views of item_who_can_see: a LinearLayout root with a checkbox and two text views. The
 * inflate overloads create the tree and pass it to bind. bind finds chk_see, tv_see_desc and
 * tv_see_name by id and throws an error naming the first one that is missing. llSeeContainer is
 * the root itself, not a child, so it and getRoot return the same instance.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemWhoCanSeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkSee;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final LinearLayout llSeeContainer;

  @NonNull
  public final TextView tvSeeDesc;

  @NonNull
  public final TextView tvSeeName;

  /**
   * Only bind calls this, after all lookups have succeeded, so every field is non-null.
   */
  private ItemWhoCanSeeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkSee,
      @NonNull LinearLayout llSeeContainer, @NonNull TextView tvSeeDesc,
      @NonNull TextView tvSeeName) {
    this.rootView = rootView;
    this.chkSee = chkSee;
    this.llSeeContainer = llSeeContainer;
    this.tvSeeDesc = tvSeeDesc;
    this.tvSeeName = tvSeeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind always receives the layout root; it then
    // attaches by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_who_can_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoCanSeeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes to the throw, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.chk_see;
      CheckBox chkSee = ViewBindings.findChildViewById(rootView, id);
      if (chkSee == null) {
        break missingId;
      }

      // Throws a ClassCastException if bind is given a view whose root is not a LinearLayout.
      LinearLayout llSeeContainer = (LinearLayout) rootView;

      id = R.id.tv_see_desc;
      TextView tvSeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_see_name;
      TextView tvSeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeName == null) {
        break missingId;
      }

      return new ItemWhoCanSeeBinding((LinearLayout) rootView, chkSee, llSeeContainer, tvSeeDesc,
          tvSeeName);
    }
    // For example, if tv_see_desc is absent, id equals R.id.tv_see_desc here, and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
