/*
 * Binds a PlateVm to a StatusLayout root that holds a SmartRefreshLayout and a RecyclerView of
 * MyPlateInfo items. Six observable fields of the view model are registered in numbered slots, and
 * each slot, the view model reference and full invalidation each own one bit of mDirtyFlags.
 * Change callbacks set bits under the instance lock, and executeBindings takes and clears the
 * mask. It then feeds the refresh widget from the loading state and refresh listener, and feeds
 * the list from the remaining state. Real data appears only once setViewModel or setVariable has
 * supplied a view model.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.yuliao.bindadapter.RvAdapter;

public class FragmentNewMyNamePlateBindingImpl extends FragmentNewMyNamePlateBinding  {

    /**
     * Both are null: no included layouts and no views found by id alone, so all three views are
     * located through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.bravatro.yuliao.common.widget.StatusLayout mboundView0;

    public FragmentNewMyNamePlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views; the array holds the root at 0, the refresh layout at 1
        // and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewMyNamePlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, ids 0 to 5, matching onFieldChange and the updateRegistration calls
        // in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.bravatro.yuliao.common.widget.StatusLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Ties the root view to this binding so a later bind on the same view returns it; the tags
        // cleared above were only needed to find the views.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting mask becomes just the
        // full-invalidate bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 sits in both 0xc1 and 0xfe, so a full invalidate refreshes both the
                // refresh layout and the list.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a rebind is still owed; executeBindings is the only place
            // that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the id of the viewModel variable
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.decoration.viewmodel.PlateVm) variable);
        }
        else {
            // A variable id not used by this layout is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.decoration.viewmodel.PlateVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x40 before requesting the rebind makes the next pass re-read every
            // view-model field and re-register all six slots.
            mDirtyFlags |= 0x40L;
        }
        // Listeners of property id 111 hear about the new view model before the rebind is
        // scheduled.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case turns a callback from a registered observable into its dirty bit, for example
        // slot 5 (requesting) into 0x20. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, the catch-all change id, marks the slot dirty and returns true so a
        // rebind is scheduled; other ids leave the mask untouched.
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
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo> ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives mid-pass sets
            // a new bit and earns its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the adapters whenever the view model is null: null lists and
        // listeners, false flags and page size 0.
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo> viewModelLoadData = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo> viewModelData = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean ViewModelRequestingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelPageSize = 0;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        // The refresh listener is read only in the 0xc1 block. A new listener on the same view
        // model therefore reaches the layout only when the loading, view-model or full-invalidate
        // bit fires.
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.bravatro.yuliao.decoration.viewmodel.PlateVm viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;

        // 0xff tests all eight bits; an empty mask skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is loading (0x1) plus view model (0x40) plus full invalidate (0x80). For
            // example, if only loading changed, the mask is 0x1, so this block runs and the list
            // block does not.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Slot 0 now follows the current loading observable; a null value removes the
                    // listener so an old view model no longer triggers rebinds.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read ViewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xfe is every bit but loading. For example, a throwable change gives 0x2: the list
            // inputs are re-read, but the refresh layout is left alone.
            if ((dirtyFlags & 0xfeL) != 0) {



                    // loadMoreListener and pageSize have no slot, so they are picked up only when
                    // another bit starts a pass.
                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                        // read viewModel.requesting
                        viewModelRequesting = viewModel.requesting;
                    }
                    // Slot ids 1 to 5 must match the onFieldChange cases and the flag mapping
                    // below.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);


                    if (viewModelThrowable != null) {
                        // read ViewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }

                    if (viewModelIsLode != null) {
                        // read ViewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }

                    if (viewModelRequesting != null) {
                        // read ViewModel.requesting.get()
                        ViewModelRequestingGet = viewModelRequesting.get();
                    }
            }
        }
        if ((dirtyFlags & 0xfeL) != 0) {

            // All list inputs go in together even if one changed; the trailing booleans are
            // constant false.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, ViewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // This passes the view model's onRefreshListener along with the loading value; with no
            // view model, these are null and false.
            RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.throwable
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.loadData
        flag 4 (0x10L): viewModel.isLode
        flag 5 (0x20L): viewModel.requesting
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
