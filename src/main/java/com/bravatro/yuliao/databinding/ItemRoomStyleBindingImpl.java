/*
 * Concrete binding for the room style entry. It maps the inflated views into fields, and on each
 * rebind it turns the current RoomDressInfo into an icon, a name, an in-use marker and an expiry
 * label. mDirtyFlags records pending work: setDressInfo and invalidateAll set bits and request a
 * rebind. executeBindings, run later by the library, takes those bits, clears them under the lock,
 * and applies the values. Every view write sits behind one check on bits 0x1 or 0x2, so any
 * pending change rewrites all six bound views together.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class ItemRoomStyleBindingImpl extends ItemRoomStyleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two views located by id into slots 6 and 7 of the bindings array. Slots 0 to 5 are
     * filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_theme_card, 6);
        sViewsWithIds.put(R.id.style_play_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final com.bravatro.xchat_android_library.widget.shape.ShapeTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRoomStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length: the root and five tagged views in slots 0 to 5, plus the
        // two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRoomStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each tagged view carried for mapping. setRootTag then tags the root with
        // this binding.
        this.frame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even if setDressInfo is never
        // called. With a null dressInfo, frame and tvName become GONE and viewVisible receives
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any other bits. Since every check in executeBindings
                // masks with 0x3, this alone forces a full rebind.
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
        // Only this one variable id belongs to this layout. Any other id returns false and changes
        // nothing. A value of the wrong type for this id fails the cast with ClassCastException.
        if (26 == variableId) {
            setDressInfo((com.bravatro.xchat_android_core.room.bean.RoomDressInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDressInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomDressInfo DressInfo) {
        // Setting the same object again still marks bit 0x1 and requests a full rebind.
        // notifyPropertyChanged informs any property-change callbacks registered on this binding.
        this.mDressInfo = DressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Copying and clearing the bits under the lock means a setDressInfo that arrives
            // during this pass sets fresh bits and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dressInfoIcon = null;
        int dressInfoExpireDays = 0;
        java.lang.String dressInfoExpireText = null;
        boolean dressInfoIsUse = false;
        java.lang.String dressInfoName = null;
        int TvIsUseVISIBLETvIsUseGONE = 0;
        boolean dressInfoExpireDaysGreater0 = false;

        com.bravatro.xchat_android_core.room.bean.RoomDressInfo dressInfo = mDressInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dressInfo the defaults remain: not in use, zero expire days, and a
                // null icon and name.
                if (dressInfo != null) {
                    // read dressInfo.use
                    dressInfoIsUse = dressInfo.isUse();
                    // read dressInfo.expireDays
                    dressInfoExpireDays = dressInfo.getExpireDays();
                    // read dressInfo.icon
                    dressInfoIcon = dressInfo.getIcon();
                    // read dressInfo.name
                    dressInfoName = dressInfo.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dressInfoIsUse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dressInfo.use ? View.VISIBLE : View.GONE
                TvIsUseVISIBLETvIsUseGONE = ((dressInfoIsUse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read dressInfo.expireDays > 0
                dressInfoExpireDaysGreater0 = (dressInfoExpireDays) > (0);
                // read "剩下" + dressInfo.expireDays + "天"
                dressInfoExpireText = ("\u5269\u4e0b" + dressInfoExpireDays) + "\u5929";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frame.setVisibility(TvIsUseVISIBLETvIsUseGONE);
            // The icon string goes unchanged to ViewAdapter.setNomalUrl, and is null when no
            // dressInfo is set.
            ViewAdapter.setNomalUrl(this.mboundView1, dressInfoIcon, false, null);
            ViewAdapter.viewVisible(this.mboundView2, dressInfoExpireDaysGreater0);
            TextViewBindingAdapter.setText(this.mboundView2, dressInfoExpireText);
            TextViewBindingAdapter.setText(this.mboundView5, dressInfoName);
            this.tvName.setVisibility(TvIsUseVISIBLETvIsUseGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dressInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): dressInfo.use ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): dressInfo.use ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
