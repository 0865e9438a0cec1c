/*
 * Declares the abstract data-binding contract for the send-red-packet dialog: seventeen final view
 * references plus two bindable variables, a shared click listener and a RedPacketVm. The static
 * inflate and bind factories hand off to ViewDataBinding, which picks the concrete class for
 * dialog_send_redpacket. Callers then set the variables through the abstract setters. Their
 * implementation records which inputs changed and schedules a rebind that pushes the values into
 * the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

public abstract class DialogSendRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final EditText etJdCount;

  @NonNull
  public final EditText etPacketCount;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIsPopShow;

  @NonNull
  public final LinearLayout llRoomShow;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbRoom;

  @NonNull
  public final RadioGroup rgRedpack;

  @NonNull
  public final RelativeLayout rlSeleText;

  @NonNull
  public final RecyclerView rvAppRedPackList;

  @NonNull
  public final TextView tvAppRedPackText;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTipCount;

  @NonNull
  public final TextView tvTipNum;

  /**
   * One listener shared by several clickable views; getClick reads it, and it is written only
   * through setClick in the concrete class.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Supplies the observable text and type that the layout reads; it is written only through
   * setViewModel.
   */
  @Bindable
  protected RedPacketVm mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views arrive
   * already resolved from the inflated hierarchy.
   */
  protected DialogSendRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etJdCount, EditText etPacketCount, EditText etText, ImageView ivClose,
      ImageView ivIsPopShow, LinearLayout llRoomShow, RadioButton rbAll, RadioButton rbRoom,
      RadioGroup rgRedpack, RelativeLayout rlSeleText, RecyclerView rvAppRedPackList,
      TextView tvAppRedPackText, TextView tvGold, AppCompatTextView tvRecord, TextView tvSend,
      TextView tvTipCount, TextView tvTipNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etJdCount = etJdCount;
    this.etPacketCount = etPacketCount;
    this.etText = etText;
    this.ivClose = ivClose;
    this.ivIsPopShow = ivIsPopShow;
    this.llRoomShow = llRoomShow;
    this.rbAll = rbAll;
    this.rbRoom = rbRoom;
    this.rgRedpack = rgRedpack;
    this.rlSeleText = rlSeleText;
    this.rvAppRedPackList = rvAppRedPackList;
    this.tvAppRedPackText = tvAppRedPackText;
    this.tvGold = tvGold;
    this.tvRecord = tvRecord;
    this.tvSend = tvSend;
    this.tvTipCount = tvTipCount;
    this.tvTipNum = tvTipNum;
  }

  /**
   * Implementations must store the listener and request a rebind so that every clickable view
   * picks it up.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations must store the model and request a rebind, so its observables are read and
   * registered again.
   */
  public abstract void setViewModel(@Nullable RedPacketVm viewModel);

  @Nullable
  public RedPacketVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, then hands off to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and picks the binding class mapped to it; the generic
    // argument gives the result its type.
    return ViewDataBinding.<DialogSendRedpacketBinding>inflateInternal(inflater, R.layout.dialog_send_redpacket, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached.
    return ViewDataBinding.<DialogSendRedpacketBinding>inflateInternal(inflater, R.layout.dialog_send_redpacket, null, false, component);
  }

  public static DialogSendRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated hierarchy; the cast assumes the view was inflated from
    // dialog_send_redpacket.
    return (DialogSendRedpacketBinding)bind(component, view, R.layout.dialog_send_redpacket);
  }
}
