/*
 * Binds the medal-award dialog, rooted in a ConstraintLayout, to its images, share-target rows,
 * gift RecyclerView and text views. It also holds a nested ViewMedalShareBinding for the included
 * share_medal layout. The inflate overloads inflate detached and delegate to bind, which resolves
 * ids in a fixed sequence and builds the nested binding partway through. An instance is
 * constructed only when every lookup succeeds; on the first absent id, bind throws a
 * NullPointerException naming that id, so a partially filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/** 勋章获得弹框
 */
public final class DialogGetmedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMedalBg;

  /**
   * Though prefixed iv, ivQQ, ivSave and ivWeChat are LinearLayouts, so ImageView calls are not
   * available on them.
   */
  @NonNull
  public final LinearLayout ivQQ;

  @NonNull
  public final LinearLayout ivSave;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ivWeChat;

  /**
   * The same object as rootView. bind casts the incoming view once for this field and again for
   * rootView, so getRoot() and root return the identical instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvGiftList;

  /**
   * Holds a nested binding rather than a view; its own fields reach the views inside the included
   * share_medal layout.
   */
  @NonNull
  public final ViewMedalShareBinding shareMedal;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvTitle;

  private DialogGetmedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivMedal, @NonNull ImageView ivMedalBg,
      @NonNull LinearLayout ivQQ, @NonNull LinearLayout ivSave, @NonNull ImageView ivTitle,
      @NonNull LinearLayout ivWeChat, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvGiftList, @NonNull ViewMedalShareBinding shareMedal,
      @NonNull TextView tvDes, @NonNull TextView tvMedalName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMedal = ivMedal;
    this.ivMedalBg = ivMedalBg;
    this.ivQQ = ivQQ;
    this.ivSave = ivSave;
    this.ivTitle = ivTitle;
    this.ivWeChat = ivWeChat;
    this.root = root;
    this.rvGiftList = rvGiftList;
    this.shareMedal = shareMedal;
    this.tvDes = tvDes;
    this.tvMedalName = tvMedalName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetmedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetmedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_getmedal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetmedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal_bg;
      ImageView ivMedalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBg == null) {
        break missingId;
      }

      id = R.id.iv_QQ;
      LinearLayout ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_save;
      LinearLayout ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      LinearLayout ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      // No lookup is needed because root is the view passed in; this cast throws
      // ClassCastException if that view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_gift_list;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.share_medal;
      // Looked up as a plain View first, so that if it is absent, this method's message reports
      // share_medal's id before the nested binding is attempted.
      View shareMedal = ViewBindings.findChildViewById(rootView, id);
      if (shareMedal == null) {
        break missingId;
      }
      // The included layout is bound here, before tv_Des and the later ids are checked. Anything
      // the nested bind does with that subtree therefore happens even if a later lookup fails.
      ViewMedalShareBinding binding_shareMedal = ViewMedalShareBinding.bind(shareMedal);

      id = R.id.tv_Des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGetmedalBinding((ConstraintLayout) rootView, ivBg, ivClose, ivMedal,
          ivMedalBg, ivQQ, ivSave, ivTitle, ivWeChat, root, rvGiftList, binding_shareMedal, tvDes,
          tvMedalName, tvTitle);
    }
    // id still holds the last assigned lookup. The root cast never changes id, so ids checked
    // before and after it are reported the same way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
