/*
 * Abstract binding for the item_circle_comment layout: it holds final references to ten of the
 * layout's views and two bindable variables, a CommentsBean and a click listener, whose setters
 * the generated subclass implements. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_circle_comment, and that layout id
 * decides which concrete binding is built. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.mellador.siyu.circle.widget.CommentListView;

@SuppressWarnings("unchecked")
public abstract class ItemCircleCommentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CommentListView commentList;

  @NonNull
  public final ImageView imgFast;

  @NonNull
  public final LinearLayout llCommentList;

  @NonNull
  public final ConstraintLayout rlUserInfo;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvCircleCommentMore;

  @NonNull
  public final TextView tvCircleFans;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvText;

  /**
   * Written only by the subclass's setCommentsInfo; getCommentsInfo returns whatever was last set,
   * or null before any call.
   */
  @Bindable
  protected CommentsBean mCommentsInfo;

  /**
   * Written only by the subclass's setClick, which neither marks anything dirty nor requests a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes the views in exactly this parameter order from its bindings array, so
   * reordering parameters here means reordering the casts there.
   */
  protected ItemCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, CommentListView commentList, ImageView imgFast,
      LinearLayout llCommentList, ConstraintLayout rlUserInfo, TagsView tagsView,
      TextView tvCircleCommentMore, TextView tvCircleFans, TextView tvCreateDate, TextView tvText) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.commentList = commentList;
    this.imgFast = imgFast;
    this.llCommentList = llCommentList;
    this.rlUserInfo = rlUserInfo;
    this.tagsView = tagsView;
    this.tvCircleCommentMore = tvCircleCommentMore;
    this.tvCircleFans = tvCircleFans;
    this.tvCreateDate = tvCreateDate;
    this.tvText = tvText;
  }

  public abstract void setCommentsInfo(@Nullable CommentsBean commentsInfo);

  @Nullable
  public CommentsBean getCommentsInfo() {
    return mCommentsInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used so callers need not supply one; the layout id is fixed to
    // item_circle_comment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCircleCommentBinding>inflateInternal(inflater, R.layout.item_circle_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ItemCircleCommentBinding>inflateInternal(inflater, R.layout.item_circle_comment, null, false, component);
  }

  public static ItemCircleCommentBinding bind(@NonNull View view) {
    // Use on a view already inflated from item_circle_comment, for example by a RecyclerView
    // adapter that inflated it without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to an ItemCircleCommentBinding subclass.
    return (ItemCircleCommentBinding)bind(component, view, R.layout.item_circle_comment);
  }
}
