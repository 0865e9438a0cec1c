/*
 * Gives typed access to the views of the dialog_kw_result layout: a LinearLayout root with 6 id
 * views (2 AppCompatImageViews, 2 ImageViews, 2 RecyclerViews). Both inflate overloads end in bind,
 * which looks up each child by id and builds the binding only when all are found; a missing child
 * raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/**
 * The view tree must come from dialog_kw_result or a layout with the same ids and types; bind
 * enforces this and a new instance is made per call.
 */
public final class DialogKwResultBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root, which fails with a ClassCastException
   * only after all 6 child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final ImageView ivGoodPersonCampResult;

  @NonNull
  public final ImageView ivWerewolfCampResult;

  @NonNull
  public final RecyclerView recyclerViewGoodPerson;

  @NonNull
  public final RecyclerView recyclerViewWerewolf;

  /**
   * Private, so only bind can construct an instance, after every lookup has returned a view.
   */
  private DialogKwResultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivConfirm, @NonNull ImageView ivGoodPersonCampResult,
      @NonNull ImageView ivWerewolfCampResult, @NonNull RecyclerView recyclerViewGoodPerson,
      @NonNull RecyclerView recyclerViewWerewolf) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivConfirm = ivConfirm;
    this.ivGoodPersonCampResult = ivGoodPersonCampResult;
    this.ivWerewolfCampResult = ivWerewolfCampResult;
    this.recyclerViewGoodPerson = recyclerViewGoodPerson;
    this.recyclerViewWerewolf = recyclerViewWerewolf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static DialogKwResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent is available to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKwResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root to the parent by hand; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_kw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the root is already in the parent when a missing
    // child is detected.
    return bind(root);
  }

  @NonNull
  public static DialogKwResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps past the return with id left at the id that was not found, and the
    // code after the block reports it.
    missingId: {
      // Lookups run in this fixed order; if iv_bg and recycler_view_werewolf are both missing, the
      // message names iv_bg only.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_good_person_camp_result;
      ImageView ivGoodPersonCampResult = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPersonCampResult == null) {
        break missingId;
      }

      id = R.id.iv_werewolf_camp_result;
      ImageView ivWerewolfCampResult = ViewBindings.findChildViewById(rootView, id);
      if (ivWerewolfCampResult == null) {
        break missingId;
      }

      id = R.id.recycler_view_good_person;
      RecyclerView recyclerViewGoodPerson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoodPerson == null) {
        break missingId;
      }

      id = R.id.recycler_view_werewolf;
      RecyclerView recyclerViewWerewolf = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWerewolf == null) {
        break missingId;
      }

      // Reached only when all 6 children were found, so every field passed here is non-null.
      return new DialogKwResultBinding((LinearLayout) rootView, ivBg, ivConfirm,
          ivGoodPersonCampResult, ivWerewolfCampResult, recyclerViewGoodPerson, recyclerViewWerewolf
          );
    }
    // The numeric id is turned into its resource name for the exception text, so the caller gets
    // an exception instead of a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
