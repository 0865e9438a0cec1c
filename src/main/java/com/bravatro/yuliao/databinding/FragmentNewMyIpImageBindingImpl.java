/*
 * Keeps a refreshable list screen in step with an IpImageVm: a StatusLayout root holds a
 * SmartRefreshLayout and a RecyclerView of IpImageInfo items. Each watched observable of the view
 * model, the view model reference itself and a full invalidation each own one bit of mDirtyFlags.
 * Change callbacks set bits under the instance lock, and executeBindings later takes and clears
 * the whole mask in one step. The loading bit drives the refresh widget, while the other
 * observable bits drive the list through RvAdapter.bindRvData; the view-model and full-invalidate
 * bits drive both. Until setViewModel or setVariable supplies a view model, the adapters run with
 * empty defaults.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.yuliao.bindadapter.RvAdapter;

public class FragmentNewMyIpImageBindingImpl extends FragmentNewMyIpImageBinding  {

    /**
     * Both tables are null because there are no included layouts and no views found by id alone,
     * so mapBindings finds all three views through their binding tags.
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

    /**
     * Walks the inflated tree once and collects the 3 bound views into an array in the order the
     * private constructor reads: 0 root, 1 refresh layout, 2 list.
     */
    public FragmentNewMyIpImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewMyIpImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, matching the cases in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.bravatro.yuliao.common.widget.StatusLayout) bindings[0];
        // The tags were only needed while mapBindings matched views. setRootTag then ties the root
        // to this binding, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the starting all-ones mask is replaced by the
        // single full-invalidate bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 lies inside both masks tested in executeBindings (0xc1 and 0xfe), so
                // one full invalidate re-runs both the refresh and list adapters.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit, counts as pending work until
            // executeBindings clears the mask.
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
            setViewModel((com.bravatro.yuliao.decoration.viewmodel.IpImageVm) variable);
        }
        else {
            // An unknown id is left alone, and false tells the caller that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.decoration.viewmodel.IpImageVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in both masks, so swapping the view model re-reads every field and
            // re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        // The dirty bit is set before the rebind is requested, so the scheduled pass is sure to
        // see it; property listeners for id 111 are notified first.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one dirty
        // bit; for example, slot 3 (loadData) sets 0x8. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 is the catch-all property id that these observables send when their value or
        // contents change, and returning true asks the base class to schedule a rebind. Any other
        // id is ignored.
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
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo> ViewModelLoadData, int fieldId) {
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
            // The mask is copied and zeroed in one locked step. Changes that arrive during this
            // pass then set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when the view model is null: null
        // references, false flags and page size 0.
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo> viewModelLoadData = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo> viewModelData = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean ViewModelRequestingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelPageSize = 0;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        com.bravatro.yuliao.decoration.viewmodel.IpImageVm viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;

        // 0xff covers all eight bits; when none is set, nothing is read and neither adapter runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines loading (0x1), view model (0x40) and full invalidate (0x80). For
            // example, if only loading changed, the mask is 0x1, so this block runs and the 0xfe
            // block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Moves slot 0's listener to the current loading observable. A null argument
                    // drops it, so a missing view model stops updates from the old one.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read ViewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xfe is every bit except loading. A change to throwable, data, loadData, isLode or
            // requesting therefore re-reads all list inputs together. For example, a data change
            // gives 0x4: 0x4 & 0xfe is nonzero but 0x4 & 0xc1 is zero.
            if ((dirtyFlags & 0xfeL) != 0) {



                    // pageSize and loadMoreListener are plain fields with no slot, so changing
                    // them alone triggers nothing; the new values are only picked up on a pass
                    // started by some other bit.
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
                    // These slot numbers must stay aligned with the onFieldChange cases and the
                    // dirty bits in the flag mapping.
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

            // The whole list state is passed at once, even when only one input changed; the
            // trailing boolean arguments are constant false here.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, ViewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only the loading value reaches the refresh layout; this layout passes no listener.
            RvAdapter.smartRefresh(this.swipeRefresh, null, viewModelLoadingGet);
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
