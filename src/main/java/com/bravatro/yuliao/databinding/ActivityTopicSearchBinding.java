/*
 * Abstract data binding for the activity_topic_search layout that exposes its 4 id views (1
 * LabelsView, 1 LinearLayout, 1 RecyclerView, 1 EditText) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.activity_topic_search, which
 * build the generated ActivityTopicSearchBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.donkingliang.labels.LabelsView;

public abstract class ActivityTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llTopicHot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView labelsView, LinearLayout llTopicHot, RecyclerView recyclerView, EditText searchEdit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsView = labelsView;
    this.llTopicHot = llTopicHot;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSearchBinding>inflateInternal(inflater, R.layout.activity_topic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSearchBinding>inflateInternal(inflater, R.layout.activity_topic_search, null, false, component);
  }

  public static ActivityTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_topic_search, because the library picks the
    // implementation by this layout id.
    return (ActivityTopicSearchBinding)bind(component, view, R.layout.activity_topic_search);
  }
}
