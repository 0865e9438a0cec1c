/*
 * Wraps a layout whose root is itself the only bound view, a BLTextView, so no child lookup
 * happens. bind casts the given view, and tvContent and getRoot return the same object.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class ItemKwDialogQuickMessageBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tvContent;

  private ItemKwDialogQuickMessageBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKwDialogQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKwDialogQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kw_dialog_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKwDialogQuickMessageBinding bind(@NonNull View rootView) {
    // An explicit check with the message "rootView", since there are no children whose resource
    // names could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a BLTextView; tvContent is the root
    // itself.
    BLTextView tvContent = (BLTextView) rootView;

    return new ItemKwDialogQuickMessageBinding((BLTextView) rootView, tvContent);
  }
}
