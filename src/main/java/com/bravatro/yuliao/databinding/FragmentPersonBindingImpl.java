/*
 * Concrete binding for fragment_person that finds all twenty-one views in one mapping pass and
 * sets one shared click listener on fourteen of them whenever a bind pass finds the listener or
 * invalidate bit set. The private constructor casts the slots into the base class fields, clears
 * the tags of the tagged views and calls invalidateAll so that the first pass runs. setClick and
 * invalidateAll change mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears the mask under that lock, then assigns the listener if bit 0x1 or 0x2 was set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentPersonBindingImpl extends FragmentPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 15 to 20, and slots 0 to 14 hold the fifteen tagged views.
        // All fifteen get their tags cleared below, and all of them except the slot 0 root get the
        // listener.
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.banner_view, 16);
        sViewsWithIds.put(R.id.rv_fastRoomList, 17);
        sViewsWithIds.put(R.id.bv_message, 18);
        sViewsWithIds.put(R.id.mi_person_indicator, 19);
        sViewsWithIds.put(R.id.vp_person, 20);
    }

    public FragmentPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot array size, one more than the highest slot used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's parameters, so the indices jump
        // around; for example, group 2 occupies slots 1 to 4 and group 1 occupies slots 5 to 8.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AnimImageView) bindings[7]
            , (com.bravatro.yuliao.ui.widget.AnimImageView) bindings[3]
            , (com.bravatro.yuliao.ui.widget.AnimImageView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.zhpan.bannerview.BannerViewPager) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (com.bravatro.yuliao.ui.widget.BulletView) bindings[18]
            , (com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.bravatro.yuliao.ui.widget.FixHorTouchSwipeRefreshLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Clears the tags that mapBindings used to find these fifteen views.
        this.aivTp1.setTag(null);
        this.aivTp2.setTag(null);
        this.aivTp3.setTag(null);
        this.boxPubChat.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tp1.setTag(null);
        this.tp2.setTag(null);
        this.tp3.setTag(null);
        this.tvPub.setTag(null);
        this.tvTp1Name.setTag(null);
        this.tvTp1Num.setTag(null);
        this.tvTp2Name.setTag(null);
        this.tvTp2Num.setTag(null);
        this.tvTp3Name.setTag(null);
        this.tvTp3Num.setTag(null);
        setRootTag(root);
        // Runs after every field is set: it marks bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask; 0x2 alone is enough for executeBindings to reapply the
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the initial all-ones value.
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
            // Bit 0x1 marks a changed listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers immediately; the views only receive the listener when
        // executeBindings runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (zero was passed to super), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets a setClick made during the pass set a
        // new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: setClick on a bound instance makes the mask 0x1, and 0x1 & 0x3 is 1, so all
        // fourteen views get the new listener while swipeRefresh does not; passing null removes
        // the listener from all fourteen.
        if ((dirtyFlags & 0x3L) != 0) {

            this.aivTp1.setOnClickListener(click);
            this.aivTp2.setOnClickListener(click);
            this.aivTp3.setOnClickListener(click);
            this.boxPubChat.setOnClickListener(click);
            this.tp1.setOnClickListener(click);
            this.tp2.setOnClickListener(click);
            this.tp3.setOnClickListener(click);
            this.tvPub.setOnClickListener(click);
            this.tvTp1Name.setOnClickListener(click);
            this.tvTp1Num.setOnClickListener(click);
            this.tvTp2Name.setOnClickListener(click);
            this.tvTp2Num.setOnClickListener(click);
            this.tvTp3Name.setOnClickListener(click);
            this.tvTp3Num.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
