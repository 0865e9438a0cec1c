/*
 * Holds the seventeen required views of the dialog_kw_werewolf_kill layout as final fields. These
 * include three RecyclerViews, two quick message text and image pairs, a countdown text and three
 * plain View fields. inflate builds the tree and calls bind, which looks up each view below the
 * root and either returns a fully filled binding or throws, naming the first missing id. The
 * binding only stores references: it sets no adapters, listeners or text, so everything the views
 * show is wired up by the caller after an instance is returned.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;

public final class DialogKwWerewolfKillBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with another
   * root type fails with ClassCastException even when every child lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivQuickMessage1;

  @NonNull
  public final AppCompatImageView ivQuickMessage2;

  @NonNull
  public final AppCompatImageView ivVoice;

  /**
   * None of the three RecyclerView fields gets an adapter or layout manager from this class. A
   * caller must attach both before they show any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewQuickMessage;

  @NonNull
  public final RecyclerView recyclerViewWerewolf;

  @NonNull
  public final KWTextView tvCountdown;

  /**
   * tvQuickMessage1 and tvQuickMessage2 are BLTextView instances from com.noober.background,
   * separate from the image views ivQuickMessage1 and ivQuickMessage2. Each is looked up on its
   * own, so if either half of a pair is missing, bind fails.
   */
  @NonNull
  public final BLTextView tvQuickMessage1;

  @NonNull
  public final BLTextView tvQuickMessage2;

  /**
   * viewLine, viewLine1 and viewLine2 are typed only as View, so any view class under those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so that only bind can create an instance, and only after every lookup has passed. It
   * copies the seventeen references without further checks.
   */
  private DialogKwWerewolfKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivConfirm, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivQuickMessage1, @NonNull AppCompatImageView ivQuickMessage2,
      @NonNull AppCompatImageView ivVoice, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewQuickMessage, @NonNull RecyclerView recyclerViewWerewolf,
      @NonNull KWTextView tvCountdown, @NonNull BLTextView tvQuickMessage1,
      @NonNull BLTextView tvQuickMessage2, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivLine = ivLine;
    this.ivQuickMessage1 = ivQuickMessage1;
    this.ivQuickMessage2 = ivQuickMessage2;
    this.ivVoice = ivVoice;
    this.recyclerView = recyclerView;
    this.recyclerViewQuickMessage = recyclerViewQuickMessage;
    this.recyclerViewWerewolf = recyclerViewWerewolf;
    this.tvCountdown = tvCountdown;
    this.tvQuickMessage1 = tvQuickMessage1;
    this.tvQuickMessage2 = tvQuickMessage2;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKwWerewolfKillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKwWerewolfKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by addView below, so
    // bind always gets the inflated root. A true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_kw_werewolf_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKwWerewolfKillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The sixteen lookups run in declaration order, so when several ids are missing only the first
    // in that order is reported. For example, if both iv_voice and tv_countdown are absent, the
    // break at iv_voice exits with id set to R.id.iv_voice, and tv_countdown is never searched.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_quick_message_1;
      AppCompatImageView ivQuickMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickMessage1 == null) {
        break missingId;
      }

      id = R.id.iv_quick_message_2;
      AppCompatImageView ivQuickMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickMessage2 == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // These three ids are camel case, unlike the rest. A layout edit must keep that exact
      // spelling, or the lookup returns null and bind throws.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuickMessage;
      RecyclerView recyclerViewQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuickMessage == null) {
        break missingId;
      }

      id = R.id.recyclerViewWerewolf;
      RecyclerView recyclerViewWerewolf = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWerewolf == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      KWTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_quick_message_1;
      BLTextView tvQuickMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_quick_message_2;
      BLTextView tvQuickMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMessage2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new DialogKwWerewolfKillBinding((ConstraintLayout) rootView, ivBg, ivCancel, ivConfirm,
          ivLine, ivQuickMessage1, ivQuickMessage2, ivVoice, recyclerView, recyclerViewQuickMessage,
          recyclerViewWerewolf, tvCountdown, tvQuickMessage1, tvQuickMessage2, viewLine, viewLine1,
          viewLine2);
    }
    // Reached only after a break. The resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
