/*
 * Ties the gold tree screen's views to two bindable variables and gives ten of them one shared
 * click listener. The constructor maps 25 views, passes them to the base type, resets the tags of
 * the bound ones and invalidates, so executeBindings runs once with the invalidate bit. After
 * that, only setClick sets a dirty bit (0x2) and requests a rebind. executeBindings snapshots and
 * clears the flags under the object lock, and it reassigns the listeners when the click or
 * invalidate bit is present.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ActivityGoldTreeBindingImpl extends com.bravatro.yuliao.databinding.ActivityGoldTreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 24 hold views that have an id but no binding expression; slots 0 to 9 are
        // the tagged views that receive the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 10);
        sViewsWithIds.put(R.id.iv_box, 11);
        sViewsWithIds.put(R.id.iv_water, 12);
        sViewsWithIds.put(R.id.box, 13);
        sViewsWithIds.put(R.id.st_anim, 14);
        sViewsWithIds.put(R.id.point_center, 15);
        sViewsWithIds.put(R.id.point_bottom, 16);
        sViewsWithIds.put(R.id.ball_pump_bang, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.ll_water_num, 19);
        sViewsWithIds.put(R.id.tv_water_num, 20);
        sViewsWithIds.put(R.id.tv_hint, 21);
        sViewsWithIds.put(R.id.ll_box_count, 22);
        sViewsWithIds.put(R.id.et_num, 23);
        sViewsWithIds.put(R.id.prize_view, 24);
    }

    public ActivityGoldTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: 10 tagged views plus the 15 id-mapped views, matching indices 0 to 24 in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGoldTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, flRoot comes from slot 0, the layout's root RelativeLayout, while rootView
        // is the ConstraintLayout at slot 10 mapped from R.id.root_view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.bravatro.yuliao.avroom.goldbox.PrizeView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // The tags that mapBindings used to find these views are reset to null.
        this.flRoot.setTag(null);
        this.ivAdd.setTag(null);
        this.ivDes.setTag(null);
        this.ivGetWater.setTag(null);
        this.ivMore.setTag(null);
        this.ivOpenBox.setTag(null);
        this.ivRank.setTag(null);
        this.ivReport.setTag(null);
        this.ivSub.setTag(null);
        this.tvOpenBox.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because the rebind it schedules reads them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the invalidate bit only, which is
                // enough to pass the 0x6 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching state. A value of the wrong type throws
        // ClassCastException at the cast.
        if (107 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value for getType only. No dirty bit is set and no rebind follows, since
     * executeBindings does not use mType.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
    }
    /**
     * The 0x2 bit makes the next pass reassign all ten listeners. The property change for id 20 is
     * sent before the rebind is requested.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so a setter racing with this pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // After invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the listeners are
        // set even while mClick is still null, which leaves the views without a click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.flRoot.setOnClickListener(Click);
            this.ivAdd.setOnClickListener(Click);
            this.ivDes.setOnClickListener(Click);
            this.ivGetWater.setOnClickListener(Click);
            this.ivMore.setOnClickListener(Click);
            this.ivOpenBox.setOnClickListener(Click);
            this.ivRank.setOnClickListener(Click);
            this.ivReport.setOnClickListener(Click);
            this.ivSub.setOnClickListener(Click);
            this.tvOpenBox.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
