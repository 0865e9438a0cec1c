/*
 * Keeps a list screen's RecyclerView and SmartRefreshLayout in step with a BaseListViewModel.
 * Seven observable fields of the view model are watched through registration slots 0 to 6, and
 * each change sets its own bit in mDirtyFlags. setViewModel sets bit 0x80, and 0x100 stands for a
 * full refresh. executeBindings takes and clears those bits under the lock and re-reads only the
 * groups that are dirty. It then re-registers the observables it read and pushes list state
 * through RvAdapter.bindRvData and refresh state through RvAdapter.smartRefresh. Callers set the
 * view model, and the library later runs executeBindings after requestRebind.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.base.BaseListViewModel;

public class FragmentRecyclerViewBindNoBgBindingImpl extends FragmentRecyclerViewBindNoBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views need mapping. Both views used are reached through the layout's binding
        // tags: the SmartRefreshLayout, which is also the root, in slot 0 and the RecyclerView in
        // slot 1.
        sViewsWithIds = null;
    }

    public FragmentRecyclerViewBindNoBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerViewBindNoBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields reserve registration slots 0 to 6, one per observable watched in
        // executeBindings. This count must stay one above the highest slot passed to
        // updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clearing the tags removes the library's binding markers from the views now that they are
        // held as fields.
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies above the eight mapped flags and matches both masks 0x181 and 0x1fe,
                // so the next pass re-reads and rebinds everything. The write is made under this
                // object's lock, like every access to mDirtyFlags.
                mDirtyFlags = 0x100L;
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
        // Any id other than 111 returns false and leaves mViewModel untouched, so a caller can
        // tell this layout declares no such variable.
        boolean variableSet = true;
        // 111 is the id of the "viewModel" variable
        if (111 == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 falls inside both masks used by executeBindings. A new view model therefore
            // rebinds both the list and the refresh layout and moves every registration to the new
            // model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding's own viewModel property are told of the change before the
        // rebind is queued.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when an observable registered under localFieldId changes; a true
        // return makes it schedule a rebind. Slot numbers match the updateRegistration calls in
        // executeBindings: loading 0, throwable 1, data 2, loadMoreEnd 3, loadData 4, isLode 5,
        // requesting 6. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the bit and asks for a rebind; any
        // other id returns false. The six handlers below follow the same rule, each with its own
        // bit from 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreEnd(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside one lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 are exactly what the adapters receive when the view
        // model or one of its fields is null.
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelLoadingGet = false;
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        int viewModelPageSize = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        boolean viewModelRequestingGet =false;
        boolean viewModelLoadMoreEndGet = false;
        boolean viewModelIsLodeGet =false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnd = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;

        // 0x1ff is every mapped flag plus the full-refresh bit; when none is set nothing is read
        // at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is full refresh, viewModel and loading: the group that feeds the refresh
            // layout.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Points slot 0 at the current loading observable and drops any older one.
                    // With a null view model it passes null, which only unregisters.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x1fe is every flag except loading, so a loading change alone skips this branch.
            // Worked case: dirty 0x8 (loadMoreEnd) gives 0x8 & 0x181 = 0 and 0x8 & 0x1fe = 0x8.
            // Only the list is rebound, yet all eight list inputs are read again.
            if ((dirtyFlags & 0x1feL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.loadMoreEnd
                        viewModelLoadMoreEnd = viewModel.loadMoreEnd;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.requesting
                        viewModelRequesting = viewModel.requesting;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Slots 1 to 6 are re-registered together even when only one changed, so none
                    // is left watching an older view model.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadMoreEnd);
                    updateRegistration(4, viewModelLoadData);
                    updateRegistration(5, viewModelIsLode);
                    updateRegistration(6, viewModelRequesting);


                    // Only the boolean and Throwable holders are unwrapped here; data and loadData
                    // go to the adapter as the observable lists themselves.
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
                    if (viewModelLoadMoreEnd != null) {
                        // read viewModel.loadMoreEnd.get()
                        viewModelLoadMoreEndGet = viewModelLoadMoreEnd.get();
                    }
                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelRequesting != null) {
                        // read viewModel.requesting.get()
                        viewModelRequestingGet = viewModelRequesting.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1feL) != 0) {

            // The final three arguments are fixed to false for this layout; the other inputs are
            // the values just read.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadMoreEndGet, viewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs only when the refresh group is dirty, passing the current listener and the
            // loading value, which is false when there is no view model.
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.throwable
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.loadMoreEnd
        flag 4 (0x10L): viewModel.loadData
        flag 5 (0x20L): viewModel.isLode
        flag 6 (0x40L): viewModel.requesting
        flag 7 (0x80L): viewModel
    flag mapping end*/
}
