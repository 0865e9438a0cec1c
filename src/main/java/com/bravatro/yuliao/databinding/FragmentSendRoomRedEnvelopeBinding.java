/*
 * Exposes the views of the fragment_send_room_red_envelope layout as typed final fields, so a
 * fragment can read the packet-count, amount and text inputs and wire up the close, record and
 * send views. Instances come only from the static inflate and bind methods. These pass layout
 * inflation and view lookup to the ViewDataBinding base class, and
 * FragmentSendRoomRedEnvelopeBindingImpl supplies the located views through the protected
 * constructor. No bindable variables are declared here, so the view fields are all a caller gets.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.bravatro.yuliao.R;

public abstract class FragmentSendRoomRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final BLEditText etAmountCount;

  @NonNull
  public final BLEditText etPacketCount;

  @NonNull
  public final BLEditText etText;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvRecord;

  /**
   * tvSend is typed as a plain View, so only View methods are available on it without a cast,
   * unlike the text fields around it.
   */
  @NonNull
  public final View tvSend;

  @NonNull
  public final AppCompatTextView tvTextNum;

  @NonNull
  public final AppCompatTextView tvTipCount;

  @NonNull
  public final AppCompatTextView tvTipNum;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  /**
   * Receives every view already located and cast by the subclass and stores each one unchanged.
   * _localFieldCount is the number of observable slots the base class reserves; the Impl passes 0.
   */
  protected FragmentSendRoomRedEnvelopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, BLEditText etAmountCount,
      BLEditText etPacketCount, BLEditText etText, AppCompatImageView ivBg,
      AppCompatImageView ivClose, AppCompatTextView tv1, AppCompatTextView tv2, TextView tv3,
      AppCompatTextView tvGold, AppCompatTextView tvRecord, View tvSend,
      AppCompatTextView tvTextNum, AppCompatTextView tvTipCount, AppCompatTextView tvTipNum,
      AppCompatTextView tvTitle1, AppCompatTextView tvTitle2, AppCompatTextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etAmountCount = etAmountCount;
    this.etPacketCount = etPacketCount;
    this.etText = etText;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGold = tvGold;
    this.tvRecord = tvRecord;
    this.tvSend = tvSend;
    this.tvTextNum = tvTextNum;
    this.tvTipCount = tvTipCount;
    this.tvTipNum = tvTipNum;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Inflates under root with the default binding component. With attachToRoot false, root only
   * supplies layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentSendRoomRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendRoomRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call or in the two-argument form below, both keyed by the
    // same layout resource.
    return ViewDataBinding.<FragmentSendRoomRedEnvelopeBinding>inflateInternal(inflater, R.layout.fragment_send_room_red_envelope, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent-derived layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentSendRoomRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendRoomRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendRoomRedEnvelopeBinding>inflateInternal(inflater, R.layout.fragment_send_room_red_envelope, null, false, component);
  }

  /**
   * Wraps a view that is expected to be the root of an already inflated
   * fragment_send_room_red_envelope layout.
   */
  public static FragmentSendRoomRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendRoomRedEnvelopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast.
    return (FragmentSendRoomRedEnvelopeBinding)bind(component, view, R.layout.fragment_send_room_red_envelope);
  }
}
