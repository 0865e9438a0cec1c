/*
 * Binds view_videoroomstate, whose views are inflated directly into a caller-supplied parent, so
 * that parent becomes the binding's root. inflate requires the parent, adds the layout's views to
 * it and calls bind on the parent. bind finds the five views by id among the parent's descendants
 * and either returns the binding or throws, naming the first missing id. No overload inflates
 * without a parent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public final class ViewVideoroomstateBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was given to inflate or view given to bind,
   * not a specific view of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clSvga;

  @NonNull
  public final SVGAImageView ivState;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RTextView tvRefresh;

  private ViewVideoroomstateBinding(@NonNull View rootView, @NonNull ConstraintLayout clSvga,
      @NonNull SVGAImageView ivState, @NonNull PlayerView playerView, @NonNull TextView tvDes,
      @NonNull RTextView tvRefresh) {
    this.rootView = rootView;
    this.clSvga = clSvga;
    this.ivState = ivState;
    this.playerView = playerView;
    this.tvDes = tvDes;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoroomstateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check turns a null parent into an immediate
    // NullPointerException with message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; its return value is ignored because
    // bind works from parent.
    inflater.inflate(R.layout.view_videoroomstate, parent);
    // Binding the parent means any children it already held are searched too; after two inflates
    // into one parent, bind takes the first match in child order for each id.
    return bind(parent);
  }

  @NonNull
  public static ViewVideoroomstateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked in the order cl_svga, iv_state, playerView, tv_des, tv_refresh; the first absent
      // id is the one reported.
      id = R.id.cl_svga;
      ConstraintLayout clSvga = ViewBindings.findChildViewById(rootView, id);
      if (clSvga == null) {
        break missingId;
      }

      id = R.id.iv_state;
      SVGAImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      RTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view type is accepted as the root.
      return new ViewVideoroomstateBinding(rootView, clSvga, ivState, playerView, tvDes, tvRefresh);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
