/*
 * Fills the circle chat hall text bar from a MeCircleBean and wires one click listener to seven
 * views. Dirty bits are 0x1 for the bean, 0x2 for the listener and 0x4 for full invalidation.
 * executeBindings recomputes the like, share and gift display only under mask 0x5, and reapplies
 * listeners only under mask 0x6. Bits 0x8 to 0x400 are set on the local copy during one pass to
 * record which branch each condition took. That way the share and gift strings are built only when
 * they will be shown.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.bindadapter.ViewAdapter;

public class LayoutCircleChatHallTextBindingImpl extends LayoutCircleChatHallTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions take slots 8 to 11. Slot 0 is the root and slots 1 to 7 are
        // the seven bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_send_message, 8);
        sViewsWithIds.put(R.id.fl_ait, 9);
        sViewsWithIds.put(R.id.ll_ctrl, 10);
        sViewsWithIds.put(R.id.faceView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so the binding reports pending work until the first pass runs.
     */
    private long mDirtyFlags = -1L;


    public LayoutCircleChatHallTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold both the root-and-bound views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCircleChatHallTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings assigned and the superclass parameter
        // order, or the wrong view reaches a field.
        super(bindingComponent, root, 0
            , (com.mellador.siyu.circle.widget.AitEditText) bindings[3]
            , (com.bravatro.yuliao.ui.im.view.FaceView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            );
        this.etSendMessage.setTag(null);
        this.imgAit.setTag(null);
        this.imgFace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCircleFans.setTag(null);
        this.tvCircleGift.setTag(null);
        this.tvCircleSend.setTag(null);
        this.tvCircleShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation redoes
                // bean-derived values and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 61 goes to setMeCircleInfo and id 20 to setClick. Any other id returns false without
        // storing anything.
        if (61 == variableId) {
            setMeCircleInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeCircleInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean MeCircleInfo) {
        this.mMeCircleInfo = MeCircleInfo;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x2 from an earlier setClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the listener as dirty, so the next pass skips recomputing bean values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Mutating the bean after setMeCircleInfo does not
        // redraw until the setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setter racing this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean meCircleInfo = mMeCircleInfo;
        android.view.View.OnClickListener Click = mClick;
        // These defaults define the null-bean case: isThumbsup 0, share count 0 and gift value 0.
        // That yields the not-liked style, the share label and the gift label.
        int meCircleInfoIsThumbsup = 0;
        long meCircleInfoShareCount = 0;
        long meCircleInfoThumbsup = 0;
        long meCircleInfoGiftVal = 0;
        boolean meCircleInfoNotThumbsup = false;
        boolean meCircleInfoHasShareCount = false;
        boolean meCircleInfoNoGiftVal = false;
        int tvCircleFansTextColor = 0;
        Drawable tvCircleFansDrawableTop = null;
        java.lang.String meCircleInfoShareCountString = null;
        java.lang.String meCircleInfoGiftValString = null;
        java.lang.String tvCircleShareText = null;
        java.lang.String tvCircleGiftText = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null bean nothing is read and the zero defaults above are used.
            if (meCircleInfo != null) {
                // read meCircleInfo.isThumbsup
                meCircleInfoIsThumbsup = meCircleInfo.getIsThumbsup();
                // read meCircleInfo.shareCount
                meCircleInfoShareCount = meCircleInfo.getShareCount();
                // read meCircleInfo.thumbsup
                meCircleInfoThumbsup = meCircleInfo.getThumbsup();
                // read meCircleInfo.giftVal
                meCircleInfoGiftVal = meCircleInfo.getGiftVal();
            }

            // read meCircleInfo.isThumbsup == 0
            meCircleInfoNotThumbsup = (meCircleInfoIsThumbsup) == (0);
            // read meCircleInfo.shareCount > 0
            meCircleInfoHasShareCount = (meCircleInfoShareCount) > (0L);
            // read meCircleInfo.giftVal <= 0
            meCircleInfoNoGiftVal = (meCircleInfoGiftVal) <= (0L);
            // Not liked records 0x40 and 0x400, liked records 0x20 and 0x200. Only the local copy
            // changes, never mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(meCircleInfoNotThumbsup) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x10 means a positive share count and enables building its string below; 0x8 marks
            // the zero-or-negative branch.
            if((dirtyFlags & 0x5L) != 0) {
                if(meCircleInfoHasShareCount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x100 marks gift value at or below zero, and 0x80 marks a positive value whose
            // string will be built.
            if((dirtyFlags & 0x5L) != 0) {
                if(meCircleInfoNoGiftVal) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read (meCircleInfo.isThumbsup == 0) ? @color/circle_load_more_hint : @color/comment_liked
            tvCircleFansTextColor = getColorFromResource(tvCircleFans, meCircleInfoNotThumbsup ? R.color.circle_load_more_hint : R.color.comment_liked);
            // read (meCircleInfo.isThumbsup == 0) ? @drawable/ic_circle_video_like : @drawable/ic_circle_liked_big
            tvCircleFansDrawableTop = AppCompatResources.getDrawable(tvCircleFans.getContext(), meCircleInfoNotThumbsup ? R.drawable.ic_circle_video_like : R.drawable.ic_circle_liked_big);
        }
        // For example, shareCount 12 sets 0x10 and produces "12". A count of 0 skips this, and the
        // string stays null.
        if ((dirtyFlags & 0x10L) != 0) {
            // read meCircleInfo.shareCount.toString()
            meCircleInfoShareCountString = java.lang.String.valueOf(meCircleInfoShareCount);
        }
        // For example, giftVal 250 sets 0x80 and gives "250". A value of 0 or less leaves the
        // string null, since the label is used instead.
        if ((dirtyFlags & 0x80L) != 0) {
            // read meCircleInfo.giftVal.toString()
            meCircleInfoGiftValString = java.lang.String.valueOf(meCircleInfoGiftVal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The null string is never chosen, because 0x10 is set exactly when
            // meCircleInfoHasShareCount is true. A count of 0 shows the R.string.share text.
            tvCircleShareText = meCircleInfoHasShareCount ? meCircleInfoShareCountString : tvCircleShare.getResources().getString(R.string.share);
            // A negative gift value is treated like zero and shows the R.string.gift text instead
            // of the number.
            tvCircleGiftText = meCircleInfoNoGiftVal ? tvCircleGift.getResources().getString(R.string.gift) : meCircleInfoGiftValString;
        }
        // Runs when the listener changed or on full invalidation, whatever the bean state.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etSendMessage.setOnClickListener(Click);
            this.imgAit.setOnClickListener(Click);
            this.imgFace.setOnClickListener(Click);
            this.tvCircleFans.setOnClickListener(Click);
            this.tvCircleGift.setOnClickListener(Click);
            this.tvCircleSend.setOnClickListener(Click);
            this.tvCircleShare.setOnClickListener(Click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Bean-derived state is applied together: drawable, colour, like count via
            // ViewAdapter.setLiked with the literal 2 and true as given, then the gift and share
            // texts.
            TextViewBindingAdapter.setDrawableTop(this.tvCircleFans, tvCircleFansDrawableTop);
            this.tvCircleFans.setTextColor(tvCircleFansTextColor);
            ViewAdapter.setLiked(this.tvCircleFans, meCircleInfoThumbsup, 2, true);
            TextViewBindingAdapter.setText(this.tvCircleGift, tvCircleGiftText);
            TextViewBindingAdapter.setText(this.tvCircleShare, tvCircleShareText);
        }
    }
}
