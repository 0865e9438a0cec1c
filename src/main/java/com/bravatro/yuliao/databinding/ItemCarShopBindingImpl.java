/*
 * Fills the item_car_shop views from a CarInfo. The constructor collects the views into an array
 * and clears their layout tags, then marks everything dirty. setCarInfo stores the item, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * lock. It then pushes the cover image, tag avatar, name and price text through binding adapters.
 * All of this shares mDirtyFlags, which is guarded by synchronized(this).
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemCarShopBindingImpl extends ItemCarShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are located by id into fixed slots 5 to 8. Slots 0 to 4
        // are the root and the four views written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 5);
        sViewsWithIds.put(R.id.tv_try_drive, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    /**
     * Root RelativeLayout of the layout (slot 0), kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCarShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one per collected view, matching the highest index 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCarShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // always returns false. The casts must stay in the order of the superclass parameters:
        // image=7, ivCarCover=1, ivTagUrl=4, rlRoot=5, tvCarName=2, tvCarPrice=3, tvTryDrive=6,
        // view=8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views, so they do not leak
        // into other code that reads view tags.
        this.ivCarCover.setTag(null);
        this.ivTagUrl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarName.setTag(null);
        this.tvCarPrice.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even before any CarInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces rather than ORs, dropping any
                // earlier bits.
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
        // 16 is the generated variable id of carInfo
        if (16 == variableId) {
            setCarInfo((com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarInfo(@Nullable com.bravatro.xchat_android_core.decoration.car.bean.CarInfo CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            // Marks carInfo dirty under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // 16 is carInfo's variable id, the same value setVariable checks, so property-change
        // listeners are told which variable changed.
        notifyPropertyChanged(16);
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
            // Copies and resets the flags atomically, so a setCarInfo arriving during binding sets
            // a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carInfoTagUrl = null;
        java.lang.String carInfoName = null;
        com.bravatro.xchat_android_core.decoration.car.bean.CarInfo carInfo = mCarInfo;
        long carInfoPrice = 0;
        java.lang.String stringValueOfCarInfoPrice = null;
        java.lang.String carInfoPic = null;

        // 0x3 covers both the carInfo bit and the invalidate-all bit. For example, after
        // construction (0x2) and one setCarInfo (0x3), the masked value is 0x3 and all four views
        // are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null carInfo leaves the url and name strings null and the price at 0, so the
                // price text becomes "0". A price of 1500 is shown as "1500".
                if (carInfo != null) {
                    // read carInfo.tagUrl
                    carInfoTagUrl = carInfo.getTagUrl();
                    // read carInfo.name
                    carInfoName = carInfo.getName();
                    // read carInfo.pic
                    carInfoPic = carInfo.getPic();
                    // read carInfo.getPrice()
                    carInfoPrice = carInfo.getPrice();
                }


                // read String.valueOf(carInfo.getPrice())
                stringValueOfCarInfoPrice = String.valueOf(carInfoPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover, tag image and two texts are always rewritten together, since one dirty
            // bit covers the whole CarInfo.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.ivCarCover, carInfoPic, false, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivTagUrl, carInfoTagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, carInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPrice, stringValueOfCarInfoPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
