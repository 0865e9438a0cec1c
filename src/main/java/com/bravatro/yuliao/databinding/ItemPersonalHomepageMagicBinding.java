/*
 * Exposes the item_personal_homepage_magic layout as a ViewBinding with a LinearLayout root, an
 * image, and name and count texts. bind checks magic_img, magic_name and magic_num in that order
 * and throws on the first one missing, so holders built from it never see null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemPersonalHomepageMagicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView magicImg;

  @NonNull
  public final TextView magicName;

  @NonNull
  public final TextView magicNum;

  private ItemPersonalHomepageMagicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView magicImg, @NonNull TextView magicName, @NonNull TextView magicNum) {
    this.rootView = rootView;
    this.magicImg = magicImg;
    this.magicName = magicName;
    this.magicNum = magicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageMagicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the returned view is the item root; when
    // requested, attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_personal_homepage_magic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageMagicBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and falls through to the error path,
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.magic_img;
      ImageView magicImg = ViewBindings.findChildViewById(rootView, id);
      if (magicImg == null) {
        break missingId;
      }

      id = R.id.magic_name;
      TextView magicName = ViewBindings.findChildViewById(rootView, id);
      if (magicName == null) {
        break missingId;
      }

      id = R.id.magic_num;
      TextView magicNum = ViewBindings.findChildViewById(rootView, id);
      if (magicNum == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ItemPersonalHomepageMagicBinding((LinearLayout) rootView, magicImg, magicName,
          magicNum);
    }
    // Throws rather than returning null, so callers need no null checks on the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
