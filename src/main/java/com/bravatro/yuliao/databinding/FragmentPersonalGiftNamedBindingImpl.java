/*
 * Concrete data binding for the fragment_personal_gift_named layout. mapBindings finds the root in
 * slot 0 and the 7 views of FragmentPersonalGiftNamedBinding in slots 1 to 7, the constructor hands
 * them to the parent as typed fields and marks the binding dirty. The viewModel variable is the
 * gift-naming list view model: its throwable, data, loadData, isLode and requesting observables are
 * watched in slots 0 to 4 and every change pushes them into RvAdapter.bindRvData for recyclerView.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Until setViewModel or setVariable gives it a non-null view model, executeBindings registers
 * nothing and leaves recyclerView as the layout made it.
 */
public class FragmentPersonalGiftNamedBindingImpl extends FragmentPersonalGiftNamedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings fills; slots 1 to 7 here plus the root
        // in slot 0 give the size 8 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.iv_detail, 3);
        sViewsWithIds.put(R.id.msg, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.tv_manage, 6);
        sViewsWithIds.put(R.id.tv_manage_exit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalGiftNamedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalGiftNamedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as _localFieldCount must match the five observable slots registered in
        // executeBindings; a sixth registration would need it raised.
        super(bindingComponent, root, 5
            , (com.noober.background.view.BLButton) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, then setRootTag stores this binding on the root so
        // a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending flags, which loses nothing because flag 6 alone passes
                // the 0x7fL check and reruns the whole update.
                mDirtyFlags = 0x40L;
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
        // 111 is the same property id setViewModel notifies; any other id is refused with false so
        // the caller knows nothing was set.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.viewmodel.UserGiftNamedVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.viewmodel.UserGiftNamedVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 marks the variable itself as changed, so the rebind requested below runs even
            // if no observable fired.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4: viewModel.throwable, data, loadData, isLode, requesting.
        if (fieldId != 0) return false;
        synchronized(this) {
                // Slots 0 to 4 map to bits 0x1 to 0x10; for example a change to isLode in slot 3
                // sets 1L << 3 = 0x8, and returning true makes the library schedule a rebind.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during binding sets
            // fresh flags and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.yuliao.avroom.viewmodel.UserGiftNamedVm viewModel = mViewModel;
        if ((dirtyFlags & 0x7fL) != 0 && viewModel != null) {
            // Re-registering each slot points it at the current view model's observable, so a
            // replaced view model stops feeding changes from the old one.
            updateRegistration(0, viewModel.throwable);
            updateRegistration(1, viewModel.data);
            updateRegistration(2, viewModel.loadData);
            updateRegistration(3, viewModel.isLode);
            updateRegistration(4, viewModel.requesting);
            // Every trigger pushes the full state, reading isLode, throwable and requesting
            // through get() at this moment.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModel.data, viewModel.loadData, viewModel.isLode.get(), viewModel.throwable.get(), viewModel.pageSize, viewModel.loadMoreListener, false, viewModel.requesting.get(), false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // flags 0 to 4: the slots above; 5 (0x20L): viewModel; 6 (0x40L): invalidate-all
}
