/*
 * Concrete data binding for the item_homepage_anim layout. mapBindings finds the root in slot 0 and
 * the 8 views of ItemHomepageAnimBinding in slots 1 to 8, the constructor hands them to the parent
 * as typed fields and marks the binding dirty. The other variables are stored and announced through
 * notifyPropertyChanged; no view expression reads them, so a rebind only clears their dirty bits.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemHomepageAnimBindingImpl extends ItemHomepageAnimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the bindings array, and the constructor casts by
        // those same slot numbers, so adding or moving an id means changing both places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_homepage_anim_name_tv, 1);
        sViewsWithIds.put(R.id.item_homepage_anim_pic_iv, 2);
        sViewsWithIds.put(R.id.item_homepage_anim_preview_tv, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
        sViewsWithIds.put(R.id.ll_counters, 5);
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.tv_counters, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomepageAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array: the root in slot 0 plus the eight id views in
        // slots 1 to 8, so it must stay above the highest slot put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomepageAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here and setRootTag then records this binding on the root, so
        // a later bind on the same view reuses it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so a first rebind is queued even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which does no harm because
                // executeBindings clears every bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, for example 0x1 after setHomePageAnimItem or 0x2 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is taken; any other id returns false, and a value of another type
        // fails the cast with ClassCastException.
        if (45 == variableId) {
            setHomePageAnimItem((com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomePageAnimItem(@Nullable com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo HomePageAnimItem) {
        this.mHomePageAnimItem = HomePageAnimItem;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the item, so this reset alone ends a rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePageAnimItem
        flag 1 (0x2L): null
    flag mapping end*/
}
