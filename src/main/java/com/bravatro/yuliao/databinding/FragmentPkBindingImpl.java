/*
 * Concrete data binding for the fragment_pk layout: connects a BaseListViewModel to its recycler
 * view and the refresh layout around it. The view model's list, paging and state fields drive
 * RvAdapter.bindRvData, and its loading flag and refresh listener RvAdapter.smartRefresh. Each
 * observable field is registered under a local id, and a change to one of them sets its bit in
 * mDirtyFlags.
 * Setting the view model sets bit 0x200. executeBindings then takes and clears the bits under the
 * instance lock and repeats each adapter call when those bits touch its mask.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.RvAdapter;

public class FragmentPkBindingImpl extends FragmentPkBinding {

    /**
     * Null because this layout includes no other binding layouts.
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public FragmentPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the refresh layout (tag binding_1) and slot 2 the
        // recycler view (tag binding_2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, including its all-ones start value, with bit 0x400
                // alone. That bit lies inside both 0x601 and 0x7fe, so the next pass runs both
                // adapter calls.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 111 is accepted. Any other id returns false and leaves the binding unchanged.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass always works on one view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners under the same id 111 that setVariable accepts, then asks for a
        // rebind so bit 0x200 is applied.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each observable was given in updateRegistration. A true result
        // marks the binding dirty so that a new pass is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMorEndWhenDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 6 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelAfterLoadDataFinishShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 8 is ignored and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // The bit is set only for field id 0. Any other id returns false, so no rebind is
        // requested. The eight handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMorEndWhenDataEmpty(androidx.databinding.ObservableBoolean ViewModelLoadMorEndWhenDataEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreEnd(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAfterLoadDataFinishShowEmptyView(androidx.databinding.ObservableBoolean ViewModelAfterLoadDataFinishShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated sets a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        boolean viewModelLoadMoreEndGet = false;
        androidx.databinding.ObservableBoolean viewModelLoadMorEndWhenDataEmpty = null;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnd = null;
        boolean viewModelLoadMorEndWhenDataEmptyGet = false;
        int viewModelPageSize = 0;
        boolean viewModelAfterLoadDataFinishShowEmptyViewGet = false;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        androidx.databinding.ObservableBoolean viewModelAfterLoadDataFinishShowEmptyView = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;

        // 0x7ff covers all eleven bits, 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x601 is 0x400 | 0x200 | 0x1: a full invalidation, a new view model, or a change
                // to loading.
                if ((dirtyFlags & 0x601L) != 0) {

                        // With a null view model every local keeps its default of null, false or
                        // 0, and those defaults are what reach the adapter calls.
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                            // read viewModel.onRefreshListener
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                        }
                        // Registering under id 0 routes later loading changes to
                        // onChangeViewModelLoading. Passing null drops any listener left from an
                        // earlier view model.
                        updateRegistration(0, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
                // 0x7fe holds every bit except 0x1, so a change to loading alone never re-reads
                // these fields.
                if ((dirtyFlags & 0x7feL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadMoreListener
                            viewModelLoadMoreListener = viewModel.loadMoreListener;
                            // read viewModel.loadMorEndWhenDataEmpty
                            viewModelLoadMorEndWhenDataEmpty = viewModel.loadMorEndWhenDataEmpty;
                            // read viewModel.loadData
                            viewModelLoadData = viewModel.loadData;
                            // read viewModel.isLode
                            viewModelIsLode = viewModel.isLode;
                            // read viewModel.requesting
                            viewModelRequesting = viewModel.requesting;
                            // read viewModel.throwable
                            viewModelThrowable = viewModel.throwable;
                            // read viewModel.data
                            viewModelData = viewModel.data;
                            // read viewModel.loadMoreEnd
                            viewModelLoadMoreEnd = viewModel.loadMoreEnd;
                            // read viewModel.pageSize
                            viewModelPageSize = viewModel.pageSize;
                            // read viewModel.afterLoadDataFinishShowEmptyView
                            viewModelAfterLoadDataFinishShowEmptyView = viewModel.afterLoadDataFinishShowEmptyView;
                        }
                        // These ids 1 to 8 must stay in step with the onFieldChange cases and with
                        // the bit each handler sets.
                        updateRegistration(1, viewModelLoadMorEndWhenDataEmpty);
                        updateRegistration(2, viewModelLoadData);
                        updateRegistration(3, viewModelIsLode);
                        updateRegistration(4, viewModelRequesting);
                        updateRegistration(5, viewModelThrowable);
                        updateRegistration(6, viewModelData);
                        updateRegistration(7, viewModelLoadMoreEnd);
                        updateRegistration(8, viewModelAfterLoadDataFinishShowEmptyView);

                        if (viewModelLoadMorEndWhenDataEmpty != null) {
                            // read viewModel.loadMorEndWhenDataEmpty.get()
                            viewModelLoadMorEndWhenDataEmptyGet = viewModelLoadMorEndWhenDataEmpty.get();
                        }
                        if (viewModelIsLode != null) {
                            // read viewModel.isLode.get()
                            viewModelIsLodeGet = viewModelIsLode.get();
                        }
                        if (viewModelRequesting != null) {
                            // read viewModel.requesting.get()
                            viewModelRequestingGet = viewModelRequesting.get();
                        }
                        if (viewModelThrowable != null) {
                            // read viewModel.throwable.get()
                            viewModelThrowableGet = viewModelThrowable.get();
                        }
                        if (viewModelLoadMoreEnd != null) {
                            // read viewModel.loadMoreEnd.get()
                            viewModelLoadMoreEndGet = viewModelLoadMoreEnd.get();
                        }
                        if (viewModelAfterLoadDataFinishShowEmptyView != null) {
                            // read viewModel.afterLoadDataFinishShowEmptyView.get()
                            viewModelAfterLoadDataFinishShowEmptyViewGet = viewModelAfterLoadDataFinishShowEmptyView.get();
                        }
                }
        }
        // Example: if only requesting changed, the flags are 0x10. Then 0x10 & 0x7fe is nonzero
        // and 0x10 & 0x601 is zero, so only this call runs.
        if ((dirtyFlags & 0x7feL) != 0) {

            // loadMoreListener and pageSize are plain fields and are not observed. A new value in
            // either is picked up only when some other bit in 0x7fe triggers this pass.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadMoreEndGet, viewModelRequestingGet, viewModelAfterLoadDataFinishShowEmptyViewGet, viewModelLoadMorEndWhenDataEmptyGet, false);
        }
        // Example: if only loading changed, the flags are 0x1. This call runs and bindRvData is
        // skipped.
        if ((dirtyFlags & 0x601L) != 0) {

            RvAdapter.smartRefresh(this.refreshLayout, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadMorEndWhenDataEmpty
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): viewModel.requesting
        flag 5 (0x20L): viewModel.throwable
        flag 6 (0x40L): viewModel.data
        flag 7 (0x80L): viewModel.loadMoreEnd
        flag 8 (0x100L): viewModel.afterLoadDataFinishShowEmptyView
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
