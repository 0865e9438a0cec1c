/*
 * Declares the data-binding base type for layout_rapport_game_gift, holding six
 * RapportGameGiftView slots and a separate divider view. All inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go to the library's
 * bind lookup. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The library then creates the concrete subclass, which
 * fills these fields through the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.rapport.view.RapportGameGiftView;

public abstract class LayoutRapportGameGiftBinding extends ViewDataBinding {
  @NonNull
  public final RapportGameGiftView view0;

  @NonNull
  public final RapportGameGiftView view1;

  @NonNull
  public final RapportGameGiftView view2;

  @NonNull
  public final RapportGameGiftView view3;

  @NonNull
  public final RapportGameGiftView view4;

  @NonNull
  public final RapportGameGiftView view5;

  @NonNull
  public final View viewLine;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is
   * forwarded to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected LayoutRapportGameGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RapportGameGiftView view0, RapportGameGiftView view1, RapportGameGiftView view2,
      RapportGameGiftView view3, RapportGameGiftView view4, RapportGameGiftView view5,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutRapportGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRapportGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library inflation rather than handled by hand here.
    return ViewDataBinding.<LayoutRapportGameGiftBinding>inflateInternal(inflater, R.layout.layout_rapport_game_gift, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRapportGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRapportGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return ViewDataBinding.<LayoutRapportGameGiftBinding>inflateInternal(inflater, R.layout.layout_rapport_game_gift, null, false, component);
  }

  public static LayoutRapportGameGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRapportGameGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding type from the layout id and returns a ViewDataBinding,
    // which is cast back to this type.
    return (LayoutRapportGameGiftBinding)bind(component, view, R.layout.layout_rapport_game_gift);
  }
}
