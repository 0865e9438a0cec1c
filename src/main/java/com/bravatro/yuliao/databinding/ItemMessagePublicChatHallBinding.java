/*
 * Holds direct references to the root RelativeLayout and the twenty-five child views of the
 * item_message_public_chat_hall layout, so code that fills a chat row can reach each view without
 * searching for it again. Both inflate overloads end in bind. bind looks up every child by id
 * under the root, and only when all are found does it pass them to the private constructor. A
 * missing child stops bind with a NullPointerException that names the resource, so a built
 * instance never has a null field. All fields are final and set once, and nothing here changes
 * which views are shown or what they display.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

/**
 * Left and right variants of the head wear, gender, portrait and portrait container views are all
 * required, so the layout must declare both sides; bind fails if either one is absent.
 */
public final class ItemMessagePublicChatHallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is fixed by the RelativeLayout cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headWearLeft;

  @NonNull
  public final ImageView headWearRight;

  @NonNull
  public final ImageView messageItemAlert;

  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final FrameLayout messageItemContent;

  @NonNull
  public final ImageView messageItemGenderLeft;

  @NonNull
  public final ImageView messageItemGenderRight;

  @NonNull
  public final TextView messageItemLocation;

  @NonNull
  public final ImageView messageItemNameIcon;

  @NonNull
  public final ImageView messageItemNameIconCharm;

  @NonNull
  public final ImageView messageItemNameIconExp;

  @NonNull
  public final RvSVGAImageView messageItemNameIconNameplate;

  @NonNull
  public final ImageView messageItemNameIconNew;

  @NonNull
  public final ImageView messageItemNameIconNoble;

  @NonNull
  public final ImageView messageItemNameIconOfficial;

  @NonNull
  public final ImageView messageItemNameIconPretty;

  @NonNull
  public final ImageView messageItemNameIconToff;

  @NonNull
  public final LinearLayout messageItemNameLayout;

  @NonNull
  public final TextView messageItemNickname;

  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final HeadImageView messageItemPortraitRight;

  @NonNull
  public final ProgressBar messageItemProgress;

  @NonNull
  public final RelativeLayout messageItemRlPortraitLeft;

  @NonNull
  public final RelativeLayout messageItemRlPortraitRight;

  @NonNull
  public final TextView messageItemTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share the ImageView type, so two swapped arguments here or at the call in bind would still
   * compile and would quietly bind the wrong views.
   */
  private ItemMessagePublicChatHallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headWearLeft, @NonNull ImageView headWearRight,
      @NonNull ImageView messageItemAlert, @NonNull LinearLayout messageItemBody,
      @NonNull FrameLayout messageItemContent, @NonNull ImageView messageItemGenderLeft,
      @NonNull ImageView messageItemGenderRight, @NonNull TextView messageItemLocation,
      @NonNull ImageView messageItemNameIcon, @NonNull ImageView messageItemNameIconCharm,
      @NonNull ImageView messageItemNameIconExp,
      @NonNull RvSVGAImageView messageItemNameIconNameplate,
      @NonNull ImageView messageItemNameIconNew, @NonNull ImageView messageItemNameIconNoble,
      @NonNull ImageView messageItemNameIconOfficial, @NonNull ImageView messageItemNameIconPretty,
      @NonNull ImageView messageItemNameIconToff, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull ProgressBar messageItemProgress,
      @NonNull RelativeLayout messageItemRlPortraitLeft,
      @NonNull RelativeLayout messageItemRlPortraitRight, @NonNull TextView messageItemTime) {
    // Stores references only; the constructor does no checks and relies on bind having verified
    // each view.
    this.rootView = rootView;
    this.headWearLeft = headWearLeft;
    this.headWearRight = headWearRight;
    this.messageItemAlert = messageItemAlert;
    this.messageItemBody = messageItemBody;
    this.messageItemContent = messageItemContent;
    this.messageItemGenderLeft = messageItemGenderLeft;
    this.messageItemGenderRight = messageItemGenderRight;
    this.messageItemLocation = messageItemLocation;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameIconCharm = messageItemNameIconCharm;
    this.messageItemNameIconExp = messageItemNameIconExp;
    this.messageItemNameIconNameplate = messageItemNameIconNameplate;
    this.messageItemNameIconNew = messageItemNameIconNew;
    this.messageItemNameIconNoble = messageItemNameIconNoble;
    this.messageItemNameIconOfficial = messageItemNameIconOfficial;
    this.messageItemNameIconPretty = messageItemNameIconPretty;
    this.messageItemNameIconToff = messageItemNameIconToff;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemProgress = messageItemProgress;
    this.messageItemRlPortraitLeft = messageItemRlPortraitLeft;
    this.messageItemRlPortraitRight = messageItemRlPortraitRight;
    this.messageItemTime = messageItemTime;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout, for use as the item view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePublicChatHallBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePublicChatHallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params and the call
    // returns the item's own root; inflating with true would return parent instead, which bind
    // could not use.
    View root = inflater.inflate(R.layout.item_message_public_chat_hall, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePublicChatHallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first gap, so only one missing view is
    // reported: if message_item_alert and message_item_time were both absent, the exception would
    // name message_item_alert alone.
    missingId: {
      id = R.id.head_wear_left;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared local type, so a view with the right id but the wrong class fails with
      // ClassCastException instead.
      ImageView headWearLeft = ViewBindings.findChildViewById(rootView, id);
      if (headWearLeft == null) {
        break missingId;
      }

      id = R.id.head_wear_right;
      ImageView headWearRight = ViewBindings.findChildViewById(rootView, id);
      if (headWearRight == null) {
        break missingId;
      }

      id = R.id.message_item_alert;
      ImageView messageItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAlert == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = ViewBindings.findChildViewById(rootView, id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      FrameLayout messageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_gender_left;
      ImageView messageItemGenderLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemGenderLeft == null) {
        break missingId;
      }

      id = R.id.message_item_gender_right;
      ImageView messageItemGenderRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemGenderRight == null) {
        break missingId;
      }

      id = R.id.message_item_location;
      TextView messageItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (messageItemLocation == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon;
      ImageView messageItemNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIcon == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_charm;
      ImageView messageItemNameIconCharm = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconCharm == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_exp;
      ImageView messageItemNameIconExp = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconExp == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_nameplate;
      // The nameplate is the only RvSVGAImageView here; like the others it is found by id alone,
      // so the layout must declare that class or a subclass under this id.
      RvSVGAImageView messageItemNameIconNameplate = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconNameplate == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_new;
      ImageView messageItemNameIconNew = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconNew == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_noble;
      ImageView messageItemNameIconNoble = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconNoble == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_official;
      ImageView messageItemNameIconOfficial = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconOfficial == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_pretty;
      ImageView messageItemNameIconPretty = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconPretty == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_toff;
      ImageView messageItemNameIconToff = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconToff == null) {
        break missingId;
      }

      id = R.id.message_item_name_layout;
      LinearLayout messageItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameLayout == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNickname == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left;
      HeadImageView messageItemPortraitLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_right;
      HeadImageView messageItemPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_progress;
      ProgressBar messageItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageItemProgress == null) {
        break missingId;
      }

      id = R.id.message_item_rl_portrait_left;
      RelativeLayout messageItemRlPortraitLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemRlPortraitLeft == null) {
        break missingId;
      }

      id = R.id.message_item_rl_portrait_right;
      RelativeLayout messageItemRlPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemRlPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTime == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have succeeded. rootView must itself be the
      // RelativeLayout root of this layout; another view type that happens to contain these ids
      // fails this cast with ClassCastException. The arguments follow the constructor's parameter
      // order exactly.
      return new ItemMessagePublicChatHallBinding((RelativeLayout) rootView, headWearLeft,
          headWearRight, messageItemAlert, messageItemBody, messageItemContent,
          messageItemGenderLeft, messageItemGenderRight, messageItemLocation, messageItemNameIcon,
          messageItemNameIconCharm, messageItemNameIconExp, messageItemNameIconNameplate,
          messageItemNameIconNew, messageItemNameIconNoble, messageItemNameIconOfficial,
          messageItemNameIconPretty, messageItemNameIconToff, messageItemNameLayout,
          messageItemNickname, messageItemPortraitLeft, messageItemPortraitRight,
          messageItemProgress, messageItemRlPortraitLeft, messageItemRlPortraitRight,
          messageItemTime);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the package:type/entry form, for example ending in id/message_item_time, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets callers use every field, and the result of
    // inflate, without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
