/*
 * Binds the dialog_xjas_more layout's four AppCompatTextViews (effects, recode, rule, sound) and
 * its ConstraintLayout root to final fields. Both inflate overloads end in bind. bind finds each
 * child by id in turn and builds the instance only when all four are present; otherwise it throws,
 * naming the first one missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogXjasMoreBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEffects;

  @NonNull
  public final AppCompatTextView tvRecode;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvSound;

  private DialogXjasMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEffects, @NonNull AppCompatTextView tvRecode,
      @NonNull AppCompatTextView tvRule, @NonNull AppCompatTextView tvSound) {
    this.rootView = rootView;
    this.tvEffects = tvEffects;
    this.tvRecode = tvRecode;
    this.tvRule = tvRule;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXjasMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXjasMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; attaching is done by hand
    // below. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_xjas_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXjasMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. If tv_rule is absent, for example,
    // tv_effects and tv_recode are found, id becomes R.id.tv_rule, and the break skips tv_sound
    // and goes to the throw.
    missingId: {
      id = R.id.tv_effects;
      // findChildViewById searches descendants of the root. Because it is generic, the assignment
      // casts the result, and a wrong view class throws ClassCastException here.
      AppCompatTextView tvEffects = ViewBindings.findChildViewById(rootView, id);
      if (tvEffects == null) {
        break missingId;
      }

      id = R.id.tv_recode;
      AppCompatTextView tvRecode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecode == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      AppCompatTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new DialogXjasMoreBinding((ConstraintLayout) rootView, tvEffects, tvRecode, tvRule,
          tvSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
