/*
 * Declares typed handles for every view of the dialog_pk layout plus four bindable inputs: one
 * shared click listener and three nullable Boolean switches, ShowTicket, ShowActivity and
 * ShowActivityRenQi. Callers obtain an instance through the static inflate or bind methods, then
 * push inputs through the abstract setters. The concrete subclass implements those setters by
 * storing the value, marking it dirty and scheduling a rebind. The getters read back the protected
 * fields those setters write, and the final view fields are filled once by the protected
 * constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class DialogPkBinding extends ViewDataBinding {
  @NonNull
  public final REditText etTopic;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final REditText mTvFenshu;

  @NonNull
  public final RTextView mTvSelect;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton rbDiy;

  @NonNull
  public final RadioButton rbFive;

  @NonNull
  public final RadioButton rbGold;

  @NonNull
  public final RadioButton rbMeili;

  @NonNull
  public final RadioButton rbRenqi;

  @NonNull
  public final RadioButton rbTen;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTicket;

  @NonNull
  public final RadioButton rbTicketFive;

  @NonNull
  public final RadioButton rbTicketFowr;

  @NonNull
  public final RadioButton rbTicketOne;

  @NonNull
  public final RadioButton rbTicketTen;

  @NonNull
  public final RadioButton rbTicketThree;

  @NonNull
  public final RadioButton rbTicketTwo;

  @NonNull
  public final RadioButton rbTwenty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTip;

  /**
   * One listener shared by the close, help and select views and by every RadioButton, so the
   * handler must tell the views apart by id.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Null is read as false when bindings run, which selects the gold_des text and hides the views
   * that depend on ShowTicket.
   */
  @Bindable
  protected Boolean mShowTicket;

  /**
   * Null acts as false; the value swaps which sections are visible, and it must be true before
   * ShowActivityRenQi affects anything other than text.
   */
  @Bindable
  protected Boolean mShowActivity;

  /**
   * Picks between the renqi_des and meili_des strings, and also hides or shows one row when
   * ShowActivity is true.
   */
  @Bindable
  protected Boolean mShowActivityRenQi;

  /**
   * Fields are assigned in parameter order, so the subclass's casts must line up with this
   * sequence; RadioButtons of the same type would otherwise bind to the wrong widget with no
   * error.
   */
  protected DialogPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText etTopic, ImageView ivAdd, ImageView ivClose, ImageView ivCut, AppCompatImageView ivHelp,
      REditText mTvFenshu, RTextView mTvSelect, RadioGroup radio, RadioButton rbDiy,
      RadioButton rbFive, RadioButton rbGold, RadioButton rbMeili, RadioButton rbRenqi,
      RadioButton rbTen, RadioButton rbThree, RadioButton rbTicket, RadioButton rbTicketFive,
      RadioButton rbTicketFowr, RadioButton rbTicketOne, RadioButton rbTicketTen,
      RadioButton rbTicketThree, RadioButton rbTicketTwo, RadioButton rbTwenty,
      RecyclerView recyclerView, TextView tvNum, TextView tvSponsor, TextView tvTeam, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTopic = etTopic;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivCut = ivCut;
    this.ivHelp = ivHelp;
    this.mTvFenshu = mTvFenshu;
    this.mTvSelect = mTvSelect;
    this.radio = radio;
    this.rbDiy = rbDiy;
    this.rbFive = rbFive;
    this.rbGold = rbGold;
    this.rbMeili = rbMeili;
    this.rbRenqi = rbRenqi;
    this.rbTen = rbTen;
    this.rbThree = rbThree;
    this.rbTicket = rbTicket;
    this.rbTicketFive = rbTicketFive;
    this.rbTicketFowr = rbTicketFowr;
    this.rbTicketOne = rbTicketOne;
    this.rbTicketTen = rbTicketTen;
    this.rbTicketThree = rbTicketThree;
    this.rbTicketTwo = rbTicketTwo;
    this.rbTwenty = rbTwenty;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvSponsor = tvSponsor;
    this.tvTeam = tvTeam;
    this.tvTip = tvTip;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the listener reaches the views
   * only when pending bindings execute.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  /**
   * Returns the last value passed to setClick, which may not yet be on the views while bindings
   * are still pending.
   */
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setShowTicket(@Nullable Boolean showTicket);

  @Nullable
  public Boolean getShowTicket() {
    return mShowTicket;
  }

  public abstract void setShowActivity(@Nullable Boolean showActivity);

  @Nullable
  public Boolean getShowActivity() {
    return mShowActivity;
  }

  public abstract void setShowActivityRenQi(@Nullable Boolean showActivityRenQi);

  @Nullable
  public Boolean getShowActivityRenQi() {
    return mShowActivityRenQi;
  }

  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkBinding>inflateInternal(inflater, R.layout.dialog_pk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogPkBinding>inflateInternal(inflater, R.layout.dialog_pk, null, false, component);
  }

  public static DialogPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of dialog_pk; the cast relies on that.
    return (DialogPkBinding)bind(component, view, R.layout.dialog_pk);
  }
}
