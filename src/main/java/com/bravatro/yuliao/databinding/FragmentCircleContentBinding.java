/*
 * Holds typed references to the views of the circle content layout,
 * R.layout.fragment_circle_content. Each public final field is one view or included-layout
 * binding, and the concrete subclass's constructor hands them in. The click listener is the only
 * bindable variable. setClick is left to the subclass, which stores the listener in mClick and
 * schedules a rebind, while getClick just reads mClick back. All the static inflate and bind
 * factories end in ViewDataBinding.inflateInternal or bind with the same layout id, so callers get
 * an instance without naming the implementation class.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.TargetSizeImageView;

public abstract class FragmentCircleContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RView bgRecommend;

  @NonNull
  public final LinearLayout boxInfo;

  @NonNull
  public final ConstraintLayout boxRecommend;

  @NonNull
  public final SlidingTabLayout circleDetailTab;

  @NonNull
  public final ViewPager circleDetailVp;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final View fastLineBottom;

  @NonNull
  public final View fastLineTop;

  @NonNull
  public final ImageView ivCloseGuide;

  @NonNull
  public final TargetSizeImageView ivRecommend;

  @NonNull
  public final TargetSizeImageView ivRecommendAvatar;

  @NonNull
  public final ImageView ivRecommendGender;

  @NonNull
  public final ImageView ivRecommendVideoTag;

  /**
   * Holds the listener last passed to setClick and is protected so the subclass setter can write
   * it. It is null until a listener is set, so getClick returns null before then.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * These two fields are bindings of included layouts, not views. The subclass forwards its click
   * listener to them and runs their bindings after its own.
   */
  @NonNull
  public final LayoutCircleChatHallTextBinding layoutChat;

  @NonNull
  public final LayoutCircleInfoBinding layoutInfo;

  @NonNull
  public final LinearLayout llBottomMessage;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlGuide;

  /**
   * In the subclass this is the view in binding slot 0, which is the same layout root that is
   * passed as _root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvFastMsg;

  @NonNull
  public final TextView tvCircleCommentsArray;

  @NonNull
  public final TextView tvRecommendNick;

  @NonNull
  public final RTextView tvRecommendPicNum;

  @NonNull
  public final TextView tvRecommendText;

  /**
   * Stores every reference exactly as given, in parameter order, and never reassigns it
   * afterwards. _localFieldCount tells the superclass how many observed objects it tracks; the
   * subclass passes 2, one for each included binding.
   */
  protected FragmentCircleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RView bgRecommend, LinearLayout boxInfo,
      ConstraintLayout boxRecommend, SlidingTabLayout circleDetailTab, ViewPager circleDetailVp,
      CoordinatorLayout clContent, View fastLineBottom, View fastLineTop, ImageView ivCloseGuide,
      TargetSizeImageView ivRecommend, TargetSizeImageView ivRecommendAvatar,
      ImageView ivRecommendGender, ImageView ivRecommendVideoTag,
      LayoutCircleChatHallTextBinding layoutChat, LayoutCircleInfoBinding layoutInfo,
      LinearLayout llBottomMessage, RelativeLayout rlComments, RelativeLayout rlGuide,
      RelativeLayout root, RecyclerView rvFastMsg, TextView tvCircleCommentsArray,
      TextView tvRecommendNick, RTextView tvRecommendPicNum, TextView tvRecommendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgRecommend = bgRecommend;
    this.boxInfo = boxInfo;
    this.boxRecommend = boxRecommend;
    this.circleDetailTab = circleDetailTab;
    this.circleDetailVp = circleDetailVp;
    this.clContent = clContent;
    this.fastLineBottom = fastLineBottom;
    this.fastLineTop = fastLineTop;
    this.ivCloseGuide = ivCloseGuide;
    this.ivRecommend = ivRecommend;
    this.ivRecommendAvatar = ivRecommendAvatar;
    this.ivRecommendGender = ivRecommendGender;
    this.ivRecommendVideoTag = ivRecommendVideoTag;
    this.layoutChat = layoutChat;
    this.layoutInfo = layoutInfo;
    this.llBottomMessage = llBottomMessage;
    this.rlComments = rlComments;
    this.rlGuide = rlGuide;
    this.root = root;
    this.rvFastMsg = rvFastMsg;
    this.tvCircleCommentsArray = tvCircleCommentsArray;
    this.tvRecommendNick = tvRecommendNick;
    this.tvRecommendPicNum = tvRecommendPicNum;
    this.tvRecommendText = tvRecommendText;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind. Storing the field alone
   * would never push the listener to the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. If attachToRoot is true, the inflated layout is added to
   * root; if false, root only supplies layout params.
   */
  @NonNull
  public static FragmentCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets the caller pass an explicit component, which the other
    // overloads take from DataBindingUtil.
    return ViewDataBinding.<FragmentCircleContentBinding>inflateInternal(inflater, R.layout.fragment_circle_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated standalone: it is not attached
    // anywhere and gets no parent layout params.
    return ViewDataBinding.<FragmentCircleContentBinding>inflateInternal(inflater, R.layout.fragment_circle_content, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. That view must be the root of fragment_circle_content,
   * or the lookup by layout id cannot produce this type.
   */
  public static FragmentCircleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass's generic bind result to this binding type.
    return (FragmentCircleContentBinding)bind(component, view, R.layout.fragment_circle_content);
  }
}
