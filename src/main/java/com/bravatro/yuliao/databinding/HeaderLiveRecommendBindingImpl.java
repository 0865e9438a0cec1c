/*
 * Concrete data binding for the header_live_recommend layout. mapBindings finds the root in slot 0
 * and the 13 views of HeaderLiveRecommendBinding in slots 1 to 13, the constructor hands them to
 * the parent as typed fields and marks the binding dirty. Nothing in the layout is bound to data,
 * so a rebind only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class HeaderLiveRecommendBindingImpl extends HeaderLiveRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 13 and decide which parent parameter gets each view: recycle_anchor,
        // recycle_hot and recycle_top at 11, 12 and 13 reach recycleAnchor, recycleHot and
        // recycleTop by position in the super call, whatever order the parent assigns its fields
        // in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_top_view, 1);
        sViewsWithIds.put(R.id.iv_more1, 2);
        sViewsWithIds.put(R.id.iv_more2, 3);
        sViewsWithIds.put(R.id.iv_more3, 4);
        sViewsWithIds.put(R.id.layout_anchor, 5);
        sViewsWithIds.put(R.id.layout_hot, 6);
        sViewsWithIds.put(R.id.layout_more, 7);
        sViewsWithIds.put(R.id.tv_more1, 8);
        sViewsWithIds.put(R.id.tv_more2, 9);
        sViewsWithIds.put(R.id.tv_more3, 10);
        sViewsWithIds.put(R.id.recycle_anchor, 11);
        sViewsWithIds.put(R.id.recycle_hot, 12);
        sViewsWithIds.put(R.id.recycle_top, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderLiveRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers root slot 0 plus the 13 mapped ids; if a slot number is not below this size,
        // that view cannot be stored in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HeaderLiveRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered here (count 0), so this binding never re-evaluates
        // anything on data change.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // bindings[0] is the root and must be a LinearLayout for this cast to succeed; its binding
        // tag is then set to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first rebind request run, and hasPendingBindings
        // reports true until it does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings, which here only resets the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returning from inside the lock still releases it, so the plain false below needs
                // no lock of its own.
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
        // Nothing here is observed, so a false result leaves the dirty flag untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, since no view receives a bound value; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
