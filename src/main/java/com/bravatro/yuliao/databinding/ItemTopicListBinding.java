/*
 * Typed view holder for the item_topic_list layout. It exposes the check ImageView, the two
 * TextViews text and tvTopic, the LinearLayout vgHot, and a bindable TopicListBean.RowsBean.
 * inflate builds the tree from R.layout.item_topic_list, and bind wraps an existing root. The
 * subclass implements setTopicInfo and fills the views from the row. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.yuliao.R;

public abstract class ItemTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final LinearLayout vgHot;

  /**
   * The last row given to setTopicInfo. getTopicInfo reads it back unchanged.
   */
  @Bindable
  protected TopicListBean.RowsBean mTopicInfo;

  protected ItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView text, TextView tvTopic, LinearLayout vgHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.text = text;
    this.tvTopic = tvTopic;
    this.vgHot = vgHot;
  }

  public abstract void setTopicInfo(@Nullable TopicListBean.RowsBean topicInfo);

  @Nullable
  public TopicListBean.RowsBean getTopicInfo() {
    return mTopicInfo;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is only used to build layout parameters and the new tree
    // is not added to it.
    return ViewDataBinding.<ItemTopicListBinding>inflateInternal(inflater, R.layout.item_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root with no parent and no attachment.
    return ViewDataBinding.<ItemTopicListBinding>inflateInternal(inflater, R.layout.item_topic_list, null, false, component);
  }

  public static ItemTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_topic_list layout.
    return (ItemTopicListBinding)bind(component, view, R.layout.item_topic_list);
  }
}
