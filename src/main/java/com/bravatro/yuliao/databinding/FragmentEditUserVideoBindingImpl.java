/*
 * Wires the video-editing layout to its eighteen child views and applies one bindable click
 * listener to five of them. The static table places views found by id in slots 6 to 18, while
 * slots 1 to 5 hold the views that carry the click binding. The constructor casts all slots into
 * the superclass order and clears the tags on the bound views. setClick, directly or through
 * setVariable, stores the listener and sets flag 0x1, and invalidateAll sets 0x2. executeBindings
 * applies the listener whenever either bit is set.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentEditUserVideoBindingImpl extends FragmentEditUserVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are missing here because mapBindings finds those views by their binding
        // tags, not by id. It needs 19 slots to reach the highest index, 18.
        sViewsWithIds.put(R.id.mIvClose, 6);
        sViewsWithIds.put(R.id.progress_bar_info, 7);
        sViewsWithIds.put(R.id.tvJump, 8);
        sViewsWithIds.put(R.id.mTvTitle, 9);
        sViewsWithIds.put(R.id.mClVideo, 10);
        sViewsWithIds.put(R.id.rl_not_video, 11);
        sViewsWithIds.put(R.id.rl_video, 12);
        sViewsWithIds.put(R.id.img_video_cover, 13);
        sViewsWithIds.put(R.id.tv_video_state, 14);
        sViewsWithIds.put(R.id.mTvTime, 15);
        sViewsWithIds.put(R.id.img_video_add, 16);
        sViewsWithIds.put(R.id.mTvDes, 17);
        sViewsWithIds.put(R.id.mTvNext, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditUserVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (com.bravatro.yuliao.common.widget.RoundImageView) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            );
        // These tags were only needed to locate the views during mapBindings, so they are cleared
        // once the views are stored.
        this.btnChange.setTag(null);
        this.btnDel.setTag(null);
        this.imgImPlayVideo.setTag(null);
        this.imgPlayVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlVideoAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit. executeBindings tests 0x3, so a full invalidation
                // reapplies the listener even if setClick was never called.
                mDirtyFlags = 0x2L;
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
        // Only id 20 is accepted, the same id that setClick reports through notifyPropertyChanged.
        // A value that is not an OnClickListener throws ClassCastException at the cast. Any other
        // id returns false without touching state.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only the flag update is synchronized. Observers are notified before the rebind is
        // requested.
        this.mClick = Click;
        synchronized(this) {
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
            // Copying and zeroing the flags in one locked step means a setClick arriving during
            // this pass sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so all five views receive the same instance.
        android.view.View.OnClickListener click = mClick;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the five views get mClick,
        // which is still null at that point. A later setClick leaves 0x1, and 1 & 0x3 = 1, so the
        // new listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChange.setOnClickListener(click);
            this.btnDel.setOnClickListener(click);
            this.imgImPlayVideo.setOnClickListener(click);
            this.imgPlayVideo.setOnClickListener(click);
            this.rlVideoAdd.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
