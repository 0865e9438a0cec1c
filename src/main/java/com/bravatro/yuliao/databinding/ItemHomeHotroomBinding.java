/*
 * Base type for the item_home_hotroom layout under data binding. Unlike the ViewBinding classes,
 * it extends ViewDataBinding and carries a bindable FunRoomInfo variable alongside references to
 * the layout's image, SVGA animation and text views. The static inflate and bind methods hand the
 * layout ID to the data binding library, which supplies the concrete instance. setFunRoomInfo is
 * left abstract for that instance. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;

public abstract class ItemHomeHotroomBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView imgHomepartyPkSvg1;

  @NonNull
  public final SVGAImageView imgPkSvg1;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark1;

  @NonNull
  public final ImageView ivTp1Decorator;

  @NonNull
  public final ShapeableImageView ivUserhead;

  @NonNull
  public final ConstraintLayout layoutTopParty;

  @NonNull
  public final ShapeableImageView tp1;

  @NonNull
  public final RTextView tvTp1HotNum;

  @NonNull
  public final TextView tvTp1Name;

  @NonNull
  public final TextView tvTp1Roomname;

  /**
   * Backing field for the funRoomInfo variable. It stays null until setFunRoomInfo stores a value,
   * and getFunRoomInfo reads it back unchanged.
   */
  @Bindable
  protected FunRoomInfo mFunRoomInfo;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding. The view
   * fields are then assigned once and are final.
   */
  protected ItemHomeHotroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView imgHomepartyPkSvg1, SVGAImageView imgPkSvg1, ImageView imgTag,
      ImageView ivAngelMark1, ImageView ivTp1Decorator, ShapeableImageView ivUserhead,
      ConstraintLayout layoutTopParty, ShapeableImageView tp1, RTextView tvTp1HotNum,
      TextView tvTp1Name, TextView tvTp1Roomname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomepartyPkSvg1 = imgHomepartyPkSvg1;
    this.imgPkSvg1 = imgPkSvg1;
    this.imgTag = imgTag;
    this.ivAngelMark1 = ivAngelMark1;
    this.ivTp1Decorator = ivTp1Decorator;
    this.ivUserhead = ivUserhead;
    this.layoutTopParty = layoutTopParty;
    this.tp1 = tp1;
    this.tvTp1HotNum = tvTp1HotNum;
    this.tvTp1Name = tvTp1Name;
    this.tvTp1Roomname = tvTp1Roomname;
  }

  /**
   * Abstract, so the instance built by the library decides how a new value reaches the views. The
   * argument may be null.
   */
  public abstract void setFunRoomInfo(@Nullable FunRoomInfo funRoomInfo);

  @Nullable
  public FunRoomInfo getFunRoomInfo() {
    return mFunRoomInfo;
  }

  /**
   * attachToParent is passed through to the library, rather than handled with a manual addView as
   * in the ViewBinding classes.
   */
  @NonNull
  public static ItemHomeHotroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHotroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads take the component explicitly. The non-deprecated ones route here
    // with the default component.
    return ViewDataBinding.<ItemHomeHotroomBinding>inflateInternal(inflater, R.layout.item_home_hotroom, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeHotroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHotroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root gets a null parent and no attachment, so it takes no layout parameters
    // from any parent.
    return ViewDataBinding.<ItemHomeHotroomBinding>inflateInternal(inflater, R.layout.item_home_hotroom, null, false, component);
  }

  @NonNull
  public static ItemHomeHotroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHotroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's static bind works from the view and this layout ID and returns a general
    // ViewDataBinding, which is cast down to this type.
    return (ItemHomeHotroomBinding)bind(component, view, R.layout.item_home_hotroom);
  }
}
