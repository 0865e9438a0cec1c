/*
 * Holds the views of the no-data layout, a LinearLayout root with a create text, an icon and a
 * message text. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * and fails fast with the resource name of the first one it cannot find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/**
 * 无数据状态
 */
public final class FragmentIndexNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, because bind casts the root itself to fill this
   * field.
   */
  @NonNull
  public final LinearLayout noDataBg;

  @NonNull
  public final TextView noDataCreate;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  private FragmentIndexNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataBg, @NonNull TextView noDataCreate,
      @NonNull ImageView noDataIcon, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.noDataBg = noDataBg;
    this.noDataCreate = noDataCreate;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. So when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_index_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNoDataBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that after a break it names the child that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. The only way
    // out without a break is the return.
    missingId: {
      LinearLayout noDataBg = (LinearLayout) rootView;

      id = R.id.no_data_create;
      TextView noDataCreate = ViewBindings.findChildViewById(rootView, R.id.no_data_create);
      if (noDataCreate == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, R.id.no_data_icon);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, R.id.no_data_text);
      if (noDataText == null) {
        break missingId;
      }

      return new FragmentIndexNoDataBinding((LinearLayout) rootView, noDataBg, noDataCreate,
          noDataIcon, noDataText);
    }
    // getResourceName turns the numeric id into its readable name for the message, for example the
    // name behind no_data_icon when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
