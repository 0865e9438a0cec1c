/*
 * Implements the dialog_box_more binding by tracking pending work in a bit mask, mDirtyFlags.
 * setClick and setBoxType store a value, set its bit and request a rebind. executeBindings later
 * takes and clears the mask under the lock, then updates only the views whose inputs changed. The
 * click bit drives the listeners on five views. The box-type bit decides whether tvHelp is shown.
 * invalidateAll sets the bit that forces both updates at once.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogBoxMoreBindingImpl extends DialogBoxMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two switches have no binding expressions and are found by id; 6 and 7 are their
        // slots in the bindings array, after the root at 0 and the bound views at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_msg, 6);
        sViewsWithIds.put(R.id.st_anim, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an array of 8 views from root, which the private constructor then unpacks
     * by index.
     */
    public DialogBoxMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The array order differs from the parameter order: stAnim comes from slot 7 and stMsg from
     * slot 6, following sViewsWithIds.
     */
    private DialogBoxMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate the bound views once each view is held in a field.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetMagic.setTag(null);
        this.tvHelp.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRepot.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies both the listener and the help visibility even
        // before any setter runs.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4, the bit that every update test (0x5 and 0x6) also matches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the mask, and again after any setter
     * call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 20 or 14, which lets callers tell whether this layout
     * accepts the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBoxType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and reports property 20, so the next executeBindings reattaches the listener
     * without touching tvHelp.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which only the visibility branch of executeBindings reads.
     */
    public void setBoxType(@Nullable java.lang.Integer BoxType) {
        this.mBoxType = BoxType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask inside the lock, so a setter running meanwhile sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.Integer boxType = mBoxType;
        int androidxDatabindingViewDataBindingSafeUnboxBoxType = 0;
        boolean boxTypeIs3 = false;
        boolean boxTypeIs1 = false;
        boolean helpVisible = false;
        int tvHelpVisibility = 0;

        // 0x6 matches a boxType change or a full invalidate. safeUnbox turns null into 0, so a
        // null box type behaves like 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(boxType)
                androidxDatabindingViewDataBindingSafeUnboxBoxType = androidx.databinding.ViewDataBinding.safeUnbox(boxType);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(boxType)) == (3)
                boxTypeIs3 = (androidxDatabindingViewDataBindingSafeUnboxBoxType) == (3);
            if ((dirtyFlags & 0x6L) != 0) {
                if (boxTypeIs3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Bit 0x20 is set only when the type is not 3, so the comparison with 1 runs only when it
        // can matter. For type 3, boxTypeIs1 stays false.
        if ((dirtyFlags & 0x20L) != 0) {
                // read (androidx.databinding.ViewDataBinding.safeUnbox(boxType)) == (1)
                boxTypeIs1 = (androidxDatabindingViewDataBindingSafeUnboxBoxType) == (1);
        }

        // Example: type 1 gives boxTypeIs3 false and boxTypeIs1 true, so tvHelp is VISIBLE. Type 3
        // is VISIBLE through the first operand. Type 2 or null gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // help is shown for box types 3 and 1 only
                helpVisible = ((boxTypeIs3) ? (true) : (boxTypeIs1));
            if ((dirtyFlags & 0x6L) != 0) {
                if (helpVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                tvHelpVisibility = ((helpVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 matches a click change or a full invalidate. All five views share one listener, so
        // it must tell them apart by the view it receives.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivClose.setOnClickListener(click);
            this.tvGetMagic.setOnClickListener(click);
            this.tvHelp.setOnClickListener(click);
            this.tvRecord.setOnClickListener(click);
            this.tvRepot.setOnClickListener(click);
        }
        // Uses the same mask as the computation above, so tvHelpVisibility has always been set
        // from boxType before it is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvHelp.setVisibility(tvHelpVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): boxType
        flag 2 (0x4L): null
        flag 3 (0x8L): boxType is 3 or 1 == false
        flag 4 (0x10L): boxType is 3 or 1 == true
        flag 5 (0x20L): boxType == 3 == false
        flag 6 (0x40L): boxType == 3 == true
    flag mapping end*/
}
