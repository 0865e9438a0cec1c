/*
 * Holds direct references to the views of the item_gender_update row: a RelativeLayout root with a
 * check box and a name label. inflate builds the view tree and always passes it to bind, which
 * looks up each required child by id and throws at once if one is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemGenderUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkSelect;

  @NonNull
  public final RelativeLayout llSeeContainer;

  @NonNull
  public final TextView tvName;

  private ItemGenderUpdateBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkSelect,
      @NonNull RelativeLayout llSeeContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chkSelect = chkSelect;
    this.llSeeContainer = llSeeContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards still uses parent's layout
    // params, and it hands bind the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_gender_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.chk_select;
      CheckBox chkSelect = ViewBindings.findChildViewById(rootView, id);
      if (chkSelect == null) {
        break missingId;
      }

      // llSeeContainer is the root view itself, so it needs no lookup and can never be missing.
      RelativeLayout llSeeContainer = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGenderUpdateBinding((RelativeLayout) rootView, chkSelect, llSeeContainer,
          tvName);
    }
    // The thrown message names the missing view by its resource name, not the bare numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
