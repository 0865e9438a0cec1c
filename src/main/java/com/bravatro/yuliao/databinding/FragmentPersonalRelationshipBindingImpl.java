/*
 * Concrete data binding for the fragment_personal_relationship layout. mapBindings finds the root
 * in slot 0 and the 5 views of FragmentPersonalRelationshipBinding in slots 1 to 5, the constructor
 * hands them to the parent as typed fields and marks the binding dirty. Variable 111 is the list
 * view model: its data and loadData (watched in slots 0 and 1) are handed to the list through
 * RvAdapter.bindRvData whenever they change.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Keeps the relationship list in step with a BaseListViewModel. setViewModel, or a change to
 * either of the model's two observed lists, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock. Any set bit re-reads data,
 * loadData and pageSize, moves the list observers onto the current objects and passes all three to
 * the RecyclerView through RvAdapter.bindRvData. A null view model passes null lists and a page
 * size of 0.
 */
public class FragmentPersonalRelationshipBindingImpl extends FragmentPersonalRelationshipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are indexes into the bindings array; slot 0 is the root, so ids start
        // at 1 and mapBindings is asked for 6 entries.
        sViewsWithIds.put(R.id.iv_detail, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_manage, 3);
        sViewsWithIds.put(R.id.tv_manage_exit, 4);
        sViewsWithIds.put(R.id.un_cp_this, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.bravatro.yuliao.base.BaseListViewModel mViewModel;

    public FragmentPersonalRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; because executeBindings tests the mask 0xf, this
                // bit alone runs the full bind.
                mDirtyFlags = 0x8L;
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
            // Only id 111 is accepted; any other id returns false so the caller knows the value
            // was not used.
            if (111 == variableId) {
                setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so list-change bits that are still pending
            // survive until the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is data and 1 is loadData, so 1L << localFieldId gives 0x1 or 0x2;
        // returning true tells the library a rebind is needed.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        int viewModelPageSize = 0;
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                // updateRegistration moves each slot's listener to the list just read, or drops it
                // when the list is null, so a list that has been replaced no longer reaches
                // onFieldChange.
                updateRegistration(0, viewModelData);
                updateRegistration(1, viewModelLoadData);
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, false, null, viewModelPageSize, null, false, false, false, false, false);
        }
    }
    // dirty flag: 0x1 viewModel.data, 0x2 viewModel.loadData, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
