/*
 * View binding for R.layout.main_tab_layout, the tab bar. Its ConstraintLayout root holds five
 * NewMainTab tabs, four background images, a home image, a DropFake counter, and three plain
 * views. Callers inflate through one of two overloads or wrap an existing view with bind. Both
 * routes end in the same chain of fifteen id lookups, and an instance is built only when every one
 * of them finds its view. Once built, the binding is read-only: every field is final and public,
 * and getRoot returns the root that bind received.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.NewMainTab;

public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView ivBg1;

  @NonNull
  public final AppCompatImageView ivBg2;

  @NonNull
  public final AppCompatImageView ivBg3;

  @NonNull
  public final AppCompatImageView ivBg4;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final NewMainTab mainTabCircle;

  @NonNull
  public final NewMainTab mainTabGame;

  @NonNull
  public final NewMainTab mainTabHome;

  @NonNull
  public final NewMainTab mainTabMe;

  @NonNull
  public final NewMainTab mainTabMessage;

  @NonNull
  public final DropFake msgNumber;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHome;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null before calling.
   */
  private MainTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatImageView ivBg1,
      @NonNull AppCompatImageView ivBg2, @NonNull AppCompatImageView ivBg3,
      @NonNull AppCompatImageView ivBg4, @NonNull AppCompatImageView ivHome,
      @NonNull NewMainTab mainTabCircle, @NonNull NewMainTab mainTabGame,
      @NonNull NewMainTab mainTabHome, @NonNull NewMainTab mainTabMe,
      @NonNull NewMainTab mainTabMessage, @NonNull DropFake msgNumber, @NonNull View view1,
      @NonNull View viewBg, @NonNull View viewHome) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivHome = ivHome;
    this.mainTabCircle = mainTabCircle;
    this.mainTabGame = mainTabGame;
    this.mainTabHome = mainTabHome;
    this.mainTabMe = mainTabMe;
    this.mainTabMessage = mainTabMessage;
    this.msgNumber = msgNumber;
    this.view1 = view1;
    this.viewBg = viewBg;
    this.viewHome = viewHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens separately below, so
    // the returned root is always the tab bar's ConstraintLayout.
    View root = inflater.inflate(R.layout.main_tab_layout, parent, false);
    // A true flag with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block and reports that child's ID.
    int id;
    missingId: {
      // The fifteen lookups run in declaration order. The first one that returns null ends the
      // block, so later ids are never searched.
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      AppCompatImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      AppCompatImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      AppCompatImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_bg_4;
      AppCompatImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The five tabs are looked up separately, so each must have its own id in the layout. A
      // missing main_tab_circle stops the search before main_tab_game.
      id = R.id.main_tab_circle;
      NewMainTab mainTabCircle = ViewBindings.findChildViewById(rootView, id);
      if (mainTabCircle == null) {
        break missingId;
      }

      id = R.id.main_tab_game;
      NewMainTab mainTabGame = ViewBindings.findChildViewById(rootView, id);
      if (mainTabGame == null) {
        break missingId;
      }

      id = R.id.main_tab_home;
      NewMainTab mainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (mainTabHome == null) {
        break missingId;
      }

      id = R.id.main_tab_me;
      NewMainTab mainTabMe = ViewBindings.findChildViewById(rootView, id);
      if (mainTabMe == null) {
        break missingId;
      }

      id = R.id.main_tab_message;
      NewMainTab mainTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainTabMessage == null) {
        break missingId;
      }

      id = R.id.msg_number;
      // Typed as DropFake, so the view behind R.id.msg_number must be that class, or a subclass of
      // it, for the binding to work.
      DropFake msgNumber = ViewBindings.findChildViewById(rootView, id);
      if (msgNumber == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Plain View lookups need no specific widget class, but these views are still required; a
      // missing view_1 raises the same exception as a missing tab.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      // The cast requires the root of main_tab_layout to be a ConstraintLayout, matching the
      // declared return type of getRoot.
      return new MainTabLayoutBinding((ConstraintLayout) rootView, clLayout, ivBg1, ivBg2, ivBg3,
          ivBg4, ivHome, mainTabCircle, mainTabGame, mainTabHome, mainTabMe, mainTabMessage,
          msgNumber, view1, viewBg, viewHome);
    }
    // Reached only after a break. id still holds the failed lookup, for example R.id.view_bg when
    // every earlier child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
