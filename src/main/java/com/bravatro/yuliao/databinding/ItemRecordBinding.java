/*
 * Declares the data-binding contract for the record list item. It exposes the item's child views
 * and holds two bindable values, a RecordBean and an int content type, whose setters subclasses
 * implement and whose getters read them back. Instances come from the inflate or bind factories,
 * which pass the item_record layout id and a binding component to ViewDataBinding. The
 * non-deprecated overloads supply the default component, while the deprecated ones take it from
 * the caller.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ItemRecordBinding extends ViewDataBinding {
  /**
   * The view fields are filled once in the constructor from the inflated layout and never
   * reassigned, so they stay valid for the binding's lifetime.
   */
  @NonNull
  public final AvatarView avAvatar;

  @NonNull
  public final CardView cvCirclePhoto;

  @NonNull
  public final FrameLayout flCircleDetail;

  @NonNull
  public final ImageView imgCirclePhoto;

  @NonNull
  public final ImageView imgImPlayVideo;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout llCommentThumbMore;

  @NonNull
  public final LinearLayout llThumbMore;

  @NonNull
  public final RelativeLayout rlCircleContent;

  @NonNull
  public final RecyclerView thumbRecyclerView;

  @NonNull
  public final TextView tvCircleContent;

  @NonNull
  public final TextView tvCommentThumbAit;

  @NonNull
  public final TextView tvCommentThumbAitContent;

  @NonNull
  public final TextView tvCommentThumbContent;

  @NonNull
  public final TextView tvThumbContent;

  @NonNull
  public final TextView tvThumbTime;

  /**
   * Null until setRecordInfo runs; getRecordInfo returns it as stored.
   */
  @Bindable
  protected RecordBean mRecordInfo;

  /**
   * Defaults to 0 until setContentType runs; nothing here fixes what its values mean.
   */
  @Bindable
  protected int mContentType;

  protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avAvatar, CardView cvCirclePhoto, FrameLayout flCircleDetail,
      ImageView imgCirclePhoto, ImageView imgImPlayVideo, ImageView imgVoice,
      LinearLayout llCommentThumbMore, LinearLayout llThumbMore, RelativeLayout rlCircleContent,
      RecyclerView thumbRecyclerView, TextView tvCircleContent, TextView tvCommentThumbAit,
      TextView tvCommentThumbAitContent, TextView tvCommentThumbContent, TextView tvThumbContent,
      TextView tvThumbTime) {
    // _localFieldCount is passed through unchanged to ViewDataBinding, which uses it to size the
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.cvCirclePhoto = cvCirclePhoto;
    this.flCircleDetail = flCircleDetail;
    this.imgCirclePhoto = imgCirclePhoto;
    this.imgImPlayVideo = imgImPlayVideo;
    this.imgVoice = imgVoice;
    this.llCommentThumbMore = llCommentThumbMore;
    this.llThumbMore = llThumbMore;
    this.rlCircleContent = rlCircleContent;
    this.thumbRecyclerView = thumbRecyclerView;
    this.tvCircleContent = tvCircleContent;
    this.tvCommentThumbAit = tvCommentThumbAit;
    this.tvCommentThumbAitContent = tvCommentThumbAitContent;
    this.tvCommentThumbContent = tvCommentThumbContent;
    this.tvThumbContent = tvThumbContent;
    this.tvThumbTime = tvThumbTime;
  }

  public abstract void setRecordInfo(@Nullable RecordBean recordInfo);

  @Nullable
  public RecordBean getRecordInfo() {
    return mRecordInfo;
  }

  /**
   * Takes a primitive int, so an absent type cannot be expressed as null and callers must pass an
   * explicit value.
   */
  public abstract void setContentType(int contentType);

  public int getContentType() {
    return mContentType;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root, and the returned binding
    // still wraps the item layout rather than root.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the caller receives a detached item and must add
    // it to a container.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, null, false, component);
  }

  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_record, since bind looks up the binding class
    // by that layout id.
    return (ItemRecordBinding)bind(component, view, R.layout.item_record);
  }
}
