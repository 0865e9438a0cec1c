/*
 * Wraps the item_alchemy_home_num_list layout, whose root is itself the only view: an
 * AppCompatTextView exposed both by getRoot and as tvNumber. inflate builds it and bind wraps it
 * without any child lookup, so this binding has no missing-view error path.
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

public final class ItemAlchemyHomeNumListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemAlchemyHomeNumListBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlchemyHomeNumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlchemyHomeNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alchemy_home_num_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlchemyHomeNumListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here by hand,
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields reference the same object, and a root of another class fails this cast with
    // ClassCastException.
    AppCompatTextView tvNumber = (AppCompatTextView) rootView;

    return new ItemAlchemyHomeNumListBinding((AppCompatTextView) rootView, tvNumber);
  }
}
