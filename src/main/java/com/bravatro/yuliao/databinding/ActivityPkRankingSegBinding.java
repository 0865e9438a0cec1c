/*
 * Holds typed references to the nine views of the activity_pk_ranking_seg layout. The layout
 * declares no variables, so there are no setters or getters beyond the views. inflate and bind
 * pass the layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * supplies the views to the protected constructor in a fixed order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;

public abstract class ActivityPkRankingSegBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView anim;

  @NonNull
  public final AppCompatImageView icSeqEnd;

  @NonNull
  public final AppCompatImageView icSeqStart;

  @NonNull
  public final LinearLayout layoutInit;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View nullBottom;

  /**
   * The layout's root ConstraintLayout, the same view the subclass reads from binding index 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSeqTitle;

  /**
   * Parameters arrive in alphabetical field order, not index order. The subclass casts each one
   * from its own index (8, 4, 3, 1, 2, 7, 0, 6, 5) before calling here.
   */
  protected ActivityPkRankingSegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView anim, AppCompatImageView icSeqEnd, AppCompatImageView icSeqStart,
      LinearLayout layoutInit, ConstraintLayout layoutTitle, View nullBottom,
      ConstraintLayout rootView, AppCompatTextView tvNext, AppCompatTextView tvSeqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.icSeqEnd = icSeqEnd;
    this.icSeqStart = icSeqStart;
    this.layoutInit = layoutInit;
    this.layoutTitle = layoutTitle;
    this.nullBottom = nullBottom;
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvSeqTitle = tvSeqTitle;
  }

  @NonNull
  public static ActivityPkRankingSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and, when attachToRoot
    // is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRankingSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPkRankingSegBinding>inflateInternal(inflater, R.layout.activity_pk_ranking_seg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkRankingSegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRankingSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the result to a container.
    return ViewDataBinding.<ActivityPkRankingSegBinding>inflateInternal(inflater, R.layout.activity_pk_ranking_seg, null, false, component);
  }

  @NonNull
  public static ActivityPkRankingSegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRankingSegBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that already holds this layout; the layout id selects the binding class.
    return (ActivityPkRankingSegBinding)bind(component, view, R.layout.activity_pk_ranking_seg);
  }
}
