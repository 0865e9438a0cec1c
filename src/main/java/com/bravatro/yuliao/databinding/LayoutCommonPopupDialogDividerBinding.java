/*
 * Wraps layout_common_popup_dialog_divider, whose root is a plain View with no named children, so
 * the binding keeps just that root. Both inflate overloads end in bind, which rejects null and
 * stores the view without a cast.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;

public final class LayoutCommonPopupDialogDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutCommonPopupDialogDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the divider root rather than parent. The optional attach is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_common_popup_dialog_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding bind(@NonNull View rootView) {
    // The only validation, since there are no children to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommonPopupDialogDividerBinding(rootView);
  }
}
