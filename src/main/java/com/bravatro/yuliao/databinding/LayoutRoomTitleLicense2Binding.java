/*
 * Declares the binding type for layout_room_title_license_2. It holds final references to eighteen
 * views of a room title bar and one bindable click listener. Its static factories either inflate
 * that layout or wrap a view that is already inflated; both paths go through the data binding
 * library, which builds the concrete subclass and passes the looked-up views into the protected
 * constructor. Callers then hand a listener to setClick, whose subclass version stores it and
 * schedules a rebind that applies it to the clickable views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class LayoutRoomTitleLicense2Binding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so it stays valid
     * for the whole life of this binding; each one matches a single view of the layout.
     */
    @NonNull
    public final BLImageView ivAvatar1;
    @NonNull
    public final AppCompatImageView ivRankTag;
    @NonNull
    public final ShapeableImageView ivRoomAvatar;
    @NonNull
    public final BLTextView ivRoomFollow;
    @NonNull
    public final AppCompatImageView ivRoomLock;
    @NonNull
    public final LinearLayoutCompat llTitle;
    @NonNull
    public final AppCompatImageView roomMore;
    @NonNull
    public final ConstraintLayout titleRoot;
    @NonNull
    public final DMTextView tvRoomHot;
    @NonNull
    public final TextView tvRoomNo;
    @NonNull
    public final DMTextView tvRoomRank;
    @NonNull
    public final TextView tvRoomTag;
    @NonNull
    public final MarqueeTextView tvRoomTitle;
    @NonNull
    public final BLTextView tvUserNumber;
    @NonNull
    public final TextView tvVideoRoomTag;
    @NonNull
    public final LinearLayoutCompat vgRoomTitleFollow;
    @NonNull
    public final BLConstraintLayout vgRoomTitleLeftContainer;
    @NonNull
    public final ViewFlipper viewFlipper;
    /**
     * Holds the listener last passed to setClick and is null until then. The subclass reads it
     * when bindings run, so writing the field directly skips the dirty flag and rebind that
     * setClick triggers.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected LayoutRoomTitleLicense2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        BLImageView ivAvatar1, AppCompatImageView ivRankTag, ShapeableImageView ivRoomAvatar,
        BLTextView ivRoomFollow, AppCompatImageView ivRoomLock, LinearLayoutCompat llTitle,
        AppCompatImageView roomMore, ConstraintLayout titleRoot, DMTextView tvRoomHot, TextView tvRoomNo,
        DMTextView tvRoomRank, TextView tvRoomTag, MarqueeTextView tvRoomTitle, BLTextView tvUserNumber,
        TextView tvVideoRoomTag, LinearLayoutCompat vgRoomTitleFollow,
        BLConstraintLayout vgRoomTitleLeftContainer, ViewFlipper viewFlipper) {
        // The count tells the base class how many observable fields this binding tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar1 = ivAvatar1;
        this.ivRankTag = ivRankTag;
        this.ivRoomAvatar = ivRoomAvatar;
        this.ivRoomFollow = ivRoomFollow;
        this.ivRoomLock = ivRoomLock;
        this.llTitle = llTitle;
        this.roomMore = roomMore;
        this.titleRoot = titleRoot;
        this.tvRoomHot = tvRoomHot;
        this.tvRoomNo = tvRoomNo;
        this.tvRoomRank = tvRoomRank;
        this.tvRoomTag = tvRoomTag;
        this.tvRoomTitle = tvRoomTitle;
        this.tvUserNumber = tvUserNumber;
        this.tvVideoRoomTag = tvVideoRoomTag;
        this.vgRoomTitleFollow = vgRoomTitleFollow;
        this.vgRoomTitleLeftContainer = vgRoomTitleLeftContainer;
        this.viewFlipper = viewFlipper;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind. A null listener is
     * accepted and removes the listener from the target views on the next pass.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        // Returns the stored field as is, so it may still be null even after inflation.
        return mClick;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated view is added to
     * root; a non-null root also supplies its layout parameters.
     */
    @NonNull
    public static LayoutRoomTitleLicense2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomTitleLicense2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this exact layout id and returns the binding created for its
        // root view.
        return ViewDataBinding.<LayoutRoomTitleLicense2Binding>inflateInternal(inflater, R.layout.layout_room_title_license_2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the layout file are not
     * applied until the caller adds the view to a container.
     */
    @NonNull
    public static LayoutRoomTitleLicense2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomTitleLicense2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return ViewDataBinding.<LayoutRoomTitleLicense2Binding>inflateInternal(inflater, R.layout.layout_room_title_license_2, null, false, component);
    }

    /**
     * Wraps a view that is already the inflated root of this layout instead of inflating a new
     * one.
     */
    public static LayoutRoomTitleLicense2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoomTitleLicense2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id and view; the cast relies on that
        // layout id mapping to this type.
        return (LayoutRoomTitleLicense2Binding)bind(component, view, R.layout.layout_room_title_license_2);
    }
}
