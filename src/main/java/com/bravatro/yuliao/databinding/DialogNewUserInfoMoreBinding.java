/*
 * Holds the two text views of the dialog_new_user_info_more layout, whose root is a
 * BLLinearLayout. inflate always inflates detached, adds the root to parent only when asked, and
 * then calls bind. bind finds both children by id and throws if either is missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.bravatro.yuliao.R;

public final class DialogNewUserInfoMoreBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddBlackList;

  @NonNull
  public final AppCompatTextView tvReport;

  private DialogNewUserInfoMoreBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvAddBlackList, @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.tvAddBlackList = tvAddBlackList;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards makes inflate return the layout's own root
    // rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_user_info_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserInfoMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_add_black_list;
      AppCompatTextView tvAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBlackList == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast fails if rootView is not a
      // BLLinearLayout.
      return new DialogNewUserInfoMoreBinding((BLLinearLayout) rootView, tvAddBlackList, tvReport);
    }
    // id still holds the lookup that failed, for example R.id.tv_report when only
    // tv_add_black_list was found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
