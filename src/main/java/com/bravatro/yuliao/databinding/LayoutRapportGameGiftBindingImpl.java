/*
 * Concrete binding for layout_rapport_game_gift, which declares no variables or expressions. The
 * constructor walks the view tree once through mapBindings, filling an eight-slot array. Slot 0 is
 * the root ConstraintLayout and slots 1 to 7 follow sViewsWithIds; the constructor then hands
 * those views to the base constructor. The dirty flags only record that a binding pass is pending,
 * and executeBindings has nothing to set, so it just clears them.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutRapportGameGiftBindingImpl extends LayoutRapportGameGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; for example, view_line
        // goes to slot 1, which the constructor passes on as viewLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.view0, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.view5, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRapportGameGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRapportGameGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order, so view0 comes from slot 2
        // and viewLine from slot 1. Zero means no observed fields.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.avroom.rapport.view.RapportGameGiftView) bindings[2]
            , (com.bravatro.yuliao.avroom.rapport.view.RapportGameGiftView) bindings[3]
            , (com.bravatro.yuliao.avroom.rapport.view.RapportGameGiftView) bindings[4]
            , (com.bravatro.yuliao.avroom.rapport.view.RapportGameGiftView) bindings[5]
            , (com.bravatro.yuliao.avroom.rapport.view.RapportGameGiftView) bindings[6]
            , (com.bravatro.yuliao.avroom.rapport.view.RapportGameGiftView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialisers run after the base constructor, and the constructor body's invalidateAll
     * then replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
