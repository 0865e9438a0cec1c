/*
 * Concrete binding for layout_bottom_view_2 that fills the view fields from a 21-slot array and
 * routes one click listener to ten views. Construction maps the views, clears their tags and marks
 * everything dirty. setClick stores the listener and sets a dirty bit, and executeBindings later
 * copies the listener onto the views. A long of dirty flags, guarded by synchronizing on this,
 * records what changed between setting the variable and the next binding pass.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class LayoutBottomView2BindingImpl extends LayoutBottomView2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 20 of the bindings array; slots 0 to 10 hold the root and
        // the views that receive the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvQuickMessage, 11);
        sViewsWithIds.put(R.id.ivRoomMessage, 12);
        sViewsWithIds.put(R.id.civAvatar, 13);
        sViewsWithIds.put(R.id.viewUnreadMessage, 14);
        sViewsWithIds.put(R.id.iconRoomFirstRecharge, 15);
        sViewsWithIds.put(R.id.iconRoomOpenRemoteMic, 16);
        sViewsWithIds.put(R.id.roomPkLayout, 17);
        sViewsWithIds.put(R.id.iconRoomPk, 18);
        sViewsWithIds.put(R.id.pkInviteCountDown, 19);
        sViewsWithIds.put(R.id.ivDownLive, 20);
    }
    @NonNull
    private final com.noober.background.view.BLConstraintLayout rootLayout;

    public LayoutBottomView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index 0 through 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutBottomView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange always returning
        // false. Each cast picks a fixed slot; for example civAvatar is slot 13 from the id table
        // and tvMsg is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.noober.background.view.BLView) bindings[14]
            );
        // Tags are cleared on the root and on each view in slots 1 to 10, the same views that
        // later receive the listener.
        this.iconMore.setTag(null);
        this.iconRoomFace.setTag(null);
        this.iconRoomOpenMic.setTag(null);
        this.iconRoomSendGift.setTag(null);
        this.ivRoomFind.setTag(null);
        this.ivVideo.setTag(null);
        this.rootLayout = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreGuidePointIv.setTag(null);
        this.tvMsg.setTag(null);
        this.tvUpAndDownMic.setTag(null);
        this.vgRoomMessage.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later, and
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 stands for a full refresh and alone
                // satisfies the 0x3 test in executeBindings, so the first pass sets every
                // listener, to null if setClick has not been called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending, and the initial all-ones value
            // counts as pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is recognized, the same id notifyPropertyChanged uses; any other id
        // returns false and changes nothing. A variable of another type throws ClassCastException.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, and ORing it in keeps any pending
            // full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setClick that lands during
            // this pass sets a bit again and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // Either bit triggers the same work; for example flags 0x1 after setClick and 0x2 after
        // invalidateAll both give a nonzero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconMore.setOnClickListener(Click);
            this.iconRoomFace.setOnClickListener(Click);
            this.iconRoomOpenMic.setOnClickListener(Click);
            this.iconRoomSendGift.setOnClickListener(Click);
            this.ivRoomFind.setOnClickListener(Click);
            this.ivVideo.setOnClickListener(Click);
            this.moreGuidePointIv.setOnClickListener(Click);
            this.tvMsg.setOnClickListener(Click);
            this.tvUpAndDownMic.setOnClickListener(Click);
            this.vgRoomMessage.setOnClickListener(Click);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
