/*
 * Concrete data binding for the room music player layout. mapBindings fills a three-slot array:
 * the root LinearLayout in slot 0 becomes the public mLlMusic field, and the icon and player views
 * from slots 1 and 2 go to the base class. No expressions are bound, so invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings only clears it.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class AvroomMusicPlayerLayoutBindingImpl extends AvroomMusicPlayerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Only the two children need id entries; the root is tagged and always lands in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_player_icon, 1);
        sViewsWithIds.put(R.id.music_player_view, 2);
    }

    public AvroomMusicPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array for the root and the two mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AvroomMusicPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.bravatro.yuliao.audio.widget.MusicPlayerIconView) bindings[1]
            , (com.bravatro.yuliao.audio.widget.MusicPlayerView) bindings[2]
            );
        // mLlMusic is the root from slot 0; clearing its tag undoes the marker mapBindings used.
        this.mLlMusic.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches invalidateAll and hasPendingBindings, which use the same flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
