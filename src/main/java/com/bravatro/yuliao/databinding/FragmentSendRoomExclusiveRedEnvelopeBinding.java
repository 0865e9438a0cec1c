/*
 * Abstract data binding for the fragment_send_room_exclusive_red_envelope layout, holding its
 * views with ids as fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.fragment_send_room_exclusive_red_envelope, which build the
 * generated FragmentSendRoomExclusiveRedEnvelopeBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class FragmentSendRoomExclusiveRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvTitle1;

  @NonNull
  public final android.widget.TextView tvTitle2;

  @NonNull
  public final android.widget.TextView tvTitle3;

  @NonNull
  public final android.widget.TextView tvRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMember;

  @NonNull
  public final android.widget.TextView tvSelectOther;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectUser;

  @NonNull
  public final android.widget.ImageView ivSelectAvatar;

  @NonNull
  public final android.widget.TextView tvSelectNickname;

  @NonNull
  public final android.widget.TextView tvSelectUid;

  @NonNull
  public final android.widget.EditText etAmount;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.EditText etText;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentSendRoomExclusiveRedEnvelopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvTitle1,
      android.widget.TextView tvTitle2,
      android.widget.TextView tvTitle3,
      android.widget.TextView tvRecord,
      androidx.recyclerview.widget.RecyclerView rvMember,
      android.widget.TextView tvSelectOther,
      androidx.constraintlayout.widget.ConstraintLayout clSelectUser,
      android.widget.ImageView ivSelectAvatar,
      android.widget.TextView tvSelectNickname,
      android.widget.TextView tvSelectUid,
      android.widget.EditText etAmount,
      android.widget.TextView tvAmount,
      android.widget.EditText etText,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvRecord = tvRecord;
    this.rvMember = rvMember;
    this.tvSelectOther = tvSelectOther;
    this.clSelectUser = clSelectUser;
    this.ivSelectAvatar = ivSelectAvatar;
    this.tvSelectNickname = tvSelectNickname;
    this.tvSelectUid = tvSelectUid;
    this.etAmount = etAmount;
    this.tvAmount = tvAmount;
    this.etText = etText;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentSendRoomExclusiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSendRoomExclusiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendRoomExclusiveRedEnvelopeBinding>inflateInternal(inflater, R.layout.fragment_send_room_exclusive_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendRoomExclusiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSendRoomExclusiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendRoomExclusiveRedEnvelopeBinding>inflateInternal(inflater, R.layout.fragment_send_room_exclusive_red_envelope, null, false, component);
  }

  public static FragmentSendRoomExclusiveRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSendRoomExclusiveRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_send_room_exclusive_red_envelope, because the library picks the
    // implementation by this layout id.
    return (FragmentSendRoomExclusiveRedEnvelopeBinding)bind(component, view, R.layout.fragment_send_room_exclusive_red_envelope);
  }
}
