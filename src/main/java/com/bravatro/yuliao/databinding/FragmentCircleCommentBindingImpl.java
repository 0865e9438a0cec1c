/*
 * Binds the circle comment layout to a BaseListViewModel, driving the list and the refresh layout
 * from the view model's observables. setViewModel and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, clears them and
 * rereads the view model for the bits that were set. It registers each observable under a local
 * slot and pushes the values to RvAdapter.bindRvData and RvAdapter.smartRefresh.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.bindadapter.RvAdapter;
import com.mellador.siyu.circle.widget.like.SuperLikeLayout;

public class FragmentCircleCommentBindingImpl extends FragmentCircleCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // super_like_layout has an id but no binding expression, so it is mapped to slot 3 and
        // gets no setTag call.
        sViewsWithIds.put(R.id.super_like_layout, 3);
    }

    /**
     * Bits 0x1 to 0x20 follow the onFieldChange order (loading, throwable, data, loadData, isLode,
     * requesting). 0x40 is the view model and 0x80 is a full invalidation. Every bit starts set
     * until invalidateAll narrows the field to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentCircleCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCircleCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slot 1 the refresh layout and slot 2 the list. The 6
        // is the number of observable slots.
        super(bindingComponent, root, 6
                , (RecyclerView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (SuperLikeLayout) bindings[3]
                , (SmartRefreshLayout) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 lies inside 0xff, 0xc1 and 0xfe, so this rebinds both the list and the refresh
            // layout.
            mDirtyFlags = 0x80L;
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
        // 111 is the id that setViewModel reports. Any other variable id returns false.
        if (111 == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 passes both 0xc1 and 0xfe, so a new view model rereads every field and moves
            // all six registrations to its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots must match the updateRegistration calls in executeBindings. Returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRequesting((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0, the whole-object change, and sets this observable's bit. The
     * handlers below do the same with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(ObservableField<Throwable> viewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableArrayList viewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(ObservableArrayList viewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(ObservableBoolean viewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequesting(ObservableBoolean viewModelRequesting, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelPageSize = 0;
        ObservableField viewModelThrowable = null;
        ObservableArrayList viewModelData = null;
        BaseListViewModel viewModel = mViewModel;
        Throwable viewModelThrowableGet = null;
        ObservableBoolean viewModelIsLode = null;
        ObservableArrayList viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        ObservableBoolean viewModelRequesting = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelRequestingGet = false;

        if ((dirtyFlags & 0xffL) != 0) {

            // Loading has its own mask, 0xc1, and the list block's mask, 0xfe, excludes its bit
            // 0x1. Example: requesting flips and sets 0x20. 0x20 & 0xc1 is 0 and 0x20 & 0xfe is
            // 0x20, so only bindRvData runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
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
                    // Each slot drops the listener on the observable held before. With a null view
                    // model, all slots are unregistered and the list is bound with nulls, false
                    // and 0.
                    updateRegistration(1, viewModelThrowable);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode);
                    updateRegistration(5, viewModelRequesting);

                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = (Throwable) viewModelThrowable.get();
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
        if ((dirtyFlags & 0xfeL) != 0) {
            // Unlike the card layout, this passes true and the current requesting value in the
            // eighth and ninth positions. The last three flags stay false.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, true, viewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Null is passed in place of a refresh listener, so only the loading value reaches the
            // refresh layout.
            RvAdapter.smartRefresh(this.swipeRefresh, null, viewModelLoadingGet);
        }
    }
}
