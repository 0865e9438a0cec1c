/*
 * Holds direct references to the views of activity_charge without data binding: it keeps the root
 * ConstraintLayout and 24 child views found by id. inflate builds the tree from the layout
 * resource and then calls bind, which looks up every required child in a fixed order. If any
 * lookup fails, bind stops at that id and throws, so a returned instance always has every field
 * non-null. No state is shared beyond these final view references.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

/**
 * A view binding class for the root element of the layout file
 * {@code activity_charge.xml}. Will provide direct references to all
 * views within that layout, identified by their ID.
 */
public final class ActivityChargeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so callers cannot replace the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BLButton and BLView come from the com.noober.background library and are bound the same way as
   * the platform views.
   */
  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatEditText etCustom;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final AppCompatImageView payCheckBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPaychannel;

  @NonNull
  public final TitleBar titleBarNew;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvCustom;

  @NonNull
  public final TextView tvCustomTitle;

  /**
   * A DMTextView from the app's own widget package; its lookup fails the same way as the others if
   * the id is absent.
   */
  @NonNull
  public final DMTextView tvGold;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTeenager;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view1;

  @NonNull
  public final BLView viewBg;

  /**
   * Private so that every instance comes through bind, which checks each view before this
   * constructor runs.
   */
  private ActivityChargeBinding(@NonNull ConstraintLayout rootView, @NonNull BLButton btnSubmit,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clCoin,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatEditText etCustom,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivGold,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llTips,
      @NonNull AppCompatImageView payCheckBox, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvPaychannel, @NonNull TitleBar titleBarNew,
      @NonNull TextView tvAgreement, @NonNull AppCompatTextView tvCustom,
      @NonNull TextView tvCustomTitle, @NonNull DMTextView tvGold, @NonNull TextView tvLink,
      @NonNull TextView tvTeenager, @NonNull TextView tvType, @NonNull View view1,
      @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clCode = clCode;
    this.clCoin = clCoin;
    this.clLayout = clLayout;
    this.etCustom = etCustom;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivGold = ivGold;
    this.llAgreement = llAgreement;
    this.llTips = llTips;
    this.payCheckBox = payCheckBox;
    this.recyclerView = recyclerView;
    this.rvPaychannel = rvPaychannel;
    this.titleBarNew = titleBarNew;
    this.tvAgreement = tvAgreement;
    this.tvCustom = tvCustom;
    this.tvCustomTitle = tvCustomTitle;
    this.tvGold = tvGold;
    this.tvLink = tvLink;
    this.tvTeenager = tvTeenager;
    this.tvType = tvType;
    this.view1 = view1;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false makes this safe to call without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, so the layout parameters
    // come from parent when one exists while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the descendants of rootView; id is assigned first so that the
      // error path can name it.
      BLButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        // For example, if cl_coin were absent, the lookups for btn_submit and cl_code would
        // succeed, id would hold R.id.cl_coin and control would skip to the throw below.
        break missingId;
      }

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_coin;
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.et_custom;
      AppCompatEditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.pay_check_box;
      AppCompatImageView payCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payCheckBox == null) {
        break missingId;
      }

      // This resource id is camel case, recyclerView, unlike the snake-case ids around it, so the
      // layout must use exactly that name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A second RecyclerView, rv_paychannel, is checked separately; its order in the sequence
      // only decides which missing id gets reported first.
      id = R.id.rv_paychannel;
      RecyclerView rvPaychannel = ViewBindings.findChildViewById(rootView, id);
      if (rvPaychannel == null) {
        break missingId;
      }

      id = R.id.title_bar_new;
      // This TitleBar is the one from ui.widget.title, not the base TitleBar used by the other
      // layouts.
      TitleBar titleBarNew = ViewBindings.findChildViewById(rootView, id);
      if (titleBarNew == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      AppCompatTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      DMTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_teenager;
      TextView tvTeenager = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenager == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Bound as a plain View, so any view type under view_1 is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Only reached after all 24 lookups succeed; the cast throws a ClassCastException if the
      // root of the layout is not a ConstraintLayout.
      return new ActivityChargeBinding((ConstraintLayout) rootView, btnSubmit, clCode, clCoin,
          clLayout, etCustom, iv1, ivClose, ivCode, ivGold, llAgreement, llTips, payCheckBox,
          recyclerView, rvPaychannel, titleBarNew, tvAgreement, tvCustom, tvCustomTitle, tvGold,
          tvLink, tvTeenager, tvType, view1, viewBg);
    }
    // The local string missingId has the same name as the label, which Java allows because labels
    // and variables use separate namespaces; getResourceName gives the package:type/entry form of
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name, so the failing id is visible in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
