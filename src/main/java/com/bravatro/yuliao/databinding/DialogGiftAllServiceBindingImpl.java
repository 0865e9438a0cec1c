/*
 * Concrete data binding for the dialog_gift_all_service layout. mapBindings finds the root in slot
 * 0 and the 11 views of DialogGiftAllServiceBinding in slots 1 to 11, the constructor hands them to
 * the parent as typed fields and marks the binding dirty. The other variables are stored and
 * announced through notifyPropertyChanged; no view expression reads them, so a rebind only clears
 * their dirty bits.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogGiftAllServiceBindingImpl extends DialogGiftAllServiceBinding {

    /**
     * No layouts are included, and each id view maps to its slot in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast in the private constructor; for example,
        // gift_number goes into slot 6 and is cast to TextView there.
        sViewsWithIds.put(R.id.benefactor_avatar, 1);
        sViewsWithIds.put(R.id.benefactor_container, 2);
        sViewsWithIds.put(R.id.benefactor_nick, 3);
        sViewsWithIds.put(R.id.gift_img, 4);
        sViewsWithIds.put(R.id.gift_light_container, 5);
        sViewsWithIds.put(R.id.gift_number, 6);
        sViewsWithIds.put(R.id.give_text, 7);
        sViewsWithIds.put(R.id.receiver_avatar, 8);
        sViewsWithIds.put(R.id.receiver_container, 9);
        sViewsWithIds.put(R.id.receiver_nick, 10);
        sViewsWithIds.put(R.id.tv_room_id, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGiftAllServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root view in slot 0 plus the 11 id views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogGiftAllServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root LinearLayout, kept here because the parent binding has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag left on the root by inflation is cleared before setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the binding-wide bit with no variable behind it. Any non-zero
                // value keeps hasPendingBindings true until executeBindings runs.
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
        // 34 is the id for giftBean. Any other id leaves the binding untouched and returns false,
        // telling the caller this layout has no such variable.
        if (34 == variableId) {
            setGiftBean((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftBean(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean GiftBean) {
        this.mGiftBean = GiftBean;
        synchronized(this) {
            // OR keeps any bit already set; after invalidateAll, for example, the flags go from
            // 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of giftBean are told first, then a rebind is scheduled that will clear the
        // flags in executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared together, since no view expression needs them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftBean
        flag 1 (0x2L): null
    flag mapping end*/
}
