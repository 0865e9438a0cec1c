/*
 * Declares the data-binding form of the view_auction_quote_item layout, exposing an avatar, a
 * brand image and a number text. Because the class is abstract, the inflate and bind overloads
 * hand the layout id to ViewDataBinding, which creates the concrete
 * ViewAuctionQuoteItemBindingImpl. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, so those calls match the deprecated ones given that
 * default.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ViewAuctionQuoteItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView mAvatarView;

  @NonNull
  public final ImageView mIvBrand;

  @NonNull
  public final TextView mTvNum;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view fields
   * are stored as supplied by the subclass.
   */
  protected ViewAuctionQuoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView mAvatarView, ImageView mIvBrand, TextView mTvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarView = mAvatarView;
    this.mIvBrand = mIvBrand;
    this.mTvNum = mTvNum;
  }

  @NonNull
  public static ViewAuctionQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewAuctionQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and binds it by its layout id; with attachToRoot true,
    // root must be a real parent.
    return ViewDataBinding.<ViewAuctionQuoteItemBinding>inflateInternal(inflater, R.layout.view_auction_quote_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewAuctionQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewAuctionQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates without a parent, so the root is left detached.
    return ViewDataBinding.<ViewAuctionQuoteItemBinding>inflateInternal(inflater, R.layout.view_auction_quote_item, null, false, bindingComponent);
  }

  @NonNull
  public static ViewAuctionQuoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewAuctionQuoteItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id mapping to a subclass of this type; a view that is not the
    // root of this layout does not map to this binding.
    return (ViewAuctionQuoteItemBinding)bind(bindingComponent, view, R.layout.view_auction_quote_item);
  }
}
