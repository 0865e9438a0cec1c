/*
 * Concrete data binding for the dialog_gift_wall_show layout. mapBindings finds the root in slot 0,
 * the close button by id in slot 1 and the bound gift picture, name and count by their tags in
 * slots 2 to 4; the constructor hands the close button to the parent as a typed field. A rebind
 * shows the gift wall entry: its picture (default cover until loaded), its name, and x and the
 * received count once lit, or 未点亮.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Uses one dirty bit per input: bit 0 (0x1) is set by setGiftWallInfo and bit 1 (0x2) by
 * invalidateAll. executeBindings redraws all three views when either bit is set.
 */
public class DialogGiftWallShowBindingImpl extends DialogGiftWallShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close button is looked up by id. The picture, name and count views are found
        // through their layout tags, so they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogGiftWallShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots: the root, the close button and the three tagged views.
        // This gives a bindings array with indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGiftWallShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, replacing any pending bits. This is enough because
                // the 0x3 mask in executeBindings treats it the same as a variable change.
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (37 == variableId) {
            setGiftWallInfo((com.bravatro.xchat_android_core.user.bean.GiftWallInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0, notifies observers of property 37 and requests a rebind.
     * A null value is accepted.
     */
    public void setGiftWallInfo(@Nullable com.bravatro.xchat_android_core.user.bean.GiftWallInfo GiftWallInfo) {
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
        synchronized(this) {
            // Reading and clearing the flags under the lock means that a setter running during
            // this pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftWallInfoPicUrl = null;
        java.lang.String giftWallInfoGiftName = null;
        boolean giftWallInfoIsLightUp = false;
        int giftWallInfoReciveCount = 0;
        com.bravatro.xchat_android_core.user.bean.GiftWallInfo giftWallInfo = mGiftWallInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // When giftWallInfo is null the defaults stay in place: a null url (so the default
                // cover shows), a null name and not lit, which selects the gift_not_get text.
                if (giftWallInfo != null) {
                    // read giftWallInfo.picUrl
                    giftWallInfoPicUrl = giftWallInfo.getPicUrl();
                    // read giftWallInfo.giftName
                    giftWallInfoGiftName = giftWallInfo.getGiftName();
                    // read giftWallInfo.lightUp
                    giftWallInfoIsLightUp = giftWallInfo.isLightUp();
                    // read giftWallInfo.reciveCount
                    giftWallInfoReciveCount = giftWallInfo.getReciveCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView2, giftWallInfoPicUrl, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.default_cover));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftWallInfoGiftName);
            // For example, when lit with reciveCount 3 the view shows the gift_count string
            // followed by "3". When not lit, the count is ignored even if it is nonzero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, giftWallInfoIsLightUp ? this.mboundView4.getResources().getString(R.string.gift_count) + giftWallInfoReciveCount : this.mboundView4.getResources().getString(R.string.gift_not_get));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftWallInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
