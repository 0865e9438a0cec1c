/*
 * Exposes the views of the recreation-square header layout and one bindable click listener, and
 * gives static ways to inflate or bind that layout. Concrete subclasses supply the views through
 * the constructor and implement setClick. Every inflate and bind path goes to the layout
 * item_recreation_square_header. The overloads without a component use the default data binding
 * component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.ScrollTextView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ItemRecreationSquareHeaderBinding extends ViewDataBinding {

  public final BannerViewPager banner;

  public final ImageView imageView11;

  public final ImageView ivCloseGreen;

  public final LinearLayout llGreenGuidance;

  public final SVGAImageView siMatchEmpty;

  public final ScrollTextView tvGreenGuidance;

  public final TextView tvPlay;

  public final TextView tvRank;

  public final LinearLayout vChat;

  public final ImageView vChatHor;

  public final LinearLayout vKtv;

  public final ImageView vKtvHor;

  public final ConstraintLayout vgMatch;

  public final ConstraintLayout vgMatchEmpty;

  public final ConstraintLayout vgNormal;

  public final BannerViewPager vpBanner;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view argument is stored in its same-named public field. The subclass must pass them in
   * this exact order.
   */
  protected ItemRecreationSquareHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, ImageView imageView11, ImageView ivCloseGreen,
      LinearLayout llGreenGuidance, SVGAImageView siMatchEmpty, ScrollTextView tvGreenGuidance,
      TextView tvPlay, TextView tvRank, LinearLayout vChat, ImageView vChatHor, LinearLayout vKtv,
      ImageView vKtvHor, ConstraintLayout vgMatch, ConstraintLayout vgMatchEmpty,
      ConstraintLayout vgNormal, BannerViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView11 = imageView11;
    this.ivCloseGreen = ivCloseGreen;
    this.llGreenGuidance = llGreenGuidance;
    this.siMatchEmpty = siMatchEmpty;
    this.tvGreenGuidance = tvGreenGuidance;
    this.tvPlay = tvPlay;
    this.tvRank = tvRank;
    this.vChat = vChat;
    this.vChatHor = vChatHor;
    this.vKtv = vKtv;
    this.vKtvHor = vKtvHor;
    this.vgMatch = vgMatch;
    this.vgMatchEmpty = vgMatchEmpty;
    this.vgNormal = vgNormal;
    this.vpBanner = vpBanner;
  }

  /**
   * Subclasses store the listener, mark it dirty and schedule a rebind, so the views pick it up on
   * the next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemRecreationSquareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecreationSquareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding. attachToRoot decides whether the view is added
    // to root.
    return ViewDataBinding.<ItemRecreationSquareHeaderBinding>inflateInternal(inflater, R.layout.item_recreation_square_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecreationSquareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecreationSquareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and the view is not attached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ItemRecreationSquareHeaderBinding>inflateInternal(inflater, R.layout.item_recreation_square_header, null, false, component);
  }

  public static ItemRecreationSquareHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecreationSquareHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout and casts it to this type.
    return (ItemRecreationSquareHeaderBinding)bind(component, view, R.layout.item_recreation_square_header);
  }
}
