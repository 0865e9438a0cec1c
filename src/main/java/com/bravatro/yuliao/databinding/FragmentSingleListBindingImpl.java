/*
 * Concrete data binding for the fragment_single_list layout. mapBindings finds the root in slot 0
 * and the 6 views of FragmentSingleListBinding in slots 1 to 6, the constructor hands them to the
 * parent as typed fields and marks the binding dirty. The creditValue field is watched in local
 * slot 0, and each rebind shows its text (the credit score, or the fetching text before it
 * arrives) in tvPoint after the 信用分 label; status is stored and announced only.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;

public class FragmentSingleListBindingImpl extends FragmentSingleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the same order as the casts passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.tv_point, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.v_bg, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSingleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root in slot 0 plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSingleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0. executeBindings fills it with the creditValue
        // observable through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.bravatro.yuliao.common.widget.StatusLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-binding flag. It falls inside the 0x5 mask in
                // executeBindings, so a full invalidate rewrites tvPoint even if creditValue was
                // never set.
                mDirtyFlags = 0x4L;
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
        // 24 and 100 are the same ids that setCreditValue and setStatus pass to
        // notifyPropertyChanged.
        if (24 == variableId) {
            setCreditValue((androidx.databinding.ObservableField<String>) variable);
        }
        else if (100 == variableId) {
            setStatus((androidx.databinding.ObservableField<Integer>) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreditValue(@Nullable androidx.databinding.ObservableField<String> CreditValue) {
        // Replacing the observable sets bit 0x1. The next pass then calls updateRegistration with
        // the new object, so slot 0 watches it instead of the old one.
        this.mCreditValue = CreditValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setStatus(@Nullable androidx.databinding.ObservableField<Integer> Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask, so a new status only notifies listeners and
            // requests a rebind. No view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the creditValue observable registered in executeBindings. No other
                // slot is ever registered.
                return onChangeCreditValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditValue(androidx.databinding.ObservableField<java.lang.String> CreditValue, int fieldId) {
        // Only a BR._all change, such as a call to set on the observable, marks bit 0x1. Returning
        // true then lets the library schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A change that arrives during the
            // pass then sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String creditValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> creditValue = mCreditValue;
        java.lang.String javaLangStringCreditValueGet = null;

        // The mask 0x5 covers bit 0 (creditValue) and bit 2 (full invalidate). For example, dirty
        // 0x2 from a status change gives 0x2 & 0x5 = 0, and the block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // Registering inside the mask keeps slot 0 on the current observable. Passing null
                // here drops the watch on any earlier one.
                updateRegistration(0, creditValue);


                // With no observable, creditValueGet stays null. Java concatenation then yields
                // the label followed by the text null.
                if (creditValue != null) {
                    // read creditValue.get()
                    creditValueGet = creditValue.get();
                }


                // read ("信用分：" + creditValue.get())
                javaLangStringCreditValueGet = ("信用分：" + creditValueGet);
        }
        // The same mask guards the write, so tvPoint is touched only in a pass that computed new
        // text. For example, an observable holding "85" gives "信用分：85".
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter compares against the current text before setting it, so an unchanged
            // score does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, javaLangStringCreditValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditValue
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
