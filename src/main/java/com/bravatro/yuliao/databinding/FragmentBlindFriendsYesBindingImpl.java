/*
 * Keeps a CheckBox in the fragment_blind_friends_yes layout in two-way sync with a BlindYesVM. Its
 * text is the option string at the view model's current index, its checked state mirrors the view
 * model's sort LiveData, and user toggles are written back into that LiveData. Setters and
 * observed-field callbacks OR bits into mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears those bits, recomputes only the expressions whose inputs changed, and
 * pushes the results to the CheckBox. Observation slot 0 tracks the index field and slot 1 the
 * sort LiveData, and both are re-registered on every rebind, so swapping the view model moves the
 * listeners.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentBlindFriendsYesBindingImpl extends FragmentBlindFriendsYesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids map to fixed slots of the bindings array; the CheckBox in slot 1 is not
        // listed, so it is found by its tag, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_point, 2);
        sViewsWithIds.put(R.id.vg_rank_my, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvChooseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the CheckBox's checked state changes from the view side, copying isChecked
        // into the view model's sort LiveData; if the view model or its LiveData is null, the
        // toggle is dropped and no model value changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSortChecked.getValue()
            //         is viewModelIsSortCheckedGetValue
            boolean viewModelIsSortCheckedGetValue = tvChoose.isChecked();
            // viewModel
            com.galvavia.vm.BlindYesVM viewModel = mViewModel;
            // viewModel.isSortChecked != null
            boolean viewModelIsSortCheckedJavaLangObjectNull = false;
            // viewModel.isSortChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortChecked = null;

            viewModelIsSortCheckedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsSortCheckedJavaLangObjectNull) {


                viewModelIsSortChecked = viewModel.isSortChecked();

                viewModelIsSortCheckedJavaLangObjectNull = (viewModelIsSortChecked) != (null);
                if (viewModelIsSortCheckedJavaLangObjectNull) {




                    // Setting the value notifies slot 1, which schedules a rebind that writes the
                    // same checked state back to the CheckBox.
                    viewModelIsSortChecked.setValue(((boolean) (viewModelIsSortCheckedGetValue)));
                }
            }
        }
    };

    public FragmentBlindFriendsYesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root ConstraintLayout, slot 1 the CheckBox, and slots 2 to 5
        // the id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBlindFriendsYesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observation slot 0 for the index field and slot 1 for the sort
        // LiveData.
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
                // 0x10 alone forces a full pass because every mask tested in executeBindings
                // (0x1d, 0x1a and 0x10) includes it, and only this flag installs the inverse
                // listener.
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
        // Id 73 routes to setOptions and 111 to setViewModel; any other id returns false so
        // callers know this layout lacks that variable, and a value of the wrong type fails the
        // cast.
        if (73 == variableId) {
            setOptions((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.galvavia.vm.BlindYesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptions(@Nullable java.util.ArrayList<java.lang.String> Options) {
        // The list itself is not observed, so edits made inside it appear only after a later
        // rebind triggered by some other change.
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvavia.vm.BlindYesVM ViewModel) {
        // No registration happens here; the next executeBindings reads the view model's inner
        // fields from this field and registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and a true result
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentOptionIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSortChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentOptionIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentOptionIndex, int fieldId) {
        // Only field id 0 marks the flag and returns true; any other id causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSortChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSortChecked, int fieldId) {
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
            // Copying and clearing under the lock means bits added by setters on other threads
            // during this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentOptionIndexGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentOptionIndex = null;
        java.util.ArrayList<java.lang.String> Options = mOptions;
        com.galvavia.vm.BlindYesVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsSortCheckedGetValue = null;
        java.lang.String viewModelOptionssafeUnboxViewModelCurrentOptionIndexGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortChecked = null;
        int viewModelOptionssafeUnboxViewModelCurrentOptionIndexGetInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortCheckedGetValue = false;

        // 0x1f is the union of all five flags, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers the index field, the option list, the view model and a full
            // invalidation, which are all the inputs of the text expression.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentOptionIndex
                        viewModelCurrentOptionIndex = viewModel.getCurrentOptionIndex();
                    }
                    // Registering a null value drops the previous listener, so a null view model
                    // stops observation of the old index field.
                    updateRegistration(0, viewModelCurrentOptionIndex);


                    if (viewModelCurrentOptionIndex != null) {
                        // read viewModel.currentOptionIndex.get()
                        viewModelCurrentOptionIndexGet = viewModelCurrentOptionIndex.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentOptionIndex.get())
                    viewModelOptionssafeUnboxViewModelCurrentOptionIndexGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentOptionIndexGet);

                    // safeUnbox turns a null index into 0. For example, options ["A","B"] with
                    // index 1 gives "B", and a null index gives "A"; the index must lie within the
                    // list, since ArrayList.get throws otherwise, including on an empty list.
                    if (Options != null) {
                        // read Options.get(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentOptionIndex.get()))
                        viewModelOptionssafeUnboxViewModelCurrentOptionIndexGet = Options.get(viewModelOptionssafeUnboxViewModelCurrentOptionIndexGetInt0);
                    }
            }
            // 0x1a covers the sort LiveData, the view model and a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSortChecked
                        viewModelIsSortChecked = viewModel.isSortChecked();
                    }
                    // LiveData updates reach onFieldChange only while the binding has a lifecycle
                    // owner set.
                    updateLiveDataRegistration(1, viewModelIsSortChecked);


                    // A missing LiveData or a null value unboxes to false, leaving the CheckBox
                    // unchecked.
                    if (viewModelIsSortChecked != null) {
                        // read viewModel.isSortChecked.getValue()
                        viewModelIsSortCheckedGetValue = viewModelIsSortChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSortChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSortCheckedGetValue);
            }
        }
        // The checked state is applied only when one of its inputs changed, so a text-only change
        // does not touch it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvChoose, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSortCheckedGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // A null option list sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoose, viewModelOptionssafeUnboxViewModelCurrentOptionIndexGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation,
            // with no separate OnCheckedChangeListener alongside it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvChoose, (android.widget.CompoundButton.OnCheckedChangeListener)null, tvChooseandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentOptionIndex
        flag 1 (0x2L): viewModel.isSortChecked
        flag 2 (0x4L): Options
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
