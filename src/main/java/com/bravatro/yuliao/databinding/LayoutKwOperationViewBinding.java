/*
 * Ties the layout_kw_operation_view layout to typed references: both inflate overloads inflate the
 * layout and then call bind. bind takes the root ConstraintLayout and finds 21 child views by ID,
 * then passes them to the private constructor, which stores them in public final fields. If any
 * child is absent, bind throws a NullPointerException naming its resource ID, so no half-filled
 * binding is ever returned. The root itself fills clLayout, so clLayout and getRoot() are the same
 * view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.killwerewolfroom.KWCountdownTextView;
import com.bravatro.yuliao.avroom.room.killwerewolfroom.KWProgressBar;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class LayoutKwOperationViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in clLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root to ConstraintLayout and stores it here, so this is
   * always the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final ConstraintLayout clPassTheWheat;

  @NonNull
  public final ConstraintLayout clSequence;

  @NonNull
  public final ConstraintLayout clTheFirstDay;

  @NonNull
  public final AppCompatImageView ivIdentityBg;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat llRule;

  @NonNull
  public final KWProgressBar progressBar;

  @NonNull
  public final SVGAImageView svgImageViewMic;

  @NonNull
  public final KWTextView tvContent1;

  @NonNull
  public final KWTextView tvContent2;

  @NonNull
  public final KWTextView tvDeathInfo;

  @NonNull
  public final AppCompatTextView tvGuoMai;

  @NonNull
  public final KWCountdownTextView tvKwCountdown1;

  @NonNull
  public final KWCountdownTextView tvKwCountdown2;

  @NonNull
  public final KWTextView tvSequence1;

  @NonNull
  public final KWTextView tvSequence2;

  @NonNull
  public final KWTextView tvSequence3;

  @NonNull
  public final AppCompatTextView tvSpeechRules;

  @NonNull
  public final KWTextView tvSpeechRules1;

  @NonNull
  public final AppCompatTextView tvYanMai;

  /**
   * Private, so an instance only comes from bind, which passes views already checked non-null; the
   * parameter order must match bind's closing constructor call exactly.
   */
  private LayoutKwOperationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clOperation,
      @NonNull ConstraintLayout clPassTheWheat, @NonNull ConstraintLayout clSequence,
      @NonNull ConstraintLayout clTheFirstDay, @NonNull AppCompatImageView ivIdentityBg,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat llRule,
      @NonNull KWProgressBar progressBar, @NonNull SVGAImageView svgImageViewMic,
      @NonNull KWTextView tvContent1, @NonNull KWTextView tvContent2,
      @NonNull KWTextView tvDeathInfo, @NonNull AppCompatTextView tvGuoMai,
      @NonNull KWCountdownTextView tvKwCountdown1, @NonNull KWCountdownTextView tvKwCountdown2,
      @NonNull KWTextView tvSequence1, @NonNull KWTextView tvSequence2,
      @NonNull KWTextView tvSequence3, @NonNull AppCompatTextView tvSpeechRules,
      @NonNull KWTextView tvSpeechRules1, @NonNull AppCompatTextView tvYanMai) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clOperation = clOperation;
    this.clPassTheWheat = clPassTheWheat;
    this.clSequence = clSequence;
    this.clTheFirstDay = clTheFirstDay;
    this.ivIdentityBg = ivIdentityBg;
    this.ll1 = ll1;
    this.llRule = llRule;
    this.progressBar = progressBar;
    this.svgImageViewMic = svgImageViewMic;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDeathInfo = tvDeathInfo;
    this.tvGuoMai = tvGuoMai;
    this.tvKwCountdown1 = tvKwCountdown1;
    this.tvKwCountdown2 = tvKwCountdown2;
    this.tvSequence1 = tvSequence1;
    this.tvSequence2 = tvSequence2;
    this.tvSequence3 = tvSequence3;
    this.tvSpeechRules = tvSpeechRules;
    this.tvSpeechRules1 = tvSpeechRules1;
    this.tvYanMai = tvYanMai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKwOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the layout's root, so its layout_
    // attributes are dropped; use the three-argument overload with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKwOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type while leaving the view detached, so the addView below gets a view that already carries
    // them.
    View root = inflater.inflate(R.layout.layout_kw_operation_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // binding returned still wraps the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutKwOperationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // The root is cast rather than searched, so a root of any other type throws
      // ClassCastException here, before any ID is checked.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so when several IDs are absent
      // only the earliest is reported; for example, with cl_sequence and tv_yan_mai both missing,
      // the message names cl_sequence.
      id = R.id.cl_operation;
      // findChildViewById searches rootView's descendants and returns null on a miss; the
      // variable's type supplies the cast, so a view with this ID but an unrelated class throws
      // ClassCastException instead of yielding null.
      ConstraintLayout clOperation = ViewBindings.findChildViewById(rootView, id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.cl_pass_the_wheat;
      ConstraintLayout clPassTheWheat = ViewBindings.findChildViewById(rootView, id);
      if (clPassTheWheat == null) {
        break missingId;
      }

      id = R.id.cl_sequence;
      ConstraintLayout clSequence = ViewBindings.findChildViewById(rootView, id);
      if (clSequence == null) {
        break missingId;
      }

      id = R.id.cl_the_first_day;
      ConstraintLayout clTheFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (clTheFirstDay == null) {
        break missingId;
      }

      id = R.id.iv_identity_bg;
      AppCompatImageView ivIdentityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityBg == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayoutCompat llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      // A few IDs here are camelCase (progressBar, svgImageViewMic, tvSpeechRules, tvSpeechRules1)
      // while the rest are snake_case; each must match its entry in the layout exactly.
      id = R.id.progressBar;
      KWProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.svgImageViewMic;
      SVGAImageView svgImageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (svgImageViewMic == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      KWTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      KWTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_death_info;
      KWTextView tvDeathInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeathInfo == null) {
        break missingId;
      }

      id = R.id.tv_guo_mai;
      AppCompatTextView tvGuoMai = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoMai == null) {
        break missingId;
      }

      id = R.id.tv_kw_countdown_1;
      KWCountdownTextView tvKwCountdown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKwCountdown1 == null) {
        break missingId;
      }

      id = R.id.tv_kw_countdown_2;
      KWCountdownTextView tvKwCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKwCountdown2 == null) {
        break missingId;
      }

      id = R.id.tv_sequence_1;
      KWTextView tvSequence1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence1 == null) {
        break missingId;
      }

      id = R.id.tv_sequence_2;
      KWTextView tvSequence2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence2 == null) {
        break missingId;
      }

      id = R.id.tv_sequence_3;
      KWTextView tvSequence3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence3 == null) {
        break missingId;
      }

      id = R.id.tvSpeechRules;
      AppCompatTextView tvSpeechRules = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechRules == null) {
        break missingId;
      }

      id = R.id.tvSpeechRules1;
      KWTextView tvSpeechRules1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechRules1 == null) {
        break missingId;
      }

      id = R.id.tv_yan_mai;
      AppCompatTextView tvYanMai = ViewBindings.findChildViewById(rootView, id);
      if (tvYanMai == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; clLayout passes the same object, which was
      // already cast at the top.
      return new LayoutKwOperationViewBinding((ConstraintLayout) rootView, clLayout, clOperation,
          clPassTheWheat, clSequence, clTheFirstDay, ivIdentityBg, ll1, llRule, progressBar,
          svgImageViewMic, tvContent1, tvContent2, tvDeathInfo, tvGuoMai, tvKwCountdown1,
          tvKwCountdown2, tvSequence1, tvSequence2, tvSequence3, tvSpeechRules, tvSpeechRules1,
          tvYanMai);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never get a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
