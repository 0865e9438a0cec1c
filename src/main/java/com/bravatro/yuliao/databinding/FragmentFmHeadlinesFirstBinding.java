/*
 * Abstract data binding for the fragment_fm_headlines_first layout that exposes its 3 id views (1
 * RecyclerView, 1 TextView, 1 View) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_fm_headlines_first, which build the
 * generated FragmentFmHeadlinesFirstBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentFmHeadlinesFirstBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final View viewNext;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentFmHeadlinesFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TextView tvGold, View viewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvGold = tvGold;
    this.viewNext = viewNext;
  }

  @NonNull
  public static FragmentFmHeadlinesFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesFirstBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmHeadlinesFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesFirstBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_first, null, false, component);
  }

  public static FragmentFmHeadlinesFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFmHeadlinesFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_fm_headlines_first, because the library picks the
    // implementation by this layout id.
    return (FragmentFmHeadlinesFirstBinding)bind(component, view, R.layout.fragment_fm_headlines_first);
  }
}
