/*
 * Binds the reload layout's root LinearLayout, its error TextView and its reload ImageView into
 * one holder. Both inflate overloads end in bind, which looks up the two children by id and fails
 * fast with the resource name of the first one that is missing.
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

public final class FragmentReloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout reloadFragment;

  @NonNull
  public final ImageView reloadIcon;

  private FragmentReloadBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout reloadFragment, @NonNull ImageView reloadIcon) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.reloadFragment = reloadFragment;
    this.reloadIcon = reloadIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so attaching stays one explicit step below; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reload, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReloadBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root itself serves as reloadFragment, so rootView must be a LinearLayout or these
      // casts throw ClassCastException.
      LinearLayout reloadFragment = (LinearLayout) rootView;

      id = R.id.reload_icon;
      ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      return new FragmentReloadBinding((LinearLayout) rootView, errorText, reloadFragment,
          reloadIcon);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
