/*
 * Declares the binding type for the video-editing layout: eighteen final view references plus one
 * bindable click listener shared by several views. The constructor stores the views in the order
 * the subclass supplies them. setClick is left to the subclass, which records the listener, marks
 * it dirty and schedules a rebind; getClick only returns the stored field. Inflate overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 * bind attaches to a view already inflated from fragment_edit_user_video.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

public abstract class FragmentEditUserVideoBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnChange;

  @NonNull
  public final RTextView btnDel;

  @NonNull
  public final ImageView imgImPlayVideo;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgVideoAdd;

  @NonNull
  public final RoundImageView imgVideoCover;

  @NonNull
  public final RConstraintLayout mClVideo;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final RTextView mTvNext;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final ImageView rlNotVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RRelativeLayout rlVideoAdd;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final RTextView tvVideoState;

  /**
   * Read by getClick but meant to be written only through setClick. Assigning the field directly
   * skips the dirty flag, so the views keep their old listeners until something else triggers a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes the views cast from its mapped slots in this exact order. Adding or
   * reordering a parameter requires the same change to that cast list.
   */
  protected FragmentEditUserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnChange, RTextView btnDel, ImageView imgImPlayVideo, ImageView imgPlayVideo,
      ImageView imgVideoAdd, RoundImageView imgVideoCover, RConstraintLayout mClVideo,
      ImageView mIvClose, TextView mTvDes, RTextView mTvNext, TextView mTvTime, TextView mTvTitle,
      ProgressBar progressBarInfo, ImageView rlNotVideo, RelativeLayout rlVideo,
      RRelativeLayout rlVideoAdd, TextView tvJump, RTextView tvVideoState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnDel = btnDel;
    this.imgImPlayVideo = imgImPlayVideo;
    this.imgPlayVideo = imgPlayVideo;
    this.imgVideoAdd = imgVideoAdd;
    this.imgVideoCover = imgVideoCover;
    this.mClVideo = mClVideo;
    this.mIvClose = mIvClose;
    this.mTvDes = mTvDes;
    this.mTvNext = mTvNext;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.progressBarInfo = progressBarInfo;
    this.rlNotVideo = rlNotVideo;
    this.rlVideo = rlVideo;
    this.rlVideoAdd = rlVideoAdd;
    this.tvJump = tvJump;
    this.tvVideoState = tvVideoState;
  }

  /**
   * Implementations record the listener, mark it dirty and request a rebind. A null listener is
   * accepted, and once bound it removes the listeners from the views that use it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value given to setClick, or null if none was set. It does not wait for a
    // pending rebind, so it can differ from what the views currently hold.
    return mClick;
  }

  @NonNull
  public static FragmentEditUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the view is inflated detached regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserVideoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserVideoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_video, null, false, component);
  }

  public static FragmentEditUserVideoBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditUserVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view, and the result is cast
    // back to this type.
    return (FragmentEditUserVideoBinding)bind(component, view, R.layout.fragment_edit_user_video);
  }
}
