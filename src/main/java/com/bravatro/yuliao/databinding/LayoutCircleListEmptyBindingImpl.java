/*
 * Concrete binding for the empty circle-list layout. It has no variables or expressions, so it
 * only locates the thirteen views and keeps the dirty-mask bookkeeping the base class expects.
 * mapBindings fills slots 1–12 from the ids below and slot 0 with the root LinearLayout, and the
 * constructor hands them to the parent in its parameter order. executeBindings does nothing except
 * clear the mask.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutCircleListEmptyBindingImpl extends LayoutCircleListEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1–12; slot 0 is the root, which gives the 13 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.mLlReward, 1);
        sViewsWithIds.put(R.id.mRewardView1, 2);
        sViewsWithIds.put(R.id.mIvReward, 3);
        sViewsWithIds.put(R.id.mTvRewardName, 4);
        sViewsWithIds.put(R.id.mRewardView2, 5);
        sViewsWithIds.put(R.id.mIvCard, 6);
        sViewsWithIds.put(R.id.mTvCardName, 7);
        sViewsWithIds.put(R.id.mIvEmpty, 8);
        sViewsWithIds.put(R.id.circle_tv_no_data_hint, 9);
        sViewsWithIds.put(R.id.circle_tv_add, 10);
        sViewsWithIds.put(R.id.tv_invite, 11);
        sViewsWithIds.put(R.id.tv_invited, 12);
    }

    public LayoutCircleListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCircleListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Only the root carried a binding tag here, so only its tag is cleared.
        this.mLLRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it just keeps hasPendingBindings true until the next
                // executeBindings.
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
        // There are no variables, yet every id returns true and nothing is stored.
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
            // Nothing is bound, so clearing the mask is the method's whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
