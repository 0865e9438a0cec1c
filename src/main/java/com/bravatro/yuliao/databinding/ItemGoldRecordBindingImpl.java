/*
 * Shows one bill record in the item_gold_record layout: a text, a time and a gold amount.
 * setBillRecordInfo, or setVariable with id 12, stores the record, sets a dirty bit and requests a
 * rebind. executeBindings then takes the record's BillInfo and passes its showStr, recordTime and
 * goldNum to the text and binding adapters. mDirtyFlags is shared between the setter and the
 * binding pass, so each access locks on this.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public class ItemGoldRecordBindingImpl extends ItemGoldRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all four views carry bound expressions, so mapBindings finds them by
        // the tags the constructor later clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGoldRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, and 1 to 3 are the text, time and gold
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoldRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so the first binding pass writes the default values even before
        // a record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier state is replaced; 0x2 falls inside the 0x3
                // mask used in executeBindings.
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
        // Only id 12 is accepted, the same id that setBillRecordInfo passes to
        // notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setBillRecordInfo((com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillRecordInfo(@Nullable BillRecordItemInfo BillRecordInfo) {
        this.mBillRecordInfo = BillRecordInfo;
        synchronized(this) {
            // OR keeps any pending refresh bit; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // The flags are taken and cleared under the lock, so a set that runs during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillRecordItemInfo billRecordInfo = mBillRecordInfo;
        java.lang.String billInfoGetShowStr = null;
        // These defaults are what the views get when there is no data. With a null record or a
        // null BillInfo, the text is null, setTime receives 0 and setGoldNum receives 0.0.
        double billInfoGetGoldNum = 0;
        com.bravatro.xchat_android_core.bills.bean.BillInfo billInfo = null;
        long billInfoGetRecordTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (billRecordInfo != null) {
                    // read billRecordInfo.billInfo
                    billInfo = billRecordInfo.getBillInfo();
                }


                // billInfo is null when either the record or its BillInfo is null; this single
                // check covers both cases.
                if (billInfo != null) {
                    // read billRecordInfo.billInfo.showStr
                    billInfoGetShowStr = billInfo.getShowStr();
                    // read billRecordInfo.billInfo.goldNum
                    billInfoGetGoldNum = billInfo.getGoldNum();
                    // read billRecordInfo.billInfo.recordTime
                    billInfoGetRecordTime = billInfo.getRecordTime();
                }
        }
        // Example: flags 0x1 after setBillRecordInfo give 0x1 & 0x3 = 1, so all three views are
        // written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billInfoGetShowStr);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView2, billInfoGetRecordTime);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setGoldNum(this.mboundView3, billInfoGetGoldNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
