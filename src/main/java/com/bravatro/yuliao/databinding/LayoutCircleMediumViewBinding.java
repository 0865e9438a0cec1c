/*
 * Wraps one inflated layout_circle_medium_view tree and exposes its nine required child views as
 * final fields, so callers never repeat id lookups. Both inflate overloads build the view tree
 * with the inflater and then pass it to bind. bind is the only place an instance is created. It
 * looks up each child by id in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The ConstraintLayout root is held privately and
 * is reached through getRoot.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;

public final class LayoutCircleMediumViewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, typed as ConstraintLayout because bind casts the incoming view
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clThreePic;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPic1;

  @NonNull
  public final AppCompatImageView ivPic2;

  @NonNull
  public final AppCompatImageView ivPic3;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final AppCompatImageView ivSinglePic;

  @NonNull
  public final CanClickRecyclerView recyclerViewPic;

  @NonNull
  public final AppCompatImageView videoCover;

  /**
   * Private, so every instance passes through bind's lookups first. Each argument is stored
   * unchanged.
   */
  private LayoutCircleMediumViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clThreePic, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivPic1, @NonNull AppCompatImageView ivPic2,
      @NonNull AppCompatImageView ivPic3, @NonNull AppCompatImageView ivPlayVideo,
      @NonNull AppCompatImageView ivSinglePic, @NonNull CanClickRecyclerView recyclerViewPic,
      @NonNull AppCompatImageView videoCover) {
    this.rootView = rootView;
    this.clThreePic = clThreePic;
    this.guideline = guideline;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSinglePic = ivSinglePic;
    this.recyclerViewPic = recyclerViewPic;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleMediumViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleMediumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when the caller asked to attach. With true, the inflater
    // would return parent instead of the layout's own root, and bind needs that root. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.layout_circle_medium_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so on return the root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleMediumViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out to one shared error path. id always holds the last id tried,
    // so the message names exactly the view that was missing. For example, if clThreePic and
    // guideline are found but ivPic1 is not, id equals R.id.ivPic1 when the block exits, and no
    // later ids are searched.
    missingId: {
      id = R.id.clThreePic;
      // findChildViewById searches the descendants of rootView. A view of a different class stored
      // under this id fails at this assignment with a ClassCastException, not with null.
      ConstraintLayout clThreePic = ViewBindings.findChildViewById(rootView, id);
      if (clThreePic == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivPic1;
      AppCompatImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.ivPic2;
      AppCompatImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.ivPic3;
      AppCompatImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivSinglePic;
      AppCompatImageView ivSinglePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSinglePic == null) {
        break missingId;
      }

      id = R.id.recyclerViewPic;
      CanClickRecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      id = R.id.videoCover;
      AppCompatImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the passed root to be a
      // ConstraintLayout.
      return new LayoutCircleMediumViewBinding((ConstraintLayout) rootView, clThreePic, guideline,
          ivPic1, ivPic2, ivPic3, ivPlayVideo, ivSinglePic, recyclerViewPic, videoCover);
    }
    // Converts the numeric id of the failed lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of the required ids is reported at bind time instead of leaving a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
