/*
 * Binds a layout whose root is one PayTypeRadioButton for a pay-channel choice. The button is
 * reached through getRoot only, since the layout has no other views. Both inflate overloads lead
 * to bind, which performs a null check and a cast.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.PayTypeRadioButton;

public final class ItemRadioPaychannelBinding implements ViewBinding {
  @NonNull
  private final PayTypeRadioButton rootView;

  private ItemRadioPaychannelBinding(@NonNull PayTypeRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PayTypeRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioPaychannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioPaychannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, but attaching waits for the flag; a true flag needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_radio_paychannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioPaychannelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children there is nothing to look up; a root of any other type fails the cast with
    // ClassCastException.
    return new ItemRadioPaychannelBinding((PayTypeRadioButton) rootView);
  }
}
