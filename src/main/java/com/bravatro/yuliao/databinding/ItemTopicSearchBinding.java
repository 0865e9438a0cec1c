/*
 * Typed view holder for the item_topic_search layout, whose root view is the single TextView
 * tvTopicText. It also carries a bindable TopicSearchBean named topicInfo. inflate builds the view
 * from R.layout.item_topic_search, and bind wraps an existing root. setTopicInfo is supplied by
 * the concrete subclass. Overloads without a component argument delegate to the deprecated ones
 * using DataBindingUtil.getDefaultComponent().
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

import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.yuliao.R;

public abstract class ItemTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopicText;

  /**
   * The value last stored by setTopicInfo, returned unchanged by getTopicInfo.
   */
  @Bindable
  protected TopicSearchBean mTopicInfo;

  protected ItemTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicText = tvTopicText;
  }

  public abstract void setTopicInfo(@Nullable TopicSearchBean topicInfo);

  @Nullable
  public TopicSearchBean getTopicInfo() {
    return mTopicInfo;
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicSearchBinding>inflateInternal(inflater, R.layout.item_topic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent, which the caller must add to a container.
    return ViewDataBinding.<ItemTopicSearchBinding>inflateInternal(inflater, R.layout.item_topic_search, null, false, component);
  }

  public static ItemTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root TextView of an item_topic_search layout.
    return (ItemTopicSearchBinding)bind(component, view, R.layout.item_topic_search);
  }
}
