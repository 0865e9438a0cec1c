/*
 * Gives typed access to the views of the dialog_rapport_game_select layout: a LinearLayout root
 * with 19 id views (4 AppCompatTextViews, 3 AppCompatImageViews, 3 TextViews, 3 Views and others).
 * Both inflate overloads end in bind, which looks up each child by id and builds the binding only
 * when all are found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class DialogRapportGameSelectBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftTotalPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgW;

  private DialogRapportGameSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivTitle,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tv1, @NonNull TextView tvContent,
      @NonNull TextView tvGiftTotalPrice, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPrice, @NonNull View view1, @NonNull View viewBg,
      @NonNull View viewBgW) {
    // Each argument is stored as given and the fields are final, so a binding stays tied to the
    // one view tree it was built from; re-inflating the layout needs a new binding.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvGiftTotalPrice = tvGiftTotalPrice;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.view1 = view1;
    this.viewBg = viewBg;
    this.viewBgW = viewBgW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout params are not resolved against any container, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static DialogRapportGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRapportGameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout's own root rather
    // than the parent; the parent, when given, still supplies layout params. When attachToParent
    // is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_rapport_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere: rootView must be a LinearLayout, or the cast below
   * throws ClassCastException, and it must hold all 19 ids below it.
   */
  @NonNull
  public static DialogRapportGameSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search, id is set to the id about to be searched, so a break leaves in id the
    // first id that was not found. For example, if btn_confirm and cl1 are found but cl2 is not,
    // the block exits with id equal to R.id.cl2, and no later lookup runs.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns null when no view below rootView carries the id. Its generic
      // result is cast to the declared type on assignment, so a view of another class with this id
      // fails with ClassCastException rather than breaking out.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_total_price;
      TextView tvGiftTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg_w;
      View viewBgW = ViewBindings.findChildViewById(rootView, id);
      if (viewBgW == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. The order of the lookups matters only for
      // which id is reported when several are missing.
      return new DialogRapportGameSelectBinding((LinearLayout) rootView, btnConfirm, cl1, cl2,
          ivAvatar, ivBg, ivImage, ivTitle, lottieAnimationView, recyclerView, tv1, tvContent,
          tvGiftTotalPrice, tvName, tvNickname, tvNumber, tvPrice, view1, viewBg, viewBgW);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
