/*
 * Concrete binding for the home header. It finds all twenty views through mapBindings and passes
 * them to the parent in constructor order. It then wires one click listener onto the five
 * clickable views. A dirty-flag word, guarded by the object lock, records whether a rebind is
 * pending. Calling setClick sets a flag and schedules a rebind, and executeBindings then copies
 * the listener onto those views in one pass.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class HomeHeaderBindingImpl extends HomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_banner, 6);
        sViewsWithIds.put(R.id.banner_view, 7);
        sViewsWithIds.put(R.id.group_adv, 8);
        sViewsWithIds.put(R.id.img_adv_left_svg, 9);
        sViewsWithIds.put(R.id.img_enter_look_svg, 10);
        sViewsWithIds.put(R.id.v_divider, 11);
        sViewsWithIds.put(R.id.img_adv_right_svg, 12);
        sViewsWithIds.put(R.id.tv_fast_title, 13);
        sViewsWithIds.put(R.id.rv_fastRoomList, 14);
        sViewsWithIds.put(R.id.ll_recommend, 15);
        sViewsWithIds.put(R.id.tv_recommend_title, 16);
        sViewsWithIds.put(R.id.rv_recommend_room, 17);
        sViewsWithIds.put(R.id.tv_top_title, 18);
        sViewsWithIds.put(R.id.guide_line_center, 19);
        sViewsWithIds.put(R.id.v_null, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are not in field order: for example imgAdvLeft is slot 1, imgAdvRight 2,
        // tvMoreRoom 3, imgHfo 4 and imgEnterLook 5. Each cast must match the view type in that
        // slot.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            );
        // Clears the lookup tags on the five click targets and on the root once they are captured.
        this.imgAdvLeft.setTag(null);
        this.imgAdvRight.setTag(null);
        this.imgEnterLook.setTag(null);
        this.imgHfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoreRoom.setTag(null);
        // Requests the first bind so the listener, null at this point, is applied to all five
        // views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidation
                // always reapplies the listener.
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
        // Only id 20 is handled, and setClick passes the same id to notifyPropertyChanged. Other
        // ids return false and change nothing.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x1 makes the next executeBindings pass the 0x3 test. Calling setClick twice
     * before a bind still applies only the latest listener.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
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
        // The flags are copied and cleared in one locked step, so a setClick that arrives during
        // the bind sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // Example: just after construction the word is 0x2, and 0x2 & 0x3 is 2, so the listener is
        // applied. After one bind the word is 0, so nothing is reapplied until setClick or
        // invalidateAll runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener serves all five views, so it has to tell the clicks apart itself,
            // for example by view id. A null listener removes click handling from all five.
            this.imgAdvLeft.setOnClickListener(Click);
            this.imgAdvRight.setOnClickListener(Click);
            this.imgEnterLook.setOnClickListener(Click);
            this.imgHfo.setOnClickListener(Click);
            this.tvMoreRoom.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
