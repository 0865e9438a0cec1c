/*
 * Wraps the layout_msg_view_holder_unbind_cp view tree, whose FrameLayout root must contain one
 * RTextView under the id tvContent. inflate builds the tree and bind checks for that single child,
 * then wraps both views in a new instance.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderUnbindCpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView tvContent;

  private LayoutMsgViewHolderUnbindCpBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderUnbindCpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderUnbindCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_unbind_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderUnbindCpBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the failure path can only ever report tvContent.
    missingId: {
      id = R.id.tvContent;
      RTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting requires the passed root to be a FrameLayout, otherwise ClassCastException.
      return new LayoutMsgViewHolderUnbindCpBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
