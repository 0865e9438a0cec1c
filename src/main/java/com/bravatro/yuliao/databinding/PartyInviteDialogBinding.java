/*
 * Abstract data binding for the party_invite_dialog layout that exposes its 3 id views (2
 * TextViews, 1 ImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.party_invite_dialog, which build the generated
 * PartyInviteDialogBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class PartyInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvGo;

  @NonNull
  public final TextView mTvLeave;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected PartyInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, TextView mTvGo, TextView mTvLeave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mTvGo = mTvGo;
    this.mTvLeave = mTvLeave;
  }

  @NonNull
  public static PartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyInviteDialogBinding>inflateInternal(inflater, R.layout.party_invite_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyInviteDialogBinding>inflateInternal(inflater, R.layout.party_invite_dialog, null, false, component);
  }

  public static PartyInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PartyInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from party_invite_dialog, because the library picks the
    // implementation by this layout id.
    return (PartyInviteDialogBinding)bind(component, view, R.layout.party_invite_dialog);
  }
}
