/*
 * Holds direct references to the views of R.layout.activity_red_packet_withdraw without any data
 * binding: there are no variables and no rebind cycle, only lookups done once. inflate builds the
 * view tree and hands it to bind, which finds each required child by id in a fixed order and
 * builds the binding only when all sixteen are present. The first missing id ends the search and
 * is reported by its resource name in a NullPointerException. A layout that drops or renames one
 * of these ids therefore fails at bind time rather than later in the screen code.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public final class ActivityRedPacketWithdrawBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnWithdraw;

  @NonNull
  public final SuperTextView btnWithdrawUn;

  @NonNull
  public final LinearLayout llyZhifubaoUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyBinder;

  @NonNull
  public final RelativeLayout rlyBinderSucceed;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDiamondNumWithdraw;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserZhifubao;

  @NonNull
  public final TextView tvUserZhifubaoName;

  @NonNull
  public final TextView tvUsers;

  @NonNull
  public final ImageView zhifubao;

  @NonNull
  public final ImageView zhifubaoUn;

  private ActivityRedPacketWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnWithdraw, @NonNull SuperTextView btnWithdrawUn,
      @NonNull LinearLayout llyZhifubaoUser, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlyBinder, @NonNull RelativeLayout rlyBinderSucceed,
      @NonNull TitleBar titleBar, @NonNull TextView tvDiamondNumWithdraw,
      @NonNull TextView tvRedNum, @NonNull TextView tvTip, @NonNull TextView tvUserName,
      @NonNull TextView tvUserZhifubao, @NonNull TextView tvUserZhifubaoName,
      @NonNull TextView tvUsers, @NonNull ImageView zhifubao, @NonNull ImageView zhifubaoUn) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawUn = btnWithdrawUn;
    this.llyZhifubaoUser = llyZhifubaoUser;
    this.recyclerView = recyclerView;
    this.rlyBinder = rlyBinder;
    this.rlyBinderSucceed = rlyBinderSucceed;
    this.titleBar = titleBar;
    this.tvDiamondNumWithdraw = tvDiamondNumWithdraw;
    this.tvRedNum = tvRedNum;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.tvUserZhifubao = tvUserZhifubao;
    this.tvUserZhifubaoName = tvUserZhifubaoName;
    this.tvUsers = tvUsers;
    this.zhifubao = zhifubao;
    this.zhifubaoUn = zhifubaoUn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent only supplying layout params, then adds the view
    // itself when asked. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_red_packet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketWithdrawBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    // Each break jumps past the return to the throw below; reaching the return means every lookup
    // found a view.
    missingId: {
      id = R.id.btn_withdraw;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      SuperTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // Order matters only for which id is reported: with two ids missing, the earlier lookup in
      // this sequence is the one named.
      id = R.id.btn_withdraw_un;
      SuperTextView btnWithdrawUn = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawUn == null) {
        break missingId;
      }

      id = R.id.lly_zhifubao_user;
      LinearLayout llyZhifubaoUser = ViewBindings.findChildViewById(rootView, id);
      if (llyZhifubaoUser == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rly_binder;
      RelativeLayout rlyBinder = ViewBindings.findChildViewById(rootView, id);
      if (rlyBinder == null) {
        break missingId;
      }

      id = R.id.rly_binder_succeed;
      RelativeLayout rlyBinderSucceed = ViewBindings.findChildViewById(rootView, id);
      if (rlyBinderSucceed == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_diamondNum_withdraw;
      TextView tvDiamondNumWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNumWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_zhifubao;
      TextView tvUserZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (tvUserZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_user_zhifubao_name;
      TextView tvUserZhifubaoName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserZhifubaoName == null) {
        break missingId;
      }

      id = R.id.tv_users;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      id = R.id.zhifubao;
      ImageView zhifubao = ViewBindings.findChildViewById(rootView, id);
      if (zhifubao == null) {
        break missingId;
      }

      id = R.id.zhifubao_un;
      ImageView zhifubaoUn = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoUn == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActivityRedPacketWithdrawBinding((LinearLayout) rootView, btnWithdraw,
          btnWithdrawUn, llyZhifubaoUser, recyclerView, rlyBinder, rlyBinderSucceed, titleBar,
          tvDiamondNumWithdraw, tvRedNum, tvTip, tvUserName, tvUserZhifubao, tvUserZhifubaoName,
          tvUsers, zhifubao, zhifubaoUn);
    }
    // Example: if tv_tip is absent, id still holds R.id.tv_tip, and the message ends with that
    // id's resource name in the form package:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
