/*
 * Declares the data binding for a weekly bill transaction record row. It has six view fields from
 * item_team_weekly_bill_transcation_record and a TeamTransactionRecordInfo variable whose setter a
 * subclass provides. Every static inflate and bind entry point passes this layout id to the data
 * binding library, which builds the concrete subclass. The non-deprecated overloads fill in the
 * default component and delegate.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.team.bean.TeamTransactionRecordInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemTeamWeeklyBillTranscationRecordBinding extends ViewDataBinding {
  /**
   * Declared as the app's CircleImageView, so the layout must use that type for civ_img or the
   * concrete binding's cast throws.
   */
  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final View diver;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Backing store for the transactionRecordInfo variable. The getter reads it and only the
   * subclass setter writes it.
   */
  @Bindable
  protected TeamTransactionRecordInfo mTransactionRecordInfo;

  protected ItemTeamWeeklyBillTranscationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civImg, View diver, TextView tvData, TextView tvFrom,
      TextView tvNick, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImg = civImg;
    this.diver = diver;
    this.tvData = tvData;
    this.tvFrom = tvFrom;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mTransactionRecordInfo.
   */
  public abstract void setTransactionRecordInfo(@Nullable TeamTransactionRecordInfo recordInfo);

  @Nullable
  public TeamTransactionRecordInfo getTransactionRecordInfo() {
    return mTransactionRecordInfo;
  }

  @NonNull
  public static ItemTeamWeeklyBillTranscationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamWeeklyBillTranscationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class registered for this layout id. root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemTeamWeeklyBillTranscationRecordBinding>inflateInternal(inflater, R.layout.item_team_weekly_bill_transcation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamWeeklyBillTranscationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamWeeklyBillTranscationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached.
    return ViewDataBinding.<ItemTeamWeeklyBillTranscationRecordBinding>inflateInternal(inflater, R.layout.item_team_weekly_bill_transcation_record, null, false, component);
  }

  @NonNull
  public static ItemTeamWeeklyBillTranscationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamWeeklyBillTranscationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated.
    return (ItemTeamWeeklyBillTranscationRecordBinding)bind(component, view, R.layout.item_team_weekly_bill_transcation_record);
  }
}
