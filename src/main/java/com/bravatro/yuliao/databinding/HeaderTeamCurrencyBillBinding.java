/*
 * Declares the typed binding for the header_team_currency_bill layout. It exposes three text views
 * as final fields and a click listener slot that a subclass fills through setClick. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that same layout
 * resource, so the data-binding runtime picks and builds the concrete subclass. Callers read the
 * views from the fields once inflate or bind returns, and read the listener back with getClick.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class HeaderTeamCurrencyBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTeamCurrencyBalance;

  @NonNull
  public final TextView tvTeamCurrencyIncome;

  @NonNull
  public final TextView tvTeamCurrencyWeeklyBill;

  /**
   * Holds whatever listener the subclass's setClick stored; it stays null until then.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Receives views the subclass has already located; the int is handed unchanged to
   * ViewDataBinding as its count of observed fields.
   */
  protected HeaderTeamCurrencyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTeamCurrencyBalance, TextView tvTeamCurrencyIncome,
      TextView tvTeamCurrencyWeeklyBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTeamCurrencyBalance = tvTeamCurrencyBalance;
    this.tvTeamCurrencyIncome = tvTeamCurrencyIncome;
    this.tvTeamCurrencyWeeklyBill = tvTeamCurrencyWeeklyBill;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated view is added to root; the default binding component
   * stands in when none is given.
   */
  @NonNull
  public static HeaderTeamCurrencyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTeamCurrencyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTeamCurrencyBillBinding>inflateInternal(inflater, R.layout.header_team_currency_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static HeaderTeamCurrencyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTeamCurrencyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderTeamCurrencyBillBinding>inflateInternal(inflater, R.layout.header_team_currency_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HeaderTeamCurrencyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTeamCurrencyBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderTeamCurrencyBillBinding)bind(component, view, R.layout.header_team_currency_bill);
  }
}
