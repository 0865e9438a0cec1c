/*
 * Holds typed references to the views of the layout_circle_content layout and the two bindable
 * variables that fill it, a MeCircleBean and a click listener. Every static inflate and bind
 * method routes through ViewDataBinding, which inflates or wraps the layout and returns the
 * concrete subclass. Callers then pass data through the abstract setters, which that subclass
 * implements so the value is stored and a rebind is scheduled. The getters only read the protected
 * fields, so they return the last value set, not what the views currently show.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;

public abstract class LayoutCircleContentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expand;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CanClickRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCircleTime;

  @NonNull
  public final TextView tvCircleSeeCount;

  @NonNull
  public final TextView tvCircleTime;

  /**
   * Last value passed to setMeCircleInfo, written by the subclass setter; may be null.
   */
  @Bindable
  protected MeCircleBean mMeCircleInfo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Called only by subclasses, with views already found in the inflated root; the view fields are
   * final and never reassigned afterwards.
   */
  protected LayoutCircleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expand, TextView expandCollapse, TextView expandableText,
      CanClickRecyclerView recyclerView, RelativeLayout rlCircleTime, TextView tvCircleSeeCount,
      TextView tvCircleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.recyclerView = recyclerView;
    this.rlCircleTime = rlCircleTime;
    this.tvCircleSeeCount = tvCircleSeeCount;
    this.tvCircleTime = tvCircleTime;
  }

  /**
   * Abstract so the implementation can both assign the field and schedule the views to refresh.
   */
  public abstract void setMeCircleInfo(@Nullable MeCircleBean meCircleInfo);

  @Nullable
  public MeCircleBean getMeCircleInfo() {
    return mMeCircleInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default binding component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to LayoutInflater, which adds the inflated view to root only when it
    // is true and root is non-null.
    return ViewDataBinding.<LayoutCircleContentBinding>inflateInternal(inflater, R.layout.layout_circle_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutCircleContentBinding>inflateInternal(inflater, R.layout.layout_circle_content, null, false, component);
  }

  public static LayoutCircleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_circle_content, because the base bind
    // picks the binding class by layout id.
    return (LayoutCircleContentBinding)bind(component, view, R.layout.layout_circle_content);
  }
}
