/*
 * Declares the typed view references of the chat message fragment layout on top of the data
 * binding runtime. A subclass receives the views already located through the protected
 * constructor, and they are exposed as final public fields. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * app_nim_message_fragment layout id, and those calls pick the concrete binding for that layout.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RTextView;
import com.galvavia.tips.LoveWaveView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class AppNimMessageFragmentBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and never reassigned. Nullness is promised by the
     * annotation, not checked here.
     */
    @NonNull
    public final FrameLayout boxFastMsg;

    @NonNull
    public final ConstraintLayout clQuickbtn;

    @NonNull
    public final ShapeTextView flSendGoldBean;

    @NonNull
    public final ImageView ivCloseFastMsg;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final FrameLayout layoutLove;

    @NonNull
    public final FrameLayout layoutPlayAudio;

    @NonNull
    public final LoveWaveView loveView;

    @NonNull
    public final RelativeLayout mBanView;

    @NonNull
    public final LinearLayout mFocusView;

    @NonNull
    public final RTextView mTvFocusBtn;

    @NonNull
    public final TextView mTvFocusTips;

    @NonNull
    public final RTextView mTvReFocusBtn;

    @NonNull
    public final MsgBkImageView messageActivityBackground;

    /**
     * Holds the layout root, the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout messageActivityLayout;

    @NonNull
    public final FrameLayout messageActivityListViewContainer;

    @NonNull
    public final RecyclerView messageListView;

    @NonNull
    public final RecyclerView rcvFastMsg;

    @NonNull
    public final FrameLayout teamNotifyBarPanel;

    @NonNull
    public final Chronometer timer;

    @NonNull
    public final TextView timerTip;

    @NonNull
    public final LinearLayout timerTipContainer;

    @NonNull
    public final SuperTextView tvComplaint;

    @NonNull
    public final BLTextView tvCp;

    @NonNull
    public final BLTextView tvCpAudio;

    @NonNull
    public final BLTextView tvCpIng;

    @NonNull
    public final TextView tvHiFastMsg;

    @NonNull
    public final TextView tvPlayerValue;

    /**
     * _localFieldCount is the number of observable fields the runtime tracks, and
     * AppNimMessageFragmentBindingImpl passes 0. Views are matched to fields purely by position,
     * so callers must keep this exact order. Neighbouring parameters of the same type, such as
     * mTvFocusBtn and mTvReFocusBtn or tvCp and tvCpAudio, would swap silently if exchanged.
     */
    protected AppNimMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout boxFastMsg, ConstraintLayout clQuickbtn, ShapeTextView flSendGoldBean,
                                           ImageView ivCloseFastMsg, ImageView ivVoice, FrameLayout layoutLove,
                                           FrameLayout layoutPlayAudio, LoveWaveView loveView, RelativeLayout mBanView,
                                           LinearLayout mFocusView, RTextView mTvFocusBtn, TextView mTvFocusTips, RTextView mTvReFocusBtn,
                                           MsgBkImageView messageActivityBackground, LinearLayout messageActivityLayout,
                                           FrameLayout messageActivityListViewContainer, RecyclerView messageListView,
                                           RecyclerView rcvFastMsg, FrameLayout teamNotifyBarPanel,
                                           Chronometer timer, TextView timerTip, LinearLayout timerTipContainer,
                                           SuperTextView tvComplaint, BLTextView tvCp, BLTextView tvCpAudio,
                                           BLTextView tvCpIng, TextView tvHiFastMsg, TextView tvPlayerValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxFastMsg = boxFastMsg;
        this.clQuickbtn = clQuickbtn;
        this.flSendGoldBean = flSendGoldBean;
        this.ivCloseFastMsg = ivCloseFastMsg;
        this.ivVoice = ivVoice;
        this.layoutLove = layoutLove;
        this.layoutPlayAudio = layoutPlayAudio;
        this.loveView = loveView;
        this.mBanView = mBanView;
        this.mFocusView = mFocusView;
        this.mTvFocusBtn = mTvFocusBtn;
        this.mTvFocusTips = mTvFocusTips;
        this.mTvReFocusBtn = mTvReFocusBtn;
        this.messageActivityBackground = messageActivityBackground;
        this.messageActivityLayout = messageActivityLayout;
        this.messageActivityListViewContainer = messageActivityListViewContainer;
        this.messageListView = messageListView;
        this.rcvFastMsg = rcvFastMsg;
        this.teamNotifyBarPanel = teamNotifyBarPanel;
        this.timer = timer;
        this.timerTip = timerTip;
        this.timerTipContainer = timerTipContainer;
        this.tvComplaint = tvComplaint;
        this.tvCp = tvCp;
        this.tvCpAudio = tvCpAudio;
        this.tvCpIng = tvCpIng;
        this.tvHiFastMsg = tvHiFastMsg;
        this.tvPlayerValue = tvPlayerValue;
    }
  @NonNull
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_nim_message_fragment into root, attaching only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<AppNimMessageFragmentBinding>inflateInternal(inflater, R.layout.app_nim_message_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must add the view itself.
    return ViewDataBinding.<AppNimMessageFragmentBinding>inflateInternal(inflater, R.layout.app_nim_message_fragment, null, false, component);
  }
  public static AppNimMessageFragmentBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, which must be the root of
    // app_nim_message_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AppNimMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for the given layout id. The cast assumes that
    // binding is this class or a subclass such as AppNimMessageFragmentBindingImpl.
    return (AppNimMessageFragmentBinding)bind(component, view, R.layout.app_nim_message_fragment);
  }
}
