/*
 * Wraps a layout whose root is a LinearLayout and gives typed access to a radio group holding
 * three filter buttons, with the root also exposed under a second name. Callers get an instance
 * from inflate or bind. Inflate always inflates without attaching, optionally adds the root to the
 * parent, then hands the root to bind. Bind looks up each required child by ID once, so later code
 * reads fields instead of searching the tree. A missing child aborts with an exception naming the
 * absent resource.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class FragmentRoomNewUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root to LinearLayout and stores it
   * in both fields.
   */
  @NonNull
  public final LinearLayout layoutRoomNewUserList;

  @NonNull
  public final RadioButton rbFilterAll;

  @NonNull
  public final RadioButton rbFilterFemale;

  @NonNull
  public final RadioButton rbFilterMale;

  @NonNull
  public final RadioGroup rgFilter;

  private FragmentRoomNewUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoomNewUserList, @NonNull RadioButton rbFilterAll,
      @NonNull RadioButton rbFilterFemale, @NonNull RadioButton rbFilterMale,
      @NonNull RadioGroup rgFilter) {
    this.rootView = rootView;
    this.layoutRoomNewUserList = layoutRoomNewUserList;
    this.rbFilterAll = rbFilterAll;
    this.rbFilterFemale = rbFilterFemale;
    this.rbFilterMale = rbFilterMale;
    this.rgFilter = rgFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNewUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNewUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the inflated root rather than
    // the parent, so bind can cast it. Parent is still passed so it can supply layout params. When
    // attachToParent is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_room_new_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNewUserListBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view passed in is not a LinearLayout, before any
    // child lookup runs.
    LinearLayout layoutRoomNewUserList = (LinearLayout) rootView;

    // id always holds the ID of the most recent lookup, so after a break it names the child that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; only a
    // complete set of children reaches the return.
    missingId: {
      id = R.id.rb_filter_all;
      RadioButton rbFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_filter_female;
      RadioButton rbFilterFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterFemale == null) {
        break missingId;
      }

      id = R.id.rb_filter_male;
      RadioButton rbFilterMale = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterMale == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      return new FragmentRoomNewUserListBinding((LinearLayout) rootView, layoutRoomNewUserList,
          rbFilterAll, rbFilterFemale, rbFilterMale, rgFilter);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing rb_filter_male
    // yields a message naming that entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
