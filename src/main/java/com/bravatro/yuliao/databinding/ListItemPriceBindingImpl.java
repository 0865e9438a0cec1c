/*
 * Turns a PrizeInfo into view content: the prize image URL goes to ivAvatar, the platform value to
 * an unnamed TextView, and the type description, a colon string and the prize name to tvName.
 * Changes are tracked as bits in mDirtyFlags. setPrizeRecord and invalidateAll set bits and
 * request a rebind, and executeBindings later snapshots and clears the bits and writes the views.
 * Bit 0 marks a new prizeRecord and bit 1 a full invalidation; either one rewrites all three
 * views.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ListItemPriceBindingImpl extends ListItemPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array, indices 0 to 3, which the private
        // constructor unpacks. No included layouts or extra ID-only views are listed, so both
        // static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Construction ends by marking everything dirty. The first binding pass therefore writes
        // all views even if setPrizeRecord is never called, with prizeRecord null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any bits already set, including the
                // all-ones start value of mDirtyFlags. Bit 0x2L alone is enough, because
                // executeBindings tests both bits together.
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
        // 79 is the generated id of the prizeRecord variable
        if (79 == variableId) {
            setPrizeRecord((com.bravatro.xchat_android_core.room.bean.PrizeInfo) variable);
        }
        else {
            // Returning false for any other ID tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrizeRecord(@Nullable com.bravatro.xchat_android_core.room.bean.PrizeInfo PrizeRecord) {
        this.mPrizeRecord = PrizeRecord;
        // The record is stored before the bit is set under the lock. So a binding pass that sees
        // bit 0 also reads the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under one lock. A setPrizeRecord that arrives
            // during the pass then sets a fresh bit and requests another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.PrizeInfo prizeRecord = mPrizeRecord;
        java.lang.String prizeRecordPrizeTypeDescPrizeRecordPrizeNamePrizeImgUrl = null;
        int prizeRecordPlatformValue = 0;
        java.lang.String prizeRecordPrizeTypeDesc = null;
        java.lang.String prizeRecordPrizeName = null;
        java.lang.String prizeRecordPrizeImgUrl = null;
        java.lang.String javaLangStringValueOfPrizeRecordPlatformValue = null;
        java.lang.String tvNameResourcesGetStringRIdColon = null;

        // Mask 0x3L covers both bits. After setPrizeRecord on a fresh binding the flags are 0x2 |
        // 0x1 = 0x3; after a later setPrizeRecord alone they are 0x1. Both cases enter this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every getter is skipped, leaving the strings null and
                // platformValue 0. mboundView3 then shows 0, and string concatenation writes the
                // word null in place of the description and the name.
                if (prizeRecord != null) {
                    // read prizeRecord.prizeTypeDesc
                    prizeRecordPrizeTypeDesc = prizeRecord.getPrizeTypeDesc();
                    // read prizeRecord.prizeName
                    prizeRecordPrizeName = prizeRecord.getPrizeName();
                    // read prizeRecord.prizeImgUrl
                    prizeRecordPrizeImgUrl = prizeRecord.getPrizeImgUrl();
                    // read prizeRecord.platformValue
                    prizeRecordPlatformValue = prizeRecord.getPlatformValue();
                }


                // read (prizeRecord.prizeTypeDesc) + (tvName.getResources().getString(R.string.colon))
                prizeRecordPrizeTypeDescPrizeRecordPrizeNamePrizeImgUrl = prizeRecordPrizeTypeDesc + (tvName.getResources().getString(R.string.colon));
                // read String.valueOf(prizeRecord.platformValue)
                javaLangStringValueOfPrizeRecordPlatformValue = java.lang.String.valueOf(prizeRecordPlatformValue);
                // append prizeRecord.prizeName to the description and colon
                tvNameResourcesGetStringRIdColon = prizeRecordPrizeTypeDescPrizeRecordPrizeNamePrizeImgUrl + prizeRecordPrizeName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setCircleUrl(this.ivAvatar, prizeRecordPrizeImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfPrizeRecordPlatformValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameResourcesGetStringRIdColon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
