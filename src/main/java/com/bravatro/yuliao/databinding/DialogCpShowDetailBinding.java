/*
 * Declares the data-binding base type for dialog_cp_show_detail. It exposes twenty-one views as
 * final fields: five BLConstraintLayout containers, five prize image and text pairs, three avatar
 * or close images, a BLButton submit button and two title texts. Callers create instances only
 * through ViewDataBinding.inflateInternal or bind with this layout id, which build the concrete
 * subclass and pass the mapped views to the protected constructor. The short overloads fill in
 * DataBindingUtil's default component, and the deprecated ones take a component explicitly. All
 * paths end in the same two library calls, differing only in parent and attach handling.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.bravatro.yuliao.R;

public abstract class DialogCpShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout blFirstGf;

  @NonNull
  public final BLConstraintLayout blFirstGf2;

  @NonNull
  public final BLConstraintLayout blFirstGf3;

  @NonNull
  public final BLConstraintLayout blFirstGf4;

  @NonNull
  public final BLConstraintLayout blFirstGf5;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivInviteAvatar;

  @NonNull
  public final ImageView ivPrize1;

  @NonNull
  public final ImageView ivPrize2;

  @NonNull
  public final ImageView ivPrize3;

  @NonNull
  public final ImageView ivPrize4;

  @NonNull
  public final ImageView ivPrize5;

  @NonNull
  public final AppCompatTextView tvPrize1;

  @NonNull
  public final AppCompatTextView tvPrize2;

  @NonNull
  public final AppCompatTextView tvPrize3;

  @NonNull
  public final AppCompatTextView tvPrize4;

  @NonNull
  public final AppCompatTextView tvPrize5;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * The views are assigned strictly by position. A subclass must pass them in this exact order:
   * blFirstGf through blFirstGf5, then btnSubmit, the three AppCompatImageViews, ivPrize1 to
   * ivPrize5, tvPrize1 to tvPrize5, and the two titles. Swapping two views of the same type would
   * compile and bind the wrong view to a field.
   */
  protected DialogCpShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout blFirstGf, BLConstraintLayout blFirstGf2, BLConstraintLayout blFirstGf3,
      BLConstraintLayout blFirstGf4, BLConstraintLayout blFirstGf5, BLButton btnSubmit,
      AppCompatImageView ivAvatar, AppCompatImageView ivClose, AppCompatImageView ivInviteAvatar,
      ImageView ivPrize1, ImageView ivPrize2, ImageView ivPrize3, ImageView ivPrize4,
      ImageView ivPrize5, AppCompatTextView tvPrize1, AppCompatTextView tvPrize2,
      AppCompatTextView tvPrize3, AppCompatTextView tvPrize4, AppCompatTextView tvPrize5,
      AppCompatTextView tvTitle1, AppCompatTextView tvTitle2) {
    // super records the component and root and sets up tracking for _localFieldCount observable
    // fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blFirstGf = blFirstGf;
    this.blFirstGf2 = blFirstGf2;
    this.blFirstGf3 = blFirstGf3;
    this.blFirstGf4 = blFirstGf4;
    this.blFirstGf5 = blFirstGf5;
    this.btnSubmit = btnSubmit;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivInviteAvatar = ivInviteAvatar;
    this.ivPrize1 = ivPrize1;
    this.ivPrize2 = ivPrize2;
    this.ivPrize3 = ivPrize3;
    this.ivPrize4 = ivPrize4;
    this.ivPrize5 = ivPrize5;
    this.tvPrize1 = tvPrize1;
    this.tvPrize2 = tvPrize2;
    this.tvPrize3 = tvPrize3;
    this.tvPrize4 = tvPrize4;
    this.tvPrize5 = tvPrize5;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static DialogCpShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_cp_show_detail into root, attaches it only when attachToRoot
    // is true, and returns the binding for the inflated layout.
    return ViewDataBinding.<DialogCpShowDetailBinding>inflateInternal(inflater, R.layout.dialog_cp_show_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree; the caller must add getRoot to a
    // container before it is shown.
    return ViewDataBinding.<DialogCpShowDetailBinding>inflateInternal(inflater, R.layout.dialog_cp_show_detail, null, false, component);
  }

  public static DialogCpShowDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated class for this view. The cast holds only for a view
    // inflated from dialog_cp_show_detail.
    return (DialogCpShowDetailBinding)bind(component, view, R.layout.dialog_cp_show_detail);
  }
}
