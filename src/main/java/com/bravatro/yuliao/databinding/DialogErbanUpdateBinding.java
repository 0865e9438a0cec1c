/*
 * Holds typed references to the eleven views of the dialog_erban_update layout on top of
 * ViewDataBinding. These include the content container, the cancel and download buttons, a
 * progress bar, and the version and description texts. An instance comes either from inflate,
 * which builds the tree from the layout and maps it, or from bind, which maps an existing tree.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.dialog_erban_update.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.JustifyTextView;

public abstract class DialogErbanUpdateBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout blContent;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final BLButton btnDownloadInApp;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final JustifyTextView tvDes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpgradeTip;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout vgActions;

  /**
   * Callers must pass views in exactly this parameter order; four parameters share the TextView
   * type, so swapping btnDownload and tvTip would still compile yet wire each field to the wrong
   * view.
   */
  protected DialogErbanUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout blContent, BLButton btnCancel, TextView btnDownload,
      BLButton btnDownloadInApp, ImageView image, ProgressBar progressBar, JustifyTextView tvDes,
      TextView tvTip, TextView tvUpgradeTip, TextView tvVersion, LinearLayout vgActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blContent = blContent;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnDownloadInApp = btnDownloadInApp;
    this.image = image;
    this.progressBar = progressBar;
    this.tvDes = tvDes;
    this.tvTip = tvTip;
    this.tvUpgradeTip = tvUpgradeTip;
    this.tvVersion = tvVersion;
    this.vgActions = vgActions;
  }

  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so call sites need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErbanUpdateBinding>inflateInternal(inflater, R.layout.dialog_erban_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root with no parent layout params; the
    // caller adds it to a container.
    return ViewDataBinding.<DialogErbanUpdateBinding>inflateInternal(inflater, R.layout.dialog_erban_update, null, false, component);
  }

  public static DialogErbanUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogErbanUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogErbanUpdateBinding)bind(component, view, R.layout.dialog_erban_update);
  }
}
