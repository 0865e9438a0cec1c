/*
 * Gives typed access to the views of the dialog_choose_room2 layout: a LinearLayout root with 13 id
 * views (5 TextViews, 4 ImageViews, 3 EditTexts, 1 MaxHeightRecyclerView). Both inflate overloads
 * end in bind, which looks up each child by id and builds the binding only when all are found; a
 * missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

/**
 * Final and built only through bind, so every public field is set exactly once from a single
 * inflated tree and cannot be swapped afterward.
 */
public final class DialogChooseRoom2Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view that was passed to bind, not
   * a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseAvatar;

  @NonNull
  public final MaxHeightRecyclerView rvRoomType;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelCount;

  @NonNull
  public final ImageView vClose;

  private DialogChooseRoom2Binding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etName, @NonNull EditText etWel, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseAvatar,
      @NonNull MaxHeightRecyclerView rvRoomType, @NonNull TextView tvCreateRoom,
      @NonNull TextView tvDescCount, @NonNull TextView tvNameCount, @NonNull TextView tvTitle,
      @NonNull TextView tvWelCount, @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etName = etName;
    this.etWel = etWel;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCloseAvatar = ivCloseAvatar;
    this.rvRoomType = rvRoomType;
    this.tvCreateRoom = tvCreateRoom;
    this.tvDescCount = tvDescCount;
    this.tvNameCount = tvNameCount;
    this.tvTitle = tvTitle;
    this.tvWelCount = tvWelCount;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, so
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRoom2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false because LayoutInflater returns the parent, not the
    // new view, when attaching; adding the child by hand lets bind receive the layout's own root
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_choose_room2, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRoom2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the id that was just tried; a full
    // success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.et_desc;
      // Lookups run in the order below, so when several views are missing only the first one in
      // this order is reported.
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_wel;
      EditText etWel = ViewBindings.findChildViewById(rootView, id);
      if (etWel == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_avatar;
      ImageView ivCloseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAvatar == null) {
        break missingId;
      }

      id = R.id.rv_room_type;
      MaxHeightRecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_desc_count;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wel_count;
      TextView tvWelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWelCount == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; binding a tree with another root class passes
      // every lookup and then fails here with a ClassCastException.
      return new DialogChooseRoom2Binding((LinearLayout) rootView, etDesc, etName, etWel, ivAvatar,
          ivBack, ivCloseAvatar, rvRoomType, tvCreateRoom, tvDescCount, tvNameCount, tvTitle,
          tvWelCount, vClose);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name, so a
    // missing et_name is reported with id/et_name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
