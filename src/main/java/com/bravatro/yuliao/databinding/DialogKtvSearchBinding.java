/*
 * Holds typed references to the fifteen views of the dialog_ktv_search layout and gives static
 * ways to get them, either by inflating the layout or by attaching to a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding, which finds the binding for this
 * layout id and passes the located views to the protected constructor. The short overloads fill in
 * DataBindingUtil's default component, so callers need the deprecated ones only to supply a
 * component of their own. The fields are final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

/**
 * Abstract, so the views always come from a subclass that knows which mapped slot holds each one;
 * callers then reach every widget through these public fields instead of looking views up by id.
 */
public abstract class DialogKtvSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHistoryClear;

  @NonNull
  public final AppCompatImageView ivWordClear;

  @NonNull
  public final LabelsView labelsHistory;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Outermost view of the layout; it is filled from slot 0 of the mapped views, which is found
   * without an id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvHistoryClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores views that the subclass has already located and cast; _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  protected DialogKtvSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, AppCompatImageView ivClose, AppCompatImageView ivHistoryClear,
      AppCompatImageView ivWordClear, LabelsView labelsHistory, LinearLayout layoutHistory,
      LinearLayout layoutSearch, RecyclerView recyclerView, FrameLayout rootView,
      AppCompatEditText searchEdit, AppCompatImageView searchIcon,
      SmartRefreshLayout swipeRefresh, AppCompatTextView tvHistoryClear, TextView tvSearch,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.ivHistoryClear = ivHistoryClear;
    this.ivWordClear = ivWordClear;
    this.labelsHistory = labelsHistory;
    this.layoutHistory = layoutHistory;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.swipeRefresh = swipeRefresh;
    this.tvHistoryClear = tvHistoryClear;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
   * layout parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here: inflateInternal inflates R.layout.dialog_ktv_search with the
   * given parent and component and returns the binding, typed by the type argument.
   */
  @NonNull
  @Deprecated
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKtvSearchBinding>inflateInternal(inflater, R.layout.dialog_ktv_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKtvSearchBinding>inflateInternal(inflater, R.layout.dialog_ktv_search, null, false, component);
  }

  /**
   * Inflates nothing: view must already be the root of a dialog_ktv_search layout, and the binding
   * is built over its existing children.
   */
  public static DialogKtvSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind(component, view, layoutId) resolves the binding for dialog_ktv_search, and
   * the result is cast to this type.
   */
  @Deprecated
  public static DialogKtvSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKtvSearchBinding)bind(component, view, R.layout.dialog_ktv_search);
  }
}
