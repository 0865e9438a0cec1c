/*
 * Binds a layout holding a return button, a refresh wrapper, a record list and a text view to a
 * click listener and a BaseListViewModel. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the view-model fields whose bits are set, and pushes those values into the
 * views. Each observable field read from the view model is registered under a fixed slot from 0 to
 * 5, and onFieldChange maps that slot back to its dirty bit, so later changes come back through
 * the same path.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class RoomPkRecordBindingImpl extends RoomPkRecordBinding {

    /**
     * No included layouts are declared for this layout, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that carry an id but no binding expression, each mapped to its slot in
        // the bindings array; slots 0 to 4 come from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.tv_dialog_record_title, 6);
        sViewsWithIds.put(R.id.v_null_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RoomPkRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 to 4 are the bound views, and 5 to 7 are the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoomPkRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this class registers in executeBindings and
        // decodes in onFieldChange. The array casts must match the view types in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The tags used while mapping are cleared on every view that carries a binding.
        this.ivReturn.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        this.rvPkList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so every branch runs. Assigning instead of OR-ing drops bits that
                // were already pending, but the full bind covers them anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x100 from invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false. A value of the wrong type for a known id throws a
        // ClassCastException in the cast.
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

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 marks only the click. Because 0x40 lies outside 0x1bf, executeBindings then
            // skips every view-model read and only reapplies the listener on ivReturn.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks a new view model and appears in every view-model mask (0x181, 0x1be,
            // 0x1a0), so all of its fields are read and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 loading, 1
        // loadData, 2 isLode, 3 requesting, 4 throwable, 5 data. Returning true tells the base
        // class to schedule a rebind.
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
        // Only a change notification with property id 0 marks the slot dirty. Any other id returns
        // false, and no rebind follows; the five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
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
                    // The data bit 0x20 falls in both 0x1be and 0x1a0, so a change to the list
                    // reruns the list binding and also recomputes mboundView4's visibility.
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
            // Taking and zeroing the flags under the lock means that changes arriving during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        // These locals keep their defaults (0, null, false) when viewModel is null or their branch
        // is skipped, and those defaults are what reach the views.
        int viewModelDataEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        androidx.databinding.ObservableField viewModelThrowable = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int viewModelPageSize = 0;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        java.lang.Throwable viewModelThrowableGet = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;

        // 0x1bf is every known bit except the click bit 0x40, so a change to the click alone skips
        // all view-model work.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 covers loading, viewModel and invalidate-all. loading and onRefreshListener
            // are read together because smartRefresh below takes both.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Registering slot 0 on each pass keeps the observed instance matched to the
                    // loading field of the current view model.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x1be covers loadData, isLode, requesting, throwable, data, viewModel and
            // invalidate-all. Any one of them reloads all seven values, because bindRvData takes
            // them together; for example, a change on requesting (0x8) also re-reads data and
            // pageSize.
            if ((dirtyFlags & 0x1beL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.requesting
                        viewModelRequesting = viewModel.requesting;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // These slot numbers must stay in step with the switch in onFieldChange.
                    updateRegistration(1, viewModelLoadData);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelRequesting);
                    updateRegistration(4, viewModelThrowable);
                    updateRegistration(5, viewModelData);


                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelRequesting != null) {
                        // read viewModel.requesting.get()
                        viewModelRequestingGet = viewModelRequesting.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                    }
            }
            // 0x1a0 covers data, viewModel and invalidate-all.
            if ((dirtyFlags & 0x1a0L) != 0) {



                    // read ListUtils.isListEmpty(viewModel.data)
                    boolean viewModelDataEmpty = com.bravatro.xchat_android_library.utils.ListUtils.isListEmpty(viewModelData);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelDataEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // A list that ListUtils.isListEmpty reports as empty gives 8 (GONE), and any
                    // other list gives 0 (VISIBLE). For example, a data list with three items
                    // gives 0, so mboundView4 is shown.
                    viewModelDataEmptyViewGONEViewVISIBLE = ((viewModelDataEmpty) ? (8) : (0));
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // This runs only for 0x40 or 0x100, and a null click removes the listener from
            // ivReturn.
            this.ivReturn.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView4.setVisibility(viewModelDataEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // This uses the same mask as the read branch above, so the listener and loading flag
            // passed here are always the values just read.
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1beL) != 0) {

            // The literal booleans passed here are fixed for this layout and never change between
            // binds.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.rvPkList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
