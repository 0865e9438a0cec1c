/*
 * Gives typed access to the views of the fragment_room_kill_werewolf layout: a merge layout with
 * 37 id views (9 TextViews, 5 ConstraintLayouts, 5 ImageViews, 3 LinearLayouts and others).
 * inflate puts it into its parent and binds the parent; bind looks up each child by id and builds
 * the binding only when all are found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.killwerewolfroom.KWCountdownTextView;
import com.bravatro.yuliao.avroom.room.killwerewolfroom.KWProgressBar;
import com.bravatro.yuliao.avroom.room.killwerewolfroom.danmu.DanmuLayout;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.KWTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Objects exist only through bind, which calls the private constructor after every lookup
 * succeeds, so a binding never holds a null view; all fields are final, so views inflated again
 * need a fresh binding.
 */
public final class FragmentRoomKillWerewolfBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate that is the caller's parent, because a merge
   * layout brings no root view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clPassTheWheat;

  @NonNull
  public final ConstraintLayout clSequence;

  @NonNull
  public final ConstraintLayout clTheFirstDay;

  @NonNull
  public final ConstraintLayout clVoiceAnim;

  @NonNull
  public final ConstraintLayout clVoteResult;

  /**
   * Field and id use danwu as they stand while the class is DanmuLayout; renaming the id in the
   * layout means changing the lookup below to match.
   */
  @NonNull
  public final DanmuLayout danwuLayout;

  /**
   * Declared as AppCompatImageView, so the view under iv_identity_bg must be that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatImageView ivIdentityBg;

  @NonNull
  public final ImageView ivKwCancel;

  @NonNull
  public final ImageView ivKwIdentity;

  @NonNull
  public final ImageView ivKwPrepare;

  @NonNull
  public final ImageView ivKwStart;

  @NonNull
  public final ImageView ivVoiceAnim;

  @NonNull
  public final LinearLayout ll0;

  /**
   * LinearLayoutCompat does not extend LinearLayout, so this field cannot be handled through the
   * LinearLayout type used by ll0, llTime and llYanMai.
   */
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llYanMai;

  @NonNull
  public final AnimEffectView lrsAnimView;

  /**
   * progressBar and tvVoteCountdown share the class KWProgressBar but are two separate views under
   * two different ids.
   */
  @NonNull
  public final KWProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewVoteResult;

  @NonNull
  public final SVGAImageView svgImageViewMic;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final TextView tvDeathInfo;

  @NonNull
  public final TextView tvEndGame;

  @NonNull
  public final AppCompatTextView tvGuoMai;

  /**
   * Two countdown views of the same class, each needing its own id; bind fails if either is
   * absent.
   */
  @NonNull
  public final KWCountdownTextView tvKwCountdown1;

  @NonNull
  public final KWCountdownTextView tvKwCountdown2;

  @NonNull
  public final TextView tvSequence1;

  @NonNull
  public final TextView tvSequence2;

  @NonNull
  public final TextView tvSequence3;

  @NonNull
  public final AppCompatTextView tvSpeechRules;

  @NonNull
  public final KWTextView tvSpeechRules1;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed KWProgressBar, so a TextView placed under tv_vote_countdown would fail the cast in bind.
   */
  @NonNull
  public final KWProgressBar tvVoteCountdown;

  @NonNull
  public final TextView tvVoteResult;

  @NonNull
  public final TextView tvYanMaiPrice;

  /**
   * Plain View, so any view class under view_room_no_bg satisfies the lookup.
   */
  @NonNull
  public final View viewRoomNoBg;

  private FragmentRoomKillWerewolfBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clPassTheWheat, @NonNull ConstraintLayout clSequence,
      @NonNull ConstraintLayout clTheFirstDay, @NonNull ConstraintLayout clVoiceAnim,
      @NonNull ConstraintLayout clVoteResult, @NonNull DanmuLayout danwuLayout,
      @NonNull AppCompatImageView ivIdentityBg, @NonNull ImageView ivKwCancel,
      @NonNull ImageView ivKwIdentity, @NonNull ImageView ivKwPrepare, @NonNull ImageView ivKwStart,
      @NonNull ImageView ivVoiceAnim, @NonNull LinearLayout ll0, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llYanMai,
      @NonNull AnimEffectView lrsAnimView, @NonNull KWProgressBar progressBar,
      @NonNull RecyclerView recyclerViewVoteResult, @NonNull SVGAImageView svgImageViewMic,
      @NonNull TextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull TextView tvDeathInfo, @NonNull TextView tvEndGame,
      @NonNull AppCompatTextView tvGuoMai, @NonNull KWCountdownTextView tvKwCountdown1,
      @NonNull KWCountdownTextView tvKwCountdown2, @NonNull TextView tvSequence1,
      @NonNull TextView tvSequence2, @NonNull TextView tvSequence3,
      @NonNull AppCompatTextView tvSpeechRules, @NonNull KWTextView tvSpeechRules1,
      @NonNull TextView tvTime, @NonNull KWProgressBar tvVoteCountdown,
      @NonNull TextView tvVoteResult, @NonNull TextView tvYanMaiPrice, @NonNull View viewRoomNoBg) {
    // Arguments are stored without checks; bind has already rejected null for each one, which
    // keeps the NonNull marks true.
    this.rootView = rootView;
    this.clPassTheWheat = clPassTheWheat;
    this.clSequence = clSequence;
    this.clTheFirstDay = clTheFirstDay;
    this.clVoiceAnim = clVoiceAnim;
    this.clVoteResult = clVoteResult;
    this.danwuLayout = danwuLayout;
    this.ivIdentityBg = ivIdentityBg;
    this.ivKwCancel = ivKwCancel;
    this.ivKwIdentity = ivKwIdentity;
    this.ivKwPrepare = ivKwPrepare;
    this.ivKwStart = ivKwStart;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.llTime = llTime;
    this.llYanMai = llYanMai;
    this.lrsAnimView = lrsAnimView;
    this.progressBar = progressBar;
    this.recyclerViewVoteResult = recyclerViewVoteResult;
    this.svgImageViewMic = svgImageViewMic;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDeathInfo = tvDeathInfo;
    this.tvEndGame = tvEndGame;
    this.tvGuoMai = tvGuoMai;
    this.tvKwCountdown1 = tvKwCountdown1;
    this.tvKwCountdown2 = tvKwCountdown2;
    this.tvSequence1 = tvSequence1;
    this.tvSequence2 = tvSequence2;
    this.tvSequence3 = tvSequence3;
    this.tvSpeechRules = tvSpeechRules;
    this.tvSpeechRules1 = tvSpeechRules1;
    this.tvTime = tvTime;
    this.tvVoteCountdown = tvVoteCountdown;
    this.tvVoteResult = tvVoteResult;
    this.tvYanMaiPrice = tvYanMaiPrice;
    this.viewRoomNoBg = viewRoomNoBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent or bound view itself, which belongs to the caller's hierarchy, not a
    // separate root holding only these game views.
    return rootView;
  }

  /**
   * The layout is a merge: it is always inflated into parent, which becomes the binding's root and
   * the view its lookups search.
   */
  @NonNull
  public static FragmentRoomKillWerewolfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull marks are not checked at runtime, so this turns a null parent into a
    // NullPointerException with message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the two-argument inflate attach, so the merge's children join parent
    // directly and the returned view is not needed; a second call on the same parent adds a second
    // set of children.
    inflater.inflate(R.layout.fragment_room_kill_werewolf, parent);
    // Binding searches the whole parent, so a view with one of these 37 ids that parent held
    // before inflate can be picked up first.
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomKillWerewolfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view; order decides which
    // miss is reported, e.g. if tv_speech_rules1 (32nd) is absent, 31 lookups succeed and the
    // error names tv_speech_rules1 even if view_room_no_bg (37th) is also absent.
    missingId: {
      id = R.id.cl_pass_the_wheat;
      // findChildViewById searches every depth below rootView but not rootView itself, and its
      // result is cast to ConstraintLayout on assignment, so a view with this id but another class
      // throws ClassCastException rather than the missing-view error.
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

      id = R.id.cl_voice_anim;
      ConstraintLayout clVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceAnim == null) {
        break missingId;
      }

      id = R.id.cl_vote_result;
      ConstraintLayout clVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (clVoteResult == null) {
        break missingId;
      }

      id = R.id.danwu_layout;
      DanmuLayout danwuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danwuLayout == null) {
        break missingId;
      }

      id = R.id.iv_identity_bg;
      AppCompatImageView ivIdentityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityBg == null) {
        break missingId;
      }

      id = R.id.iv_kw_cancel;
      ImageView ivKwCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivKwCancel == null) {
        break missingId;
      }

      id = R.id.iv_kw_identity;
      ImageView ivKwIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivKwIdentity == null) {
        break missingId;
      }

      id = R.id.iv_kw_prepare;
      ImageView ivKwPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ivKwPrepare == null) {
        break missingId;
      }

      id = R.id.iv_kw_start;
      ImageView ivKwStart = ViewBindings.findChildViewById(rootView, id);
      if (ivKwStart == null) {
        break missingId;
      }

      id = R.id.iv_voice_anim;
      ImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAnim == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      // This lookup needs a LinearLayoutCompat under ll1; a plain LinearLayout with that id would
      // fail the cast.
      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_yan_mai;
      LinearLayout llYanMai = ViewBindings.findChildViewById(rootView, id);
      if (llYanMai == null) {
        break missingId;
      }

      id = R.id.lrs_anim_view;
      AnimEffectView lrsAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lrsAnimView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      KWProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_vote_result;
      RecyclerView recyclerViewVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVoteResult == null) {
        break missingId;
      }

      id = R.id.svg_image_view_mic;
      SVGAImageView svgImageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (svgImageViewMic == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_death_info;
      TextView tvDeathInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeathInfo == null) {
        break missingId;
      }

      id = R.id.tv_end_game;
      TextView tvEndGame = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGame == null) {
        break missingId;
      }

      id = R.id.tv_guo_mai;
      AppCompatTextView tvGuoMai = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoMai == null) {
        break missingId;
      }

      id = R.id.tv_kw_countdown1;
      KWCountdownTextView tvKwCountdown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKwCountdown1 == null) {
        break missingId;
      }

      id = R.id.tv_kw_countdown2;
      KWCountdownTextView tvKwCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKwCountdown2 == null) {
        break missingId;
      }

      id = R.id.tv_sequence1;
      TextView tvSequence1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence1 == null) {
        break missingId;
      }

      id = R.id.tv_sequence2;
      TextView tvSequence2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence2 == null) {
        break missingId;
      }

      id = R.id.tv_sequence3;
      TextView tvSequence3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence3 == null) {
        break missingId;
      }

      id = R.id.tv_speech_rules;
      AppCompatTextView tvSpeechRules = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechRules == null) {
        break missingId;
      }

      id = R.id.tv_speech_rules1;
      KWTextView tvSpeechRules1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechRules1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Though named like a text view, this lookup expects KWProgressBar, matching the field's
      // type.
      id = R.id.tv_vote_countdown;
      KWProgressBar tvVoteCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCountdown == null) {
        break missingId;
      }

      id = R.id.tv_vote_result;
      TextView tvVoteResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteResult == null) {
        break missingId;
      }

      id = R.id.tv_yan_mai_price;
      TextView tvYanMaiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYanMaiPrice == null) {
        break missingId;
      }

      // Last of 37 checks; only once it passes is the binding built.
      id = R.id.view_room_no_bg;
      View viewRoomNoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomNoBg == null) {
        break missingId;
      }

      // Reached only when all 37 lookups are non-null; rootView is passed on as given, without a
      // cast, since the merge gives it no fixed type.
      return new FragmentRoomKillWerewolfBinding(rootView, clPassTheWheat,
          clSequence, clTheFirstDay, clVoiceAnim, clVoteResult, danwuLayout, ivIdentityBg,
          ivKwCancel, ivKwIdentity, ivKwPrepare, ivKwStart, ivVoiceAnim, ll0, ll1, llTime, llYanMai,
          lrsAnimView, progressBar, recyclerViewVoteResult, svgImageViewMic, tvContent1, tvContent2,
          tvDeathInfo, tvEndGame, tvGuoMai, tvKwCountdown1, tvKwCountdown2, tvSequence1,
          tvSequence2, tvSequence3, tvSpeechRules, tvSpeechRules1, tvTime, tvVoteCountdown,
          tvVoteResult, tvYanMaiPrice, viewRoomNoBg);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message names the
    // exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, and only ids are checked, so a view
    // hierarchy from another layout that carries all 37 ids with matching classes also binds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
