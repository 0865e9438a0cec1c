/*
 * Concrete binding for item_game_info_grid that shows a GameInfo icon in a RoundImageView. setGame
 * stores the game, marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them under the lock. It then reads the
 * icon from the current game and passes it to ViewAdapter.loadImage whenever either bit was set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.GameInfo;

public class ItemGameInfoGridBindingImpl extends ItemGameInfoGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id. mapBindings fills slot 0 with the root and slot 1 with the
        // RoundImageView, hence 2 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.bravatro.yuliao.common.widget.RoundImageView mboundView1;

    public ItemGameInfoGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGameInfoGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.yuliao.common.widget.RoundImageView) bindings[1];
        // Clears the image view's tag once mapped, as for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set, so the image is loaded even if setGame is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 33 is accepted. The value is cast to GameInfo, so a value of another type throws
        // ClassCastException.
        if (33 == variableId) {
            setGame((GameInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameInfo Game) {
        this.mGame = Game;
        synchronized(this) {
            // The OR keeps bits already pending. A setGame after invalidateAll still leaves 0x2
            // set, giving 0x3, until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 33 changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setGame that arrives during the view
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameIcon = null;
        com.bravatro.xchat_android_core.bean.GameInfo game = mGame;

        // Mask 0x3 covers both the game bit and the invalidateAll bit. For example, after setGame
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the icon is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (game != null) {
                    // With a null game, gameIcon stays null and is still passed on below.
                    gameIcon = game.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument to loadImage is null in this call.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.mboundView1, gameIcon, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
