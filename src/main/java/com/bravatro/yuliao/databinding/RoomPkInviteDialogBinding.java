/*
 * Declares the typed view holder for the room_pk_invite_dialog layout. It exposes the layout's
 * views as final fields and holds the bindable list view model and click listener. The getters
 * return whatever was last stored, while the abstract setters leave storing values and updating
 * views to a subclass. Callers get an instance from inflate or bind, then pass the view model and
 * listener through the setters.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class RoomPkInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPkRecord;

  @NonNull
  public final ImageView ivPkSetting;

  @NonNull
  public final ImageView ivPkWhat;

  @NonNull
  public final ImageView ivRandomPk;

  /**
   * Declared as a plain View rather than an ImageView; the subclass gives it the shared click
   * listener, while ivRandomPk itself gets none.
   */
  @NonNull
  public final View ivRandomPkClick;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPkList;

  @NonNull
  public final RTextView tvSearch;

  @NonNull
  public final ImageView wings;

  /**
   * Read by the subclass when it binds; null is accepted by the setter.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * arrive already located in the inflated hierarchy.
   */
  protected RoomPkInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivPkRecord, ImageView ivPkSetting, ImageView ivPkWhat,
      ImageView ivRandomPk, View ivRandomPkClick, SmartRefreshLayout refresh,
      RecyclerView rvPkList, RTextView tvSearch, ImageView wings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivPkRecord = ivPkRecord;
    this.ivPkSetting = ivPkSetting;
    this.ivPkWhat = ivPkWhat;
    this.ivRandomPk = ivRandomPk;
    this.ivRandomPkClick = ivRandomPkClick;
    this.refresh = refresh;
    this.rvPkList = rvPkList;
    this.tvSearch = tvSearch;
    this.wings = wings;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static RoomPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkInviteDialogBinding>inflateInternal(inflater, R.layout.room_pk_invite_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and its root gets no parent layout
   * params.
   */
  @NonNull
  public static RoomPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkInviteDialogBinding>inflateInternal(inflater, R.layout.room_pk_invite_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from room_pk_invite_dialog instead of inflating a new one.
   */
  @NonNull
  public static RoomPkInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (RoomPkInviteDialogBinding)bind(component, view, R.layout.room_pk_invite_dialog);
  }
}
