/*
 * Binds a BaseListViewModel to a refreshable list: eight of the model's observables are registered
 * in slots 0 to 7, and any change sets a dirty bit. setViewModel sets bit 8, invalidateAll sets
 * bit 9, and executeBindings consumes the bits in one pass. It re-reads every model field,
 * re-registers the observables and hands the values to RvAdapter.bindRvData. Only a new model or a
 * full invalidate also re-reads onRefreshListener and calls RvAdapter.smartRefresh. All dirty-flag
 * access is guarded by the binding's own lock.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRefreshRvBindingImpl extends LayoutRefreshRvBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds all three views through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutRefreshRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the RelativeLayout root, 1 the
        // SmartRefreshLayout, 2 the RecyclerView, as the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRefreshRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 reserves the observable slots 0 to 7 that executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The tags were only needed so mapBindings could locate the views; once the references are
        // held they are cleared.
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        // Marks the root as owned by this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first executeBindings so the views are populated even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is the full-rebind flag; it lies inside both the 0x3ff and 0x300
                // masks, so the next pass runs every block. Plain assignment is enough because
                // this bit alone forces everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a field change, a new model or a full invalidate, means
        // executeBindings still has work to do.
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
        // 111: id of the viewModel variable
        if (111 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a
            // BaseListViewModel; any other id returns false so callers know the variable was not
            // taken.
            setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
        // The field is written before the dirty bit so the rebind that follows reads the new
        // model. Bit 8 (0x100) also forces onRefreshListener to be re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must stay in step with that call order. Unknown slots return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadMorEndWhenDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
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
            case 7 :
                return onChangeViewModelAfterLoadDataFinishShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelLoadMorEndWhenDataEmpty(androidx.databinding.ObservableBoolean ViewModelLoadMorEndWhenDataEmpty, int fieldId) {
        // Each handler sets bit 1 << localFieldId, here slot 0 giving 0x1; a change to any other
        // property id returns false and leaves the flags alone.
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
    private boolean onChangeViewModelAfterLoadDataFinishShowEmptyView(androidx.databinding.ObservableBoolean ViewModelAfterLoadDataFinishShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits and earns another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs meanwhile.
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        java.lang.Throwable ViewModelThrowableGet = null;
        androidx.databinding.ObservableBoolean ViewModelLoadMorEndWhenDataEmpty = null;
        boolean ViewModelRequestingGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLodeGet = false;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList ViewModelData = null;
        boolean ViewModelAfterLoadDataFinishShowEmptyViewGet = false;
        boolean ViewModelLoadMoreEndGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableBoolean ViewModelLoadMoreEnd = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMorEndWhenDataEmpty = false;
        androidx.databinding.ObservableBoolean ViewModelIsLode = null;
        androidx.databinding.ObservableBoolean ViewModelRequesting = null;
        androidx.databinding.ObservableArrayList ViewModelLoadData = null;
        androidx.databinding.ObservableBoolean ViewModelAfterLoadDataFinishShowEmptyView = null;

        // 0x3ff covers all ten bits, so any change re-reads every field. For example a throwable
        // change sets 0x2: 0x2 & 0x3ff is nonzero so this block runs, but 0x2 & 0x300 is zero so
        // the refresh listener is not re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // With a null model every local keeps its default (null, false or 0), and those
            // defaults are still passed on below.
            if (viewModel != null) {
                // read viewModel.loadMoreListener
                viewModelLoadMoreListener = viewModel.loadMoreListener;
                // read viewModel.loadMorEndWhenDataEmpty
                ViewModelLoadMorEndWhenDataEmpty = viewModel.loadMorEndWhenDataEmpty;
                // read viewModel.throwable
                ViewModelThrowable = viewModel.throwable;
                // read viewModel.data
                ViewModelData = viewModel.data;
                // read viewModel.loadMoreEnd
                ViewModelLoadMoreEnd = viewModel.loadMoreEnd;
                // read viewModel.loadData
                ViewModelLoadData = viewModel.loadData;
                // read viewModel.isLode
                ViewModelIsLode = viewModel.isLode;
                // read viewModel.pageSize
                viewModelPageSize = viewModel.pageSize;
                // read viewModel.requesting
                ViewModelRequesting = viewModel.requesting;
                // read viewModel.afterLoadDataFinishShowEmptyView
                ViewModelAfterLoadDataFinishShowEmptyView = viewModel.afterLoadDataFinishShowEmptyView;
            }


            // Each slot is pointed at the current model's observable; a null value leaves that
            // slot with nothing registered. Later changes to a registered observable arrive in
            // onFieldChange under the same slot number.
            updateRegistration(0, ViewModelLoadMorEndWhenDataEmpty);
            updateRegistration(1, ViewModelThrowable);
            updateRegistration(2, ViewModelData);
            updateRegistration(3, ViewModelLoadMoreEnd);
            updateRegistration(4, ViewModelLoadData);
            updateRegistration(5, ViewModelIsLode);
            updateRegistration(6, ViewModelRequesting);
            updateRegistration(7, ViewModelAfterLoadDataFinishShowEmptyView);


            // A missing observable leaves its unboxed value false, or null for the throwable.
            if (ViewModelLoadMorEndWhenDataEmpty != null) {
                // read viewModel.loadMorEndWhenDataEmpty.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMorEndWhenDataEmpty = ViewModelLoadMorEndWhenDataEmpty.get();
            }
            if (ViewModelThrowable != null) {
                // read viewModel.throwable.get()
                ViewModelThrowableGet = ViewModelThrowable.get();
            }
            if (ViewModelLoadMoreEnd != null) {
                // read viewModel.loadMoreEnd.get()
                ViewModelLoadMoreEndGet = ViewModelLoadMoreEnd.get();
            }
            if (ViewModelIsLode != null) {
                // read viewModel.isLode.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLodeGet = ViewModelIsLode.get();
            }
            if (ViewModelRequesting != null) {
                // read viewModel.requesting.get()
                ViewModelRequestingGet = ViewModelRequesting.get();
            }
            if (ViewModelAfterLoadDataFinishShowEmptyView != null) {
                // read viewModel.afterLoadDataFinishShowEmptyView.get()
                ViewModelAfterLoadDataFinishShowEmptyViewGet = ViewModelAfterLoadDataFinishShowEmptyView.get();
            }

            // Only a new model (0x100) or a full invalidate (0x200) refreshes the listener; plain
            // field changes leave it null and skip smartRefresh.
            if (((dirtyFlags & 0x300L) != 0) && (viewModel != null)) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
        }
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Called on any dirty bit with every value gathered above, so the adapter sees the
            // whole list state each time rather than only the field that changed.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, ViewModelData, ViewModelLoadData, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLodeGet, ViewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, ViewModelLoadMoreEndGet, ViewModelRequestingGet, ViewModelAfterLoadDataFinishShowEmptyViewGet, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMorEndWhenDataEmpty, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null model reaches here as a null listener.
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(
                this.swipeRefresh, viewModelOnRefreshListener, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadMorEndWhenDataEmpty
        flag 1 (0x2L): viewModel.throwable
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.loadMoreEnd
        flag 4 (0x10L): viewModel.loadData
        flag 5 (0x20L): viewModel.isLode
        flag 6 (0x40L): viewModel.requesting
        flag 7 (0x80L): viewModel.afterLoadDataFinishShowEmptyView
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
