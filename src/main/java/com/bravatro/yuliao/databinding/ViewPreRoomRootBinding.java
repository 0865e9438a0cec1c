/*
 * Holds typed references to the views of the pre-room root layout, so callers can reach them
 * without repeated id lookups. inflate adds the layout straight into a parent supplied by the
 * caller and then passes that parent to bind. bind finds each required child by id, wraps the two
 * included sub-layouts in their own bindings, and hands everything to the private constructor.
 * Every field is set once at construction and never changes, so a binding stays tied to the view
 * tree it came from. If any required id is absent, bind stops at that view and throws rather than
 * return a partly filled binding.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.fan.RoomFanView;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.avroom.widget.MoveConstraintLayout;
import com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout;
import com.bravatro.yuliao.home.weight.InPutFrameLayout;

public final class ViewPreRoomRootBinding implements ViewBinding {
  /**
   * Here this is the parent passed to inflate or bind, not a view inflated from the layout,
   * because inflate binds against the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bottomView;

  @NonNull
  public final ViewStub boxOrroomContributelist;

  @NonNull
  public final SizeChangeConstraintLayout clCallTogether;

  @NonNull
  public final MoveConstraintLayout clHitMonster;

  @NonNull
  public final FrameLayout flCheckinView;

  /**
   * This is a nested binding over the included music-player layout, not a raw view, so its
   * children are reached through it.
   */
  @NonNull
  public final AvroomMusicPlayerLayoutBinding includeMusicPlayer;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final InPutFrameLayout inputLayout;

  @NonNull
  public final TextView inputSend;

  @NonNull
  public final ImageView ivCheckinIcon;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHitMonster;

  @NonNull
  public final AppCompatImageView ivInputPlate1;

  @NonNull
  public final AppCompatImageView ivInputPlate2;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTagSele;

  @NonNull
  public final LinearLayout layoutInputPlate;

  @NonNull
  public final LinearLayout llChangeRoom;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final AnimEffectView roomCarSvg;

  @NonNull
  public final RoomFanView roomFanView;

  @NonNull
  public final View titleAnimation;

  @NonNull
  public final TextView tvCheckinTimer;

  @NonNull
  public final TextView tvHitMonsterTime;

  /**
   * Despite its prefix this field is typed ImageView, matching the view that bind looks up under
   * tv_rule.
   */
  @NonNull
  public final ImageView tvRule;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final SizeChangeConstraintLayout vgRule;

  @NonNull
  public final ViewStub vsGuide;

  /**
   * The view under vs_room_title is wrapped as a LayoutRoomTitleLicenseBinding, so this is a
   * nested binding and not a ViewStub like the other vs fields.
   */
  @NonNull
  public final LayoutRoomTitleLicenseBinding vsRoomTitle;

  @NonNull
  public final ViewStub vsSonContent;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument is
   * non-null.
   */
  private ViewPreRoomRootBinding(@NonNull View rootView, @NonNull TextView bottomView,
      @NonNull ViewStub boxOrroomContributelist,
      @NonNull SizeChangeConstraintLayout clCallTogether,
      @NonNull MoveConstraintLayout clHitMonster, @NonNull FrameLayout flCheckinView,
      @NonNull AvroomMusicPlayerLayoutBinding includeMusicPlayer, @NonNull EditText inputEdit,
      @NonNull InPutFrameLayout inputLayout, @NonNull TextView inputSend,
      @NonNull ImageView ivCheckinIcon, @NonNull ImageView ivFlag, @NonNull ImageView ivHitMonster,
      @NonNull AppCompatImageView ivInputPlate1, @NonNull AppCompatImageView ivInputPlate2,
      @NonNull ImageView ivRule, @NonNull ImageView ivTagSele,
      @NonNull LinearLayout layoutInputPlate, @NonNull LinearLayout llChangeRoom,
      @NonNull LinearLayout llInput, @NonNull RelativeLayout rlInput,
      @NonNull ConstraintLayout rlTitle, @NonNull AnimEffectView roomCarSvg,
      @NonNull RoomFanView roomFanView, @NonNull View titleAnimation,
      @NonNull TextView tvCheckinTimer, @NonNull TextView tvHitMonsterTime,
      @NonNull ImageView tvRule, @NonNull TextView tvTagName, @NonNull TextView tvTotalPeople,
      @NonNull SizeChangeConstraintLayout vgRule, @NonNull ViewStub vsGuide,
      @NonNull LayoutRoomTitleLicenseBinding vsRoomTitle, @NonNull ViewStub vsSonContent) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.boxOrroomContributelist = boxOrroomContributelist;
    this.clCallTogether = clCallTogether;
    this.clHitMonster = clHitMonster;
    this.flCheckinView = flCheckinView;
    this.includeMusicPlayer = includeMusicPlayer;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.inputSend = inputSend;
    this.ivCheckinIcon = ivCheckinIcon;
    this.ivFlag = ivFlag;
    this.ivHitMonster = ivHitMonster;
    this.ivInputPlate1 = ivInputPlate1;
    this.ivInputPlate2 = ivInputPlate2;
    this.ivRule = ivRule;
    this.ivTagSele = ivTagSele;
    this.layoutInputPlate = layoutInputPlate;
    this.llChangeRoom = llChangeRoom;
    this.llInput = llInput;
    this.rlInput = rlInput;
    this.rlTitle = rlTitle;
    this.roomCarSvg = roomCarSvg;
    this.roomFanView = roomFanView;
    this.titleAnimation = titleAnimation;
    this.tvCheckinTimer = tvCheckinTimer;
    this.tvHitMonsterTime = tvHitMonsterTime;
    this.tvRule = tvRule;
    this.tvTagName = tvTagName;
    this.tvTotalPeople = tvTotalPeople;
    this.vgRule = vgRule;
    this.vsGuide = vsGuide;
    this.vsRoomTitle = vsRoomTitle;
    this.vsSonContent = vsSonContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the inflated content is always attached, because the
   * two-argument LayoutInflater.inflate with a non-null root adds the views to it.
   */
  @NonNull
  public static ViewPreRoomRootBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is explicit because the inflate call below would otherwise attach to nothing,
    // and bind would then search a tree that does not hold this layout.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_pre_room_root, parent);
    // The views are searched under the parent, so the binding's root is the parent itself; it may
    // therefore hold other children besides this layout.
    return bind(parent);
  }

  /**
   * Callers may use this on a tree inflated elsewhere, but every id checked below must exist under
   * rootView or it throws.
   */
  @NonNull
  public static ViewPreRoomRootBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so when a lookup fails it names the view
    // that was missing for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.bottom_view;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // a match on rootView itself does not count.
      TextView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.box_orroom_contributelist;
      ViewStub boxOrroomContributelist = ViewBindings.findChildViewById(rootView, id);
      if (boxOrroomContributelist == null) {
        break missingId;
      }

      id = R.id.cl_call_together;
      SizeChangeConstraintLayout clCallTogether = ViewBindings.findChildViewById(rootView, id);
      if (clCallTogether == null) {
        break missingId;
      }

      id = R.id.cl_hit_monster;
      MoveConstraintLayout clHitMonster = ViewBindings.findChildViewById(rootView, id);
      if (clHitMonster == null) {
        break missingId;
      }

      id = R.id.fl_checkin_view;
      FrameLayout flCheckinView = ViewBindings.findChildViewById(rootView, id);
      if (flCheckinView == null) {
        break missingId;
      }

      id = R.id.includeMusicPlayer;
      View includeMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (includeMusicPlayer == null) {
        break missingId;
      }
      // The nested binding is built straight away, so a missing id inside the music-player layout
      // throws from its own bind before the lookups below run.
      AvroomMusicPlayerLayoutBinding binding_includeMusicPlayer = AvroomMusicPlayerLayoutBinding.bind(includeMusicPlayer);

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      InPutFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_send;
      TextView inputSend = ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      id = R.id.iv_checkin_icon;
      ImageView ivCheckinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckinIcon == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_hit_monster;
      ImageView ivHitMonster = ViewBindings.findChildViewById(rootView, id);
      if (ivHitMonster == null) {
        break missingId;
      }

      id = R.id.iv_input_plate1;
      AppCompatImageView ivInputPlate1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInputPlate1 == null) {
        break missingId;
      }

      id = R.id.iv_input_plate2;
      AppCompatImageView ivInputPlate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInputPlate2 == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_tag_sele;
      ImageView ivTagSele = ViewBindings.findChildViewById(rootView, id);
      if (ivTagSele == null) {
        break missingId;
      }

      id = R.id.layout_input_plate;
      LinearLayout layoutInputPlate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPlate == null) {
        break missingId;
      }

      id = R.id.ll_change_room;
      LinearLayout llChangeRoom = ViewBindings.findChildViewById(rootView, id);
      if (llChangeRoom == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.room_car_svg;
      AnimEffectView roomCarSvg = ViewBindings.findChildViewById(rootView, id);
      if (roomCarSvg == null) {
        break missingId;
      }

      id = R.id.room_fan_view;
      RoomFanView roomFanView = ViewBindings.findChildViewById(rootView, id);
      if (roomFanView == null) {
        break missingId;
      }

      id = R.id.title_animation;
      View titleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (titleAnimation == null) {
        break missingId;
      }

      id = R.id.tv_checkin_timer;
      TextView tvCheckinTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinTimer == null) {
        break missingId;
      }

      id = R.id.tv_hit_monster_time;
      TextView tvHitMonsterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHitMonsterTime == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      ImageView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_total_people;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
        break missingId;
      }

      id = R.id.vg_rule;
      SizeChangeConstraintLayout vgRule = ViewBindings.findChildViewById(rootView, id);
      if (vgRule == null) {
        break missingId;
      }

      id = R.id.vs_guide;
      // ViewStub replaces itself in its parent when inflated, so bind only succeeds while
      // vs_guide, box_orroom_contributelist and vsSonContent have not yet been inflated.
      ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsGuide == null) {
        break missingId;
      }

      id = R.id.vs_room_title;
      View vsRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (vsRoomTitle == null) {
        break missingId;
      }
      // As with the music player, the title layout's own bind checks its ids now and throws if any
      // is missing.
      LayoutRoomTitleLicenseBinding binding_vsRoomTitle = LayoutRoomTitleLicenseBinding.bind(vsRoomTitle);

      id = R.id.vsSonContent;
      ViewStub vsSonContent = ViewBindings.findChildViewById(rootView, id);
      if (vsSonContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; argument order must match the constructor
      // parameters exactly, since several share a type and a swap would still compile.
      return new ViewPreRoomRootBinding(rootView, bottomView, boxOrroomContributelist,
          clCallTogether, clHitMonster, flCheckinView, binding_includeMusicPlayer, inputEdit,
          inputLayout, inputSend, ivCheckinIcon, ivFlag, ivHitMonster, ivInputPlate1, ivInputPlate2,
          ivRule, ivTagSele, layoutInputPlate, llChangeRoom, llInput, rlInput, rlTitle, roomCarSvg,
          roomFanView, titleAnimation, tvCheckinTimer, tvHitMonsterTime, tvRule, tvTagName,
          tvTotalPeople, vgRule, vsGuide, binding_vsRoomTitle, vsSonContent);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if input_edit
    // were absent, id holds R.id.input_edit and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
