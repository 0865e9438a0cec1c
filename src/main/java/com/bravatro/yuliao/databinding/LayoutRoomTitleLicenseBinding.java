/*
 * Declares the binding type for layout_room_title_license. It keeps final references to twenty-two
 * views of a room title bar, including three avatar images and a ranking group, plus one bindable
 * click listener. Static factories inflate the layout or wrap an existing root view through the
 * data binding library. That library creates the concrete subclass, which looks up the views and
 * passes them to the protected constructor. The listener is set through setClick, whose subclass
 * version stores it and schedules a rebind that attaches it to the clickable views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.bravatro.yuliao.ui.widget.VImageView;

public abstract class LayoutRoomTitleLicenseBinding extends ViewDataBinding {
    /**
     * The view fields are filled once in the constructor and never reassigned, so each keeps
     * pointing at the same view for the whole life of the binding.
     */
    @NonNull
    public final VImageView ivAvatar1;
    @NonNull
    public final VImageView ivAvatar2;
    @NonNull
    public final VImageView ivAvatar3;
    @NonNull
    public final ImageView ivRankTag;
    @NonNull
    public final ShapeableImageView ivRoomAvatar;
    @NonNull
    public final RTextView ivRoomFollow;
    @NonNull
    public final ImageView ivRoomLock;
    @NonNull
    public final LinearLayout llId;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final ImageView mIvArrow;
    @NonNull
    public final TextView mTvOnlineNum;
    @NonNull
    public final ImageView roomMore;
    @NonNull
    public final ConstraintLayout titleRoot;
    @NonNull
    public final DMTextView tvRoomHot;
    @NonNull
    public final TextView tvRoomNo;
    @NonNull
    public final DMTextView tvRoomRank;
    @NonNull
    public final RTextView tvRoomRankTitle;
    @NonNull
    public final TextView tvRoomTag;
    @NonNull
    public final MarqueeTextView tvRoomTitle;
    @NonNull
    public final ConstraintLayout vgRoomRanking;
    @NonNull
    public final LinearLayoutCompat vgRoomTitleFollow;
    @NonNull
    public final ConstraintLayout vgRoomTitleLeftContainer;
    /**
     * Holds the listener last passed to setClick and is null until then. Assigning it directly
     * would skip the dirty bit and rebind that setClick performs, so the views would keep the old
     * listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected LayoutRoomTitleLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VImageView ivAvatar1, VImageView ivAvatar2, VImageView ivAvatar3, ImageView ivRankTag,
        ShapeableImageView ivRoomAvatar, RTextView ivRoomFollow, ImageView ivRoomLock, LinearLayout llId,
        LinearLayout llTitle, ImageView mIvArrow, TextView mTvOnlineNum, ImageView roomMore,
        ConstraintLayout titleRoot, DMTextView tvRoomHot, TextView tvRoomNo, DMTextView tvRoomRank,
        RTextView tvRoomRankTitle, TextView tvRoomTag, MarqueeTextView tvRoomTitle,
        ConstraintLayout vgRoomRanking, LinearLayoutCompat vgRoomTitleFollow,
        ConstraintLayout vgRoomTitleLeftContainer) {
        // The local field count passed up is 0 from the subclass, meaning no observable fields are
        // watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivRankTag = ivRankTag;
        this.ivRoomAvatar = ivRoomAvatar;
        this.ivRoomFollow = ivRoomFollow;
        this.ivRoomLock = ivRoomLock;
        this.llId = llId;
        this.llTitle = llTitle;
        this.mIvArrow = mIvArrow;
        this.mTvOnlineNum = mTvOnlineNum;
        this.roomMore = roomMore;
        this.titleRoot = titleRoot;
        this.tvRoomHot = tvRoomHot;
        this.tvRoomNo = tvRoomNo;
        this.tvRoomRank = tvRoomRank;
        this.tvRoomRankTitle = tvRoomRankTitle;
        this.tvRoomTag = tvRoomTag;
        this.tvRoomTitle = tvRoomTitle;
        this.vgRoomRanking = vgRoomRanking;
        this.vgRoomTitleFollow = vgRoomTitleFollow;
        this.vgRoomTitleLeftContainer = vgRoomTitleLeftContainer;
    }

    /**
     * The subclass stores the listener, flags it dirty and requests a rebind. Passing null is
     * accepted and removes the listener from the target views on the next pass.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        // Returns the stored field unchanged, null when setClick has not been called.
        return mClick;
    }

    @NonNull
    public static LayoutRoomTitleLicenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component. A non-null root supplies layout parameters, and
        // attachToRoot decides whether the new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomTitleLicenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for the new root
        // view.
        return ViewDataBinding.<LayoutRoomTitleLicenseBinding>inflateInternal(inflater, R.layout.layout_room_title_license, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRoomTitleLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters from the file take effect only once
        // the caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRoomTitleLicenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the parented overload with root null and attachToRoot false.
        return ViewDataBinding.<LayoutRoomTitleLicenseBinding>inflateInternal(inflater, R.layout.layout_room_title_license, null, false, component);
    }

    public static LayoutRoomTitleLicenseBinding bind(@NonNull View view) {
        // Reuses a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoomTitleLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id and view; the cast depends on that
        // id producing this type.
        return (LayoutRoomTitleLicenseBinding)bind(component, view, R.layout.layout_room_title_license);
    }
}
