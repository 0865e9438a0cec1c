/*
 * Declares the data-binding base type for dialog_convene. It exposes the layout's ten id-bearing
 * views as final fields: a confirm button, a question icon, a list, empty text, a total-people row
 * with its count, a close icon, a tip and two plain Views. Instances come only from
 * ViewDataBinding.inflateInternal or bind with this layout id, which create the
 * DialogConveneBindingImpl subclass and fill the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component; the deprecated overloads accept one
 * explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogConveneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vTip;

  @NonNull
  public final LinearLayout vgTotalPeople;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogConveneBindingImpl passes 0. Views are assigned positionally, so a subclass must pass
   * them in exactly this parameter order.
   */
  protected DialogConveneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ImageView ivQuestion, RecyclerView recyclerView, TextView tvEmpty,
      TextView tvTotalPeople, ImageView vClose, TextView vTip, LinearLayout vgTotalPeople,
      View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivQuestion = ivQuestion;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTotalPeople = tvTotalPeople;
    this.vClose = vClose;
    this.vTip = vTip;
    this.vgTotalPeople = vgTotalPeople;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was registered through DataBindingUtil, then delegates to
    // the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attaching is left to the inflater through
    // attachToRoot, and the binding is created on the inflated layout.
    return ViewDataBinding.<DialogConveneBinding>inflateInternal(inflater, R.layout.dialog_convene, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConveneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached, so it must be added to a container by the
    // caller.
    return ViewDataBinding.<DialogConveneBinding>inflateInternal(inflater, R.layout.dialog_convene, null, false, component);
  }

  public static DialogConveneBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConveneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which generated class to build for this view. The
    // cast relies on that class being a DialogConveneBinding, so the view must come from
    // dialog_convene.
    return (DialogConveneBinding)bind(component, view, R.layout.dialog_convene);
  }
}
