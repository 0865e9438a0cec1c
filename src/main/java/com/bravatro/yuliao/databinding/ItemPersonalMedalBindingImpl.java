/*
 * Concrete data binding for the item_personal_medal layout. mapBindings finds the root in slot 0
 * and the medal picture in slot 1; variable 110 (userMedalInfo) is the medal, whose banner the
 * picture plays as an SVGA animation (the placeholder stays while it has none).
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemPersonalMedalBindingImpl extends ItemPersonalMedalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings reaches the root and the SVGA view only through their
        // binding tags, filling a 2-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView1;
    /**
     * The medal is kept here because the abstract parent declares no field for it.
     */
    @Nullable
    private com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo mUserMedalInfo;

    public ItemPersonalMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPersonalMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.opensource.svgaplayer.SVGAImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs loadSvga even with no medal set, passing a null banner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1; the 0x3 mask in executeBindings still
                // triggers the load either way.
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
            // The literal 110 must match the id callers pass for userMedalInfo; any other id
            // returns false and changes nothing.
            if (110 == variableId) {
                setUserMedalInfo((com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setUserMedalInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo UserMedalInfo) {
        // Storing before setting the bit means several calls before one pass load only the last
        // medal's banner.
        this.mUserMedalInfo = UserMedalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change under the same id 110 that setVariable
        // accepts.
        notifyPropertyChanged(110);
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
            dirtyFlags = mDirtyFlags;
            // Changes made while the pass runs set new bits under the lock and are bound on the
            // next pass.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo userMedalInfo = mUserMedalInfo;
        // Example: setUserMedalInfo(null) leaves flags 0x1, so loadSvga is called on the view with
        // a null banner.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.avroom.binding.ViewAdapter.loadSvga(this.mboundView1, userMedalInfo != null ? userMedalInfo.getBanner() : null);
        }
    }
    // dirty flag: 0x1 userMedalInfo, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
