/*
 * Implements the layout_home_notice binding, switching the notice between two groups of views
 * according to the visible flag. The constructor maps the inflated views into a 17-slot array,
 * hands them to the parent, clears their tags and marks everything dirty. setVisible and
 * invalidateAll record dirty bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits and sets each view's visibility. Every access to mDirtyFlags is
 * synchronized on this object.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutHomeNoticeBindingImpl extends LayoutHomeNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 10 to 16. The bound views
        // take slots 0 to 9, so mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice_title, 10);
        sViewsWithIds.put(R.id.iv_circle_cover_1, 11);
        sViewsWithIds.put(R.id.iv4, 12);
        sViewsWithIds.put(R.id.iv_circle_cover_2, 13);
        sViewsWithIds.put(R.id.iv5, 14);
        sViewsWithIds.put(R.id.iv_circle_cover_3, 15);
        sViewsWithIds.put(R.id.iv6, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    public LayoutHomeNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, bindings[8] and bindings[9] become fl2
        // and fl3, and bindings[1], [3] and [5] become ivCover1 to ivCover3. The 0 is the local
        // field count passed to the parent.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that were used to locate the bound views, leaving each view's tag free.
        this.fl2.setTag(null);
        this.fl3.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.ivCover1.setTag(null);
        this.ivCover2.setTag(null);
        this.ivCover3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which makes the next executeBindings treat everything as changed.
     * Assigning instead of OR-ing drops a pending 0x1, but 0x2 alone passes the same 0x3 test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 113 is the id this class uses for visible, and the same id goes to
        // notifyPropertyChanged. Any other id leaves state unchanged and returns false.
        if (113 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, then notifies observers and requests a rebind.
     * Visibility itself changes only when executeBindings runs.
     */
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a setVisible during this pass sets a
            // fresh bit for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        boolean safeUnboxVisible = false;
        int flFalseVisibleViewGONEViewVISIBLE = 0;
        int VisibleViewGONEViewVISIBLE = 0;

        // Runs when visible changed (0x1) or after invalidateAll (0x2). safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                safeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read Visible ? View.GONE : View.VISIBLE
                VisibleViewGONEViewVISIBLE = ((safeUnboxVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !Visible
                flFalseVisibleViewGONEViewVISIBLE = ((!safeUnboxVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Trace: visible true makes iv1 to iv3 and ivCover1 to ivCover3 GONE and makes fl2, fl3
        // and mboundView7 VISIBLE. False or null gives the reverse, so exactly one group shows at
        // a time.
        if ((dirtyFlags & 0x3L) != 0) {

            this.fl2.setVisibility(flFalseVisibleViewGONEViewVISIBLE);
            this.fl3.setVisibility(flFalseVisibleViewGONEViewVISIBLE);
            this.iv1.setVisibility(VisibleViewGONEViewVISIBLE);
            this.iv2.setVisibility(VisibleViewGONEViewVISIBLE);
            this.iv3.setVisibility(VisibleViewGONEViewVISIBLE);
            this.ivCover1.setVisibility(VisibleViewGONEViewVISIBLE);
            this.ivCover2.setVisibility(VisibleViewGONEViewVISIBLE);
            this.ivCover3.setVisibility(VisibleViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(flFalseVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
