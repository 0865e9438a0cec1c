/*
 * Binds a status code and a credit value to two TextViews in the fragment_blind_list layout. Each
 * setter registers its ObservableField in its own observation slot, so later set calls on the
 * field mark a dirty bit through onFieldChange, just as replacing the variable does.
 * executeBindings takes and clears those bits, then recomputes the state label and colour only
 * when the status or a full invalidation is dirty, and the point text only when the credit value
 * or a full invalidation is dirty.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentBlindListBindingImpl extends FragmentBlindListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 hold the id-bearing views; the two TextViews in slots 1 and 2 are not
        // listed, so they are found by their tags, which the constructor clears.
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.statusLayout, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBlindListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two tagged TextViews and the four id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBlindListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.bravatro.yuliao.common.widget.StatusLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPoint.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x4 set; both masks 0x5 and 0x6 include it, so the first pass fills
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 100 routes to setStatus and 24 to setCreditValue; other ids return false, and a value
        // of the wrong type fails the cast.
        if (100 == variableId) {
            setStatus((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (24 == variableId) {
            setCreditValue((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Status) {
        // Registering before storing moves the slot 0 listener from the old field to the new one;
        // a null field just drops it.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setCreditValue(@Nullable androidx.databinding.ObservableField<java.lang.String> CreditValue) {
        updateRegistration(1, CreditValue);
        this.mCreditValue = CreditValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the status and slot 1 the credit value, matching the updateRegistration calls
        // in the setters.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCreditValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.Integer> Status, int fieldId) {
        // Only field id 0 marks the flag and reports true; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditValue(androidx.databinding.ObservableField<java.lang.String> CreditValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits added by other threads
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> status = mStatus;
        androidx.databinding.ObservableField<java.lang.String> creditValue = mCreditValue;
        java.lang.Integer statusGet = null;
        int statusGetInt0 = 0;
        java.lang.String concatCreditValueGet = null;
        java.lang.String creditValueGet = null;
        int tvStateTextColor = 0;
        java.lang.String tvStateText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusGetInt1 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                    // A null field or a null value unboxes to 0 and counts as the zero state. For
                    // example, a status holding 0 or null shows the first label in R.color.red,
                    // while a status holding 2 shows the second label in R.color.common_color_5.
                    if (status != null) {
                        // read status.get()
                        statusGet = status.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(status.get())
                    statusGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(statusGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(status.get()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxStatusGetInt1 = (statusGetInt0) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStatusGetInt1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read status.get() == 0 ? @color/red : @color/common_color_5
                    tvStateTextColor = androidxDatabindingViewDataBindingSafeUnboxStatusGetInt1 ? getColorFromResource(tvState, R.color.red) : getColorFromResource(tvState, R.color.common_color_5);
                    // read status.get() == 0 ? "不可领取专属" : "正常"
                    tvStateText = androidxDatabindingViewDataBindingSafeUnboxStatusGetInt1 ? "不可领取专属" : "正常";
            }

        if ((dirtyFlags & 0x6L) != 0) {


                    // The text is the fixed prefix followed by the field's value; for a value of
                    // 85, the prefix is followed by 85.
                    if (creditValue != null) {
                        // read creditValue.get()
                        creditValueGet = creditValue.get();
                    }


                    // read "当前信誉分："+creditValue.get()
                    concatCreditValueGet = "当前信誉分："+creditValueGet;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the credit value or a full invalidation is dirty, so status changes
            // leave this text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, concatCreditValueGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, tvStateText);
            // The colour and the text both come from the same status evaluation in this pass, so
            // they always match.
            this.tvState.setTextColor(tvStateTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): creditValue
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): status.get() != 0
        flag 4 (0x10L), flag 6 (0x40L): status.get() == 0
    flag mapping end*/
}
