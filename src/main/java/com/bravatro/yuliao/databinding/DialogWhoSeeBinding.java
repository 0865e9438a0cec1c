/*
 * Binds the dialog_who_see layout, a LinearLayout holding four RadioButtons found by rb_attention,
 * rb_friend, rb_open and rb_self. inflate always creates the view detached, attaches it with
 * addView when requested, and passes it to bind. bind looks the buttons up in a fixed order and
 * either returns a binding holding all four or throws for the first one that is absent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogWhoSeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAttention;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbSelf;

  private DialogWhoSeeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAttention,
      @NonNull RadioButton rbFriend, @NonNull RadioButton rbOpen, @NonNull RadioButton rbSelf) {
    this.rootView = rootView;
    this.rbAttention = rbAttention;
    this.rbFriend = rbFriend;
    this.rbOpen = rbOpen;
    this.rbSelf = rbSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhoSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhoSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root rather than the parent. Attaching,
    // when requested, happens just below.
    View root = inflater.inflate(R.layout.dialog_who_see, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhoSeeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the id of the first missing button. If
    // rb_open is absent, rb_attention and rb_friend are found first and the message names rb_open.
    missingId: {
      id = R.id.rb_attention;
      RadioButton rbAttention = ViewBindings.findChildViewById(rootView, id);
      if (rbAttention == null) {
        break missingId;
      }

      id = R.id.rb_friend;
      RadioButton rbFriend = ViewBindings.findChildViewById(rootView, id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_self;
      RadioButton rbSelf = ViewBindings.findChildViewById(rootView, id);
      if (rbSelf == null) {
        break missingId;
      }

      // All four buttons exist; the cast requires the root view to be a LinearLayout.
      return new DialogWhoSeeBinding((LinearLayout) rootView, rbAttention, rbFriend, rbOpen,
          rbSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName produces the readable package:type/entry form of the id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
