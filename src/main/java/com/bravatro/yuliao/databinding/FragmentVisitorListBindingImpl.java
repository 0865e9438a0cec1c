/*
 * Concrete data binding for the fragment_visitor_list layout: keeps its RecyclerView in step with a
 * BaseListViewModel (variable 111). Seven observable fields of the view model are watched through
 * registration slots 0 to 6, and each change sets its own bit in mDirtyFlags; setViewModel sets bit
 * 0x80, and 0x100 stands for a full refresh. executeBindings re-reads the dirty groups and pushes
 * the list state through RvAdapter.bindRvData.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.base.BaseListViewModel;

public class FragmentVisitorListBindingImpl extends FragmentVisitorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravatro.yuliao.R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVisitorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout, so the view's tag
        // holds no binding marker afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how the library's bind and getBinding
        // find an existing binding for this view later.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. It falls inside the masks 0x1ff, 0x181 and 0x1fe,
                // so both read groups in executeBindings run. It replaces any pending bits instead
                // of adding to them, since a full refresh covers them all.
                mDirtyFlags = 0x100L;
        }
        // Posts the rebind rather than binding now, so several invalidations before the next frame
        // give a single executeBindings pass.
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
        // 111 is the variable id of the viewModel in this layout. Any other id returns false,
        // which tells the caller this layout has no such variable.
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
            // OR keeps any pending field bits. 0x80 is inside both masks 0x181 and 0x1fe, so a new
            // view model makes all seven observables be re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property (id 111) changed, as the
        // @Bindable field in the parent requires.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings (0 to 6).
        // A true return marks the binding dirty, and the library then requests a rebind; an
        // unknown slot returns false.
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
        // The library passes fieldId 0 for a change of the whole observable. Any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in the 0x181 group, so a loading change re-reads loading
                    // and skips the list group and bindRvData.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a throwable change sets 0x2. Then 0x2 & 0x181 is 0 and 0x2 &
                    // 0x1fe is 0x2, so only the list group runs and bindRvData is called.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x4 to 0x40, set here and below, all fall in the 0x1fe group. Any one
                    // of them refreshes every list argument together.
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
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that lands while this pass runs
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the bind receives when the view model is null: null observables,
        // false flags, page size 0.
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelLoadingGet = false;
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

        // 0x1ff covers bits 0 to 8, meaning the seven fields, the viewModel and the full refresh.
        // With no bit set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is loading (0x1), viewModel (0x80) and full refresh (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // The call runs even when the view model is null. Passing null drops the
                    // listener in slot 0, and passing a new object moves the listener to it, so a
                    // replaced view model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x1fe covers bits 1 to 8, which is every field except loading, plus viewModel and
            // full refresh.
            if ((dirtyFlags & 0x1feL) != 0) {


                    if (viewModel != null) {
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        viewModelThrowable = viewModel.throwable;
                        viewModelData = viewModel.data;
                        viewModelLoadMoreEnd = viewModel.loadMoreEnd;
                        viewModelLoadData = viewModel.loadData;
                        viewModelIsLode = viewModel.isLode;
                        viewModelRequesting = viewModel.requesting;
                        // pageSize is a plain int with no registration. Changing it alone starts
                        // no rebind; it is picked up the next time this group runs.
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // The slot numbers 1 to 6 must match the cases in onFieldChange. A mismatch
                    // would route a change to the wrong dirty bit or a wrong cast.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadMoreEnd);
                    updateRegistration(4, viewModelLoadData);
                    updateRegistration(5, viewModelIsLode);
                    updateRegistration(6, viewModelRequesting);


                    // Null observables leave the defaults in place, so the bind still runs with
                    // null or false values.
                    if (viewModelThrowable != null) {
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
                    if (viewModelLoadMoreEnd != null) {
                        viewModelLoadMoreEndGet = viewModelLoadMoreEnd.get();
                    }
                    if (viewModelIsLode != null) {
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelRequesting != null) {
                        viewModelRequestingGet = viewModelRequesting.get();
                    }
            }
        }
        // Same mask as the read group above, so bindRvData only ever sees values read in this
        // pass, never stale defaults for fields that were not read.
        if ((dirtyFlags & 0x1feL) != 0) {

            // All values come from the read above; the last three booleans are constant false
            // here. The call runs outside the lock, so field changes during it only set new dirty
            // bits.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadMoreEndGet, viewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The layout has no refresh view: loading and the refresh listener are only watched.
        }
    }
    /**
     * The all-ones start value is replaced with 0x100 by invalidateAll in the constructor before
     * any pass runs. Bit 0x100, the full refresh, is not listed in the mapping below.
     */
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
