/*
 * Binds the views of the dialog_workbench_friends_intent layout, an EditText and five TextViews
 * under a ConstraintLayout root, to final fields. Both inflate overloads end in bind, and bind can
 * also take a view that is already inflated. bind looks up every required child by id and builds
 * an instance only when all six are found, so a finished binding never holds a null field.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogWorkbenchFriendsIntentBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvNums;

  private DialogWorkbenchFriendsIntentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogOk, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogOk = tvDialogOk;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkbenchFriendsIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkbenchFriendsIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root rather than the parent,
    // and the attaching is done by hand below. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_workbench_friends_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkbenchFriendsIntentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // missing view. If tv_dialog_ok is absent, for example, the four earlier lookups succeed, id
    // becomes R.id.tv_dialog_ok, and the exception names that resource.
    missingId: {
      id = R.id.editText;
      // findChildViewById searches the root's descendants, not the root itself. Because it is
      // generic, the assignment casts the result, and a view of the wrong class throws
      // ClassCastException here instead of taking the missing-id path.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root class fails this cast.
      return new DialogWorkbenchFriendsIntentBinding((ConstraintLayout) rootView, editText,
          textView22, textView23, tvDialogCancel, tvDialogOk, tvNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
