/*
 * Gives typed access to the views of the fragment_new_me layout and holds its one bindable
 * variable, a click listener. The static inflate and bind factories all pass
 * R.layout.fragment_new_me to ViewDataBinding, which builds the concrete subclass. That subclass
 * resolves every view, hands them to the constructor, and implements setClick. The fields are
 * final, so the view set is fixed once the binding exists. Only the listener changes later, and
 * applying it to views is left to the subclass.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.NoScrollFixedViewPager;

import ru.noties.scrollable.ScrollableLayout;

public abstract class FragmentNewMeBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctlPersonalToolbar;

  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  @NonNull
  public final AppCompatImageView ivCommonFunction;

  @NonNull
  public final AppCompatImageView mIvPublish;

  @NonNull
  public final SVGAImageView svgIp;

  @NonNull
  public final BLTextView tvToIpDress;

  @NonNull
  public final View vBgHead;

  /**
   * A nested binding for the included header layout, not a view; its views and pending work are
   * reached through it.
   */
  @NonNull
  public final IncludePersonalHomepageHeaderBinding vgUserInfo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NoScrollFixedViewPager viewPager;

  /**
   * Wraps a ViewStub, so the teenager layout and its binding do not exist until the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy vsTeenager;

  /**
   * Written only by the subclass's setClick; getClick returns null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The view arguments arrive already resolved and cast by the subclass; _localFieldCount is how
   * many observed fields the subclass tracks, which is 1 in FragmentNewMeBindingImpl.
   */
  protected FragmentNewMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableLayout coordinatorLayout, ConstraintLayout ctlPersonalToolbar, LinearLayout flRoot,
      RecyclerView indicatorRecyclerView, AppCompatImageView ivCommonFunction,
      AppCompatImageView mIvPublish, SVGAImageView svgIp, BLTextView tvToIpDress, View vBgHead,
      IncludePersonalHomepageHeaderBinding vgUserInfo, View viewLine, NoScrollFixedViewPager viewPager,
      ViewStubProxy vsTeenager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.ctlPersonalToolbar = ctlPersonalToolbar;
    this.flRoot = flRoot;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.ivCommonFunction = ivCommonFunction;
    this.mIvPublish = mIvPublish;
    this.svgIp = svgIp;
    this.tvToIpDress = tvToIpDress;
    this.vBgHead = vBgHead;
    this.vgUserInfo = vgUserInfo;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.vsTeenager = vsTeenager;
  }

  /**
   * Implementations store the listener in mClick, mark it dirty and schedule a rebind rather than
   * touching views directly.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentNewMeBinding>inflateInternal(inflater, R.layout.fragment_new_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the parent's layout parameters are not applied to
    // the root view.
    return ViewDataBinding.<FragmentNewMeBinding>inflateInternal(inflater, R.layout.fragment_new_me, null, false, component);
  }

  public static FragmentNewMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists; the cast assumes the view came from fragment_new_me.
    return (FragmentNewMeBinding)bind(component, view, R.layout.fragment_new_me);
  }
}
