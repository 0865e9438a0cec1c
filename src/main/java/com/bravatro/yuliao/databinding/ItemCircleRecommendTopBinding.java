/*
 * Binds the item_circle_recommend_top layout to typed references to its image, tag and text views,
 * plus one bindable data variable holding a TopicListBean.RowsBean. The static inflate methods
 * inflate the layout, and bind() wraps a view that is already inflated. Both go through the data
 * binding library with the layout id, which returns the concrete subclass that fills these final
 * fields. Subclasses implement setData, and getData only reads the field they write.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.yuliao.R;

public abstract class ItemCircleRecommendTopBinding extends ViewDataBinding {
  @NonNull
  public final RImageView image;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView text;

  /**
   * Only subclass setData implementations write this field; getData returns whatever was stored
   * last, or null before any call.
   */
  @Bindable
  protected TopicListBean.RowsBean mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemCircleRecommendTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView image, ImageView tag, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tag = tag;
    this.text = text;
  }

  public abstract void setData(@Nullable TopicListBean.RowsBean data);

  @Nullable
  public TopicListBean.RowsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCircleRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater applies the parent's layout
    // params but leaves adding the view to the caller, which RecyclerView items need.
    return ViewDataBinding.<ItemCircleRecommendTopBinding>inflateInternal(inflater, R.layout.item_circle_recommend_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes from the XML.
    return ViewDataBinding.<ItemCircleRecommendTopBinding>inflateInternal(inflater, R.layout.item_circle_recommend_top, null, false, component);
  }

  public static ItemCircleRecommendTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleRecommendTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (ItemCircleRecommendTopBinding)bind(component, view, R.layout.item_circle_recommend_top);
  }
}
