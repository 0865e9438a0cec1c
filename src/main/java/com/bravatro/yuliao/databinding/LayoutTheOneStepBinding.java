/*
 * Binds three LinearLayoutCompat action groups and ten buttons from a layout that is inflated
 * straight into a parent the caller supplies, so that parent becomes the binding's root. inflate
 * adds the layout's views to the parent and then hands the parent itself to bind. bind searches
 * the given view for all thirteen ids and throws on the first one absent. Calling bind directly on
 * some other container works only if that container already holds all thirteen ids.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutTheOneStepBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view this layout
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat boxActionCenterGuest;

  @NonNull
  public final LinearLayoutCompat boxActionHost;

  @NonNull
  public final LinearLayoutCompat boxActionWaitGirl;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnGiveUp;

  @NonNull
  public final Button btnHandsUp0;

  @NonNull
  public final Button btnHandsUp1;

  @NonNull
  public final Button btnHostLightAction;

  @NonNull
  public final Button btnLight;

  @NonNull
  public final Button btnLinkAgain;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStartSelect;

  private LayoutTheOneStepBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat boxActionCenterGuest,
      @NonNull LinearLayoutCompat boxActionHost,
      @NonNull LinearLayoutCompat boxActionWaitGirl, @NonNull Button btnEnd,
      @NonNull Button btnGiveUp, @NonNull Button btnHandsUp0, @NonNull Button btnHandsUp1,
      @NonNull Button btnHostLightAction, @NonNull Button btnLight, @NonNull Button btnLinkAgain,
      @NonNull Button btnNext, @NonNull Button btnStart, @NonNull Button btnStartSelect) {
    this.rootView = rootView;
    this.boxActionCenterGuest = boxActionCenterGuest;
    this.boxActionHost = boxActionHost;
    this.boxActionWaitGirl = boxActionWaitGirl;
    this.btnEnd = btnEnd;
    this.btnGiveUp = btnGiveUp;
    this.btnHandsUp0 = btnHandsUp0;
    this.btnHandsUp1 = btnHandsUp1;
    this.btnHostLightAction = btnHostLightAction;
    this.btnLight = btnLight;
    this.btnLinkAgain = btnLinkAgain;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.btnStartSelect = btnStartSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, and parent is required because the layout's views are
   * added to it.
   */
  @NonNull
  public static LayoutTheOneStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes the failure happen at this call, with the message parent, rather
    // than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent.
    // Its return value is ignored because bind is given the parent.
    inflater.inflate(R.layout.layout_the_one_step, parent);
    // Binding the parent means getRoot returns the caller's container, not a newly created view.
    return bind(parent);
  }

  @NonNull
  public static LayoutTheOneStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Thirteen lookups run in field order. For example, if btn_next is missing and all earlier
    // views exist, btn_next is reported and btn_start and btn_start_select are never searched.
    missingId: {
      id = R.id.box_action_center_guest;
      LinearLayoutCompat boxActionCenterGuest = ViewBindings.findChildViewById(rootView, id);
      if (boxActionCenterGuest == null) {
        break missingId;
      }

      id = R.id.box_action_host;
      LinearLayoutCompat boxActionHost = ViewBindings.findChildViewById(rootView, id);
      if (boxActionHost == null) {
        break missingId;
      }

      id = R.id.box_action_wait_girl;
      LinearLayoutCompat boxActionWaitGirl = ViewBindings.findChildViewById(rootView, id);
      if (boxActionWaitGirl == null) {
        break missingId;
      }

      id = R.id.btn_end;
      Button btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_give_up;
      Button btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.btn_hands_up0;
      Button btnHandsUp0 = ViewBindings.findChildViewById(rootView, id);
      if (btnHandsUp0 == null) {
        break missingId;
      }

      id = R.id.btn_hands_up1;
      Button btnHandsUp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHandsUp1 == null) {
        break missingId;
      }

      id = R.id.btn_host_light_action;
      Button btnHostLightAction = ViewBindings.findChildViewById(rootView, id);
      if (btnHostLightAction == null) {
        break missingId;
      }

      id = R.id.btn_light;
      Button btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_link_again;
      Button btnLinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkAgain == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_start_select;
      Button btnStartSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSelect == null) {
        break missingId;
      }

      // rootView needs no cast here because the root is stored as View.
      return new LayoutTheOneStepBinding(rootView, boxActionCenterGuest, boxActionHost,
          boxActionWaitGirl, btnEnd, btnGiveUp, btnHandsUp0, btnHandsUp1, btnHostLightAction,
          btnLight, btnLinkAgain, btnNext, btnStart, btnStartSelect);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
