/*
 * Binds activity_addinfo2. The constructor walks the inflated tree once, fills a 38-slot array and
 * hands the slots to the parent's view fields, then forces a first binding pass. Views listed in
 * sViewsWithIds land by id in slots 7 to 37, while the root and the six clickable views take slots
 * 0 to 6, found by their layout tags. Shared state is one dirty-flag word guarded by
 * synchronized(this): setClick and invalidateAll set bits and request a rebind, and
 * executeBindings later clears them and pushes the listener onto the six views.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ActivityAddinfo2BindingImpl extends ActivityAddinfo2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Views reached through tags get no entry
     * here, which is why slots 0 to 6 are absent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cl_1, 9);
        sViewsWithIds.put(R.id.tv_1, 10);
        sViewsWithIds.put(R.id.tv_2, 11);
        sViewsWithIds.put(R.id.tv_3, 12);
        sViewsWithIds.put(R.id.rg_gender, 13);
        sViewsWithIds.put(R.id.rb_male, 14);
        sViewsWithIds.put(R.id.rb_female, 15);
        sViewsWithIds.put(R.id.view_male, 16);
        sViewsWithIds.put(R.id.tv_male, 17);
        sViewsWithIds.put(R.id.view_female, 18);
        sViewsWithIds.put(R.id.tv_female, 19);
        sViewsWithIds.put(R.id.tv_4, 20);
        sViewsWithIds.put(R.id.tv_birth_tip, 21);
        sViewsWithIds.put(R.id.cl_2, 22);
        sViewsWithIds.put(R.id.tv_22, 23);
        sViewsWithIds.put(R.id.tv_23, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
        sViewsWithIds.put(R.id.iv_left, 26);
        sViewsWithIds.put(R.id.iv_right, 27);
        sViewsWithIds.put(R.id.view_click, 28);
        sViewsWithIds.put(R.id.viewPager2, 29);
        sViewsWithIds.put(R.id.cl_3, 30);
        sViewsWithIds.put(R.id.tv_31, 31);
        sViewsWithIds.put(R.id.tv_6, 32);
        sViewsWithIds.put(R.id.tv_7, 33);
        sViewsWithIds.put(R.id.iv_photo, 34);
        sViewsWithIds.put(R.id.tv_8, 35);
        sViewsWithIds.put(R.id.tv_4_1, 36);
        sViewsWithIds.put(R.id.edt_code, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddinfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, one above the highest index, 37, used in the table and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAddinfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange never has anything to react to.
        // The casts must follow the parent constructor's parameter order, e.g. bindings[4] becomes
        // ivAvatar and bindings[5] becomes tvNick.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Clears the layout tags that mapBindings used to locate the root and the six tagged
        // views.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.tvNext.setTag(null);
        this.tvNext2.setTag(null);
        this.tvNick.setTag(null);
        this.tvSkip.setTag(null);
        // Records this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns it.
        setRootTag(root);
        // Runs last, so every view field is assigned before any binding pass reads them. It also
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone makes the next pass rebind everything,
                // because executeBindings tests 0x3.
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
        // 20 is the same id that setClick passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a non-listener value for 20 throws ClassCastException at
        // the cast.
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
            // The OR keeps a pending 0x2 intact, so a setClick right after construction still
            // yields one pass that covers both.
            mDirtyFlags |= 0x1L;
        }
        // The field is already updated before callbacks fire, so observers calling getClick see
        // the new listener.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen inside the lock. A setClick arriving during the pass sets
            // a fresh bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six views receive the same listener within a pass.
        android.view.View.OnClickListener click = mClick;

        // Example: after construction flags are 0x2, and 0x2 & 0x3 is nonzero, so the six
        // listeners are set, null if no click was given. After setClick flags are 0x1, and the
        // same six calls run again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAvatar.setOnClickListener(click);
            this.okBtn.setOnClickListener(click);
            this.tvNext.setOnClickListener(click);
            this.tvNext2.setOnClickListener(click);
            this.tvNick.setOnClickListener(click);
            this.tvSkip.setOnClickListener(click);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever arrives to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
