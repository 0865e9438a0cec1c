/*
 * Binds the PK invite dialog layout to a list view model. Setters and observable callbacks only
 * set bits in mDirtyFlags and schedule a rebind; executeBindings later reads those bits,
 * re-registers listeners on the view model's observables and pushes the values to the views. Each
 * bit stands for one input, as listed in the flag mapping at the end. Masks combine the bits so
 * that the click targets, the refresh layout and the recycler list are each refreshed only when
 * one of their own inputs changed. The six observable slots registered in executeBindings are the
 * local field ids that onFieldChange dispatches on, and every access to mDirtyFlags is
 * synchronized on the binding.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.yuliao.R;

public class RoomPkInviteDialogBindingImpl extends RoomPkInviteDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the include table stays null.
        sIncludes = null;
        // Views with an id but no binding expression are found by id and stored at fixed slots 8
        // to 10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wings, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_random_pk, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomPkInviteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into an 11-slot array, one slot per view at indexes 0 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RoomPkInviteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registrations, local ids 0 to 5. The array slots are
        // passed in the order the base constructor expects; for example, ivBg comes from slot 9
        // and tvSearch from slot 1.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags used to locate bound views during mapping. wings, ivBg and ivRandomPk
        // were located by id and are left alone.
        this.ivPkRecord.setTag(null);
        this.ivPkSetting.setTag(null);
        this.ivPkWhat.setTag(null);
        this.ivRandomPkClick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.rvPkList.setTag(null);
        this.tvSearch.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Forces a first full bind. This also replaces the all-ones starting value of mDirtyFlags
        // with the single catch-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit. Every mask in executeBindings includes it, so one
                // pass updates every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 20: click, 111: viewModel
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change notification; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        // Sets 0x2, which is inside mask 0x1be, so only the recycler list is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // A new throwable sets 0x10, which also falls in 0x1be and reruns the list binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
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
        // Copies the bits and clears them under the lock. A change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        // These defaults are what reach the views when viewModel or one of its observables is
        // null: false, 0 or null.
        boolean viewModelLoading = false;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelIsLode = false;
        java.lang.Throwable androidDatabindingViewDataBindingSafeUnboxViewModelThrowableGet = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int viewModelPageSize = 0;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelRequesting = false;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModel_loading = null;
        androidx.databinding.ObservableBoolean viewModelIsLode_1 = null;
        androidx.databinding.ObservableBoolean viewModelRequesting_1 = null;

        // 0x1bf covers every bit except click (0x40), so a listener-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x181 combines viewModel, loading and the catch-all bit, which are the inputs of the
            // refresh layout.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModel_loading = viewModel.loading;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Moves slot 0's listener to the current loading observable. With a null view
                // model this passes null and drops the old registration, so a replaced view model
                // no longer triggers rebinds.
                updateRegistration(0, viewModel_loading);

                if (viewModel_loading != null) {
                    // read viewModel.loading.get()
                    viewModelLoading = viewModel_loading.get();
                }
            }
            // 0x1be combines viewModel, the catch-all bit and loadData, isLode, requesting,
            // throwable and data. For example, a data change sets 0x20; since 0x20 & 0x1be is
            // non-zero while 0x20 & 0x181 is zero, the list update runs and the refresh block is
            // skipped.
            if ((dirtyFlags & 0x1beL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode_1 = viewModel.isLode;
                    // read viewModel.requesting
                    viewModelRequesting_1 = viewModel.requesting;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                // Slots 1 to 5 must match the cases in onFieldChange, or a change would set the
                // wrong dirty bit.
                updateRegistration(1, viewModelLoadData);
                updateRegistration(2, viewModelIsLode_1);
                updateRegistration(3, viewModelRequesting_1);
                updateRegistration(4, viewModelThrowable);
                updateRegistration(5, viewModelData);


                if (viewModelIsLode_1 != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLode = viewModelIsLode_1.get();
                }
                if (viewModelRequesting_1 != null) {
                    // read viewModel.requesting.get()
                    viewModelRequesting = viewModelRequesting_1.get();
                }
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelThrowableGet = viewModelThrowable.get();
                }
            }
        }
        // 0x140 combines click and the catch-all bit. One listener is shared by all five clickable
        // views, so it must tell them apart by the view it receives.
        if ((dirtyFlags & 0x140L) != 0) {

            this.ivPkRecord.setOnClickListener(click);
            this.ivPkSetting.setOnClickListener(click);
            this.ivPkWhat.setOnClickListener(click);
            this.ivRandomPkClick.setOnClickListener(click);
            this.tvSearch.setOnClickListener(click);
        }
        // Runs only for loading, view-model or full rebinds, handing the refresh layout its
        // listener and the current loading value.
        if ((dirtyFlags & 0x181L) != 0) {

            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, viewModelLoading);
        }
        if ((dirtyFlags & 0x1beL) != 0) {

                // Sends the lists, the unwrapped flags, the current throwable, pageSize and the
                // load-more listener in a single call; the literal arguments are fixed for this
                // layout.
                com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.rvPkList, viewModelData, viewModelLoadData, viewModelIsLode, androidDatabindingViewDataBindingSafeUnboxViewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequesting, false, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadData
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.requesting
        flag 4 (0x10L): viewModel.throwable
        flag 5 (0x20L): viewModel.data
        flag 6 (0x40L): click
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
