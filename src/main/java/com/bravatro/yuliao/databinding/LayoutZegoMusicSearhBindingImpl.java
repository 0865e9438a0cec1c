/*
 * Supplies the data binding implementation for the music search screen, which has views but no
 * variables. mapBindings scans the root into nine slots, with slot 0 being the ConstraintLayout
 * root and slots 1 to 8 the ids registered below. The private constructor casts each slot into the
 * base class's alphabetical parameter list. The only state is mDirtyFlags, which invalidateAll
 * raises and executeBindings clears, with no view updates in between.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public class LayoutZegoMusicSearhBindingImpl extends LayoutZegoMusicSearhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are registered here, and each must match a cast
        // below; for example, iv_word_clear is slot 5 and is cast to AppCompatImageView as the
        // first view argument.
        sViewsWithIds.put(R.id.music_search_back_btn, 1);
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.search_icon, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.iv_word_clear, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public LayoutZegoMusicSearhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus the eight registered ids; a smaller count would leave
        // slots that the constructor reads out of the array's range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutZegoMusicSearhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[8]
                , (AppCompatEditText) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (SmartRefreshLayout) bindings[7]
                , (TextView) bindings[6]
        );
        // The root is reached through searchRootView because it was passed as slot 0; its tag is
        // cleared before setRootTag links this binding to the root.
        this.searchRootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
