/*
 * Binds one prize record to a list row: an avatar image loaded as a circle, the prize type text, a
 * count label, a creation time, and a value text with a currency suffix. Setting the record
 * through setPrizeRecord or setVariable marks bit 0x1 dirty and asks for a rebind, while
 * invalidateAll marks bit 0x2. executeBindings later takes and clears those bits under the object
 * lock, reads the record once, and writes every view value whenever either bit is set. The count
 * label and its companion view are hidden when the count is 0 or 1.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ListItemPriceRecordBindingImpl extends ListItemPriceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView3;

    /**
     * Starts at -1 so every bit counts as pending, and the constructor's invalidateAll then
     * replaces it with 0x2. Reads and writes go through synchronized(this) because a setter may
     * run on a different thread than the rebind.
     */
    private long mDirtyFlags = -1L;

    public ListItemPriceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexed 0 to 6 by the layout; there are no included layouts and no extra id
        // lookups, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemPriceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Tags are cleared once each view has been taken from the bindings array; setRootTag then
        // ties this binding to the root view.
        this.avatar.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvPrizeNum.setTag(null);
        this.tvTime.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row shows the empty-record defaults even before a record
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 79 is the id routed to the prize record. Any other id returns false so the caller knows
        // nothing was set, and a value of the wrong type throws ClassCastException.
        if (79 == variableId) {
            setPrizeRecord((com.bravatro.xchat_android_core.room.bean.PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrizeRecord(@Nullable com.bravatro.xchat_android_core.room.bean.PrizeInfo PrizeRecord) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mPrizeRecord = PrizeRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizeRecordPrizeImgUrl = null;
        int prizeRecordPrizeNum = 0;
        int prizeRecordPlatformValue = 0;
        java.lang.String prizeRecordPlatformValueCurrencyUnit = null;
        com.bravatro.xchat_android_core.room.bean.PrizeInfo prizeRecord = mPrizeRecord;
        boolean prizeRecordPrizeNumZero = false;
        boolean prizeRecordPrizeNumOne = false;
        boolean hidePrizeNum = true;
        java.lang.String prizeRecordPrizeTypeDesc = null;
        java.lang.String prizeRecordCreateTime = null;
        java.lang.String stringValueOfPrizeRecordPrizeNum = null;
        int tvPrizeNumVisibility = 0;
        int mboundView3Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null record every value keeps its default: no image URL, a count of 0
                    // (shown as "0" and then hidden), and a value text of 0 followed by the
                    // currency unit string.
                    if (prizeRecord != null) {
                        // read prizeRecord.prizeImgUrl
                        prizeRecordPrizeImgUrl = prizeRecord.getPrizeImgUrl();
                        // read prizeRecord.prizeNum
                        prizeRecordPrizeNum = prizeRecord.getPrizeNum();
                        // read prizeRecord.platformValue
                        prizeRecordPlatformValue = prizeRecord.getPlatformValue();
                        // read prizeRecord.createTime
                        prizeRecordCreateTime = prizeRecord.getCreateTime();
                        // read prizeRecord.prizeTypeDesc
                        prizeRecordPrizeTypeDesc = prizeRecord.getPrizeTypeDesc();
                    }


                    // read prizeRecord.prizeNum == 0
                    prizeRecordPrizeNumZero = prizeRecordPrizeNum == 0;
                    // read String.valueOf(prizeRecord.prizeNum)
                    stringValueOfPrizeRecordPrizeNum = java.lang.String.valueOf(prizeRecordPrizeNum);
                    // read prizeRecord.platformValue + tvValue.getResources().getString(R.string.currency_unit)
                    prizeRecordPlatformValueCurrencyUnit = prizeRecordPlatformValue + tvValue.getResources().getString(R.string.currency_unit);
                // Bits 0x10 and 0x20 record which branch of prizeNum == 0 was taken; only 0x10 is
                // read again, just below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(prizeRecordPrizeNumZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // prizeRecord.prizeNum == 1 is only checked when prizeNum is not 0
        prizeRecordPrizeNumOne = ((dirtyFlags & 0x10L) != 0) && prizeRecordPrizeNum == 1;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read prizeRecord.prizeNum == 0 ? true : prizeRecord.prizeNum == 1
                    hidePrizeNum = prizeRecordPrizeNumZero ? true : prizeRecordPrizeNumOne;
                // Bits 0x4, 0x8, 0x40 and 0x80 only record the chosen branch; nothing later reads
                // them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hidePrizeNum) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // The count label goes INVISIBLE and keeps its space, while slot 3 goes GONE
                    // and gives its space up; for a count of 3 both are VISIBLE and the label
                    // reads "3".
                    tvPrizeNumVisibility = hidePrizeNum ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    mboundView3Visibility = hidePrizeNum ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setCircleUrl(this.ivAvatar, prizeRecordPrizeImgUrl);
            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, prizeRecordPrizeTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeNum, stringValueOfPrizeRecordPrizeNum);
            this.tvPrizeNum.setVisibility(tvPrizeNumVisibility);
            com.bravatro.yuliao.avroom.binding.ViewAdapter.setTime(this.tvTime, prizeRecordCreateTime);
            // The number and the currency_unit resource string are joined with no separator, so 50
            // becomes "50" directly followed by the unit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, prizeRecordPlatformValueCurrencyUnit);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so there is never a change to react to.
        return false;
    }
}
