/*
 * Typed view holder for the item_topic layout. It exposes the TextView ivAvatar, the RecyclerView
 * recyclerView and a bindable TopicSearchBean named topicInfo. Callers get an instance from
 * inflate, which builds the view tree from R.layout.item_topic, or from bind, which wraps a view
 * that is already inflated. The concrete subclass supplies setTopicInfo and the work of writing
 * values into views. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(), so a custom component can only be given through the
 * deprecated overloads.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.yuliao.R;

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value given to setTopicInfo. It is protected so the subclass can write it, and
   * getTopicInfo returns it unchanged.
   */
  @Bindable
  protected TopicSearchBean mTopicInfo;

  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAvatar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
  }

  public abstract void setTopicInfo(@Nullable TopicSearchBean topicInfo);

  @Nullable
  public TopicSearchBean getTopicInfo() {
    return mTopicInfo;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_topic layout for this cast to match.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
