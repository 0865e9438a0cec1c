/*
 * Fills one gift-handbook item from a GiftListBean. The picture URL and status go to the gift
 * image, the name and a status-dependent color go to the name view, and a count text plus a
 * status-2 flag go to a third text view. setGiftInfo stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings later takes the bits under the lock and writes every view in
 * one pass. Bean fields are read only during that pass and are not observed.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemGiftHandBindingImpl extends ItemGiftHandBinding {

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
     * The count text view has no public field and is reached only through this reference.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGiftHandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are bound, matched by their tags: the root, the image, the name and the
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGiftHandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.bravatro.yuliao.common.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.ivGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGiftName.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so a row with no bean still gets status 0 and a count of 0
        // written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone refreshes every view, because all writes below are guarded by the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35, which the setter also announces, is accepted; any other id returns false and
        // leaves the bean untouched.
        if (35 == variableId) {
            setGiftInfo((com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo.GiftListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo.GiftListBean GiftInfo) {
        this.mGiftInfo = GiftInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a concurrent setGiftInfo is not lost:
        // it sets a new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftInfoPicUrl = null;
        boolean giftInfoStatusEq1 = false;
        boolean giftInfoStatusEq2 = false;
        com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo.GiftListBean giftInfo = mGiftInfo;
        java.lang.String stringValueOfGiftInfoGiftNum = null;
        // Despite its name, this holds the resolved color value from getColorFromResource, not a
        // resource id.
        int colorStringId = 0;
        int giftInfoStatus = 0;
        java.lang.String giftInfoGiftName = null;
        int giftInfoGiftNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves status 0, a null picture URL, a null name and a count of 0.
            if (giftInfo != null) {
                // read giftInfo.status
                giftInfoStatus = giftInfo.getStatus();
                // read giftInfo.picUrl
                giftInfoPicUrl = giftInfo.getPicUrl();
                // read giftInfo.giftName
                giftInfoGiftName = giftInfo.getGiftName();
                // read giftInfo.giftNum
                giftInfoGiftNum = giftInfo.getGiftNum();
            }


            // read giftInfo.status == 1
            giftInfoStatusEq1 = (giftInfoStatus) == (1);
            // read giftInfo.status == 2
            giftInfoStatusEq2 = (giftInfoStatus) == (2);

            if ((dirtyFlags & 0x3L) != 0) {
                if (giftInfoStatusEq1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read mboundView3.getResources().getString(R.string.x)
            stringValueOfGiftInfoGiftNum = mboundView3.getResources().getString(R.string.x);
            // read getString(R.string.x) + giftInfo.giftNum
            stringValueOfGiftInfoGiftNum = (stringValueOfGiftInfoGiftNum) + (giftInfoGiftNum);


            // read giftInfo.status == 1 ? @color/color_9a8ebe : @color/color_694dbe
            colorStringId = getColorFromResource(tvGiftName, giftInfoStatusEq1 ? R.color.color_9a8ebe : R.color.color_694dbe);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image adapters receive the raw values: the status int as read, and the URL even
            // when it is null.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setImageGray(this.ivGift, giftInfoStatus);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.ivGift, giftInfoPicUrl, false, null);
            // The count text is the R.string.x string followed by giftNum, so a giftNum of 3 gives
            // that string and then "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfGiftInfoGiftNum);
            // Receives true only when status is exactly 2, so status 1 or 0 passes false.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView3, giftInfoStatusEq2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, giftInfoGiftName);
            // Status 1 selects color_9a8ebe, and any other status, including 0 for a null bean,
            // selects color_694dbe.
            this.tvGiftName.setTextColor(colorStringId);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
