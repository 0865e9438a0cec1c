/*
 * View binding for the small PK layout, whose root is itself a PkSmallView. bind needs no child
 * lookups: it casts the root and stores it twice, once as the root and once as pkSmall. inflate
 * builds the layout and hands the root to bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.pk.PkSmallView;

public final class AvroomPkSmallBinding implements ViewBinding {
  @NonNull
  private final PkSmallView rootView;

  @NonNull
  public final PkSmallView pkSmall;

  private AvroomPkSmallBinding(@NonNull PkSmallView rootView, @NonNull PkSmallView pkSmall) {
    this.rootView = rootView;
    this.pkSmall = pkSmall;
  }

  @Override
  @NonNull
  public PkSmallView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvroomPkSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvroomPkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent's layout params apply; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.avroom_pk_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvroomPkSmallBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check fails early with a
    // clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pkSmall and getRoot() are the same object; a root of any other type throws
    // ClassCastException.
    PkSmallView pkSmall = (PkSmallView) rootView;

    return new AvroomPkSmallBinding((PkSmallView) rootView, pkSmall);
  }
}
