/*
 * Declares the data-binding type for the dialog_new_collection_room layout, with eight view fields
 * and one bindable variable: a View.OnClickListener held in mClick. Callers set the listener
 * through the abstract setClick, which the subclass implements to store it and schedule a rebind.
 * getClick returns the stored value, which is null until it is set. The static inflate and bind
 * overloads pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() unless a component is supplied.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class DialogNewCollectionRoomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final BLView viewAvatarBg;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Protected, so only the subclass writes it through setClick; outside readers go through
   * getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The two constructor parameters that share a type, the TextViews, sit next to each other, so a
   * subclass passing them in the wrong order would still compile.
   */
  protected DialogNewCollectionRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, ConstraintLayout clContent,
      TextView tvCollection, TextView tvContent, TextView tvId, MarqueeTextView tvTitle,
      BLView viewAvatarBg, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clContent = clContent;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
    this.viewAvatarBg = viewAvatarBg;
    this.viewBottom = viewBottom;
  }

  /**
   * An implementation must both store the listener and trigger a rebind. Assigning mClick alone
   * would not reach any view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value passed to setClick, or null before the first call.
    return mClick;
  }

  @NonNull
  public static DialogNewCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload when that component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewCollectionRoomBinding>inflateInternal(inflater, R.layout.dialog_new_collection_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewCollectionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewCollectionRoomBinding>inflateInternal(inflater, R.layout.dialog_new_collection_room, null, false, component);
  }

  public static DialogNewCollectionRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewCollectionRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_new_collection_room id, so the cast holds only for a view
    // inflated from that layout.
    return (DialogNewCollectionRoomBinding)bind(component, view, R.layout.dialog_new_collection_room);
  }
}
