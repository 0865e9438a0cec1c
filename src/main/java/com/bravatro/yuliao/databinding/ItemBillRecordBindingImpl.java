/*
 * Binds a BillRecordItemInfo to one bill row: the description text, the record time, and the gold
 * amount with a colour chosen by its sign. The constructor maps four slots into private fields and
 * invalidates everything, so the first rebind fills them. setBillRecordInfo and invalidateAll only
 * set dirty bits and request a rebind. executeBindings reads the nested billInfo, treating a
 * missing record or billInfo as empty values, and then writes all four outputs together.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.xchat_android_core.bills.bean.BillInfo;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.bindadapter.ViewAdapter;

public class ItemBillRecordBindingImpl extends ItemBillRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are found by id alone; every slot is a view bound to the record.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means a new record and 0x2 a full invalidation; the -1 start value is overwritten
     * with 0x2 by the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBillRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout in slot 0, then the description, time and amount text views in
        // slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBillRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears each mapping tag as its view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes all three text views even before any record is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards the -1 start value; 0x2 lies inside the 0x3 mask tested in
                // executeBindings.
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
        // Only variable id 12 is accepted, the id setBillRecordInfo reports; other ids return
        // false.
        if (12 == variableId) {
            setBillRecordInfo((BillRecordItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillRecordInfo(@Nullable BillRecordItemInfo BillRecordInfo) {
        this.mBillRecordInfo = BillRecordInfo;
        synchronized(this) {
            // Example: 0x2 after construction becomes 0x3 here, and the next pass acts on both
            // bits and clears them to 0.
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
        // Copying and clearing together under the lock keeps bits set by a concurrent setter for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billRecordInfoBillInfoShowStr = null;
        long billRecordInfoBillInfoRecordTime = 0;
        // With no record or no billInfo this stays 0.0, which leads to the color_262626 branch and
        // a time of 0.
        double billRecordInfoBillInfoGoldNum = 0.0;
        int goldNumTextColor = 0;
        BillRecordItemInfo billRecordInfo = mBillRecordInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            BillInfo billRecordInfoBillInfo = null;

                // The two null checks let a record whose getBillInfo returns null fall through to
                // the defaults above without failing.
                if (billRecordInfo != null) {
                    // read billRecordInfo.billInfo
                    billRecordInfoBillInfo = billRecordInfo.getBillInfo();
                }
                if (billRecordInfoBillInfo != null) {
                    // read billRecordInfo.billInfo.recordTime
                    billRecordInfoBillInfoRecordTime = billRecordInfoBillInfo.getRecordTime();
                    // read billRecordInfo.billInfo.goldNum
                    billRecordInfoBillInfoGoldNum = billRecordInfoBillInfo.getGoldNum();
                    // read billRecordInfo.billInfo.showStr
                    billRecordInfoBillInfoShowStr = billRecordInfoBillInfo.getShowStr();
                }


                // read billRecordInfo.billInfo.goldNum > 0
                boolean billRecordInfoBillInfoGoldNumPositive = (billRecordInfoBillInfoGoldNum) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(billRecordInfoBillInfoGoldNumPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // positive amounts are highlighted
                goldNumTextColor = getColorFromResource(mboundView3, billRecordInfoBillInfoGoldNumPositive ? R.color.color_FFA900 : R.color.color_262626);
        }
        // Example: a goldNum of 5.0 gives color_FFA900, while 0.0 or -3.0 gives color_262626.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, billRecordInfoBillInfoShowStr);
            // setTime comes from the ViewAdapter imported above; setGoldNum on the next line is
            // written with its full package name because both classes are named ViewAdapter.
            ViewAdapter.setTime(this.mboundView2, billRecordInfoBillInfoRecordTime);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setGoldNum(this.mboundView3, billRecordInfoBillInfoGoldNum);
            // The colour is set after setGoldNum so that this text colour is the one the view ends
            // up with.
            this.mboundView3.setTextColor(goldNumTextColor);
        }
    }
}
