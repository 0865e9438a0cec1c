/*
 * Abstract data binding for the fragment_fm_headlines_second layout that exposes its 6 id views (3
 * TextViews, 1 CircleImageView, 1 RecyclerView, 1 View) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_fm_headlines_second, which build the generated
 * FragmentFmHeadlinesSecondBindingImpl that fills these fields.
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
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class FragmentFmHeadlinesSecondBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewNext;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentFmHeadlinesSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, RecyclerView rvContent, TextView tvGold,
      TextView tvNick, TextView tvTip, View viewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvContent = rvContent;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvTip = tvTip;
    this.viewNext = viewNext;
  }

  @NonNull
  public static FragmentFmHeadlinesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesSecondBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmHeadlinesSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesSecondBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_second, null, false, component);
  }

  public static FragmentFmHeadlinesSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFmHeadlinesSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_fm_headlines_second, because the library picks the
    // implementation by this layout id.
    return (FragmentFmHeadlinesSecondBinding)bind(component, view, R.layout.fragment_fm_headlines_second);
  }
}
