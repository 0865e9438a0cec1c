/*
 * Wraps the dialog_fm_pk_rule layout with plain view binding, with no observers and no dirty
 * flags. inflate builds the tree without attaching it, adds it to the parent if asked, and passes
 * the root to bind. bind looks up each required child by id; if every one is found it builds the
 * binding, and otherwise it throws a NullPointerException that names the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogFmPkRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final View top;

  private DialogFmPkRuleBinding(@NonNull RelativeLayout rootView, @NonNull View close,
      @NonNull FrameLayout content, @NonNull ImageView image, @NonNull View line,
      @NonNull View top) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.image = image;
    this.line = line;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFmPkRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false still uses parent for layout parameters; the view is then added by
   * hand only when attachToParent is true.
   */
  @NonNull
  public static DialogFmPkRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fm_pk_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to one when the binding is built.
   */
  @NonNull
  public static DialogFmPkRuleBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that fails breaks out of this block with id still holding that view's id,
    // so the message names the first missing view, checked in the order close, content, image,
    // line, top.
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new DialogFmPkRuleBinding((RelativeLayout) rootView, close, content, image, line, top);
    }
    // Turns the numeric id into its resource name so that the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
