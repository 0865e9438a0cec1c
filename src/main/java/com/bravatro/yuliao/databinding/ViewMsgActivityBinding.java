/*
 * Serves as the base binding type for the view_msg_activity layout and exposes an icon view and
 * four text views as public fields. ivIcon is typed as a plain View and tvCount as a
 * ShapeTextView, so callers must cast ivIcon for anything beyond View methods. The static methods
 * pass the layout id to ViewDataBinding, which creates the concrete subclass and fills these
 * fields through the protected constructor. The component-less overloads use DataBindingUtil's
 * default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class ViewMsgActivityBinding extends ViewDataBinding {
  @NonNull
  public final View ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only subclasses call this. The argument order here, not the order of the layout ids, decides
   * which array slot lands in which field.
   */
  protected ViewMsgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivIcon, TextView tvContent, ShapeTextView tvCount, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles the parent and attaching; the returned object is the implementation
    // mapped to view_msg_activity.
    return ViewDataBinding.<ViewMsgActivityBinding>inflateInternal(inflater, R.layout.view_msg_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewMsgActivityBinding>inflateInternal(inflater, R.layout.view_msg_activity, null, false, component);
  }

  @NonNull
  public static ViewMsgActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMsgActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the layout id maps to a subclass of this type.
    return (ViewMsgActivityBinding)bind(component, view, R.layout.view_msg_activity);
  }
}
