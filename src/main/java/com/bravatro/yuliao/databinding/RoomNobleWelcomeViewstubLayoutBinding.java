/*
 * Exposes the root of room_noble_welcome_viewstub_layout as an AvRoomNobleWelcomeView, so callers
 * get the custom view already typed, without a cast of their own. There are no child fields.
 * inflate creates the view unattached, adds it to parent only when asked, and passes it to bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.marqueeview.AvRoomNobleWelcomeView;

public final class RoomNobleWelcomeViewstubLayoutBinding implements ViewBinding {
  @NonNull
  private final AvRoomNobleWelcomeView rootView;

  private RoomNobleWelcomeViewstubLayoutBinding(@NonNull AvRoomNobleWelcomeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AvRoomNobleWelcomeView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomNobleWelcomeViewstubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomNobleWelcomeViewstubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.room_noble_welcome_viewstub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomNobleWelcomeViewstubLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind throws NullPointerException for a null root and ClassCastException when the root is
    // some other view type.
    return new RoomNobleWelcomeViewstubLayoutBinding((AvRoomNobleWelcomeView) rootView);
  }
}
