/*
 * Binds a BaseListViewModel to a layout whose root is a StatusLayout holding a SmartRefreshLayout
 * and a RecyclerView. Setting the view model, or a change in any of six observables it exposes,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, reads only the values the set bits cover, and sends them to two RvAdapter static methods.
 * Bit 0 (loading) drives only the refresh layout, bits 1 to 5 drive only the list, and bits 6 and
 * 7 (new view model, full invalidate) drive both.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The observable slot ids 0 to 5 used here must match the flag bits 0x1 to 0x20 one to one, and
 * the masks in executeBindings are built from those bits.
 */
public class FragmentAttentionRoomBindingImpl extends FragmentAttentionRoomBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id alone, mapBindings locates the three
        // bound views from their tags only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.bravatro.yuliao.common.widget.StatusLayout mboundView0;

    public FragmentAttentionRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: index 0 is the root StatusLayout, 1 the
        // SmartRefreshLayout and 2 the RecyclerView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAttentionRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each localFieldId handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.bravatro.yuliao.common.widget.StatusLayout) bindings[0];
        // Clears each mapped view's tag once mapBindings has used it to find that view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass runs every branch, even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 is inside 0xff, 0xc1 and
                // 0xfe, so this one bit takes every branch in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last executeBindings cleared the flags,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 111 is handled here; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
        // The field is stored before the flag is set so that a rebind triggered by the flag
        // already sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in both the 0xc1 and 0xfe masks, so a new view model (or null) re-reads and
            // re-registers all six observables and refreshes both views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 loading, 1
        // throwable, 2 data, 3 loadData, 4 isLode, 5 requesting.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 5 marks nothing dirty and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a change reported with field id 0 sets the bit; other field ids return false and
        // leave the binding as it is. Returning true makes the library request a rebind. The five
        // handlers below follow the same pattern with their own bits.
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
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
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
        // Reading and zeroing the flags under the lock means that a change arriving while the
        // views are being bound sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList androidxDatabindingObservableArrayListJavaLangObjectViewModelData = null;
        java.lang.Throwable ViewModelThrowableGet = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList androidxDatabindingObservableArrayListJavaLangObjectViewModelLoadData = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        boolean viewModelRequestingGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;

        // Read once into a local so that a concurrent setViewModel cannot swap the model halfway
        // through this pass.
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the loading bit, the view-model bit and the invalidate bit; only these can
            // change what the refresh layout shows.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Moves slot 0's listener to the current loading observable. When the view
                    // model is null this passes null, which drops the listener on the old
                    // observable.
                    updateRegistration(0, viewModelLoading);
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xfe covers every bit except loading. For example, a change to data alone gives
            // dirtyFlags 0x4: 0x4 & 0xfe is non-zero so this block runs, and 0x4 & 0xc1 is zero so
            // the loading block is skipped.
            if ((dirtyFlags & 0xfeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        androidxDatabindingObservableArrayListJavaLangObjectViewModelData = viewModel.data;
                        // read viewModel.loadData
                        androidxDatabindingObservableArrayListJavaLangObjectViewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.requesting
                        viewModelRequesting = viewModel.requesting;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // All five slots are re-registered together, even if only one of them changed,
                    // because they are all read from the same view model reference.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, androidxDatabindingObservableArrayListJavaLangObjectViewModelData);
                    updateRegistration(3, androidxDatabindingObservableArrayListJavaLangObjectViewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        ViewModelThrowableGet = viewModelThrowable.get();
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
        // With a null view model the list still gets rebound, but with null lists, null throwable,
        // false flags, page size 0 and a null load-more listener.
        if ((dirtyFlags & 0xfeL) != 0) {
            // pageSize and loadMoreListener are plain fields with no observable slot, so a new
            // value reaches the list only when one of the bits in 0xfe is set. The four literal
            // false arguments are fixed for this layout.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, androidxDatabindingObservableArrayListJavaLangObjectViewModelData, androidxDatabindingObservableArrayListJavaLangObjectViewModelLoadData, viewModelIsLodeGet, ViewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, (boolean) false, viewModelRequestingGet, (boolean) false, (boolean) false, (boolean) false);
        }
        // A change in loading alone (0x1) reaches this call but not bindRvData, because 0x1 & 0xfe
        // is zero.
        if ((dirtyFlags & 0xc1L) != 0) {
            // The SmartRefreshLayout is passed with a SwipeRefreshLayout.OnRefreshListener taken
            // from the view model, together with the current loading value.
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
