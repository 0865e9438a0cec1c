/*
 * Abstract binding for fragment_my_bubble. It has seven public view fields, a bindable BubbleVm
 * and a bindable click listener. The subclass fills the view fields through the protected
 * constructor and implements both setters, and the getters return the stored fields. The inflate
 * and bind overloads go to ViewDataBinding with this layout id, and the short forms pass
 * DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.viewmodel.BubbleVm;

public abstract class FragmentMyBubbleBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView ivBg;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.RelativeLayout rlBubble;
  @NonNull
  public final android.widget.RelativeLayout rlReview;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;
  @NonNull
  public final android.widget.TextView tvBubble;
  @NonNull
  public final android.widget.TextView tvUser;

  // variables
  @Bindable
  protected BubbleVm mViewModel;
  /**
   * Kept apart from mViewModel. Either one may be null without affecting the other.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Several parameters share a type: rlBubble and rlReview are both RelativeLayouts, and tvBubble
   * and tvUser are both TextViews. If the subclass passes them in the wrong order, the code still
   * compiles but each field holds the wrong view.
   */
  protected FragmentMyBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg, androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout rlBubble, android.widget.RelativeLayout rlReview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh, android.widget.TextView tvBubble,
      android.widget.TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.rlBubble = rlBubble;
    this.rlReview = rlReview;
    this.swipeRefresh = swipeRefresh;
    this.tvBubble = tvBubble;
    this.tvUser = tvUser;
  }

  /**
   * The subclass stores the model; the getter returns null until this has been called.
   */
  public abstract void setViewModel(@Nullable BubbleVm viewModel);

  @Nullable
  public BubbleVm getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the listener, which getClick then returns.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot chooses whether the tree is added to root or only takes its layout parameters.
    return ViewDataBinding.<FragmentMyBubbleBinding>inflateInternal(inflater, R.layout.fragment_my_bubble, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the root is returned detached.
    return ViewDataBinding.<FragmentMyBubbleBinding>inflateInternal(inflater, R.layout.fragment_my_bubble, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBubbleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires view to be the root of a fragment_my_bubble layout.
    return (FragmentMyBubbleBinding)bind(bindingComponent, view, R.layout.fragment_my_bubble);
  }
}
