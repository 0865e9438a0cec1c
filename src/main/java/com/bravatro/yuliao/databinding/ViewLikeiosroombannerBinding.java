/*
 * Gives typed access to two Banner views and two PageIndicatorView views inside the
 * view_likeiosroombanner layout, plus its RectLayout root. inflate passes the inflated root to
 * bind. bind looks up the four child ids in order, takes the root itself for bannerTopLayoutBottom
 * and then builds the binding, or throws naming the first id that is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.Banner;
import com.bravatro.yuliao.ui.widget.RectLayout;
import com.bravatro.yuliao.ui.widget.gift.PageIndicatorView;

public final class ViewLikeiosroombannerBinding implements ViewBinding {
  @NonNull
  private final RectLayout rootView;

  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final Banner bannerBottom0;

  /**
   * This is the same object as the root: bind assigns the root here instead of searching, because
   * findChildViewById looks only below the root.
   */
  @NonNull
  public final RectLayout bannerTopLayoutBottom;

  @NonNull
  public final PageIndicatorView layoutIndicator;

  @NonNull
  public final PageIndicatorView layoutIndicator0;

  private ViewLikeiosroombannerBinding(@NonNull RectLayout rootView, @NonNull Banner bannerBottom,
      @NonNull Banner bannerBottom0, @NonNull RectLayout bannerTopLayoutBottom,
      @NonNull PageIndicatorView layoutIndicator, @NonNull PageIndicatorView layoutIndicator0) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerBottom0 = bannerBottom0;
    this.bannerTopLayoutBottom = bannerTopLayoutBottom;
    this.layoutIndicator = layoutIndicator;
    this.layoutIndicator0 = layoutIndicator0;
  }

  @Override
  @NonNull
  public RectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeiosroombannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeiosroombannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; when attachToParent is true it must be
    // non-null, because of the addView below.
    View root = inflater.inflate(R.layout.view_likeiosroombanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeiosroombannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported.
    int id;
    // id is set before each lookup so that the code after this block can name the failing view;
    // the step for the root does not touch id.
    missingId: {
      id = R.id.banner_bottom;
      Banner bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_bottom_0;
      Banner bannerBottom0 = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom0 == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup, so this step can never break out of the
      // block. It throws ClassCastException if the root is not a RectLayout.
      RectLayout bannerTopLayoutBottom = (RectLayout) rootView;

      id = R.id.layout_indicator;
      PageIndicatorView layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_indicator_0;
      PageIndicatorView layoutIndicator0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator0 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as bannerTopLayoutBottom, so getRoot() and
      // bannerTopLayoutBottom return the same object.
      return new ViewLikeiosroombannerBinding((RectLayout) rootView, bannerBottom, bannerBottom0,
          bannerTopLayoutBottom, layoutIndicator, layoutIndicator0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
