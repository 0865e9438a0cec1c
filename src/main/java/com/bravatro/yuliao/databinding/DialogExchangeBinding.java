/*
 * Exposes the five views of the dialog_exchange layout as typed fields over ViewDataBinding: a
 * ConstraintLayout, a close ImageView, a loading ProgressBar with its text, and a WebView. An
 * instance comes from inflate, which builds and maps the tree from the layout, or from bind, which
 * maps a tree already inflated. Overloads lacking a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFmRankRoot;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final WebView webView;

  /**
   * The views are taken in this fixed parameter order; the concrete subclass passes its mapped
   * slots in the same order, with the root first as clFmRankRoot.
   */
  protected DialogExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFmRankRoot, ImageView ivBtnClose, ProgressBar loadingProgress,
      TextView loadingText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFmRankRoot = clFmRankRoot;
    this.ivBtnClose = ivBtnClose;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.webView = webView;
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps call sites free of a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeBinding>inflateInternal(inflater, R.layout.dialog_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, so the caller must
    // place it in a container.
    return ViewDataBinding.<DialogExchangeBinding>inflateInternal(inflater, R.layout.dialog_exchange, null, false, component);
  }

  public static DialogExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExchangeBinding)bind(component, view, R.layout.dialog_exchange);
  }
}
