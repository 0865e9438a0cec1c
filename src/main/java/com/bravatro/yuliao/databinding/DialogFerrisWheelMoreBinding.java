/*
 * Gives typed access to the five text views of the dialog_ferris_wheel_more layout, whose root
 * must be a ConstraintLayout. Callers either inflate, which builds the view tree and then binds
 * it, or bind a tree they already hold. Both paths end in the private constructor, which sets
 * every field once, so one binding never mixes views from two trees.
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

/**
 * 摩天轮-更多页面
 *
 */
public final class DialogFerrisWheelMoreBinding implements ViewBinding {
  /**
   * The same object bind received, only cast; getRoot returns it, for example to pass to a
   * dialog's setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private DialogFerrisWheelMoreBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogFerrisWheelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height written on the XML root become no layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisWheelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: a non-null parent still supplies matching layout params,
    // and the manual addView below keeps root pointing at the new view rather than at the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ferris_wheel_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFerrisWheelMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it could
    // not find, so one throw serves all five; lookups run in this order, and when several views
    // are missing only the first, say tv_effects before tv_sound, is reported.
    missingId: {
      id = R.id.tv_effects;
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

      return new DialogFerrisWheelMoreBinding((ConstraintLayout) rootView, tvEffects, tvRank,
          tvRecode, tvRule, tvSound);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
