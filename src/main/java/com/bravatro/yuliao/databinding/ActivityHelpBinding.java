/*
 * Abstract data binding for the activity_help layout that exposes its 6 id views (6
 * RelativeLayouts) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_help, which build the generated
 * ActivityHelpBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyAppDiagnosis;

  @NonNull
  public final RelativeLayout rlyCommunityNorms;

  @NonNull
  public final RelativeLayout rlyContactUs;

  @NonNull
  public final RelativeLayout rlyFeedBack;

  @NonNull
  public final RelativeLayout rlyHelp;

  @NonNull
  public final RelativeLayout rlyUploadLog;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlyAppDiagnosis, RelativeLayout rlyCommunityNorms, RelativeLayout rlyContactUs,
      RelativeLayout rlyFeedBack, RelativeLayout rlyHelp, RelativeLayout rlyUploadLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyAppDiagnosis = rlyAppDiagnosis;
    this.rlyCommunityNorms = rlyCommunityNorms;
    this.rlyContactUs = rlyContactUs;
    this.rlyFeedBack = rlyFeedBack;
    this.rlyHelp = rlyHelp;
    this.rlyUploadLog = rlyUploadLog;
  }

  /**
   * The listener for the layout's click expressions; it is null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_help, because the library picks the
    // implementation by this layout id.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
