/*
 * Shows one PrizeInfo in a horizontal row: the prize image, its name, its platform value in
 * brackets with a currency unit, and its rate text. setBoxInfo stores the item, sets dirty bit 0x1
 * and asks for a rebind. invalidateAll instead sets bit 0x2. Later, executeBindings takes and
 * clears the bits, reads the item's getters once, and pushes the values into the four views.
 * mDirtyFlags is the only state shared between callers, and every read or write of it happens
 * inside synchronized(this).
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class ItemBoxJackpotBindingImpl extends ItemBoxJackpotBinding {

    /**
     * Both lookup tables stay null, so mapBindings has no included layouts and no extra id-only
     * views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBoxJackpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 3 become the private views below, and
        // slot 4 is tvRate, which goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBoxJackpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each found view has its tag reset to null after mapping, and the root is then tagged
        // with this binding so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        // The first full bind is forced here, so the views are filled even if setBoxInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with just bit
                // 0x2, which the 0x3 mask in executeBindings still catches.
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
        // Only id 13 is accepted. Any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException from the cast.
        if (13 == variableId) {
            setBoxInfo((com.bravatro.xchat_android_core.room.bean.PrizeInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setBoxInfo(@Nullable com.bravatro.xchat_android_core.room.bean.PrizeInfo BoxInfo) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // reads the new item. Null is allowed and blanks the views.
        this.mBoxInfo = BoxInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setBoxInfo that runs
            // during the binding pass sets a bit again and gets another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when boxInfo is null: the name, image and rate get null,
        // and the value reads as 0.
        int boxInfoPlatformValue = 0;
        java.lang.String boxInfoPrizeName = null;
        java.lang.String boxInfoShowRate = null;
        java.lang.String boxInfoPrizeImgUrl = null;
        java.lang.String boxInfoPlatformValueText = null;
        com.bravatro.xchat_android_core.room.bean.PrizeInfo boxInfo = mBoxInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (boxInfo != null) {
                    // read boxInfo.prizeName
                    boxInfoPrizeName = boxInfo.getPrizeName();
                    // read boxInfo.prizeImgUrl
                    boxInfoPrizeImgUrl = boxInfo.getPrizeImgUrl();
                    // read boxInfo.showRate
                    boxInfoShowRate = boxInfo.getShowRate();
                    // read boxInfo.platformValue
                    boxInfoPlatformValue = boxInfo.getPlatformValue();
                }


                // platform value with the currency unit, in brackets
                boxInfoPlatformValueText = "(" + boxInfoPlatformValue + mboundView3.getResources().getString(R.string.currency_unit) + ")";
        }
        // For example, a platformValue of 50 becomes "(50" plus the currency_unit string plus ")",
        // while a null item still shows "(0" plus the unit. The rate string goes to tvRate
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setNomalUrl(this.mboundView1, boxInfoPrizeImgUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boxInfoPrizeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, boxInfoPlatformValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, boxInfoShowRate);
        }
    }

    /**
     * There are no observed fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
