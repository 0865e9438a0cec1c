/*
 * Typed view holder for the item_topic_image layout. It exposes the ImageView ivImage and a
 * bindable TopicSearchBean.MomentsBean named imageUrl. Instances come from inflate, which builds
 * the tree from R.layout.item_topic_image, or from bind on an existing root view. setImageUrl is
 * left to the concrete subclass. Overloads without a component argument delegate to the deprecated
 * ones, passing DataBindingUtil.getDefaultComponent().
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

import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.yuliao.R;

public abstract class ItemTopicImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Holds a whole MomentsBean reference, which getImageUrl returns exactly as stored.
   */
  @Bindable
  protected TopicSearchBean.MomentsBean mImageUrl;

  protected ItemTopicImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setImageUrl(@Nullable TopicSearchBean.MomentsBean imageUrl);

  @Nullable
  public TopicSearchBean.MomentsBean getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicImageBinding>inflateInternal(inflater, R.layout.item_topic_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemTopicImageBinding>inflateInternal(inflater, R.layout.item_topic_image, null, false, component);
  }

  public static ItemTopicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_topic_image layout for this cast to match.
    return (ItemTopicImageBinding)bind(component, view, R.layout.item_topic_image);
  }
}
