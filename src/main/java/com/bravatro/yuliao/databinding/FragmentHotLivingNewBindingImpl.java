/*
 * Binds the fragment_hot_living_new layout to a BaseListViewModel and drives two views: the
 * RecyclerView through RvAdapter.bindRvData and the SmartRefreshLayout through
 * RvAdapter.smartRefresh. Six observables are registered under local ids 0 to 5, and each change
 * sets one bit in mDirtyFlags. executeBindings snapshots the bits and splits them with two masks,
 * so a change to loading updates only the refresh layout and a change to list state updates only
 * the RecyclerView. A new model (bit 0x40) or invalidateAll (bit 0x80) falls inside both masks and
 * refreshes both views.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentHotLivingNewBindingImpl extends FragmentHotLivingNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only sk_root and tv_empty are located by id, in slots 3 and 4. Slots 0 to 2 (the root,
        // swipeRefresh and recyclerView) are found by their layout tags.
        sViewsWithIds.put(R.id.sk_root, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHotLivingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHotLivingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched observables, ids 0 to 5. Slot 2 holds the RecyclerView and
        // slot 1 the SmartRefreshLayout, so the slot numbers do not follow the argument order.
        super(bindingComponent, root, 6
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.bravatro.xchat_android_library.widget.DrawableCenterTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Clears the tags on the three tagged views once mapBindings has used them.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Queues the first pass; bit 0x80 lies inside both masks in executeBindings, so both
        // adapters run on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value with just the full-refresh bit 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the variable id 111; every other id returns false.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 lies in both 0xc1 and 0xfe, so a new model re-reads every field, moves all
            // six registrations and rebinds both views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Local ids follow the updateRegistration calls in executeBindings: 0 is loading, 1 throwable,
     * 2 data, 3 loadData, 4 isLode and 5 requesting. Unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2:
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3:
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4:
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits atomically, so a change that arrives during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageSize = 0;
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        boolean viewModelIsLodeGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0xff covers every defined bit, so this outer test passes whenever any work is pending;
        // the two inner masks decide which fields are read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines loading (0x1), viewModel (0x40) and full refresh (0x80). For example,
            // dirtyFlags 0x1 gives 0x1 & 0xc1 = 0x1, so loading and onRefreshListener are re-read,
            // while 0x1 & 0xfe = 0 leaves the list fields alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                            // read viewModel.onRefreshListener
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                        }
                        // The registration for id 0 is refreshed only inside this branch, so it
                        // keeps pointing at the previous model's loading until bit 0x40 or 0x80
                        // brings the pass here.
                        updateRegistration(0, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
            // 0xfe covers every bit except loading. For example, a data change sets 0x4, 0x4 &
            // 0xfe = 0x4 and the list fields are read, while 0x4 & 0xc1 = 0 skips the refresh
            // branch.
            if ((dirtyFlags & 0xfeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadMoreListener
                            loadMoreListener = viewModel.loadMoreListener;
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
                        updateRegistration(1, viewModelThrowable);
                        updateRegistration(2, viewModelData);
                        updateRegistration(3, viewModelLoadData);
                        updateRegistration(4, viewModelIsLode);
                        updateRegistration(5, viewModelRequesting);

                        if (viewModelThrowable != null) {
                            // read viewModel.throwable.get()
                            viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                        }
                    // These reads also sit in the 0xfe branch, so when only loading changed, the
                    // isLode and requesting values stay false; they go unused because bindRvData
                    // is skipped.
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
        // Uses the same mask as the branch that filled its arguments, so bindRvData never receives
        // the unread defaults from a loading-only pass.
        if ((dirtyFlags & 0xfeL) != 0) {
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, loadMoreListener, false, viewModelRequestingGet, false, false, false);
        }
        // Gated by 0xc1, the mask that read the refresh listener and the loading value, so
        // smartRefresh runs only with freshly read inputs.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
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
