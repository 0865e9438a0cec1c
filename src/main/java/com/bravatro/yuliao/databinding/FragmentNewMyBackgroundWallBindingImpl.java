/*
 * Binds a background-wall screen's view model to a pull-to-refresh container and a list, using a
 * seven-bit dirty mask that records which inputs changed since the last pass. Setting the view
 * model, or a change in any of its five observed fields, sets bits in the mask and asks for a
 * rebind. executeBindings later reads and clears the mask in one locked step, then re-reads only
 * the model fields behind the set bits. List inputs go to RvAdapter.bindRvData and refresh state
 * to RvAdapter.smartRefresh, each only when its own bit group is set.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentNewMyBackgroundWallBindingImpl extends FragmentNewMyBackgroundWallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id instead of by binding tag are mapped here to their slot in
        // the bindings array: tv_1 goes to index 3 and iv_guest to index 4, matching the casts
        // handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.iv_guest, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewMyBackgroundWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 here is the number of view slots mapBindings fills: the root at 0, the two tagged
        // views at 1 and 2, and the two id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewMyBackgroundWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is a different count: the number of observable slots this binding can watch,
        // local ids 0 to 4 used by updateRegistration and onFieldChange. Both counts happen to be
        // 5 in this class.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views, which
        // frees the tags for other use. The id-mapped tv_1 and iv_guest are left alone.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full pass so
        // the views reflect the model even if it is never changed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. Bit 0x40 alone lies inside both
                // 0x61 and 0x7e, so the next pass reruns every read and both adapter calls. It
                // also replaces the all-ones starting value while the constructor runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial all-ones value, until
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
            // A value of the wrong type throws ClassCastException here instead of returning false.
            // A null is accepted, and the next pass then feeds default values to both adapters.
            setViewModel((com.bravatro.yuliao.decoration.viewmodel.BgWallVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.decoration.viewmodel.BgWallVm ViewModel) {
        // The field is written before the bit is set, so the pass triggered by the rebind request
        // sees the new model. Bit 0x20 lies in both 0x61 and 0x7e, so every observable is
        // re-registered against the new model and both adapter calls run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot given to updateRegistration in executeBindings: 0
        // is loading, 1 throwable, 2 data, 3 loadData and 4 isLode. Each handler sets the single
        // matching bit. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // A change reported for a specific property id other than 0 is ignored and returns false,
        // so only whole-value changes lead to a rebind.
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
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelLoadData, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model is null or a group is not dirty. With a null
        // model, bindRvData receives null lists, false, a null throwable and a page size of 0.
        int ViewModelElsePageSize = 0;
        com.bravatro.yuliao.decoration.viewmodel.BgWallVm viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelData = null;
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        java.lang.Throwable ViewModelThrowableGet = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelLoadData = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener ViewModelLoadMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener ViewModelOnRefreshListener = null;
        boolean ViewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean ViewModelIsLode = null;
        boolean ViewModelIsLodeGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 0, 5 and 6: loading, the model itself, or a full invalidate. For
            // example, toggling loading marks 0x1, so this block and smartRefresh run while the
            // 0x7e block and bindRvData are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.loading;
                    // read viewModel.onRefreshListener
                    ViewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Attaches a listener to the current loading observable at slot 0. When the model
                // is null, the null passed here drops any earlier registration.
                updateRegistration(0, ViewModelLoading);

                if (ViewModelLoading != null) {
                    // read viewModel.loading.get()
                    ViewModelLoadingGet = ViewModelLoading.get();
                }
            }
            // 0x7e is bits 1 to 6, which covers every input except loading. For example, adding an
            // item to data marks 0x4 and reruns only this block and bindRvData.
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

            // The list locals are filled only inside the 0x7e block, so this call uses the same
            // guard and never pushes unread defaults over a live model. The five trailing false
            // arguments are fixed for this screen.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, ViewModelData, ViewModelLoadData, ViewModelIsLodeGet, ViewModelThrowableGet, ViewModelElsePageSize, ViewModelLoadMoreListener, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This uses the same 0x61 guard as the block that reads loading and onRefreshListener,
            // for the same reason.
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
