/*
 * Holds typed references to the 21 views of the rank PK result dialog, and offers static factories
 * that either inflate R.layout.dialog_rank_pk_result or wrap a tree already inflated from it. The
 * abstract class only stores references. A concrete subclass finds the views, casts them and
 * passes them up through the protected constructor. Callers use inflate for a new tree or bind for
 * an existing one, then fill the dialog through the public fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class DialogRankPkResultBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so it points at the same view for
   * the life of the binding; a new view tree needs a new binding.
   */
  @NonNull
  public final AnimEffectView anim;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivRankingProduct;

  @NonNull
  public final AppCompatImageView ivSegIcon;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivStateAnim;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutExp;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutSeq;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final ProgressBar pgSeg;

  @NonNull
  public final SuperTextView tvClose;

  @NonNull
  public final DMTextView tvExpNum;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvRankingProduct;

  @NonNull
  public final AppCompatTextView tvSegName;

  @NonNull
  public final AppCompatTextView tvSegNum;

  /**
   * Views arrive in the same order the fields are declared. _localFieldCount goes to the base
   * class, which uses it to size its table of observed fields.
   */
  protected DialogRankPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView anim, ShapeableImageView avatar, AppCompatImageView ivHelp,
      AppCompatImageView ivRankingProduct, AppCompatImageView ivSegIcon, AppCompatImageView ivState,
      AppCompatImageView ivStateAnim, ConstraintLayout layoutContent, LinearLayout layoutExp,
      LinearLayout layoutHelp, LinearLayout layoutSeq, LinearLayout layoutTip,
      LinearLayout layoutUser, ProgressBar pgSeg, SuperTextView tvClose, DMTextView tvExpNum,
      AppCompatTextView tvHelp, AppCompatTextView tvNick, AppCompatTextView tvRankingProduct,
      AppCompatTextView tvSegName, AppCompatTextView tvSegNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.avatar = avatar;
    this.ivHelp = ivHelp;
    this.ivRankingProduct = ivRankingProduct;
    this.ivSegIcon = ivSegIcon;
    this.ivState = ivState;
    this.ivStateAnim = ivStateAnim;
    this.layoutContent = layoutContent;
    this.layoutExp = layoutExp;
    this.layoutHelp = layoutHelp;
    this.layoutSeq = layoutSeq;
    this.layoutTip = layoutTip;
    this.layoutUser = layoutUser;
    this.pgSeg = pgSeg;
    this.tvClose = tvClose;
    this.tvExpNum = tvExpNum;
    this.tvHelp = tvHelp;
    this.tvNick = tvNick;
    this.tvRankingProduct = tvRankingProduct;
    this.tvSegName = tvSegName;
    this.tvSegNum = tvSegNum;
  }

  @NonNull
  public static DialogRankPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. With attachToRoot false and a
    // non-null root, root only supplies layout parameters and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for its root, cast
    // to this type.
    return ViewDataBinding.<DialogRankPkResultBinding>inflateInternal(inflater, R.layout.dialog_rank_pk_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRankPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the tree has no parent and no parent-derived
    // layout parameters. The caller must place binding.getRoot() itself, for example as a dialog's
    // content view.
    return ViewDataBinding.<DialogRankPkResultBinding>inflateInternal(inflater, R.layout.dialog_rank_pk_result, null, false, component);
  }

  @NonNull
  public static DialogRankPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRankPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from dialog_rank_pk_result. The library picks
    // the binding class by that layout id, and the cast assumes the result is this type.
    return (DialogRankPkResultBinding)bind(component, view, R.layout.dialog_rank_pk_result);
  }
}
