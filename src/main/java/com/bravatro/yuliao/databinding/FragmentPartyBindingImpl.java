/*
 * Concrete binding for fragment_party that finds every needed view in one pass, keeps a bit mask
 * of pending changes, and applies the click listener to four views whenever a bind pass runs.
 * mapBindings fills an array indexed by view slot, and the private constructor casts those slots
 * into the base class fields. It ends with invalidateAll so that the first pass sets the
 * listeners. setClick and invalidateAll set bits in mDirtyFlags under the object lock and request
 * a rebind; executeBindings takes and clears the mask under the same lock before it touches any
 * view.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentPartyBindingImpl extends FragmentPartyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 13; slots 0 to 4 hold the views found through their
        // binding tags, which is why exactly those five views have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.mEntertainBg, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.vg_task, 10);
        sViewsWithIds.put(R.id.v_guide_task_tip, 11);
        sViewsWithIds.put(R.id.group_home_action, 12);
        sViewsWithIds.put(R.id.group_home_party_action, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array, one more than the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.imgRank.setTag(null);
        this.imgSearch.setTag(null);
        this.imgTask.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFadongtai.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned: it replaces the all-ones initial mask with 0x2
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending click bit is dropped; bit 0x2 on its own
                // already makes executeBindings reapply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "click" variable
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
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records a changed listener; executeBindings tests it together with 0x2
            // through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers at once, but the views only get the listener when
        // executeBindings runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (zero was passed to super), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is copied and zeroed under the lock, a setClick that arrives during
        // this pass sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after construction the mask is 0x2, and 0x2 & 0x3 is 2, so all four views get
        // the current mClick, possibly null; with a mask of 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgRank.setOnClickListener(click);
            this.imgSearch.setOnClickListener(click);
            this.imgTask.setOnClickListener(click);
            this.tvFadongtai.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
