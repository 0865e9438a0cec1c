/*
 * Binds a dialog layout with five text views to typed fields. The inflate overloads inflate the
 * layout and always route through bind. bind looks up each text view by id below the root in a
 * fixed order, throws on the first that is absent, and then wraps the root, cast to
 * ConstraintLayout, together with the found views.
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

public final class DialogSuperFactoryMoreBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.tv_effects. Every public field is final and non-null, because bind checks each
   * lookup before constructing.
   */
  @NonNull
  public final AppCompatTextView tvEffects;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRecode;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvSound;

  /**
   * Reached only from bind once all five lookups have succeeded. Its parameters are all
   * AppCompatTextView, so the order in the call must match the field order exactly.
   */
  private DialogSuperFactoryMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEffects, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRecode, @NonNull AppCompatTextView tvRule,
      @NonNull AppCompatTextView tvSound) {
    this.rootView = rootView;
    this.tvEffects = tvEffects;
    this.tvRank = tvRank;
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
  public static DialogSuperFactoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperFactoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case. The parent only supplies layout params, and
    // addView does any attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_super_factory_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperFactoryMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so breaking out of this block leaves it at the first id
    // that was not found.
    missingId: {
      id = R.id.tv_effects;
      // findChildViewById casts to the declared type, so a view of another class with this id
      // throws ClassCastException instead of reaching the missing-view path.
      AppCompatTextView tvEffects = ViewBindings.findChildViewById(rootView, id);
      if (tvEffects == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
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

      // The root is cast here, after all lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogSuperFactoryMoreBinding((ConstraintLayout) rootView, tvEffects, tvRank,
          tvRecode, tvRule, tvSound);
    }
    // Example: if tv_rule is absent, tv_effects, tv_rank and tv_recode pass, id stays
    // R.id.tv_rule, and its resource name is reported. tv_sound is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
