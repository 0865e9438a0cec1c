/*
 * Renders one gift-wall cell from a GiftWallInfo: the image from its picUrl with a default cover,
 * its name, a count or not-get label, a text color and the cell's alpha, all switched by
 * isLightUp. setGiftWallInfo stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, reads the item once and
 * pushes every value to the views. mDirtyFlags is the state shared by the setter, invalidateAll
 * and executeBindings, and it is only touched inside synchronized(this).
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemPersonalGiftWallBindingImpl extends ItemPersonalGiftWallBinding  {

    /**
     * Both stay null: the layout has no included layouts and no id-mapped views, so mapBindings
     * uses neither table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPersonalGiftWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of bound views: index 0 is the root ConstraintLayout, and 1 to 3 are the
        // image, name and count views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonalGiftWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the per-view tags now that the views are captured in fields.
        this.giftImage.setTag(null);
        this.giftName.setTag(null);
        this.giftNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Forces a first full render even if no item is ever set, so the views start in the
        // null-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // recompute everything through its 0x3 test.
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
        // 37 is the same variable id that setGiftWallInfo passes to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (37 == variableId) {
            setGiftWallInfo((com.bravatro.xchat_android_core.user.bean.GiftWallInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftWallInfo(@Nullable com.bravatro.xchat_android_core.user.bean.GiftWallInfo GiftWallInfo) {
        // Null is accepted: it renders with no url, no name, the gift_not_get label, white text
        // and alpha 0.5.
        this.mGiftWallInfo = GiftWallInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so a set that arrives during rendering sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftWallInfoPicUrl = null;
        boolean giftWallInfoIsLightUp = false;
        com.bravatro.xchat_android_core.user.bean.GiftWallInfo giftWallInfo = mGiftWallInfo;
        android.graphics.drawable.Drawable androidxAppcompatWidgetAppCompatImageViewAndroidAttrSrcGiftImageAndroidDrawableDrawableDefaultCover = null;
        java.lang.String giftWallInfoReciveCountGiftNumAndroidStringGiftCount = null;
        java.lang.String giftWallInfoIsLightUpTotalGiftNumAndroidStringGiftNotGet = null;
        int giftWallInfoIsLightUpColorFfc1a1GiftNumAndroidColorWhite = 0;
        java.lang.String giftWallInfoGiftName = null;
        float boundViewAndroidBuildVERSION_SDK_INTMboundViewAndroidXAlpha05f1f = 0;

        // 0x3 covers both an item change and invalidateAll; either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, url and name stay null and isLightUp stays false.
                if (giftWallInfo != null) {
                    // read giftWallInfo.picUrl
                    giftWallInfoPicUrl = giftWallInfo.getPicUrl();
                    // read giftWallInfo.isLightUp
                    giftWallInfoIsLightUp = giftWallInfo.isLightUp();
                    // read giftWallInfo.GiftName
                    giftWallInfoGiftName = giftWallInfo.getGiftName();
                }
            // Records the branch taken in local bits only; 0x8 is set exactly when the item is
            // lit, and it gates building the count text below.
            if((dirtyFlags & 0x3L) != 0) {
                if(giftWallInfoIsLightUp) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                if(giftWallInfoIsLightUp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read AppCompatResources.getDrawable(giftImage.getContext(), R.drawable.default_cover)
                androidxAppcompatWidgetAppCompatImageViewAndroidAttrSrcGiftImageAndroidDrawableDrawableDefaultCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(giftImage.getContext(), R.drawable.default_cover);
                // read giftWallInfo.IsLightUp ? @color/color_ffc1a1 : @color/white
                giftWallInfoIsLightUpColorFfc1a1GiftNumAndroidColorWhite = ((giftWallInfoIsLightUp) ? (getColorFromResource(giftNum, R.color.color_ffc1a1)) : (getColorFromResource(giftNum, R.color.white)));
                // read giftWallInfo.IsLightUp ? 1f : 0.5f
                boundViewAndroidBuildVERSION_SDK_INTMboundViewAndroidXAlpha05f1f = ((giftWallInfoIsLightUp) ? (1.0f) : (0.5f));
        }

        // Built only for a lit item, as the gift_count string followed by the receive count. For
        // example, a receive count of 5 gives gift_count with 5 appended. A null item never
        // reaches the 0 fallback, because null leaves isLightUp false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read giftWallInfo.ReciveCount
                giftWallInfoReciveCountGiftNumAndroidStringGiftCount =  giftNum.getResources().getString(R.string.gift_count) + ((giftWallInfo != null) ? (giftWallInfo.getReciveCount()) : (0));
        }

        // A not-lit item picks gift_not_get, so the count string, which is still null in that
        // case, is not used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read giftWallInfo.IsLightUp ? @string/gift_count + ReciveCount : @string/gift_not_get
                giftWallInfoIsLightUpTotalGiftNumAndroidStringGiftNotGet = ((giftWallInfoIsLightUp) ? (giftWallInfoReciveCountGiftNumAndroidStringGiftCount) : (giftNum.getResources().getString(R.string.gift_not_get)));
        }
        // One pass pushes all five values. For example, a not-lit item gets the gift_not_get text,
        // white text and alpha 0.5 on the root, while a lit one gets color_ffc1a1 and alpha 1.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.giftImage, giftWallInfoPicUrl, false, androidxAppcompatWidgetAppCompatImageViewAndroidAttrSrcGiftImageAndroidDrawableDrawableDefaultCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftName, giftWallInfoGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNum, giftWallInfoIsLightUpTotalGiftNumAndroidStringGiftNotGet);
            this.giftNum.setTextColor(giftWallInfoIsLightUpColorFfc1a1GiftNumAndroidColorWhite);
            // View.setAlpha exists only from API 11, so older devices keep the default opacity.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(boundViewAndroidBuildVERSION_SDK_INTMboundViewAndroidXAlpha05f1f);
            }
        }
    }
    // dirty flag: 0x1 giftWallInfo changed, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
