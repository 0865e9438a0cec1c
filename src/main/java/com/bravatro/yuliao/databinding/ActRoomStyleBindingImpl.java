/*
 * Concrete data binding for act_room_style that keeps the refresh layout and the recycler list in
 * step with a BaseListViewModel. Five observables of the view model are watched in numbered slots,
 * and a change to one of them marks a bit in mDirtyFlags through onFieldChange. setViewModel and
 * invalidateAll mark wider bits. executeBindings later takes and clears those bits and pushes only
 * the affected values into RvAdapter.smartRefresh and RvAdapter.bindRvData.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.ui.widget.AnimationView;

public class ActRoomStyleBindingImpl extends ActRoomStyleBinding {

    /**
     * No included layouts. sViewsWithIds maps each plain id view to its slot in the bindings
     * array. Slots 1 and 2, the refresh layout and the list, are absent here and are found through
     * the tags that get cleared in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.cl_svga_preview, 4);
        sViewsWithIds.put(R.id.anmi_mation, 5);
        sViewsWithIds.put(R.id.title_preview, 6);
        sViewsWithIds.put(R.id.tv_room_style_close, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActRoomStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two expression views at 1 and 2, and the five id views
        // at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActRoomStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields watched, matching slots 0 to 4 used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (AnimationView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TitleBar) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to find these views during mapBindings, which leaves them
        // free for other use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass once construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough for a full pass, because it falls inside both masks
                // 0x61 and 0x7e tested in executeBindings.
                mDirtyFlags = 0x40L;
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
        // 111 is the id this binding uses for the viewModel variable, the same id setViewModel
        // notifies. Any other id returns false so the caller knows it was not taken.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in both masks, so a new view model re-reads every field and re-registers
            // all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 throwable, 2 data, 3
        // loadData, 4 isLode. Returning true tells the base class a rebind is needed.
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
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, is acted on; other ids leave the flags
        // alone and return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false, null and 0, are what reach the adapters when the view model is
        // null.
        boolean viewModelLoading = false;
        androidx.databinding.ObservableBoolean viewModelLoading1 = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        boolean viewModelIsLode = false;
        androidx.databinding.ObservableBoolean viewModelIsLode1 = null;
        java.lang.Throwable viewModelThrowable = null;
        int viewModelPageSize = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable1 = null;

        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is loading, viewModel or full invalidation. For example, a loading toggle sets
            // only 0x1, so this block runs, the 0x7e block below is skipped, and only smartRefresh
            // is called.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Re-points slot 0 at the current loading observable and drops the old one;
                    // with a null view model the slot ends up watching nothing.
                    updateRegistration(0, viewModelLoading1);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelLoading1 != null) {
                            // read viewModel.loading.get()
                            viewModelLoading = viewModelLoading1.get();
                        }
                    }
            }
            // 0x7e covers throwable, data, loadData, isLode, viewModel and full invalidation.
            if ((dirtyFlags & 0x7eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.isLode
                        viewModelIsLode1 = viewModel.isLode;
                        // read viewModel.throwable
                        viewModelThrowable1 = viewModel.throwable;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                    }
                    // These slot numbers must match the cases in onFieldChange, or a change would
                    // set the wrong dirty bit.
                    updateRegistration(1, viewModelThrowable1);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelLoadData);
                    updateRegistration(4, viewModelIsLode1);
                    if((dirtyFlags & 0x7eL) != 0) {
                        if(viewModelThrowable1 != null) {
                            // read viewModel.throwable.get()
                            viewModelThrowable = viewModelThrowable1.get();
                        }
                        if(viewModelIsLode1 != null) {
                            // read viewModel.isLode.get()
                            viewModelIsLode = viewModelIsLode1.get();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // The five trailing false arguments are fixed by the layout and never vary with the
            // view model.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLode, viewModelThrowable, viewModelPageSize, viewModelLoadMoreListener, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Receives the listener and loading value read above; when only list bits were dirty,
            // this call is skipped entirely.
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoading);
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
        flag 6 (0x40L): null
    flag mapping end*/
}
