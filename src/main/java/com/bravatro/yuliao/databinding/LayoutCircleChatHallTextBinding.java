/*
 * Declares the typed views of the circle chat hall text bar and two bindable variables, a
 * MeCircleBean and a click listener. It leaves their setters abstract for the concrete subclass.
 * The getters return the stored references as they are. The static inflate and bind helpers all go
 * through ViewDataBinding with the layout_circle_chat_hall_text layout id. The non-deprecated
 * forms supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.view.FaceView;
import com.mellador.siyu.circle.widget.AitEditText;

public abstract class LayoutCircleChatHallTextBinding extends ViewDataBinding {
  @NonNull
  public final AitEditText etSendMessage;

  @NonNull
  public final FaceView faceView;

  @NonNull
  public final FrameLayout flAit;

  @NonNull
  public final ImageView imgAit;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final LinearLayout llCtrl;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final TextView tvCircleFans;

  @NonNull
  public final TextView tvCircleGift;

  @NonNull
  public final TextView tvCircleSend;

  @NonNull
  public final RTextView tvCircleShare;

  /**
   * Written only by the subclass setter and read by its binding pass. Changing it directly does
   * not mark anything dirty.
   */
  @Bindable
  protected MeCircleBean mMeCircleInfo;

  /**
   * Shared by every clickable view in this layout. The subclass applies the same listener to each
   * of them.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected LayoutCircleChatHallTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AitEditText etSendMessage, FaceView faceView, FrameLayout flAit,
      ImageView imgAit, ImageView imgFace, LinearLayout llCtrl, LinearLayout llSendMessage,
      TextView tvCircleFans, TextView tvCircleGift, TextView tvCircleSend, RTextView tvCircleShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSendMessage = etSendMessage;
    this.faceView = faceView;
    this.flAit = flAit;
    this.imgAit = imgAit;
    this.imgFace = imgFace;
    this.llCtrl = llCtrl;
    this.llSendMessage = llSendMessage;
    this.tvCircleFans = tvCircleFans;
    this.tvCircleGift = tvCircleGift;
    this.tvCircleSend = tvCircleSend;
    this.tvCircleShare = tvCircleShare;
  }

  /**
   * Abstract so the implementation can record a dirty bit and schedule a rebind alongside storing
   * the value.
   */
  public abstract void setMeCircleInfo(@Nullable MeCircleBean meCircleInfo);

  @Nullable
  public MeCircleBean getMeCircleInfo() {
    return mMeCircleInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCircleChatHallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleChatHallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the layout is built and bound in one step under
    // this layout id.
    return ViewDataBinding.<LayoutCircleChatHallTextBinding>inflateInternal(inflater, R.layout.layout_circle_chat_hall_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleChatHallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleChatHallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<LayoutCircleChatHallTextBinding>inflateInternal(inflater, R.layout.layout_circle_chat_hall_text, null, false, component);
  }

  @NonNull
  public static LayoutCircleChatHallTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutCircleChatHallTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must come from the
    // layout_circle_chat_hall_text layout.
    return (LayoutCircleChatHallTextBinding)bind(component, view, R.layout.layout_circle_chat_hall_text);
  }
}
