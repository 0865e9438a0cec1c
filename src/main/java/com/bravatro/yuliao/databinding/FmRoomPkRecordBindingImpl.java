/*
 * Keeps the PK record list and its pull-to-refresh wrapper in step with a BaseListViewModel. A
 * call to setViewModel, or a change in one of six observables on the model, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots the bits, reads only the model
 * fields those bits concern, and re-registers listeners. It then calls RvAdapter.bindRvData for
 * the list and RvAdapter.smartRefresh for the refresh layout. Each observable owns one
 * registration slot (loading 0 through isLode 5), and onFieldChange maps that slot back to its
 * bit.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.bindadapter.RvAdapter;

public class FmRoomPkRecordBindingImpl extends FmRoomPkRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        // These views have no binding expression, so they are found by id and get slots 3 to 5;
        // slots 0 to 2 hold the tagged container, refresh layout and list.
        sViewsWithIds.put(R.id.ll_picker, 5);
    }

    public FmRoomPkRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmRoomPkRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, one per watched model field.
        super(bindingComponent, root, 6
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.container.setTag(null);
        this.pkList.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // The first pass binds everything: with a model if one is already set, otherwise with
        // nulls and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bind-everything bit. It lies in both masks, 0xc1 and 0xfe, so a full
                // invalidate runs both the list and the refresh bindings.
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
        // 111: viewModel
        if (111 == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 also lies in both masks, so a new model causes both adapter calls and
            // re-registers all six slots.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadDataEnd((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only whole-object notifications mark the binding dirty, and returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadDataEnd(ObservableBoolean ViewModelLoadDataEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is covered only by the 0xfe mask, so a change to data re-runs
                    // bindRvData but not smartRefresh.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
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
            // Snapshotting and clearing under the lock keeps a change that arrives mid-pass as a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        ObservableBoolean viewModelLoadDataEnd = null;
        boolean viewModelLoadDataEndGet = false;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableField viewModelThrowable = null;
        Throwable viewModelThrowableGet = null;
        ObservableArrayList viewModelData = null;
        ObservableArrayList viewModelLoadData = null;
        ObservableBoolean viewModelIsLode = null;
        boolean viewModelIsLodeGet = false;
        int viewModelPageSize = 0;

        // 0xff covers all eight bits; when no bit is set, nothing is read or bound.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, meaning a full invalidate, a new model or a loading
            // change. For example, when loading toggles the bits are 0x1; 0x1 & 0xc1 is non-zero
            // while 0x1 & 0xfe is zero, so only the refresh state is rebound.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // onRefreshListener is a plain field, so replacing it on the same model is not
                    // seen until some bit in 0xc1 is set.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Moves slot 0's listener to the current loading observable and drops the
                    // previous one; with no model it receives null, so nothing stays registered in
                    // that slot.
                    updateRegistration(0, viewModelLoading);


                    // A null model or a null loading field leaves viewModelLoadingGet false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xfe is every bit except loading. A change in loadDataEnd, throwable, data, loadData
            // or isLode, a new model, or a full invalidate therefore rebinds the list.
            if ((dirtyFlags & 0xfeL) != 0) {

                // loadMoreListener and pageSize are plain fields, read only when some bit in 0xfe
                // is set; pageSize stays 0 when there is no model.
                if (viewModel != null) {
                    // read viewModel.loadDataEnd
                    viewModelLoadDataEnd = viewModel.loadDataEnd;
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
                }
                // Registration comes before the get() calls below and points slots 1 to 5 at the
                // current model's observables, so later changes to them set bits 0x2 to 0x20.
                updateRegistration(1, viewModelLoadDataEnd);
                updateRegistration(2, viewModelThrowable);
                updateRegistration(3, viewModelData);
                updateRegistration(4, viewModelLoadData);
                updateRegistration(5, viewModelIsLode);


                if (viewModelLoadDataEnd != null) {
                    // read viewModel.loadDataEnd.get()
                    viewModelLoadDataEndGet = viewModelLoadDataEnd.get();
                }


                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (Throwable) viewModelThrowable.get();
                }


                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
            }
        }
        if ((dirtyFlags & 0xfeL) != 0) {

            // Receives the values collected above; with a null model these are nulls, false flags
            // and page size 0.
            RvAdapter.bindRvData(this.pkList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadDataEndGet, false, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives the refresh listener and the current loading flag, which is false when the
            // model or its loading field is null.
            RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadDataEnd
        flag 2 (0x4L): viewModel.throwable
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.loadData
        flag 5 (0x20L): viewModel.isLode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
