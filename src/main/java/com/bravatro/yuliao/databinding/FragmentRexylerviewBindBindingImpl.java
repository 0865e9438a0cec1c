/*
 * Keeps the list layout's RecyclerView and SmartRefreshLayout in step with a BaseListViewModel.
 * Six observable fields of the model are registered as local fields 0 to 5, and a change in one
 * sets its bit in mDirtyFlags. setViewmodel sets bit 6 and invalidateAll sets bit 7.
 * executeBindings later takes and clears those bits, rereads only the fields that a dirty bit
 * calls for, and pushes them through RvAdapter.bindRvData and RvAdapter.smartRefresh. Every read
 * and write of mDirtyFlags happens under the instance lock.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.common.widget.StatusLayout;

public class FragmentRexylerviewBindBindingImpl extends FragmentRexylerviewBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view of the layout, found as bindings[0]; nothing reads it after the constructor.
     */
    @NonNull
    private final StatusLayout mboundView0;

    public FragmentRexylerviewBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the tree into the array indexed below: root,
        // refresh layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRexylerviewBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, matching cases 0 to
        // 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        mboundView0 = (StatusLayout) bindings[0];
        // Tags are reset once mapBindings has located the views.
        mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every binding adapter runs once with the initial model even
        // if that model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 lies inside both 0xc1 and 0xfe, so the next executeBindings runs both
                // the refresh branch and the list branch; it replaces the pending bits rather than
                // adding to them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 112, the same id that setViewmodel notifies with, is accepted; any
        // other id returns false and leaves the binding unchanged.
        if (112 == variableId) {
            setViewmodel((com.bravatro.yuliao.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.bravatro.yuliao.base.BaseListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 falls inside both masks in executeBindings, so a new model refreshes every
            // field and re-registers its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must stay in the same order as those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onChangeViewmodelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeViewmodelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelLoading(androidx.databinding.ObservableBoolean ViewmodelLoading, int fieldId) {
        switch (fieldId) {
            // Only a change reported with BR._all sets the bit, and returning true makes the base
            // class schedule a rebind; any other fieldId is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewmodelThrowable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelRequesting(androidx.databinding.ObservableBoolean ViewmodelRequesting, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIsLode(androidx.databinding.ObservableBoolean ViewmodelIsLode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelData(androidx.databinding.ObservableArrayList ViewmodelData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelLoadData(androidx.databinding.ObservableArrayList ViewmodelLoadData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while bindings
        // execute sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Throwable> viewmodelThrowable = null;
        java.lang.Throwable viewmodelThrowableGet = null;
        androidx.databinding.ObservableArrayList viewmodelData = null;
        androidx.databinding.ObservableBoolean viewmodelLoading = null;
        androidx.databinding.ObservableBoolean viewmodelRequesting = null;
        boolean viewmodelLoadingGet = false;
        boolean viewmodelRequestingGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsLode = null;
        int viewmodelPageSize = 0;
        androidx.databinding.ObservableArrayList viewmodelLoadData = null;
        boolean viewmodelIsLodeGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewmodelLoadMoreListener = null;
        com.bravatro.yuliao.base.BaseListViewModel viewmodel = mViewmodel;

        // 0xff covers all eight flags; when none of them is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 covers loading, model and full invalidation. For example, if only loading
            // changed the flags are 0x1: 0x1 & 0xc1 is nonzero and 0x1 & 0xfe is zero, so only
            // smartRefresh runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.loading;
                    }
                    // Registration happens even when the model is null, so slot 0 follows whatever
                    // loading object is current, including none.
                    updateRegistration(0, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.get()
                        viewmodelLoadingGet = viewmodelLoading.get();
                    }
            }
            // 0xfe is every flag except loading. All list inputs are reread together even if only
            // one of them changed, because bindRvData takes them all at once.
            if ((dirtyFlags & 0xfeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.throwable
                        viewmodelThrowable = viewmodel.throwable;
                        // read viewmodel.loadMoreListener
                        viewmodelLoadMoreListener = viewmodel.loadMoreListener;
                        // read viewmodel.requesting
                        viewmodelRequesting = viewmodel.requesting;
                        // read viewmodel.isLode
                        viewmodelIsLode = viewmodel.isLode;
                        // read viewmodel.data
                        viewmodelData = viewmodel.data;
                        // read viewmodel.pageSize
                        viewmodelPageSize = viewmodel.pageSize;
                        // read viewmodel.loadData
                        viewmodelLoadData = viewmodel.loadData;
                    }
                    // Slots 1 to 5 here must match cases 1 to 5 of onFieldChange.
                    updateRegistration(1, viewmodelThrowable);
                    updateRegistration(2, viewmodelRequesting);
                    updateRegistration(3, viewmodelIsLode);
                    updateRegistration(4, viewmodelData);
                    updateRegistration(5, viewmodelLoadData);


                    // A null model or a null observable leaves the defaults in place: null
                    // throwable, false flags and pageSize 0.
                    if (viewmodelThrowable != null) {
                        // read viewmodel.throwable.get()
                        viewmodelThrowableGet = viewmodelThrowable.get();
                    }
                    if (viewmodelRequesting != null) {
                        // read viewmodel.requesting.get()
                        viewmodelRequestingGet = viewmodelRequesting.get();
                    }
                    if (viewmodelIsLode != null) {
                        // read viewmodel.isLode.get()
                        viewmodelIsLodeGet = viewmodelIsLode.get();
                    }
            }
        }
        // Uses the same 0xfe mask, so the values read above are exactly the ones passed here.
        if ((dirtyFlags & 0xfeL) != 0) {

            // The false arguments are fixed values; only the remaining arguments come from the
            // model.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewmodelData, viewmodelLoadData, viewmodelIsLodeGet, viewmodelThrowableGet, viewmodelPageSize, viewmodelLoadMoreListener, false, viewmodelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only the loading flag drives the refresh layout, and its second argument is always
            // null.
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, null, viewmodelLoadingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.loading
        flag 1 (0x2L): viewmodel.throwable
        flag 2 (0x4L): viewmodel.requesting
        flag 3 (0x8L): viewmodel.isLode
        flag 4 (0x10L): viewmodel.data
        flag 5 (0x20L): viewmodel.loadData
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
