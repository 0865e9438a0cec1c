/*
 * Holds the views of the list_gem_record_item layout: a RelativeLayout root with one ImageView and
 * three TextViews, each in a final field. Both inflate overloads build the view tree and pass it
 * to bind. bind is the only path to the private constructor, so a binding exists only when all
 * four children were found.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ListGemRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvGemDate;

  @NonNull
  public final TextView tvGemIncome;

  @NonNull
  public final TextView tvGemInto;

  private ListGemRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvGemDate, @NonNull TextView tvGemIncome, @NonNull TextView tvGemInto) {
    this.rootView = rootView;
    this.image = image;
    this.tvGemDate = tvGemDate;
    this.tvGemIncome = tvGemIncome;
    this.tvGemInto = tvGemInto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGemRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGemRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_gem_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGemRecordItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_gem_date;
      TextView tvGemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGemDate == null) {
        break missingId;
      }

      id = R.id.tv_gem_income;
      TextView tvGemIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGemIncome == null) {
        break missingId;
      }

      id = R.id.tv_gem_into;
      TextView tvGemInto = ViewBindings.findChildViewById(rootView, id);
      if (tvGemInto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListGemRecordItemBinding((RelativeLayout) rootView, image, tvGemDate, tvGemIncome,
          tvGemInto);
    }
    // id holds the first id not found, in lookup order. For example, with image and tv_gem_date
    // present but tv_gem_income absent, the message names tv_gem_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
