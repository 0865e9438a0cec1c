/*
 * Binds the views of the dialog_xjas_home layout to final fields: an AnimView, an SVGAImageView, a
 * TextBannerView, a RecyclerView, a ProgressBar, and several image and text views, with nested
 * ConstraintLayouts under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up all 22 required children in a fixed order. bind throws on the first one missing, so the
 * private constructor only ever receives a complete set. Callers then use the public fields
 * directly; nothing here sets text, images or listeners.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.game.xjas.TextBannerView;

/**
 * Every field is final and non-null, and the only place fields are set is the private constructor,
 * which bind calls.
 */
public final class DialogXjasHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final TextBannerView atvContent;

  @NonNull
  public final ConstraintLayout clAnim;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivGold;

  /**
   * SVGAImageView, unlike ivImage1 just below, which is a plain AppCompatImageView bound from the
   * iv_image_1 id.
   */
  @NonNull
  public final SVGAImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayoutCompat llCoin;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGoldNum;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvNum1;

  @NonNull
  public final AppCompatTextView tvNum10;

  @NonNull
  public final AppCompatTextView tvNum50;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final AppCompatTextView tvSend1;

  /**
   * Declared as plain View, so the view_bg lookup accepts a view of any class.
   */
  @NonNull
  public final View viewBg;

  private DialogXjasHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView animView,
      @NonNull TextBannerView atvContent, @NonNull ConstraintLayout clAnim,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivGold, @NonNull SVGAImageView ivImage,
      @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivRank, @NonNull LinearLayoutCompat llCoin,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvGoldNum, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvNum1, @NonNull AppCompatTextView tvNum10,
      @NonNull AppCompatTextView tvNum50, @NonNull AppCompatTextView tvPrice1,
      @NonNull AppCompatTextView tvSelectNum, @NonNull AppCompatTextView tvSend1,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.animView = animView;
    this.atvContent = atvContent;
    this.clAnim = clAnim;
    this.clLayout = clLayout;
    this.ivBg = ivBg;
    this.ivGold = ivGold;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivMore = ivMore;
    this.ivRank = ivRank;
    this.llCoin = llCoin;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.tvGoldNum = tvGoldNum;
    this.tvName1 = tvName1;
    this.tvNum1 = tvNum1;
    this.tvNum10 = tvNum10;
    this.tvNum50 = tvNum50;
    this.tvPrice1 = tvPrice1;
    this.tvSelectNum = tvSelectNum;
    this.tvSend1 = tvSend1;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXjasHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, which is the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXjasHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent, and
    // attaching happens by hand below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_xjas_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXjasHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the first missing view.
    // Lookups run in this fixed order, so if both tv_num_10 and view_bg are missing, only
    // tv_num_10 is reported, because the search stops there.
    missingId: {
      id = R.id.animView;
      // findChildViewById searches the root's descendants, not the root itself. It is generic, so
      // the assignment casts the result: a view with this id but of another class throws
      // ClassCastException here instead of reaching the missing-id message.
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.atv_content;
      TextBannerView atvContent = ViewBindings.findChildViewById(rootView, id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.cl_anim;
      // cl_anim and cl_layout are both nested ConstraintLayouts and are looked up separately from
      // the root.
      ConstraintLayout clAnim = ViewBindings.findChildViewById(rootView, id);
      if (clAnim == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SVGAImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayoutCompat llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      // Field names drop the underscores of their ids: progress_bar_1 becomes progressBar1 and
      // tv_num_10 becomes tvNum10.
      id = R.id.progress_bar_1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      AppCompatTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      AppCompatTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_10;
      AppCompatTextView tvNum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num_50;
      AppCompatTextView tvNum50 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum50 == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      AppCompatTextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_send_1;
      AppCompatTextView tvSend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSend1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since many of them
      // share a type and a swap would still compile. The root must be a ConstraintLayout or this
      // cast fails.
      return new DialogXjasHomeBinding((ConstraintLayout) rootView, animView, atvContent, clAnim,
          clLayout, ivBg, ivGold, ivImage, ivImage1, ivMore, ivRank, llCoin, progressBar1,
          recyclerView, tvGoldNum, tvName1, tvNum1, tvNum10, tvNum50, tvPrice1, tvSelectNum,
          tvSend1, viewBg);
    }
    // getResourceName turns the int id left from the failed step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
