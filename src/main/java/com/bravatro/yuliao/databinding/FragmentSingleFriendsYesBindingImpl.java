/*
 * Binds the check box tvChoose two ways to a SingleYesVM. Its text is
 * options.get(currentOptionIndex), its checked state follows the isSortChecked LiveData, and user
 * toggles are written back through an InverseBindingListener. Setters and observer callbacks OR
 * bits into mDirtyFlags under the lock and request a rebind; executeBindings copies and clears
 * them, re-reads only the values behind set bits, then updates the check box. Observed slot 0 is
 * the ObservableField index and slot 1 is the LiveData. The write-back listener is attached once,
 * on the first pass after invalidateAll.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bravatro.yuliao.R;

public class FragmentSingleFriendsYesBindingImpl extends FragmentSingleFriendsYesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_point, 2);
        sViewsWithIds.put(R.id.vg_rank_my, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        // Slots: root at 0, tvChoose at 1 (filled from its tag), tv_point at 2, vg_rank_my at 3,
        // smartRefreshLayout at 4, recyclerView at 5.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSingleFriendsYesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSingleFriendsYesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: currentOptionIndex at 0 and isSortChecked at 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside the 0x1d mask, the 0x1a mask and the 0x10 test, so the
                // first pass reads everything and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Ids 73 and 111 map to options and viewModel; any other id returns false.
        if (73 == variableId) {
            setOptions((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.galvavia.vm.SingleYesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptions(@Nullable java.util.ArrayList<java.lang.String> Options) {
        this.mOptions = Options;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x1d, so a new list refreshes the text but leaves the
            // checked state alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvavia.vm.SingleYesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model re-reads and re-registers both the
            // index and isSortChecked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField registered with updateRegistration(0, ...).
                return onChangeViewModelCurrentOptionIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                // Slot 1 is the LiveData registered with updateLiveDataRegistration(1, ...).
                return onChangeViewModelIsSortChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentOptionIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentOptionIndex, int fieldId) {
        // fieldId 0 is the whole-value change; the bit 0x1 it sets only refreshes the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSortChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSortChecked, int fieldId) {
        // Bit 0x2 only reaches the checked-state update, which uses mask 0x1a.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> options = mOptions;
        com.galvavia.vm.SingleYesVM viewModel = mViewModel;
        java.lang.String viewModelCurrentOptionIndexJavaLangStringOptionsViewModelCurrentOptionIndexGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentOptionIndex = null;
        java.lang.Integer viewModelCurrentOptionIndexGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortChecked = null;
        int viewModelCurrentOptionIndexInt0 = 0;
        java.lang.Boolean viewModelIsSortCheckedGet = null;
        boolean viewModelIsSortCheckedGetBoolean = false;

        // 0x1d is index (0x1) | options (0x4) | viewModel (0x8) | initial (0x10).
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentOptionIndex
                    viewModelCurrentOptionIndex = viewModel.getCurrentOptionIndex();
                }
                updateRegistration(0, viewModelCurrentOptionIndex);


                if (viewModelCurrentOptionIndex != null) {
                    // read viewModel.currentOptionIndex.get()
                    viewModelCurrentOptionIndexGet = viewModelCurrentOptionIndex.get();
                }


                // read ViewModel.currentOptionIndex.get() == null ? 0 : ViewModel.currentOptionIndex.get()
                viewModelCurrentOptionIndexInt0 = ((viewModelCurrentOptionIndexGet) == null ? 0 : viewModelCurrentOptionIndexGet);
                if (options != null && viewModelCurrentOptionIndexInt0 >= 0 && viewModelCurrentOptionIndexInt0 < options.size()) {
                    // read options.get(ViewModel.currentOptionIndex.get())
                    viewModelCurrentOptionIndexJavaLangStringOptionsViewModelCurrentOptionIndexGet = options.get(viewModelCurrentOptionIndexInt0);
                }
        }
        // 0x1a is isSortChecked (0x2) | viewModel (0x8) | initial (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSortChecked
                    viewModelIsSortChecked = viewModel.isSortChecked();
                }
                // LiveData changes reach the binding only while a lifecycle owner is set on it; a
                // null LiveData drops any earlier observer.
                updateLiveDataRegistration(1, viewModelIsSortChecked);


                if (viewModelIsSortChecked != null) {
                    // read viewModel.isSortChecked.getValue()
                    viewModelIsSortCheckedGet = viewModelIsSortChecked.getValue();
                }


                // read ViewModel.isSortChecked.getValue() == null ? false : ViewModel.isSortChecked.getValue()
                viewModelIsSortCheckedGetBoolean = ((viewModelIsSortCheckedGet) == null ? false : viewModelIsSortCheckedGet);
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The library adapter calls setChecked only when the state differs, which keeps a
            // value written back by the listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvChoose, viewModelIsSortCheckedGetBoolean);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoose, viewModelCurrentOptionIndexJavaLangStringOptionsViewModelCurrentOptionIndexGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // No plain change listener is passed, only the write-back listener; this runs on the
            // initial pass alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvChoose, (android.widget.CompoundButton.OnCheckedChangeListener)null, tvChooseandroidCheckedAttrChanged);
        }
    }
    /**
     * Runs when the user toggles tvChoose. It reads isChecked and stores it in
     * viewModel.isSortChecked, then the LiveData update comes back through slot 1 as bit 0x2. The
     * toggle is dropped when viewModel or its LiveData is null.
     */
    private InverseBindingListener tvChooseandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSortChecked.getValue()
            boolean callbackArg_0 = tvChoose.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSortChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortChecked = null;
            // viewModel
            com.galvavia.vm.SingleYesVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSortChecked = viewModel.isSortChecked();

                if (viewModelIsSortChecked != null) {
                    viewModelIsSortChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentOptionIndex
        flag 1 (0x2L): viewModel.isSortChecked
        flag 2 (0x4L): options
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
