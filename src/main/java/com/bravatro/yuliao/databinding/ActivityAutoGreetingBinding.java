/*
 * Declares the view handles for the auto-greeting screen and the static entry points that create
 * them. Each public field is final and is set once in the constructor by a subclass that locates
 * the views in R.layout.activity_auto_greeting, so a binding keeps the same view objects for its
 * whole lifetime. The inflate methods inflate that layout and return its binding, while bind wraps
 * a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component object.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.mellador.siyu.circle.widget.AudioBar1;

public abstract class ActivityAutoGreetingBinding extends ViewDataBinding {
  @NonNull
  public final AudioBar1 audioBar;

  @NonNull
  public final BLEditText etGreetingText;

  @NonNull
  public final AppCompatImageView ivAutoGreetingStatus;

  @NonNull
  public final AppCompatImageView ivVoiceDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final BLTextView tvAutoStatus;

  @NonNull
  public final AppCompatTextView tvExamineStatus;

  @NonNull
  public final AppCompatTextView tvGreetingText;

  @NonNull
  public final AppCompatTextView tvGreetingTextNum;

  @NonNull
  public final AppCompatTextView tvGreetingTextNum1;

  @NonNull
  public final BLTextView tvGreetingTitle;

  @NonNull
  public final AppCompatTextView tvPhotographTitle;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final BLTextView tvVoiceClick;

  @NonNull
  public final AppCompatTextView tvVoiceTitle;

  @NonNull
  public final BLView viewAutoStatus;

  @NonNull
  public final View viewExamineClick;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the alphabetical order of the field names rather than layout order, so a
   * subclass must pass each view in exactly this sequence. _localFieldCount is the number of
   * observable slots the subclass will register, handed straight to ViewDataBinding.
   */
  protected ActivityAutoGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioBar1 audioBar, BLEditText etGreetingText, AppCompatImageView ivAutoGreetingStatus,
      AppCompatImageView ivVoiceDelete, RecyclerView recyclerView, TitleBar titleBar,
      AppCompatTextView tv1, BLTextView tvAutoStatus, AppCompatTextView tvExamineStatus,
      AppCompatTextView tvGreetingText, AppCompatTextView tvGreetingTextNum,
      AppCompatTextView tvGreetingTextNum1, BLTextView tvGreetingTitle,
      AppCompatTextView tvPhotographTitle, AppCompatTextView tvSave, BLTextView tvVoiceClick,
      AppCompatTextView tvVoiceTitle, BLView viewAutoStatus, View viewExamineClick, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBar = audioBar;
    this.etGreetingText = etGreetingText;
    this.ivAutoGreetingStatus = ivAutoGreetingStatus;
    this.ivVoiceDelete = ivVoiceDelete;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvAutoStatus = tvAutoStatus;
    this.tvExamineStatus = tvExamineStatus;
    this.tvGreetingText = tvGreetingText;
    this.tvGreetingTextNum = tvGreetingTextNum;
    this.tvGreetingTextNum1 = tvGreetingTextNum1;
    this.tvGreetingTitle = tvGreetingTitle;
    this.tvPhotographTitle = tvPhotographTitle;
    this.tvSave = tvSave;
    this.tvVoiceClick = tvVoiceClick;
    this.tvVoiceTitle = tvVoiceTitle;
    this.viewAutoStatus = viewAutoStatus;
    this.viewExamineClick = viewExamineClick;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityAutoGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root and takes root's layout params; with
    // false, a non-null root only supplies those params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id with the given parent and component and returns
    // the binding typed as ActivityAutoGreetingBinding.
    return ViewDataBinding.<ActivityAutoGreetingBinding>inflateInternal(inflater, R.layout.activity_auto_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload but with the default component, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout's root view gets no layout params from a parent and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityAutoGreetingBinding>inflateInternal(inflater, R.layout.activity_auto_greeting, null, false, component);
  }

  @NonNull
  public static ActivityAutoGreetingBinding bind(@NonNull View view) {
    // Uses the default component, exactly as the deprecated form would with that value passed
    // explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the superclass returns for this view and layout id to this type.
    return (ActivityAutoGreetingBinding)bind(component, view, R.layout.activity_auto_greeting);
  }
}
