/*
 * Gives typed access to the views of the dialog_gift_exhibition_hall layout: a LinearLayout root
 * with 12 id views (6 TextViews, 2 AppCompatImageViews, 2 RecyclerViews, 1 AppCompatTextView and
 * others). Both inflate overloads end in bind, which looks up each child by id and builds the
 * binding only when all are found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/**
 * Wraps one inflated dialog_gift_exhibition_hall view tree and keeps final references to twelve of
 * its descendants, so callers do not repeat findViewById. Either inflate overload leads to bind,
 * and bind is the only caller of the private constructor, so an instance exists only when every
 * view was found. The class never reads or writes view contents; it only stores references.
 */
public final class DialogGiftExhibitionHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final RecyclerView recyclerViewLighten;

  @NonNull
  public final RecyclerView recyclerViewUnlit;

  @NonNull
  public final TextView tvLightenNum;

  @NonNull
  public final TextView tvLightenNumContent;

  @NonNull
  public final TextView tvLightenNumber;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvUnlitNum;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind can build an instance, after checking each of the twelve lookups for
   * null; the arguments are stored unchanged.
   */
  private DialogGiftExhibitionHallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOpen, @NonNull AppCompatImageView ivTip,
      @NonNull RecyclerView recyclerViewLighten, @NonNull RecyclerView recyclerViewUnlit,
      @NonNull TextView tvLightenNum, @NonNull TextView tvLightenNumContent,
      @NonNull TextView tvLightenNumber, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvOpen, @NonNull TextView tvTotalNumber, @NonNull TextView tvUnlitNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.ivTip = ivTip;
    this.recyclerViewLighten = recyclerViewLighten;
    this.recyclerViewUnlit = recyclerViewUnlit;
    this.tvLightenNum = tvLightenNum;
    this.tvLightenNumContent = tvLightenNumContent;
    this.tvLightenNumber = tvLightenNumber;
    this.tvNickname = tvNickname;
    this.tvOpen = tvOpen;
    this.tvTotalNumber = tvTotalNumber;
    this.tvUnlitNum = tvUnlitNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftExhibitionHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftExhibitionHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is always false here so that the inflater returns the layout's own root,
    // which bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_gift_exhibition_hall, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here makes addView throw
      // NullPointerException, so callers that attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftExhibitionHallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it and skips the constructor,
    // with id still holding the resource id that was being searched.
    missingId: {
      // id is set before each search so that it names the failing view. If iv_open is found but
      // iv_tip is not, the break leaves id equal to R.id.iv_tip; lookups stop at the first miss,
      // so only that id is reported.
      id = R.id.iv_open;
      // The generic result is cast to the declared local type, so a view of the wrong class under
      // this id throws ClassCastException instead of taking the missing-id path.
      AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.recycler_view_lighten;
      RecyclerView recyclerViewLighten = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLighten == null) {
        break missingId;
      }

      id = R.id.recycler_view_unlit;
      RecyclerView recyclerViewUnlit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUnlit == null) {
        break missingId;
      }

      id = R.id.tv_lighten_num;
      TextView tvLightenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLightenNum == null) {
        break missingId;
      }

      id = R.id.tv_lighten_num_content;
      TextView tvLightenNumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLightenNumContent == null) {
        break missingId;
      }

      id = R.id.tv_lighten_number;
      TextView tvLightenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLightenNumber == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_unlit_num;
      TextView tvUnlitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlitNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new DialogGiftExhibitionHallBinding((LinearLayout) rootView, ivOpen, ivTip,
          recyclerViewLighten, recyclerViewUnlit, tvLightenNum, tvLightenNumContent,
          tvLightenNumber, tvNickname, tvOpen, tvTotalNumber, tvUnlitNum, viewLine);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // package:id/view_line when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
