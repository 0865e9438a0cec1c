/*
 * Declares the typed holder for the dialog_collection_room layout. It holds an avatar image, a
 * marquee title, id and content texts, a collection TextView, an inner ConstraintLayout clContent
 * and the outer ConstraintLayout kept in the field named root. The one bindable variable is a
 * click listener in mClick, set through the abstract setClick and read through getClick. Static
 * inflate and bind overloads pass this layout's id to ViewDataBinding.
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
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class DialogCollectionRoomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the view from slot 0, the layout's top ConstraintLayout. The inflate parameters named
   * root are unrelated ViewGroups.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final MarqueeTextView tvTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Here root is the ConstraintLayout stored in the field, while _root is the View handed to
   * ViewDataBinding.
   */
  protected DialogCollectionRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ConstraintLayout clContent, ConstraintLayout root,
      TextView tvCollection, TextView tvContent, TextView tvId, MarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clContent = clContent;
    this.root = root;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass applies the listener to clContent, root and tvCollection together at the next
   * rebind. One handler therefore serves all three and must tell them apart by the View it
   * receives.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCollectionRoomBinding>inflateInternal(inflater, R.layout.dialog_collection_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCollectionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root has no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<DialogCollectionRoomBinding>inflateInternal(inflater, R.layout.dialog_collection_room, null, false, component);
  }

  @NonNull
  public static DialogCollectionRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCollectionRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static three-argument bind, not to the overload above.
    return (DialogCollectionRoomBinding)bind(component, view, R.layout.dialog_collection_room);
  }
}
