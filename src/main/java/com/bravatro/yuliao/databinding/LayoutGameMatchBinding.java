/*
 * Binds the game-matching layout and exposes its close control, two image views, a nested matching
 * container and a countdown text. bind resolves the children one by one in a fixed order and stops
 * at the first missing one, which it reports by resource name. The root RelativeLayout appears
 * twice, as rootView and as findPersonPlayRoot. The inflate overloads load layout_game_match and
 * then call bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutGameMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeMatch;

  /**
   * This field refers to the same object as rootView, because bind assigns it from the root
   * itself.
   */
  @NonNull
  public final RelativeLayout findPersonPlayRoot;

  @NonNull
  public final AppCompatImageView ivFindPlay;

  @NonNull
  public final AppCompatImageView ivGameRadar;

  @NonNull
  public final RelativeLayout rlGameMatching;

  @NonNull
  public final AppCompatTextView tvPlayCountdown;

  private LayoutGameMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeMatch, @NonNull RelativeLayout findPersonPlayRoot,
      @NonNull AppCompatImageView ivFindPlay, @NonNull AppCompatImageView ivGameRadar,
      @NonNull RelativeLayout rlGameMatching, @NonNull AppCompatTextView tvPlayCountdown) {
    this.rootView = rootView;
    this.closeMatch = closeMatch;
    this.findPersonPlayRoot = findPersonPlayRoot;
    this.ivFindPlay = ivFindPlay;
    this.ivGameRadar = ivGameRadar;
    this.rlGameMatching = rlGameMatching;
    this.tvPlayCountdown = tvPlayCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to parent only when attachToParent is true, so a null
    // parent is allowed only in the detached case.
    View root = inflater.inflate(R.layout.layout_game_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameMatchBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks to the error path, and id then holds the first missing
    // view's id. For example, if iv_game_radar is absent, the exception names that id even though
    // close_match and iv_find_play were found.
    missingId: {
      id = R.id.close_match;
      LinearLayout closeMatch = ViewBindings.findChildViewById(rootView, id);
      if (closeMatch == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById searches the root's children and not the
      // root itself, so the root's own id is taken by casting the root.
      RelativeLayout findPersonPlayRoot = (RelativeLayout) rootView;

      id = R.id.iv_find_play;
      AppCompatImageView ivFindPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivFindPlay == null) {
        break missingId;
      }

      id = R.id.iv_game_radar;
      AppCompatImageView ivGameRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRadar == null) {
        break missingId;
      }

      id = R.id.rl_game_matching;
      // rlGameMatching is a nested RelativeLayout under the root, separate from the root that
      // findPersonPlayRoot refers to.
      RelativeLayout rlGameMatching = ViewBindings.findChildViewById(rootView, id);
      if (rlGameMatching == null) {
        break missingId;
      }

      id = R.id.tv_play_countdown;
      AppCompatTextView tvPlayCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCountdown == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded, so every field of the binding is non-null.
      return new LayoutGameMatchBinding((RelativeLayout) rootView, closeMatch,
          findPersonPlayRoot, ivFindPlay, ivGameRadar, rlGameMatching, tvPlayCountdown);
    }
    // Reached only through a break, with id set to the view not found. getResourceName turns that
    // id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
