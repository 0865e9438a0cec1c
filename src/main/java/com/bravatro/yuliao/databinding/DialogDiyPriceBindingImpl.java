/*
 * Fills the DialogDiyPriceBinding fields from an already inflated view tree and applies the
 * layout's one fixed binding, a background on etGold. The constructor maps the views into a
 * five-slot array, clears the tags it used to find them, and sets the dirty flag through
 * invalidateAll. The pass that requestRebind schedules runs executeBindings, which reads and
 * clears mDirtyFlags under the object's lock before it touches the view. The layout has no
 * variables or observable fields, so mDirtyFlags is the only state.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class DialogDiyPriceBindingImpl extends DialogDiyPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogDiyPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, etGold and the three ID-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDiyPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order. For example, etGold comes
        // from slot 1, tvSure from 4, tvTitle from 2 and tvType from 3, which agrees with the ID
        // table above.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tag was only needed to locate etGold during mapping, so it is cleared once the view
        // has been found.
        this.etGold.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, and the view work happens outside it. If
        // invalidateAll runs during that work, its bit survives for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1. The background is therefore applied on the first pass
        // after construction and after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                ViewAdapter.setViewBackground(this.etGold, getColorFromResource(this.etGold, R.color.color_fafafa), 30, 0.0f, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
