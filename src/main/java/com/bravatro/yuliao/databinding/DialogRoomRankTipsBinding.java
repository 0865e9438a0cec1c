/*
 * Abstract data binding for the dialog_room_rank_tips layout that exposes its 3 id views (1
 * ImageView, 2 TextViews) as final fields and holds the bound click variable. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.dialog_room_rank_tips,
 * which build the generated DialogRoomRankTipsBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogRoomRankTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContentDes;

  @NonNull
  public final TextView mTvKnow;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogRoomRankTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, TextView mTvContentDes, TextView mTvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mTvContentDes = mTvContentDes;
    this.mTvKnow = mTvKnow;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRoomRankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomRankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRankTipsBinding>inflateInternal(inflater, R.layout.dialog_room_rank_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomRankTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomRankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRankTipsBinding>inflateInternal(inflater, R.layout.dialog_room_rank_tips, null, false, component);
  }

  public static DialogRoomRankTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomRankTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_room_rank_tips, because the library picks the
    // implementation by this layout id.
    return (DialogRoomRankTipsBinding)bind(component, view, R.layout.dialog_room_rank_tips);
  }
}
