/*
 * Connects the gold box screen's inflated views to two bindable variables and gives fourteen of
 * them one shared click listener. The constructor maps all 26 views into an array, passes them to
 * the base type, resets their binding tags and calls invalidateAll, which sets the invalidate bit
 * and schedules executeBindings. setVariable routes a variable id to setType or setClick. setClick
 * marks bit 0x2 and requests a rebind. executeBindings takes and clears mDirtyFlags under the
 * object lock and reassigns the listeners when the click bit or the invalidate bit is set.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ActivityGoldBoxBindingImpl extends com.bravatro.yuliao.databinding.ActivityGoldBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 14 to 25; slots 0 to 13
        // hold the tagged views that this binding gives a click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.box_anim, 15);
        sViewsWithIds.put(R.id.point_center, 16);
        sViewsWithIds.put(R.id.point_bottom, 17);
        sViewsWithIds.put(R.id.tv_anim, 18);
        sViewsWithIds.put(R.id.rl_key_num, 19);
        sViewsWithIds.put(R.id.tv_key_num, 20);
        sViewsWithIds.put(R.id.tv_getKeyNumber, 21);
        sViewsWithIds.put(R.id.ll_count, 22);
        sViewsWithIds.put(R.id.ll_open, 23);
        sViewsWithIds.put(R.id.prize_cover, 24);
        sViewsWithIds.put(R.id.prize_view, 25);
    }

    public ActivityGoldBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the total slot count: 14 tagged views plus the 12 id-mapped views above. Every
        // index cast in the private constructor must fall below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityGoldBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base type's constructor, while each view's array index
        // comes from its tag or from sViewsWithIds; for example, the AnimEffectView at slot 15 is
        // R.id.box_anim. The 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.bravatro.yuliao.avroom.goldbox.PrizeCover) bindings[24]
            , (com.bravatro.yuliao.avroom.goldbox.PrizeView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (com.bravatro.yuliao.ui.widget.BoxTextView) bindings[13]
            , (com.bravatro.yuliao.ui.widget.BoxTextView) bindings[9]
            , (com.bravatro.yuliao.ui.widget.BoxTextView) bindings[11]
            , (com.bravatro.yuliao.ui.widget.BoxTextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.bravatro.yuliao.ui.widget.BoxTextView) bindings[12]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to find the view.
        this.imgBox.setTag(null);
        this.imgCard.setTag(null);
        this.imgDes.setTag(null);
        this.imgFragment.setTag(null);
        this.imgGetStaff.setTag(null);
        this.imgMore.setTag(null);
        this.imgRank.setTag(null);
        this.imgReport.setTag(null);
        this.rlRoot.setTag(null);
        this.tvAutoBox.setTag(null);
        this.tvCountOne.setTag(null);
        this.tvCountThree.setTag(null);
        this.tvCountTwo.setTag(null);
        this.tvOpenBox.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Comes last because the rebind it schedules runs executeBindings, which reads the view
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value. 0x4 alone is enough, because
                // executeBindings tests 0x6, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value, so this returns true until
            // an executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the value has the wrong type. Ids other than 107
        // and 20 leave state unchanged and return false, which tells the caller the variable is
        // not part of this layout.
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
     * Only stores the value for getType. It sets no dirty bit and requests no rebind, and
     * executeBindings never reads mType.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
    }
    /**
     * Setting 0x2 makes the next pass compute 0x2 & 0x6 = 0x2, so all fourteen listeners are
     * reassigned. notifyPropertyChanged(20) informs registered property callbacks before the
     * rebind is scheduled.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called while this pass runs
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener is passed through unchanged, which removes click handling from every
        // view below.
        android.view.View.OnClickListener Click = mClick;
        // 0x6 combines the click bit and the invalidate bit; the type bit 0x1 is not part of it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgBox.setOnClickListener(Click);
            this.imgCard.setOnClickListener(Click);
            this.imgDes.setOnClickListener(Click);
            this.imgFragment.setOnClickListener(Click);
            this.imgGetStaff.setOnClickListener(Click);
            this.imgMore.setOnClickListener(Click);
            this.imgRank.setOnClickListener(Click);
            this.imgReport.setOnClickListener(Click);
            this.rlRoot.setOnClickListener(Click);
            this.tvAutoBox.setOnClickListener(Click);
            this.tvCountOne.setOnClickListener(Click);
            this.tvCountThree.setOnClickListener(Click);
            this.tvCountTwo.setOnClickListener(Click);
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
