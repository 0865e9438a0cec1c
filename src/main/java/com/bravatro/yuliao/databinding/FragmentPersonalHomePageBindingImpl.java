/*
 * Wires the personal home page fragment's views to typed fields. A static table gives each
 * included layout and each id-bearing view a slot in a 15-entry array, mapBindings fills that
 * array from the inflated tree, and the constructor casts the slots into the parent's fields. A
 * long bit mask, read and written under this object's lock, records pending work: the child-change
 * callbacks set bits, invalidateAll resets it and executeBindings clears it. Nothing is bound by
 * expression here, so each pass only forwards to the three included child bindings.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

import ru.noties.scrollable.ScrollableLayout;

public class FragmentPersonalHomePageBindingImpl extends FragmentPersonalHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 must equal the count passed to mapBindings in the constructor, because slots 0 to
        // 14 are all used.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Each include gives the slot of the view that contains it, then the slot its child
        // binding lands in. The toolbar sits in the root frame (slot 0) and goes to slot 5, the
        // bottom sits in slot 1 and goes to 4, and the header sits in slot 2 and goes to 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_personal_homepage_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_personal_homepage_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"include_personal_homepage_bottom"},
            new int[] {4},
            new int[] {R.layout.include_personal_homepage_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"include_personal_homepage_header"},
            new int[] {3},
            new int[] {R.layout.include_personal_homepage_header});
        // Views with an id but no expression take slots 6 to 14; mapBindings looks each id up here
        // to know where to store the view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 6);
        sViewsWithIds.put(R.id.v_bg_head, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.svgIp, 9);
        sViewsWithIds.put(R.id.mTopBanView, 10);
        sViewsWithIds.put(R.id.flRoot, 11);
        sViewsWithIds.put(R.id.indicatorRecyclerView, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.mIvPublish, 14);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentPersonalHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, the three child bindings, matching cases 0
        // to 2 in onFieldChange. The casts must follow the parent constructor's parameter order,
        // so bindings[2] becomes ctlPersonalToolbar and bindings[1] becomes rlPersonal.
        super(bindingComponent, root, 3
            , (ScrollableLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBinding) bindings[4]
            , (com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBinding) bindings[5]
            , (com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding) bindings[3]
            , (android.view.View) bindings[8]
            , (com.mellador.siyu.circle.widget.NoScrollFixedViewPager) bindings[13]
            );
        // Slots 0, 1 and 2 were found through their binding tags; those tags are cleared once the
        // views are held in fields.
        this.ctlPersonalToolbar.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rlPersonal.setTag(null);
        // Registering the includes ties each child binding to this one, so it is driven from here.
        setContainedBinding(this.vgBottom);
        setContainedBinding(this.vgHeader);
        setContainedBinding(this.vgUserInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, the bit that names no child in the flag mapping; the children
                // are invalidated directly just after.
                mDirtyFlags = 0x8L;
        }
        vgUserInfo.invalidateAll();
        vgBottom.invalidateAll();
        vgHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This object's own mask is checked under the lock first; the children are asked
            // afterwards, outside it, and the first with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vgUserInfo.hasPendingBindings()) {
            return true;
        }
        if (vgBottom.hasPendingBindings()) {
            return true;
        }
        if (vgHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id is answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vgUserInfo.setLifecycleOwner(lifecycleOwner);
        vgBottom.setLifecycleOwner(lifecycleOwner);
        vgHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the toolbar binding held in vgHeader, 1 the header binding held in vgUserInfo and 2
        // the bottom binding; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVgHeader((com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVgUserInfo((com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVgBottom((com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVgHeader(com.bravatro.yuliao.databinding.IncludePersonalHomepageToolbarBinding VgHeader, int fieldId) {
        // Only fieldId 0 marks a change; with the mask at 0x0 this makes it 0x1, and
        // hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgUserInfo(com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding VgUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVgBottom(com.bravatro.yuliao.databinding.IncludePersonalHomepageBottomBinding VgBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during the pass
            // sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vgUserInfo);
        executeBindingsOn(vgBottom);
        executeBindingsOn(vgHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vgHeader
        flag 1 (0x2L): vgUserInfo
        flag 2 (0x4L): vgBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
