/*
 * Declares the fifteen views of the room data dialog layout and a click-listener variable, with
 * factory methods that inflate or bind R.layout.fragment_new_room_data_dialog. The constructor
 * only stores the views the concrete binding hands in, in the order of its parameters. setClick is
 * left to the subclass, which holds any change tracking. Overloads without a component use the
 * default from DataBindingUtil.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public abstract class FragmentNewRoomDataDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clManager;

  @NonNull
  public final LabelsView labelsAdministrator;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final RTextView tvGiftEmpty;

  @NonNull
  public final AppCompatTextView tvNotManager;

  @NonNull
  public final BLTextView tvRoomCollectCount;

  @NonNull
  public final AppCompatTextView tvRoomHostTitle;

  @NonNull
  public final AppCompatTextView tvRoomManagerTitle;

  @NonNull
  public final BLTextView tvRoomOwnerName;

  @NonNull
  public final BLTextView tvRoomTodayRunningWater;

  @NonNull
  public final BLView view1;

  @NonNull
  public final BLView viewRoomVisitor;

  /**
   * Returned by getClick; only a subclass can assign it through setClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every view argument must come from the same inflated tree. Order matters, because several
   * arguments share the type AppCompatTextView or BLTextView, so a swapped pair would still
   * compile but store the wrong view in each field.
   */
  protected FragmentNewRoomDataDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clManager, LabelsView labelsAdministrator,
      RecyclerView recyclerViewGift, AppCompatTextView tv1, AppCompatTextView tv2,
      AppCompatTextView tv3, RTextView tvGiftEmpty, AppCompatTextView tvNotManager,
      BLTextView tvRoomCollectCount, AppCompatTextView tvRoomHostTitle,
      AppCompatTextView tvRoomManagerTitle, BLTextView tvRoomOwnerName,
      BLTextView tvRoomTodayRunningWater, BLView view1, BLView viewRoomVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clManager = clManager;
    this.labelsAdministrator = labelsAdministrator;
    this.recyclerViewGift = recyclerViewGift;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGiftEmpty = tvGiftEmpty;
    this.tvNotManager = tvNotManager;
    this.tvRoomCollectCount = tvRoomCollectCount;
    this.tvRoomHostTitle = tvRoomHostTitle;
    this.tvRoomManagerTitle = tvRoomManagerTitle;
    this.tvRoomOwnerName = tvRoomOwnerName;
    this.tvRoomTodayRunningWater = tvRoomTodayRunningWater;
    this.view1 = view1;
    this.viewRoomVisitor = viewRoomVisitor;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNewRoomDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to their component-taking twins, so the layout id is
    // named only in the inflate and bind calls below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRoomDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentNewRoomDataDialogBinding>inflateInternal(inflater, R.layout.fragment_new_room_data_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRoomDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewRoomDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentNewRoomDataDialogBinding>inflateInternal(inflater, R.layout.fragment_new_room_data_dialog, null, false, component);
  }

  @NonNull
  public static FragmentNewRoomDataDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRoomDataDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type for the view.
    return (FragmentNewRoomDataDialogBinding)bind(component, view, R.layout.fragment_new_room_data_dialog);
  }
}
