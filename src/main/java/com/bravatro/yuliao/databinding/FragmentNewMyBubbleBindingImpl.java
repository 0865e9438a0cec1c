/*
 * Keeps a bubble-list screen in step with its BubbleVm. Five observables on the model (loading,
 * throwable, data, loadData, isLode) each own one bit of a seven-bit dirty mask, next to one bit
 * for a replaced model and one for a full invalidate. Every write to the mask happens under the
 * instance lock. executeBindings swaps the mask for zero, re-reads only the fields behind the set
 * bits and re-registers listeners on them. It then passes list state to RvAdapter.bindRvData and
 * refresh state to RvAdapter.smartRefresh. The root is a StatusLayout, and no view is found by id
 * alone.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewMyBubbleBindingImpl extends FragmentNewMyBubbleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because every bound view is found through its binding tag, so mapBindings
        // has no id table to consult.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.bravatro.yuliao.common.widget.StatusLayout mboundView0;

    public FragmentNewMyBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the StatusLayout root at 0, swipeRefresh at 1 and recyclerView at 2.
        // This differs from the 5 observable slots passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewMyBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves listener slots 0 to 4, which updateRegistration fills and onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.bravatro.yuliao.common.widget.StatusLayout) bindings[0];
        // Clears the binding markers mapBindings used to find these three views, so their tags are
        // free for other use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough to pass both the 0x61 and 0x7e checks, so the
                // next pass refreshes everything. It also replaces the all-ones initial mask.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones mask counts as pending, as does any bit set by a field change
            // that has not yet been bound.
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
            // A null argument clears the model. An object of another type throws
            // ClassCastException instead of yielding false.
            setViewModel((com.bravatro.yuliao.decoration.viewmodel.BubbleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.decoration.viewmodel.BubbleVm ViewModel) {
        // The model is stored before bit 0x20 is set, so the rebind reads the new object. That bit
        // falls in both guard masks, so listeners move from the old model's observables to the new
        // ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slots used by updateRegistration below, or a change
        // would mark the wrong bit. An unlisted id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Any non-zero fieldId is ignored here, so only a whole-value change marks bit 0x1.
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
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo> ViewModelLoadData, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask for zero under the lock keeps changes that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when the model is null or a group is not dirty: page size 0, null
        // lists and listeners, false flags and a null throwable.
        int ViewModelElsePageSize = 0;
        com.bravatro.yuliao.decoration.viewmodel.BubbleVm viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo> ViewModelData = null;
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        java.lang.Throwable ViewModelThrowableGet = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo> ViewModelLoadData = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener ViewModelLoadMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener ViewModelOnRefreshListener = null;
        boolean ViewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean ViewModelIsLode = null;
        boolean ViewModelIsLodeGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Loading, a new model or a full invalidate (bits 0x1, 0x20, 0x40) re-read the refresh
            // inputs. A change to loading alone therefore skips the list block.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.loading;
                    // read viewModel.onRefreshListener
                    ViewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // With a null model this passes null, which removes any listener left on an
                // earlier loading observable.
                updateRegistration(0, ViewModelLoading);

                if (ViewModelLoading != null) {
                    // read viewModel.loading.get()
                    ViewModelLoadingGet = ViewModelLoading.get();
                }
            }
            // Any change other than loading reaches here. For example, a throwable update marks
            // 0x2, and 0x2 & 0x7e is non-zero.
            if ((dirtyFlags & 0x7eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    ViewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.throwable
                    ViewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    ViewModelData = viewModel.data;
                    // read viewModel.loadData
                    ViewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    ViewModelIsLode = viewModel.isLode;
                    // read viewModel.pageSize
                    ViewModelElsePageSize = viewModel.pageSize;
                }
                // These slot numbers are the ones onFieldChange dispatches on, so reordering them
                // requires changing that switch to match.
                updateRegistration(1, ViewModelThrowable);
                updateRegistration(2, ViewModelData);
                updateRegistration(3, ViewModelLoadData);
                updateRegistration(4, ViewModelIsLode);


                if (ViewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    ViewModelThrowableGet = ViewModelThrowable.get();
                }
                if (ViewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    ViewModelIsLodeGet = ViewModelIsLode.get();
                }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            // This runs under the same 0x7e guard that fills its arguments, so the list never
            // receives defaults in place of a live model's values.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, ViewModelData, ViewModelLoadData, ViewModelIsLodeGet, ViewModelThrowableGet, ViewModelElsePageSize, ViewModelLoadMoreListener, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This runs only when the 0x61 group was dirty, which is also the only case in which
            // the loading and listener locals were filled.
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, ViewModelOnRefreshListener, ViewModelLoadingGet);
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
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
