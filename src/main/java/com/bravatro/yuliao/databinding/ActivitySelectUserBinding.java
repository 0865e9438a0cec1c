/*
 * Declares the typed handle for the activity_select_user layout: a search row (icon, edit field,
 * clear button), two labelled RecyclerViews and a title bar, plus one bindable click listener. All
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_select_user, and
 * bind maps an existing tree against the same id. After obtaining an instance, callers read the
 * public view fields directly and may pass a listener through setClick, which a subclass
 * implements.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivitySelectUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RecyclerView rvAitDesc;

  @NonNull
  public final RecyclerView rvAllFriends;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAitDes;

  @NonNull
  public final TextView tvAllFriends;

  /**
   * Listener variable shared by the layout; it is null until setClick runs, and getClick returns
   * the last stored value unchanged.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Parameters are taken in alphabetical field order, not layout order, and are matched by
   * position, so a subclass must cast and pass its slots in exactly this sequence; swapping two
   * views of the same type, such as rvAitDesc and rvAllFriends, would still compile.
   */
  protected ActivitySelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClearText, RecyclerView rvAitDesc, RecyclerView rvAllFriends, EditText searchEdit,
      ImageView searchIcon, TitleBar titleBar, TextView tvAitDes, TextView tvAllFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearText = ivClearText;
    this.rvAitDesc = rvAitDesc;
    this.rvAllFriends = rvAllFriends;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.titleBar = titleBar;
    this.tvAitDes = tvAitDes;
    this.tvAllFriends = tvAllFriends;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches; the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_user, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_select_user; the layout id tells the superclass
   * which views to map.
   */
  public static ActivitySelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectUserBinding)bind(component, view, R.layout.activity_select_user);
  }
}
