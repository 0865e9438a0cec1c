/*
 * Holds typed references to the id-bearing views of the activity_addinfo2 layout plus one bindable
 * click listener, and offers the static inflate and bind entry points for that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id and a binding
 * component. bind casts what ViewDataBinding.bind returns for the same layout, and overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the
 * final view fields through the protected constructor and implements setClick, which stores mClick
 * and wires it onto the clickable views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.bravatro.yuliao.R;

public abstract class ActivityAddinfo2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView okBtn;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv22;

  @NonNull
  public final AppCompatTextView tv23;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv31;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv41;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tvBirthTip;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvNext2;

  /**
   * Despite the tv prefix, this field holds a ClearableEditTextWithIcon, an edit widget, not an
   * AppCompatTextView.
   */
  @NonNull
  public final ClearableEditTextWithIcon tvNick;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewFemale;

  @NonNull
  public final View viewMale;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both this field and viewPager are classic androidx.viewpager ViewPager instances. The 2 suffix
   * does not make this a ViewPager2, so both take a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager2;

  /**
   * One listener shared by several views. The subclass's setClick stores it here, and the next
   * binding pass applies this same instance to ivAvatar, okBtn, tvNext, tvNext2, tvNick and
   * tvSkip, so a handler tells them apart by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the already-located views in this fixed parameter order and stores them.
   * _localFieldCount tells the base class how many observable fields to track, and the concrete
   * subclass passes 0.
   */
  protected ActivityAddinfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      AppCompatEditText edtCode, AppCompatImageView ivAvatar, AppCompatImageView ivBg,
      AppCompatImageView ivLeft, AppCompatImageView ivPhoto, AppCompatImageView ivRight,
      AppCompatTextView okBtn, RadioButton rbFemale, RadioButton rbMale, RadioGroup rgGender,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv22,
      AppCompatTextView tv23, AppCompatTextView tv3, AppCompatTextView tv31,
      AppCompatTextView tv4, AppCompatTextView tv41, AppCompatTextView tv6,
      AppCompatTextView tv7, AppCompatTextView tv8, AppCompatTextView tvBirthTip,
      AppCompatTextView tvFemale, AppCompatTextView tvMale, AppCompatTextView tvNext,
      AppCompatTextView tvNext2, ClearableEditTextWithIcon tvNick, AppCompatTextView tvSkip,
      AppCompatTextView tvTitle, View viewClick, View viewFemale, View viewMale, ViewPager viewPager,
      ViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.edtCode = edtCode;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.ivPhoto = ivPhoto;
    this.ivRight = ivRight;
    this.okBtn = okBtn;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvBirthTip = tvBirthTip;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNext = tvNext;
    this.tvNext2 = tvNext2;
    this.tvNick = tvNick;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
    this.viewFemale = viewFemale;
    this.viewMale = viewMale;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  /**
   * The subclass records the listener, marks it dirty and schedules a rebind, so the views pick it
   * up on the next binding pass, not during this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Reads the field directly, so it reflects setClick at once, even before the views are
    // rebound.
    return mClick;
  }

  @NonNull
  public static ActivityAddinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddinfo2Binding>inflateInternal(inflater, R.layout.activity_addinfo2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddinfo2Binding>inflateInternal(inflater, R.layout.activity_addinfo2, null, false, component);
  }

  public static ActivityAddinfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddinfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_addinfo2; the layout id tells the binding library
    // which concrete binding to build for it.
    return (ActivityAddinfo2Binding)bind(component, view, R.layout.activity_addinfo2);
  }
}
