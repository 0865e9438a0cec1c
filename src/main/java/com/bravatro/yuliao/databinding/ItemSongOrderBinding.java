/*
 * Declares the five text views of the item_song_order layout, one of them a MarqueeTextView, and
 * the static ways to inflate or bind it. No data variable is declared, so callers set the text
 * through these public fields. Overloads without a component pass DataBindingUtil's default
 * component on; those with one give the fixed layout id to ViewDataBinding, which builds the
 * concrete binding.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class ItemSongOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvNick;

  @NonNull
  public final TextView mTvSeq;

  @NonNull
  public final TextView mTvSui;

  @NonNull
  public final TextView mTvTxt;

  /**
   * Typed as MarqueeTextView, not TextView, so callers can use that widget's own methods without a
   * cast.
   */
  @NonNull
  public final MarqueeTextView tvContent;

  /**
   * The views arrive already cast, in this parameter order; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemSongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvNick, TextView mTvSeq, TextView mTvSui, TextView mTvTxt,
      MarqueeTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvNick = mTvNick;
    this.mTvSeq = mTvSeq;
    this.mTvSui = mTvSui;
    this.mTvTxt = mTvTxt;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root, which then must be non-null.
    return ViewDataBinding.<ItemSongOrderBinding>inflateInternal(inflater, R.layout.item_song_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached, so the caller adds it where needed.
    return ViewDataBinding.<ItemSongOrderBinding>inflateInternal(inflater, R.layout.item_song_order, null, false, component);
  }

  public static ItemSongOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_song_order layout, because that layout id is fixed
    // here.
    return (ItemSongOrderBinding)bind(component, view, R.layout.item_song_order);
  }
}
