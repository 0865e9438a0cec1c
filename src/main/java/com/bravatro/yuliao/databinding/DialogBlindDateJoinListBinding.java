/*
 * Declares the typed view fields and the click variable for the dialog_blind_date_join_list
 * layout, and leaves the binding logic to a concrete subclass. Callers create it through the
 * inflate or bind factories, which delegate to ViewDataBinding with the default
 * DataBindingComponent unless one is passed in. They then set the listener with setClick, and it
 * reaches the bound views on the next rebind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.FadingEdgeBottomRecyclerView;

public abstract class DialogBlindDateJoinListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowCheck;

  @NonNull
  public final RadioGroup llTabs;

  @NonNull
  public final TextView mBtnOk;

  @NonNull
  public final FadingEdgeBottomRecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvJoinCount;

  @NonNull
  public final LinearLayout rlDialogGiftLayout;

  @NonNull
  public final RadioButton tvAll;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final RadioButton tvMagic;

  @NonNull
  public final RadioButton tvNobleGiftTab;

  /**
   * The listener shared by the views that the layout wires to click; only the subclass writes it,
   * through setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass resolves and casts the view arguments from its array of mapped views;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected DialogBlindDateJoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivShowCheck, RadioGroup llTabs, TextView mBtnOk,
      FadingEdgeBottomRecyclerView mRecyclerView, TextView mTvJoinCount,
      LinearLayout rlDialogGiftLayout, RadioButton tvAll, TextView tvCheck, RadioButton tvMagic,
      RadioButton tvNobleGiftTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShowCheck = ivShowCheck;
    this.llTabs = llTabs;
    this.mBtnOk = mBtnOk;
    this.mRecyclerView = mRecyclerView;
    this.mTvJoinCount = mTvJoinCount;
    this.rlDialogGiftLayout = rlDialogGiftLayout;
    this.tvAll = tvAll;
    this.tvCheck = tvCheck;
    this.tvMagic = tvMagic;
    this.tvNobleGiftTab = tvNobleGiftTab;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind rather than applying
   * it at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value given to setClick, or null before any call.
    return mClick;
  }

  @NonNull
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it by layout id; the type argument returns the
    // result already typed.
    return ViewDataBinding.<DialogBlindDateJoinListBinding>inflateInternal(inflater, R.layout.dialog_blind_date_join_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindDateJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the root is never attached.
    return ViewDataBinding.<DialogBlindDateJoinListBinding>inflateInternal(inflater, R.layout.dialog_blind_date_join_list, null, false, component);
  }

  public static DialogBlindDateJoinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlindDateJoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_blind_date_join_list.
    return (DialogBlindDateJoinListBinding)bind(component, view, R.layout.dialog_blind_date_join_list);
  }
}
