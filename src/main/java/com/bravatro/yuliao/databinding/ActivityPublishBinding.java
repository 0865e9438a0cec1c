/*
 * Abstract data-binding holder for the post-publishing screen: text input, image list, video
 * preview, voice bar, topic, location and visibility controls. It also carries two bindable
 * variables, the PublishVm view model and a shared click listener. Their setters are abstract, so
 * storing a value and scheduling the rebind that pushes it into the views fall to the subclass.
 * The getters only return what the subclass last stored. The inflate and bind overloads all end in
 * ViewDataBinding with activity_publish, using the default component when none is given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;
import com.mellador.siyu.circle.widget.TEditText;

public abstract class ActivityPublishBinding extends ViewDataBinding {
    /**
     * Every view reference is final and is assigned in the constructor from the concrete subclass,
     * one per ID in the layout.
     */
    @NonNull
    public final AudioBar audioBarPublish;

    @NonNull
    public final TEditText etContent;

    @NonNull
    public final FrameLayout flClear;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final AppCompatImageView imgTopicDelete;

    @NonNull
    public final RTextView ivBottomAt;

    @NonNull
    public final RTextView ivBottomVoice;

    @NonNull
    public final AppCompatImageView ivLocationClose;

    @NonNull
    public final AppCompatImageView ivPlayVideo;

    @NonNull
    public final ImageView ivVideoDelete;

    @NonNull
    public final LinearLayout llTopic;

    @NonNull
    public final MaxHeightRecyclerView rvImage;

    @NonNull
    public final TextView tvBottomWhoSee;

    /**
     * Despite the tv prefix, tvCancel is declared as an ImageView, so text setters are not
     * available on it.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final SuperTextView tvLocationText;

    @NonNull
    public final RTextView tvPublish;

    @NonNull
    public final SuperTextView tvTopic;

    @NonNull
    public final LinearLayout vgLocation;

    @NonNull
    public final AppCompatImageView videoCover;

    /**
     * viewRecordState is a plain View, so only generic View properties are reachable through this
     * field.
     */
    @NonNull
    public final View viewRecordState;

    /**
     * Stays null until setViewModel is called; bound expressions must cope with a null view model
     * before then.
     */
    @Bindable
    protected PublishVm mViewModel;

    /**
     * A single listener that the subclass can attach to several views, which then tell clicks
     * apart by the view they receive.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The parameter order must match the subclass's super call exactly, since adjacent parameters
     * share types such as AppCompatImageView and RTextView.
     */
    protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AudioBar audioBarPublish, TEditText etContent, FrameLayout flClear, FrameLayout flVideo,
            AppCompatImageView imgTopicDelete, RTextView ivBottomAt, RTextView ivBottomVoice,
            AppCompatImageView ivLocationClose, AppCompatImageView ivPlayVideo,
            ImageView ivVideoDelete, LinearLayout llTopic, MaxHeightRecyclerView rvImage,
            TextView tvBottomWhoSee, ImageView tvCancel, TextView tvCount,
            SuperTextView tvLocationText, RTextView tvPublish, SuperTextView tvTopic,
            LinearLayout vgLocation, AppCompatImageView videoCover, View viewRecordState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBarPublish = audioBarPublish;
        this.etContent = etContent;
        this.flClear = flClear;
        this.flVideo = flVideo;
        this.imgTopicDelete = imgTopicDelete;
        this.ivBottomAt = ivBottomAt;
        this.ivBottomVoice = ivBottomVoice;
        this.ivLocationClose = ivLocationClose;
        this.ivPlayVideo = ivPlayVideo;
        this.ivVideoDelete = ivVideoDelete;
        this.llTopic = llTopic;
        this.rvImage = rvImage;
        this.tvBottomWhoSee = tvBottomWhoSee;
        this.tvCancel = tvCancel;
        this.tvCount = tvCount;
        this.tvLocationText = tvLocationText;
        this.tvPublish = tvPublish;
        this.tvTopic = tvTopic;
        this.vgLocation = vgLocation;
        this.videoCover = videoCover;
        this.viewRecordState = viewRecordState;
    }

    /**
     * The subclass implementation stores the value in mViewModel; any refresh of the views comes
     * from its binding pass, not from this class.
     */
    public abstract void setViewModel(PublishVm viewModel);

    /**
     * Returns whatever was last stored, or null before the first setViewModel call.
     */
    public PublishVm getViewModel() {
        return mViewModel;
    }

    /**
     * As with the view model, setting the listener is left to the subclass so it can mark the
     * matching dirty bit.
     */
    public abstract void setClick(View.OnClickListener click);

    /**
     * Null until setClick has been called.
     */
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that all public inflation goes through one deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must be non-null for the inflater to attach the tree.
        return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the tree itself, for example
        // through setContentView.
        return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
    }

    @NonNull
    public static ActivityPublishBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_publish tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the framework mapping activity_publish to a subclass of this type;
        // variables set after binding still need a pass before the views show them.
        return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
    }
}
