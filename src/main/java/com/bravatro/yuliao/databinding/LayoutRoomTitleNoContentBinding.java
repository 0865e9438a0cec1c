/*
 * Exposes the four views of the layout_room_title_no_content layout and one bindable click
 * listener, reached through the static inflate and bind methods. Those methods hand off to
 * ViewDataBinding with the layout_room_title_no_content id. The constructor sets the view fields
 * once, so each binding stays tied to one tree.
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

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class LayoutRoomTitleNoContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roomMore;

  /**
   * Root of the inflated tree.
   */
  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView vChangeRoom;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored exactly as passed.
   */
  protected LayoutRoomTitleNoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView roomMore, ConstraintLayout titleRoot, TextView tvTitle,
      ShapeTextView vChangeRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
    this.vChangeRoom = vChangeRoom;
  }

  /**
   * Implemented by the concrete subclass, which decides which views receive the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutRoomTitleNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleNoContentBinding>inflateInternal(inflater, R.layout.layout_room_title_no_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller attaches binding.getRoot() afterwards.
   */
  @NonNull
  public static LayoutRoomTitleNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleNoContentBinding>inflateInternal(inflater, R.layout.layout_room_title_no_content, null, false, component);
  }

  /**
   * The view passed in must be the root of layout_room_title_no_content. Its existing views are
   * wrapped, not re-inflated.
   */
  @NonNull
  public static LayoutRoomTitleNoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleNoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here selecting this binding type.
    return (LayoutRoomTitleNoContentBinding)bind(component, view, R.layout.layout_room_title_no_content);
  }
}
