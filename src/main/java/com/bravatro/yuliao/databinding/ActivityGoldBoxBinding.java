/*
 * Gives typed access to the gold-box screen's views (box animation, prize views, count and open
 * buttons, key counters) plus two bindable values, an Integer type and a click listener, and
 * offers static factories that inflate or bind activity_gold_box. Subclasses implement setType and
 * setClick, while getType and getClick return the last stored values, which are null until first
 * set. The view fields are final and filled only through the constructor, so callers read them
 * right after a factory returns.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.PrizeCover;
import com.bravatro.yuliao.avroom.goldbox.PrizeView;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.BoxTextView;

public abstract class ActivityGoldBoxBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView boxAnim;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SVGAImageView imgBox;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final ImageView imgFragment;

  @NonNull
  public final ImageView imgGetStaff;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final ImageView pointBottom;

  @NonNull
  public final ImageView pointCenter;

  @NonNull
  public final PrizeCover prizeCover;

  @NonNull
  public final PrizeView prizeView;

  @NonNull
  public final LinearLayout rlKeyNum;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RTextView tvAnim;

  @NonNull
  public final BoxTextView tvAutoBox;

  @NonNull
  public final BoxTextView tvCountOne;

  @NonNull
  public final BoxTextView tvCountThree;

  @NonNull
  public final BoxTextView tvCountTwo;

  @NonNull
  public final TextView tvGetKeyNumber;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final BoxTextView tvOpenBox;

  /**
   * A boxed Integer, so null (never set) stays distinct from 0; code that unboxes getType() must
   * check for null first or risk a NullPointerException.
   */
  @Bindable
  protected Integer mType;

  /**
   * Null until a subclass's setClick stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views arrive in field order, which is alphabetical by name, not layout order; tvCountThree
   * comes before tvCountTwo. A subclass must keep this exact sequence, because swapping two
   * ImageView or BoxTextView arguments would compile and silently bind the wrong views.
   */
  protected ActivityGoldBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView boxAnim, ConstraintLayout content, SVGAImageView imgBox, ImageView imgCard,
      ImageView imgDes, ImageView imgFragment, ImageView imgGetStaff, ImageView imgMore,
      ImageView imgRank, ImageView imgReport, LinearLayout llCount, LinearLayout llOpen,
      ImageView pointBottom, ImageView pointCenter, PrizeCover prizeCover, PrizeView prizeView,
      LinearLayout rlKeyNum, RelativeLayout rlRoot, RTextView tvAnim, BoxTextView tvAutoBox,
      BoxTextView tvCountOne, BoxTextView tvCountThree, BoxTextView tvCountTwo,
      TextView tvGetKeyNumber, TextView tvKeyNum, BoxTextView tvOpenBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxAnim = boxAnim;
    this.content = content;
    this.imgBox = imgBox;
    this.imgCard = imgCard;
    this.imgDes = imgDes;
    this.imgFragment = imgFragment;
    this.imgGetStaff = imgGetStaff;
    this.imgMore = imgMore;
    this.imgRank = imgRank;
    this.imgReport = imgReport;
    this.llCount = llCount;
    this.llOpen = llOpen;
    this.pointBottom = pointBottom;
    this.pointCenter = pointCenter;
    this.prizeCover = prizeCover;
    this.prizeView = prizeView;
    this.rlKeyNum = rlKeyNum;
    this.rlRoot = rlRoot;
    this.tvAnim = tvAnim;
    this.tvAutoBox = tvAutoBox;
    this.tvCountOne = tvCountOne;
    this.tvCountThree = tvCountThree;
    this.tvCountTwo = tvCountTwo;
    this.tvGetKeyNumber = tvGetKeyNumber;
    this.tvKeyNum = tvKeyNum;
    this.tvOpenBox = tvOpenBox;
  }

  /**
   * Abstract; what a new type value triggers is left to the subclass, and getType reads only what
   * was stored in mType.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * Abstract for the same reason; getClick returns mClick as the subclass left it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide; attachToRoot true with a non-null
    // root adds the tree to root, and false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldBoxBinding>inflateInternal(inflater, R.layout.activity_gold_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoldBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityGoldBoxBinding>inflateInternal(inflater, R.layout.activity_gold_box, null, false, component);
  }

  public static ActivityGoldBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_gold_box; the cast narrows the base ViewDataBinding result.
    return (ActivityGoldBoxBinding)bind(component, view, R.layout.activity_gold_box);
  }
}
