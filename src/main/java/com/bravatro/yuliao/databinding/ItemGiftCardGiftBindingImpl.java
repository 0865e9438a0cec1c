/*
 * Binds one prize entry to a row that holds an image view and two text views. A caller passes the
 * prize object to setCardGiftInfo or setVariable, which stores it, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock. It then writes
 * the image URL, the prize name and a value-plus-day text to the three child views. The dirty bits
 * are the only state shared between the setter and the binding pass.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemGiftCardGiftBindingImpl extends ItemGiftCardGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects the four tagged views under root into an array indexed by tag, and the
     * private constructor unpacks that array.
     */
    public ItemGiftCardGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftCardGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has zero observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            );
        // The binding tags are cleared once the views are mapped, and setRootTag then ties root to
        // this binding instance.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // This forces a first full bind, so the views get values even before any prize object is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because executeBindings rewrites all
                // three views when either bit 0x1 or bit 0x2 is set.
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
        if (17 == variableId) {
            setCardGiftInfo((com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo.GiftCardGiftInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardGiftInfo(@Nullable com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo.GiftCardGiftInfo CardGiftInfo) {
        this.mCardGiftInfo = CardGiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter call made during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardGiftInfoTvTvResourcesGetStringRStringDayJavaLangStringCardGiftInfoPrizeName = null;
        java.lang.String cardGiftInfoTvTvResourcesGetStringRStringDayJavaLangString = null;
        java.lang.String cardGiftInfoReferenceValueTvTvResourcesGetStringRStringDayJavaLangString = null;
        com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo.GiftCardGiftInfo cardGiftInfo = mCardGiftInfo;
        java.lang.String cardGiftInfoPrizeImgUrl = null;
        int cardGiftInfoReferenceValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null prize object, every read is skipped, which leaves a null URL, a null
                // name and a value of 0.
                if (cardGiftInfo != null) {
                    // read cardGiftInfo.prizeImgUrl
                    cardGiftInfoPrizeImgUrl = cardGiftInfo.prizeImgUrl;
                    // read cardGiftInfo.prizeName
                    cardGiftInfoTvTvResourcesGetStringRStringDayJavaLangStringCardGiftInfoPrizeName = cardGiftInfo.prizeName;
                    // read cardGiftInfo.referenceValue
                    cardGiftInfoReferenceValue = cardGiftInfo.referenceValue;
                }


                // read tvTime.getResources().getString(R.string.day)
                cardGiftInfoTvTvResourcesGetStringRStringDayJavaLangString = tvTime.getResources().getString(R.string.day);


                // read (cardGiftInfo.referenceValue) + (tvTime.getResources().getString(R.string.day))
                cardGiftInfoReferenceValueTvTvResourcesGetStringRStringDayJavaLangString = (cardGiftInfoReferenceValue) + (cardGiftInfoTvTvResourcesGetStringRStringDayJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both 76f sizes are passed on every load, whatever the URL is.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivIcon, cardGiftInfoPrizeImgUrl, 76f, 76f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cardGiftInfoTvTvResourcesGetStringRStringDayJavaLangStringCardGiftInfoPrizeName);
            // The text is the int referenceValue concatenated with the day string: a value of 7
            // gives "7" followed by that string, and a null prize gives "0" followed by it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, cardGiftInfoReferenceValueTvTvResourcesGetStringRStringDayJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardGiftInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
