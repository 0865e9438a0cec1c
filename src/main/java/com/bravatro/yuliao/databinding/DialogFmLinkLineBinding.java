/*
 * Abstract data binding for the dialog_fm_link_line layout that exposes its 3 id views (1 Button, 1
 * RecyclerView, 1 TextView) as final fields and holds the bound viewModel variable. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_fm_link_line, which build the generated DialogFmLinkLineBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.RoomFmLinkLineVm;

public abstract class DialogFmLinkLineBinding extends ViewDataBinding {
  @NonNull
  public final Button joinLinkLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RoomFmLinkLineVm mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogFmLinkLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button joinLinkLine, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinLinkLine = joinLinkLine;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RoomFmLinkLineVm viewModel);

  @Nullable
  public RoomFmLinkLineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFmLinkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmLinkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmLinkLineBinding>inflateInternal(inflater, R.layout.dialog_fm_link_line, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmLinkLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmLinkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmLinkLineBinding>inflateInternal(inflater, R.layout.dialog_fm_link_line, null, false, component);
  }

  public static DialogFmLinkLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFmLinkLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_fm_link_line, because the library picks the
    // implementation by this layout id.
    return (DialogFmLinkLineBinding)bind(component, view, R.layout.dialog_fm_link_line);
  }
}
