/*
 * Supplies the concrete binding for activity_new_my_decoration. This layout has no variables, so
 * binding only means finding the five views once. The dirty mask exists only to satisfy the rebind
 * cycle. setVariable accepts every id and stores nothing. executeBindings just clears the mask, so
 * no view is ever written here. Views reached through the public fields are changed directly by
 * their callers.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

public class ActivityNewMyDecorationBindingImpl extends ActivityNewMyDecorationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four child views are found by id in slots 1 to 4; slot 0 is the root, found through
        // its tag.
        sViewsWithIds.put(R.id.title_bar_new, 1);
        sViewsWithIds.put(R.id.tv_decoration_shop, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityNewMyDecorationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewMyDecorationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: slot 3 is the
        // indicator and slot 1 is the title bar.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[3]
            , (TitleBar) bindings[1]
            , (BLTextView) bindings[2]
            , (ViewPager2) bindings[4]
            );
        // The root's tag is cleared after lookup so that it no longer looks like an unbound layout
        // root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single catch-all bit so that hasPendingBindings reports true until the
                // next rebind clears it.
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
        // Returns true for every id even though no variable is stored, so a caller cannot tell
        // from this result that the id was ignored.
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
            // Clears the mask without touching any view, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
