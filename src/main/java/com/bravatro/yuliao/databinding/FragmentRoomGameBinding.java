/*
 * Gives typed access to the views of the room game fragment layout. The static bind looks up each
 * required child by id in a fixed order and builds the holder only when all of them are found; the
 * first missing one throws, naming its resource. inflate adds the layout to the given parent and
 * then binds against that parent, so the parent becomes the root. The nested match layout is
 * reached through its own binding object rather than as a plain view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;

public final class FragmentRoomGameBinding implements ViewBinding {
  /**
   * The view the children were looked up under; after inflate this is the caller's parent, not a
   * fresh layout root.
   */
  @NonNull
  private final View rootView;

  /**
   * A child binding, so its own views are reached as findPersonPlayRoot's fields rather than
   * through this class.
   */
  @NonNull
  public final LayoutGameMatchBinding findPersonPlayRoot;

  @NonNull
  public final FrameLayout gameContainer;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivCloseMessageView;

  @NonNull
  public final ExpandableRoomBoxLayout llBtnList;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final ConstraintLayout rlMessageView;

  @NonNull
  public final GiftComboView vgGiftComboView;

  /**
   * Once a ViewStub is inflated it takes itself out of the hierarchy, so this field keeps pointing
   * at the stub, not at the view it produced.
   */
  @NonNull
  public final ViewStub vsAvroomNobleWelcome;

  private FragmentRoomGameBinding(@NonNull View rootView,
      @NonNull LayoutGameMatchBinding findPersonPlayRoot, @NonNull FrameLayout gameContainer,
      @NonNull View ivClose, @NonNull ImageView ivCloseMessageView,
      @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
      @NonNull MicroView microView, @NonNull ConstraintLayout rlMessageView,
      @NonNull GiftComboView vgGiftComboView, @NonNull ViewStub vsAvroomNobleWelcome) {
    this.rootView = rootView;
    this.findPersonPlayRoot = findPersonPlayRoot;
    this.gameContainer = gameContainer;
    this.ivClose = ivClose;
    this.ivCloseMessageView = ivCloseMessageView;
    this.llBtnList = llBtnList;
    this.messageView = messageView;
    this.microView = microView;
    this.rlMessageView = rlMessageView;
    this.vgGiftComboView = vgGiftComboView;
    this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone is not enforced at runtime, so a null from Java callers fails here with
    // the parameter name instead of deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the new views to parent, which is why the
    // lookup below searches parent itself.
    inflater.inflate(R.layout.fragment_room_game, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentRoomGameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.find_person_play_root;
      View findPersonPlayRoot = ViewBindings.findChildViewById(rootView, id);
      if (findPersonPlayRoot == null) {
        break missingId;
      }
      // Binding the nested layout checks that layout's own required views and can throw before the
      // remaining ids here are checked.
      LayoutGameMatchBinding binding_findPersonPlayRoot = LayoutGameMatchBinding.bind(findPersonPlayRoot);

      id = R.id.game_container;
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_closeMessageView;
      ImageView ivCloseMessageView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMessageView == null) {
        break missingId;
      }

      id = R.id.ll_btn_list;
      ExpandableRoomBoxLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
      if (llBtnList == null) {
        break missingId;
      }

      id = R.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.micro_view;
      MicroView microView = ViewBindings.findChildViewById(rootView, id);
      if (microView == null) {
        break missingId;
      }

      id = R.id.rl_messageView;
      ConstraintLayout rlMessageView = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageView == null) {
        break missingId;
      }

      id = R.id.vg_gift_combo_view;
      GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
      if (vgGiftComboView == null) {
        break missingId;
      }

      id = R.id.vs_avroom_noble_welcome;
      ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (vsAvroomNobleWelcome == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentRoomGameBinding(rootView, binding_findPersonPlayRoot, gameContainer,
          ivClose, ivCloseMessageView, llBtnList, messageView, microView, rlMessageView,
          vgGiftComboView, vsAvroomNobleWelcome);
    }
    // Turns the numeric id into its full resource name, for example the package followed by
    // id/message_view when the message view is absent, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
