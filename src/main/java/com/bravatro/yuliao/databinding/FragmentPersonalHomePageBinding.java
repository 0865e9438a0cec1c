/*
 * Declares typed references to the views and included layouts of fragment_personal_home_page,
 * along with static factories that inflate that layout or wrap an existing view of it. A concrete
 * subclass created by the library supplies the views through the protected constructor, and
 * callers only read the final fields. Unlike the page1 binding, it holds an indicator RecyclerView
 * and an SVGA image view and has no view stub.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.NoScrollFixedViewPager;

import ru.noties.scrollable.ScrollableLayout;

public abstract class FragmentPersonalHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctlPersonalToolbar;

  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  @NonNull
  public final AppCompatImageView mIvPublish;

  @NonNull
  public final TextView mTopBanView;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final SVGAImageView svgIp;

  @NonNull
  public final View vBgHead;

  /**
   * These three fields are bindings of included layouts, not views. vgHeader is typed for the
   * toolbar include and vgUserInfo for the header include.
   */
  @NonNull
  public final IncludePersonalHomepageBottomBinding vgBottom;

  @NonNull
  public final IncludePersonalHomepageToolbarBinding vgHeader;

  @NonNull
  public final IncludePersonalHomepageHeaderBinding vgUserInfo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NoScrollFixedViewPager viewPager;

  /**
   * Parameters follow field order, and each reference is assigned once, so it points at the same
   * view for the binding's life.
   */
  protected FragmentPersonalHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableLayout coordinatorLayout,
      ConstraintLayout ctlPersonalToolbar, LinearLayout flRoot, RecyclerView indicatorRecyclerView,
      AppCompatImageView mIvPublish, TextView mTopBanView, RelativeLayout rlPersonal,
      SVGAImageView svgIp, View vBgHead, IncludePersonalHomepageBottomBinding vgBottom,
      IncludePersonalHomepageToolbarBinding vgHeader, IncludePersonalHomepageHeaderBinding vgUserInfo,
      View viewLine, NoScrollFixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.ctlPersonalToolbar = ctlPersonalToolbar;
    this.flRoot = flRoot;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.mIvPublish = mIvPublish;
    this.mTopBanView = mTopBanView;
    this.rlPersonal = rlPersonal;
    this.svgIp = svgIp;
    this.vBgHead = vBgHead;
    this.vgBottom = vgBottom;
    this.vgHeader = vgHeader;
    this.vgUserInfo = vgUserInfo;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the container with attachToRoot false to get its layout params without attaching the root
   * to it.
   */
  @NonNull
  public static FragmentPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads pass the layout id straight to inflateInternal, which returns
   * the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalHomePageBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalHomePageBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page, null, false, component);
  }

  /**
   * Wraps a view that is the root of fragment_personal_home_page. The layout id selects the
   * binding class, and the cast narrows the result to this type.
   */
  public static FragmentPersonalHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalHomePageBinding)bind(component, view, R.layout.fragment_personal_home_page);
  }
}
