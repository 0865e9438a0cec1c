/*
 * Keeps the circle video screen's RecyclerView and refresh layout in step with a BaseListViewModel
 * through a bit mask of pending work. Setting the model, or a change in any of nine watched
 * observables, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and rereads the model. It re-registers listeners on the
 * model's observables and then calls RvAdapter.bindRvData or RvAdapter.smartRefresh only when a
 * bit that affects that adapter is set. onFieldChange maps each registration slot back to its bit,
 * which is how observable changes reach the next pass.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragCircleVideoBindingImpl extends FragCircleVideoBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 and 4 in the bindings
        // array. Slots 0 to 2 belong to the root, refresh layout and list, which carry binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_container, 3);
        sViewsWithIds.put(R.id.super_like_layout, 4);
    }

    public FragCircleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills a five-slot array. Its indices must match the
        // casts in the private constructor, e.g. slot 2 is the RecyclerViewViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragCircleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, 0 through 8, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 9
            , (com.bravatro.yuliao.ui.widget.RecyclerViewViewPager) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bravatro.yuliao.common.widget.StatusLayout) bindings[3]
            , (com.mellador.siyu.circle.widget.like.SuperLikeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the binding tags on views carrying expressions now that they are resolved.
        // setRootTag then marks the root so that a later bind on it can find this binding.
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Forces one full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10 in the mapping below. It lies in both masks, 0x601 and 0x7fe,
                // so the next pass reruns both adapters. Assigning instead of OR-ing loses
                // nothing, because that pass covers all work anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the only variable id this layout accepts. Any other id returns false, telling the
        // caller the variable does not belong here.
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
        // The model is stored before the bit is set, so any pass that sees the bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 lies in both masks, so a new model rereads every observable, moves all
            // listener registrations to it and reruns both adapters.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts to the type registered there. Returning true makes the base class request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMorEndWhenDataEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 6 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 7 :
                return onChangeViewModelLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelAfterLoadDataFinishShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, the whole-value change reported by observable values and lists, sets the
        // bit; other property ids return false and cause no pass. Every handler below follows this
        // rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0x601. A loading change gives 0x1 & 0x601 = 0x1,
                    // so smartRefresh runs, while 0x1 & 0x7fe = 0 leaves the list untouched.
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
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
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
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 lies only in mask 0x7fe, so a change in this list reruns bindRvData
                    // but not smartRefresh.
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
        synchronized(this) {
            // The snapshot and clear happen under the lock. Bits set by changes that arrive while
            // this pass runs therefore survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as false, 0 or null. With a null model, the adapters then receive
        // empty values rather than values from an earlier model.
        boolean viewModelLoading_get = false;
        boolean viewModelLoadMorEndWhenDataEmpty_get = false;
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        boolean viewModelLoadMoreEnd_get = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelIsLode_get = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        java.lang.Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelRequesting_get = false;
        boolean viewModelAfterLoadDataFinishShowEmptyView_get = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelLoadMorEndWhenDataEmpty = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnd = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelAfterLoadDataFinishShowEmptyView = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;

        // 0x7ff covers all eleven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the loading bit, the model bit and the invalidate bit, the only ones that
            // affect the refresh layout.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read ViewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Passing null here drops any listener left on slot 0 from an earlier model,
                    // so old observables stop triggering this binding.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read ViewModel.loading.get()
                        viewModelLoading_get = viewModelLoading.get();
                    }
            }
            // 0x7fe is every bit except loading. loadMoreListener and pageSize are plain fields
            // with no slot, so they are reread only when one of these bits starts a pass.
            if ((dirtyFlags & 0x7feL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read ViewModel.loadMorEndWhenDataEmpty
                        viewModelLoadMorEndWhenDataEmpty = viewModel.loadMorEndWhenDataEmpty;
                        // read ViewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read ViewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read ViewModel.requesting
                        viewModelRequesting = viewModel.requesting;
                        // read ViewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read ViewModel.data
                        viewModelData = viewModel.data;
                        // read ViewModel.loadMoreEnd
                        viewModelLoadMoreEnd = viewModel.loadMoreEnd;
                        // read ViewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                        // read ViewModel.afterLoadDataFinishShowEmptyView
                        viewModelAfterLoadDataFinishShowEmptyView = viewModel.afterLoadDataFinishShowEmptyView;
                    }
                    // Slots 1 to 8 must match the cases in onFieldChange. Changing an index on one
                    // side only would route a change to the wrong bit or a wrong cast.
                    updateRegistration(1, viewModelLoadMorEndWhenDataEmpty);
                    updateRegistration(2, viewModelLoadData);
                    updateRegistration(3, viewModelIsLode);
                    updateRegistration(4, viewModelRequesting);
                    updateRegistration(5, viewModelThrowable);
                    updateRegistration(6, viewModelData);
                    updateRegistration(7, viewModelLoadMoreEnd);
                    updateRegistration(8, viewModelAfterLoadDataFinishShowEmptyView);


                    if (viewModelLoadMorEndWhenDataEmpty != null) {
                        // read ViewModel.loadMorEndWhenDataEmpty.get()
                        viewModelLoadMorEndWhenDataEmpty_get = viewModelLoadMorEndWhenDataEmpty.get();
                    }
                    if (viewModelIsLode != null) {
                        // read ViewModel.isLode.get()
                        viewModelIsLode_get = viewModelIsLode.get();
                    }
                    if (viewModelRequesting != null) {
                        // read ViewModel.requesting.get()
                        viewModelRequesting_get = viewModelRequesting.get();
                    }
                    if (viewModelThrowable != null) {
                        // read ViewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
                    if (viewModelLoadMoreEnd != null) {
                        // read ViewModel.loadMoreEnd.get()
                        viewModelLoadMoreEnd_get = viewModelLoadMoreEnd.get();
                    }
                    if (viewModelAfterLoadDataFinishShowEmptyView != null) {
                        // read ViewModel.afterLoadDataFinishShowEmptyView.get()
                        viewModelAfterLoadDataFinishShowEmptyView_get = viewModelAfterLoadDataFinishShowEmptyView.get();
                    }
            }
        }
        // Uses the same mask as the read block, so every argument was read in this pass. For
        // example, a throwable change sets 0x20, which lies in 0x7fe, so the list adapter runs
        // with the new error.
        if ((dirtyFlags & 0x7feL) != 0) {

            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLode_get, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadMoreEnd_get, viewModelRequesting_get, viewModelAfterLoadDataFinishShowEmptyView_get, viewModelLoadMorEndWhenDataEmpty_get, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Runs with the listener and loading state read under mask 0x601 in this pass; with a
            // null model it gets null and false.
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoading_get);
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
