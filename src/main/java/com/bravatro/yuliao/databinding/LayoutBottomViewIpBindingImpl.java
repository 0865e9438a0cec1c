/*
 * Concrete binding for layout_bottom_view_ip that maps the inflated views into a 22-slot array and
 * pushes one click listener onto eleven of them. setClick and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits and assigns the
 * listener. All access to the flags is synchronized on this instance, so a setter on one thread
 * and a binding pass on another never lose a dirty bit.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutBottomViewIpBindingImpl extends LayoutBottomViewIpBinding {

    /**
     * Always null here because the layout contributes no included bindings to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Views listed here are located by id, and the
     * other slots up to 21 are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvQuickMessage, 12);
        sViewsWithIds.put(R.id.ivRoomMessage, 13);
        sViewsWithIds.put(R.id.civAvatar, 14);
        sViewsWithIds.put(R.id.viewUnreadMessage, 15);
        sViewsWithIds.put(R.id.iconRoomFirstRecharge, 16);
        sViewsWithIds.put(R.id.iconRoomOpenRemoteMic, 17);
        sViewsWithIds.put(R.id.roomPkLayout, 18);
        sViewsWithIds.put(R.id.iconRoomPk, 19);
        sViewsWithIds.put(R.id.pkInviteCountDown, 20);
        sViewsWithIds.put(R.id.ivDownLive, 21);
    }
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView0;

    public LayoutBottomViewIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 22-entry array, from index 0 through 21, which the private constructor then
        // unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutBottomViewIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index is cast to its field type and passed in the base constructor's
        // parameter order, so slot numbers and parameter positions must stay paired.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.noober.background.view.BLView) bindings[15]
            );
        // Clears the tag on each view that executeBindings later assigns a listener to, along with
        // the root, after mapBindings has finished with them.
        this.iconMask.setTag(null);
        this.iconMore.setTag(null);
        this.iconRoomFace.setTag(null);
        this.iconRoomOpenMic.setTag(null);
        this.iconRoomSendGift.setTag(null);
        this.ivRoomFind.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreGuidePointIv.setTag(null);
        this.tvMsg.setTag(null);
        this.tvUpAndDownMic.setTag(null);
        this.vgRoomMessage.setTag(null);
        // Records this binding on the root view so that looking up a binding for that root finds
        // this instance.
        setRootTag(root);
        // Schedules the first binding pass, so the listeners are applied once even if setClick is
        // never called, at which point they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. This also replaces the all-ones initial
                // value with just the 0x2 bit before the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a requested pass has not yet run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the same id setClick reports to notifyPropertyChanged, is accepted.
        // Any other id returns false and changes nothing.
        if (20 == variableId) {
            // The cast throws ClassCastException if variable is not a View.OnClickListener.
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // The listener is stored before the dirty bit is set, so the pass triggered below always
        // reads this value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the change before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields in this layout, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setClick arriving after this sets
            // the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both the click bit and the invalidate-all bit, so either a new listener or a
        // full invalidation reassigns all eleven views. For example, after the constructor the
        // flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // The same listener instance is set on every view below, and passing null clears
                // their listeners.
                this.iconMask.setOnClickListener(click);
                this.iconMore.setOnClickListener(click);
                this.iconRoomFace.setOnClickListener(click);
                this.iconRoomOpenMic.setOnClickListener(click);
                this.iconRoomSendGift.setOnClickListener(click);
                this.ivRoomFind.setOnClickListener(click);
                this.ivVideo.setOnClickListener(click);
                this.moreGuidePointIv.setOnClickListener(click);
                this.tvMsg.setOnClickListener(click);
                this.tvUpAndDownMic.setOnClickListener(click);
                this.vgRoomMessage.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
