/*
 * Declares the data-binding contract for the new_item_topic_list layout: five public views plus
 * one bindable TopicListBean.RowsBean variable, mTopicInfo. A concrete subclass in this package
 * sets that variable and fills the views from it. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The subclass writes mTopicInfo
 * through setTopicInfo and reads it when it binds.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.yuliao.R;

public abstract class NewItemTopicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView topicDescTv;

  @NonNull
  public final LinearLayout topicTitleLl;

  @NonNull
  public final RImageView tvTopic;

  @NonNull
  public final LinearLayout vgHot;

  @Bindable
  protected TopicListBean.RowsBean mTopicInfo;

  /**
   * _localFieldCount goes to ViewDataBinding. The subclass passes 0, because it observes no fields
   * of the topic object.
   */
  protected NewItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView topicDescTv, LinearLayout topicTitleLl, RImageView tvTopic,
      LinearLayout vgHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.topicDescTv = topicDescTv;
    this.topicTitleLl = topicTitleLl;
    this.tvTopic = tvTopic;
    this.vgHot = vgHot;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views
   * refresh on the next binding pass rather than right away.
   */
  public abstract void setTopicInfo(@Nullable TopicListBean.RowsBean topicInfo);

  @Nullable
  public TopicListBean.RowsBean getTopicInfo() {
    return mTopicInfo;
  }

  @NonNull
  public static NewItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers that do not pass one still reach the same
    // inflateInternal path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates new_item_topic_list and does the attaching itself, unlike the
    // hand-written addView in the plain view bindings.
    return ViewDataBinding.<NewItemTopicListBinding>inflateInternal(inflater, R.layout.new_item_topic_list, parent, attachToParent, component);
  }

  @NonNull
  public static NewItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<NewItemTopicListBinding>inflateInternal(inflater, R.layout.new_item_topic_list, null, false, component);
  }

  public static NewItemTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from new_item_topic_list, matching the layout id
    // passed alongside it.
    return (NewItemTopicListBinding)bind(component, view, R.layout.new_item_topic_list);
  }
}
