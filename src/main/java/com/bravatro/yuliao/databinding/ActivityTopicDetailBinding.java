/*
 * Abstract data binding for the activity_topic_detail layout that exposes its 5 id views (3
 * ImageViews, 1 SlidingTabLayout, 1 ViewPager) as final fields and holds the bound topicSearchBean
 * and click variables. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_topic_detail, which build the generated ActivityTopicDetailBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.yuliao.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fbt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SlidingTabLayout topicDetailTab;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected TopicSearchBean mTopicSearchBean;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fbt, ImageView ivBack, ImageView ivCover, SlidingTabLayout topicDetailTab,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbt = fbt;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.topicDetailTab = topicDetailTab;
    this.viewpager = viewpager;
  }

  public abstract void setTopicSearchBean(@Nullable TopicSearchBean topicSearchBean);

  @Nullable
  public TopicSearchBean getTopicSearchBean() {
    return mTopicSearchBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_topic_detail, because the library picks the
    // implementation by this layout id.
    return (ActivityTopicDetailBinding)bind(component, view, R.layout.activity_topic_detail);
  }
}
