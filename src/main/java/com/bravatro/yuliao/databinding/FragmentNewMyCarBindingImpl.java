/*
 * Keeps a fragment's StatusLayout root, its SmartRefreshLayout and its RecyclerView in step with a
 * CarVm view model. Six observables on the view model are registered as local fields 0 to 5. When
 * one of them changes, onFieldChange sets that field's bit in mDirtyFlags and the library
 * schedules a rebind. setViewModel sets bit 0x40 and invalidateAll sets bit 0x80, and each of
 * these forces both views to refresh. executeBindings takes the flags and clears them under the
 * object's lock, then re-reads only the values the set bits touch. It passes those values to the
 * RvAdapter binding methods: the loading flag drives the refresh layout and the rest drive the
 * list.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewMyCarBindingImpl extends FragmentNewMyCarBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id here; the three bound views come back from
     * mapBindings in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.bravatro.yuliao.common.widget.StatusLayout mboundView0;

    public FragmentNewMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 slots. The private constructor reads
        // the StatusLayout from slot 0, the refresh layout from slot 1 and the list from slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, one for each observable registered in
        // executeBindings (slots 0 to 5); onFieldChange handles exactly these slots.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.bravatro.yuliao.common.widget.StatusLayout) bindings[0];
        // Clears the tags the bound views carried in the layout now that mapBindings has located
        // them.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);

        // setRootTag links the root view back to this binding. invalidateAll then sets bit 0x80,
        // so the first executeBindings refreshes both views even before any view model is set; in
        // that case the adapters receive nulls and defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it replaces the all-ones starting
                // value. 0x80 alone is enough because it falls inside both the 0xc1 and 0xfe masks
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 111 is accepted; any other id returns false, telling the caller that
        // this layout has no such variable. A non-null object that is not a CarVm makes the cast
        // throw ClassCastException.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.decoration.viewmodel.CarVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.decoration.viewmodel.CarVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in both masks. A new view model, or null, therefore re-reads every
            // observable and moves all six registrations over to it.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells anyone observing this binding that the view model property
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and each handler turns
        // slot n into bit 1<<n. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.car.bean.CarInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.car.bean.CarInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets the loading bit and returns true, which asks for a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Same rule for the throwable observable, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.car.bean.CarInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.car.bean.CarInfo> ViewModelLoadData, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRequestingGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.car.bean.CarInfo> viewModelData = null;
        // Copied once into a local, so the whole pass reads from a single view model reference.
        com.bravatro.yuliao.decoration.viewmodel.CarVm viewModel = mViewModel;
        java.lang.Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.car.bean.CarInfo> viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0xff covers all eight flags; when none of them is set, nothing is read and both update
        // blocks below are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is loading (0x1), the view model (0x40) and invalidateAll (0x80). For example,
            // flags of 0x10 from isLode give 0x10 & 0xc1 = 0, so the loading read and smartRefresh
            // are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // This runs even when viewModelLoading is null, so an observable that was
                    // dropped or replaced stops reporting to slot 0 and the current one starts.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xfe is every flag except loading. Any list-side change therefore re-reads all seven
            // list values together, and bindRvData always gets a complete, current set.
            if ((dirtyFlags & 0xfeL) != 0) {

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
                    // Slots 1 to 5 must match the cases in onFieldChange. The observables are
                    // registered before their values are read, so a later change to any of them is
                    // caught.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);


                    // With a null view model or a null observable, the defaults remain: a null
                    // throwable, false for the flags and a page size of 0.
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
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
        // This uses the same mask as the read block, so every local passed here was just read. The
        // constant false arguments are fixed by this layout and never come from the view model.
        if ((dirtyFlags & 0xfeL) != 0) {

            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
        }
        // Runs only for a loading change, a new view model or a full invalidation; the null second
        // argument is a constant of this layout.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, null, viewModelLoadingGet);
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
