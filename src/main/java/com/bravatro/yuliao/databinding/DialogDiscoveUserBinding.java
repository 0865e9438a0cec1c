/*
 * Gives typed access to the nine views of the dialog_discove_user layout, whose root is a
 * BLConstraintLayout. The inflate overloads inflate the layout and hand the result to bind; bind
 * can also be called directly on a view inflated elsewhere. bind resolves every child in a fixed
 * order and throws on the first one that is absent, so a returned binding always has all fields
 * set.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class DialogDiscoveUserBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot with its concrete BLConstraintLayout type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final BLConstraintLayout recentBl;

  @NonNull
  public final RecyclerView recyclerMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvGender;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleNow;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private DialogDiscoveUserBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ProgressBar loading,
      @NonNull BLConstraintLayout recentBl, @NonNull RecyclerView recyclerMsg,
      @NonNull RecyclerView recyclerView, @NonNull BLTextView tvGender,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleNow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.recentBl = recentBl;
    this.recyclerMsg = recyclerMsg;
    this.recyclerView = recyclerView;
    this.tvGender = tvGender;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleNow = tvTitleNow;
  }

  @NonNull
  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscoveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching happens below through
    // addView. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_discove_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscoveUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // If recyclerMsg and tvTips are both absent, the error names recyclerMsg, because it is
    // checked first.
    missingId: {
      // Several IDs here use underscores (iv_back, tv_tips, tv_title, tv_title_now) while the
      // fields are camel case, so search the layout for the ID as written here.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recentBl;
      BLConstraintLayout recentBl = ViewBindings.findChildViewById(rootView, id);
      if (recentBl == null) {
        break missingId;
      }

      id = R.id.recyclerMsg;
      RecyclerView recyclerMsg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGender;
      BLTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_now;
      AppCompatTextView tvTitleNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BLConstraintLayout.
      return new DialogDiscoveUserBinding((BLConstraintLayout) rootView, ivBack, loading, recentBl,
          recyclerMsg, recyclerView, tvGender, tvTips, tvTitle, tvTitleNow);
    }
    // id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
