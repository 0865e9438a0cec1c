/*
 * Abstract data-binding base for layout_pk_small. It holds seven child views, including a
 * MaxHeightRecyclerView and a SeekBar, as final fields assigned by the protected constructor. All
 * static inflate overloads reach ViewDataBinding.inflateInternal with this layout, defaulting the
 * component through DataBindingUtil.getDefaultComponent(). bind casts the binding created for an
 * existing view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public abstract class LayoutPkSmallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSeek;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * Distinct from getRoot(). This is the RelativeLayout passed in as root1, which the
   * implementation takes from slot 0 of its bindings.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SeekBar sbTwo;

  @NonNull
  public final TextView tvTime;

  /**
   * The layout view's field name root collides with the View parameter that ViewDataBinding
   * requires, so the field's value arrives as root1.
   */
  protected LayoutPkSmallBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout flSeek, ImageView ivAnim, LinearLayout llContent,
      MaxHeightRecyclerView recyclerView, RelativeLayout root1, SeekBar sbTwo, TextView tvTime) {
    // Here root refers to the View parameter, because it shadows the field inside the constructor.
    super(bindingComponent, root, localFieldCount);
    this.flSeek = flSeek;
    this.ivAnim = ivAnim;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    // The field must be assigned from root1; writing root would store the View parameter and would
    // not compile as a RelativeLayout.
    this.root = root1;
    this.sbTwo = sbTwo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutPkSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPkSmallBinding>inflateInternal(inflater, R.layout.layout_pk_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<LayoutPkSmallBinding>inflateInternal(inflater, R.layout.layout_pk_small, null, false, component);
  }

  public static LayoutPkSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPkSmallBinding)bind(component, view, R.layout.layout_pk_small);
  }
}
