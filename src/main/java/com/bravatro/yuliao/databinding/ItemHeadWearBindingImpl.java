/*
 * Binds a HeadWearInfo to an inflated item layout and writes its name, price, days label, preview
 * image and tag image into the views. The constructor receives the views, already looked up into
 * an index-addressed array, casts them into place and marks the whole binding dirty.
 * setHeadWearInfo stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty flags, reads the object once and pushes the derived values into the
 * views. mDirtyFlags is the only state shared between these steps, and every access to it is
 * synchronized on the binding.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemHeadWearBindingImpl extends ItemHeadWearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have no binding expression are looked up by id into slots 6 to 8. Slots 0 to
        // 5 hold the root and the views the constructor casts and binds.
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.bravatro.yuliao.ui.widget.DMTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // state
    private long mDirtyFlags = -1L;

    /**
     * The view array is built here before the private constructor runs, so every view reference is
     * in place before any binding happens.
     */
    public ItemHeadWearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9 because the highest slot used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHeadWearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.view.View) bindings[8]
        );
        // Resets each bound view's tag to null once the view has been taken out of the array.
        this.ivHeadWear.setTag(null);
        this.ivTagUrl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bravatro.yuliao.ui.widget.DMTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setHeadWearInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the variable bit. executeBindings tests
                // the mask 0x3, so either bit leads to a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. This includes the initial -1, which is set
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding untouched.
        if (41 == variableId) {
            setHeadWearInfo((com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadWearInfo(@Nullable com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo HeadWearInfo) {
        this.mHeadWearInfo = HeadWearInfo;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a full invalidate that has not run yet is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 41 are told about the change before the rebind is requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the base is 0), so a
        // field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter call that lands during
            // this pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWearInfo = mHeadWearInfo;
        java.lang.String headWearInfoGetName = null;
        java.lang.String valueOfHeadWearInfoGetPrice3 = null;
        int headWearInfoGetPrice = 0;
        int headWearInfoGetDays = 0;
        java.lang.String stringGangValueOfHeadWearInfoGetDays = null;
        java.lang.String concatResourcesGetStringValueOfHeadWearInfoGetDays = null;
        java.lang.String headWearInfoGetTagUrl2 = null;
        java.lang.String stringGangValueOfHeadWearInfoGetDaysResourcesGetString4 = null;
        java.lang.String stringDayConcatResourcesGetStringValueOfHeadWearInfoGetDays5 = null;

        // The days label is built as the gang string, then the day count, then the day string. For
        // example, days 30 gives getString(gang) + "30" + getString(day).
        if ((dirtyFlags & 0x3L) != 0) {



                // When headWearInfo is null, name and tag URL stay null and days and price stay 0.
                // The price view then shows "0" and the days label is built around "0".
                if (headWearInfo != null) {
                    // read headWearInfo.name
                    headWearInfoGetName = headWearInfo.getName();
                    // read headWearInfo.days
                    headWearInfoGetDays = headWearInfo.getDays();
                    // read headWearInfo.price
                    headWearInfoGetPrice = headWearInfo.getPrice();
                    // read headWearInfo.tagUrl
                    headWearInfoGetTagUrl2 = headWearInfo.getTagUrl();
                }


                // read @string/gang
                stringGangValueOfHeadWearInfoGetDays = mboundView4.getResources().getString(R.string.gang);
                // read String.valueOf(headWearInfo.price)
                valueOfHeadWearInfoGetPrice3 = java.lang.String.valueOf(headWearInfoGetPrice);
                // read @string/day
                stringDayConcatResourcesGetStringValueOfHeadWearInfoGetDays5 = mboundView4.getResources().getString(R.string.day);


                // read (@string/gang) + (headWearInfo.days)
                concatResourcesGetStringValueOfHeadWearInfoGetDays = (stringGangValueOfHeadWearInfoGetDays) + (headWearInfoGetDays);
                // read ((@string/gang) + (headWearInfo.days)) + (@string/day)
                stringGangValueOfHeadWearInfoGetDaysResourcesGetString4 = (concatResourcesGetStringValueOfHeadWearInfoGetDays) + (stringDayConcatResourcesGetStringValueOfHeadWearInfoGetDays5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The whole object is passed on, including null, and the adapter decides what to
                // show for it.
                com.bravatro.yuliao.bindadapter.ViewAdapter.loadPreviewHeadWear(this.ivHeadWear, headWearInfo);
                com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivTagUrl, headWearInfoGetTagUrl2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (headWearInfoGetName));
                // The price is converted with String.valueOf, so price 120 is shown as "120".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (valueOfHeadWearInfoGetPrice3));
        }
        // This block uses the same mask as the one above, so the days label is always written in
        // the same pass as the other views.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (stringGangValueOfHeadWearInfoGetDaysResourcesGetString4));
        }
    }
}
