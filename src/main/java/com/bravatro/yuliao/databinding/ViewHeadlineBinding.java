/*
 * Abstract data binding for the view_headline layout that exposes its 4 id views (2 Views, 1
 * ImageView, 1 TextView) as final fields and holds the bound headlineInfo and click variables.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.view_headline, which build the generated ViewHeadlineBindingImpl that fills these
 * fields.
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

import com.bravatro.xchat_android_core.room.bean.HeadlineInfo;
import com.bravatro.yuliao.R;

public abstract class ViewHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final View headlineRobCl;

  @NonNull
  public final View headlineRobLineV;

  @NonNull
  public final ImageView headlineRobPublishIv;

  @NonNull
  public final TextView headlineRobTimeIv;

  @Bindable
  protected HeadlineInfo mHeadlineInfo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ViewHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headlineRobCl, View headlineRobLineV, ImageView headlineRobPublishIv,
      TextView headlineRobTimeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineRobCl = headlineRobCl;
    this.headlineRobLineV = headlineRobLineV;
    this.headlineRobPublishIv = headlineRobPublishIv;
    this.headlineRobTimeIv = headlineRobTimeIv;
  }

  public abstract void setHeadlineInfo(@Nullable HeadlineInfo headlineInfo);

  @Nullable
  public HeadlineInfo getHeadlineInfo() {
    return mHeadlineInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeadlineBinding>inflateInternal(inflater, R.layout.view_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeadlineBinding>inflateInternal(inflater, R.layout.view_headline, null, false, component);
  }

  public static ViewHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_headline, because the library picks the
    // implementation by this layout id.
    return (ViewHeadlineBinding)bind(component, view, R.layout.view_headline);
  }
}
