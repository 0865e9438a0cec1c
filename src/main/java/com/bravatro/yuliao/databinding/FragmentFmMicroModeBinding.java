/*
 * Gives typed access to the views of the fragment_fm_micro_mode layout: a LinearLayout root with 5
 * id views (2 CheckBoxs, 1 ShapeTextView, 1 View, 1 ConstraintLayout). Both inflate overloads end
 * in bind, which looks up each child by id and builds the binding only when all are found; a
 * missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public final class FragmentFmMicroModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbGuard;

  @NonNull
  public final CheckBox cbNormal;

  @NonNull
  public final ShapeTextView vAction;

  @NonNull
  public final View vgGuard;

  @NonNull
  public final ConstraintLayout vgNormal;

  private FragmentFmMicroModeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbGuard,
      @NonNull CheckBox cbNormal, @NonNull ShapeTextView vAction, @NonNull View vgGuard,
      @NonNull ConstraintLayout vgNormal) {
    this.rootView = rootView;
    this.cbGuard = cbGuard;
    this.cbNormal = cbNormal;
    this.vAction = vAction;
    this.vgGuard = vgGuard;
    this.vgNormal = vgNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFmMicroModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFmMicroModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fm_micro_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFmMicroModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb_guard;
      CheckBox cbGuard = ViewBindings.findChildViewById(rootView, id);
      if (cbGuard == null) {
        break missingId;
      }

      id = R.id.cb_normal;
      CheckBox cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.v_action;
      ShapeTextView vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vg_guard;
      View vgGuard = ViewBindings.findChildViewById(rootView, id);
      if (vgGuard == null) {
        break missingId;
      }

      id = R.id.vg_normal;
      ConstraintLayout vgNormal = ViewBindings.findChildViewById(rootView, id);
      if (vgNormal == null) {
        break missingId;
      }

      return new FragmentFmMicroModeBinding((LinearLayout) rootView, cbGuard, cbNormal, vAction,
          vgGuard, vgNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
