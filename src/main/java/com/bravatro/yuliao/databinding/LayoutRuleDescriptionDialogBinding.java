/*
 * Holds the views of the rule description dialog card: a close icon, an image, a description text
 * and a title, all found by id under a CardView root. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, then calls bind. bind looks up each required view
 * in turn and either builds the binding or throws, naming the first id it could not find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

@SuppressWarnings("all")
public final class LayoutRuleDescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ruleCloseIv;

  @NonNull
  public final ImageView ruleDescriptionIv;

  @NonNull
  public final TextView ruleDescriptionTv;

  @NonNull
  public final TextView ruleTitleTv;

  private LayoutRuleDescriptionDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView ruleCloseIv, @NonNull ImageView ruleDescriptionIv,
      @NonNull TextView ruleDescriptionTv, @NonNull TextView ruleTitleTv) {
    this.rootView = rootView;
    this.ruleCloseIv = ruleCloseIv;
    this.ruleDescriptionIv = ruleDescriptionIv;
    this.ruleDescriptionTv = ruleDescriptionTv;
    this.ruleTitleTv = ruleTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRuleDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuleDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rule_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRuleDescriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a view is missing and control breaks out of this
    // block, id still holds that view's id for the exception message.
    missingId: {
      id = R.id.rule_close_iv;
      ImageView ruleCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleCloseIv == null) {
        break missingId;
      }

      id = R.id.rule_description_iv;
      ImageView ruleDescriptionIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleDescriptionIv == null) {
        break missingId;
      }

      id = R.id.rule_description_tv;
      TextView ruleDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleDescriptionTv == null) {
        break missingId;
      }

      id = R.id.rule_title_tv;
      TextView ruleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitleTv == null) {
        break missingId;
      }

      // The root must be a CardView; any other type raises ClassCastException here.
      return new LayoutRuleDescriptionDialogBinding((CardView) rootView, ruleCloseIv,
          ruleDescriptionIv, ruleDescriptionTv, ruleTitleTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
