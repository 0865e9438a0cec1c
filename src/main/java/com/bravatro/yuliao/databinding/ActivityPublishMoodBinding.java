/*
 * Declares the view fields of the mood-publishing layout and the static ways to inflate or attach
 * it. A concrete subclass fills the fields in its constructor from the views found in the layout.
 * There are no bindable variables, so the views are only exposed, never driven by data.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.TEditText;

public abstract class ActivityPublishMoodBinding extends ViewDataBinding {
  @NonNull
  public final TEditText etContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLocationClose;

  @NonNull
  public final AppCompatTextView ivSend;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SuperTextView tvLocationText;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final LinearLayout vgLocation;

  /**
   * Each view reference is set once here and is final afterwards, so callers can use the fields
   * directly after inflate or bind. _localFieldCount is passed on unchanged to the base class.
   */
  protected ActivityPublishMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TEditText etContent, AppCompatImageView ivClose, AppCompatImageView ivLocationClose,
      AppCompatTextView ivSend, LinearLayout rootView, RecyclerView rvContent,
      SuperTextView tvLocationText, AppCompatTextView tvNum, LinearLayout vgLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivLocationClose = ivLocationClose;
    this.ivSend = ivSend;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvLocationText = tvLocationText;
    this.tvNum = tvNum;
    this.vgLocation = vgLocation;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true, the inflated
   * root is added to root.
   */
  @NonNull
  public static ActivityPublishMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the component-free variants delegate to, naming activity_publish_mood
   * as the layout.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishMoodBinding>inflateInternal(inflater, R.layout.activity_publish_mood, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ActivityPublishMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishMoodBinding>inflateInternal(inflater, R.layout.activity_publish_mood, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_publish_mood, using the default component.
   */
  public static ActivityPublishMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is activity_publish_mood.
   */
  @Deprecated
  public static ActivityPublishMoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishMoodBinding)bind(component, view, R.layout.activity_publish_mood);
  }
}
