/*
 * Binds one BgWallInfo to the item_bg_wall views: the cover picture, the decoration name and the
 * expiry display. The constructor maps seven slots, passes them to the parent and invalidates
 * everything, so the first rebind fills the views. setBgWallInfo and invalidateAll only record
 * dirty bits and request a rebind. executeBindings reads and clears those bits under the lock and
 * writes the three bound views together.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class ItemBgWallBindingImpl extends ItemBgWallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by view id and have no binding expression; slots 0 to 3 are the
        // root, the cover, the name and the counter text.
        sViewsWithIds.put(R.id.ll_counters, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
    }

    /**
     * Bit 0x1 means a new BgWallInfo and 0x2 a full invalidation; the -1 start value is replaced
     * by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemBgWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot array length, covering indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBgWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tags these four views carried for mapping now that each view is held in a
        // field.
        this.ivCarCover.setTag(null);
        this.rlRoot.setTag(null);
        this.tvCarName.setTag(null);
        this.tvCounters.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the cover, name and counter views even when no BgWallInfo
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the -1 start value; 0x2 still passes the 0x3
                // test in executeBindings.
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
        // Only variable id 11 is accepted, the same id setBgWallInfo reports; other ids return
        // false and leave the binding untouched.
        if (11 == variableId) {
            setBgWallInfo((BgWallInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgWallInfo(@Nullable BgWallInfo BgWallInfo) {
        this.mBgWallInfo = BgWallInfo;
        synchronized(this) {
            // Example: flags of 0x2 after construction become 0x3 here, and the next binding pass
            // acts on both bits and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent setter's bits for
        // the following rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bgWallInfoPic = null;
        java.lang.String bgWallInfoDecorationName = null;
        com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo bgWallInfo = mBgWallInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null BgWallInfo leaves pic and decorationName null, and those nulls are still
                // written to the views below.
                if (bgWallInfo != null) {
                    // read bgWallInfo.pic
                    bgWallInfoPic = bgWallInfo.getPic();
                    // read bgWallInfo.decorationName
                    bgWallInfoDecorationName = bgWallInfo.getDecorationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setNomalUrl(this.ivCarCover, bgWallInfoPic, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, bgWallInfoDecorationName);
            // Receives the whole BgWallInfo object, which may be null, rather than a single field
            // read from it.
            ViewAdapter.setDecorationExpiredTime(this.tvCounters, bgWallInfo, false);
        }
    }
}
