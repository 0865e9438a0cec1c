/*
 * Binds the dialog_match_game layout, which has two lists, a count text, a close image, a
 * LinearLayout and a tv_qufu text, all as final public fields. inflate creates the tree and hands
 * it to bind. bind looks up each id under the root in order and returns the binding only when all
 * six are present, otherwise it throws naming the first missing one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogMatchGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * areaRv and countRv are separate RecyclerViews; bind only finds them and sets no adapter or
   * layout manager, so callers must attach both before either list can show items.
   */
  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final RecyclerView countRv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final AppCompatTextView tvQufu;

  /**
   * Private, so every instance comes from bind with all six children already found and non-null.
   */
  private DialogMatchGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView areaRv, @NonNull AppCompatTextView count,
      @NonNull RecyclerView countRv, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llCommit, @NonNull AppCompatTextView tvQufu) {
    this.rootView = rootView;
    this.areaRv = areaRv;
    this.count = count;
    this.countRv = countRv;
    this.ivClose = ivClose;
    this.llCommit = llCommit;
    this.tvQufu = tvQufu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView so the layout's own root,
    // not parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_match_game, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Lookups run from area_rv through count, count_rv, iv_close and ll_commit to tv_qufu; if
    // count_rv and tv_qufu are both absent, the error names count_rv and the remaining ids are not
    // searched.
    missingId: {
      id = R.id.area_rv;
      RecyclerView areaRv = ViewBindings.findChildViewById(rootView, id);
      if (areaRv == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_rv;
      RecyclerView countRv = ViewBindings.findChildViewById(rootView, id);
      if (countRv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.tv_qufu;
      AppCompatTextView tvQufu = ViewBindings.findChildViewById(rootView, id);
      if (tvQufu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top element throws
      // ClassCastException at this point.
      return new DialogMatchGameBinding((ConstraintLayout) rootView, areaRv, count, countRv,
          ivClose, llCommit, tvQufu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name of the first missing id, and the unchecked
    // NullPointerException needs no declaration on bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
