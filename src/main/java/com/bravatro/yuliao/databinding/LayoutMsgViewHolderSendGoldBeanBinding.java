/*
 * Wraps the layout_msg_view_holder_send_gold_bean view tree in typed fields. inflate produces the
 * tree and bind resolves a ShapeLinearLayout and three text views inside it. If any of them is
 * absent, bind throws and names the first missing id. Otherwise it builds an instance whose
 * getRoot returns the LinearLayout root that was passed in.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderSendGoldBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ShapeLinearLayout descendant; bind declares it as ShapeLinearLayout, so a view of another
   * type under ll_thanks would fail when the lookup result is assigned.
   */
  @NonNull
  public final ShapeLinearLayout llThanks;

  @NonNull
  public final TextView tvSrcNick;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvTitle;

  private LayoutMsgViewHolderSendGoldBeanBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llThanks, @NonNull TextView tvSrcNick, @NonNull TextView tvThanks,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llThanks = llThanks;
    this.tvSrcNick = tvSrcNick;
    this.tvThanks = tvThanks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderSendGoldBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSendGoldBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false only so layout params can be generated; when
    // attachToParent is true it is added explicitly and must be non-null.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_send_gold_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSendGoldBeanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (ll_thanks, tv_src_nick, tv_thanks, tv_title). id tracks the
    // current one so the failure path can name it.
    missingId: {
      id = R.id.ll_thanks;
      ShapeLinearLayout llThanks = ViewBindings.findChildViewById(rootView, id);
      if (llThanks == null) {
        break missingId;
      }

      id = R.id.tv_src_nick;
      TextView tvSrcNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcNick == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; it is reached only after all
      // four children have been found.
      return new LayoutMsgViewHolderSendGoldBeanBinding((LinearLayout) rootView, llThanks,
          tvSrcNick, tvThanks, tvTitle);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
