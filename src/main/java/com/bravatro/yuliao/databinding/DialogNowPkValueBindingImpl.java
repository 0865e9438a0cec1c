/*
 * Concrete data binding for the dialog_now_pk_value layout. mapBindings finds the root in slot 0
 * and the 7 views of DialogNowPkValueBinding in slots 1 to 7, the constructor hands them to the
 * parent as typed fields and marks the binding dirty. The viewModel variable is a list view model:
 * its throwable, data, loadData, isLode and requesting observables are watched in slots 0 to 4 and
 * every change pushes them into RvAdapter.bindRvData for pkList.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * A view model arrives either through setViewModel or through setVariable with id 111. Five
 * observables of it are tracked in local slots 0 to 4, and the bits 0x1 to 0x40 of mDirtyFlags
 * record what changed.
 */
public class DialogNowPkValueBindingImpl extends DialogNowPkValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the mapBindings array, and these indices must match the
        // bindings[n] casts in the private constructor.
        sViewsWithIds.put(R.id.iv_rank, 1);
        sViewsWithIds.put(R.id.iv_tip, 2);
        sViewsWithIds.put(R.id.other_room_value, 3);
        sViewsWithIds.put(R.id.our_room_value, 4);
        sViewsWithIds.put(R.id.pk_list, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.wings, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNowPkValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: slot 0 for the root plus the 7 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogNowPkValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the five observable slots that onFieldChange switches on and that
        // executeBindings fills with updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which is tied to no field. It lies inside the 0x7f mask, so
                // after invalidateAll, 0x40 & 0x7f is nonzero and executeBindings does a full
                // pass.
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
        // The 111 matches the id that setViewModel notifies with. Any other id leaves variableSet
        // false, so the caller learns that the variable was not accepted.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.viewmodel.PkNowPkValueVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.viewmodel.PkNowPkValueVm ViewModel) {
        // The field is assigned before flag 5 (0x20) is set, so the pass scheduled by
        // requestRebind reads the new model. notifyPropertyChanged(111) informs listeners on this
        // binding itself.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only fieldId 0 counts as a change to the observable itself. It sets bit 0x1 and returns
        // true so that a rebind is scheduled, while any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        // The data list has bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        // The loadData list has bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        // isLode has bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        // requesting has bit 0x10.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so one pass never mixes two models if setViewModel
        // runs concurrently.
        com.bravatro.yuliao.avroom.viewmodel.PkNowPkValueVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        int viewModelPageSize = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;

        // The mask 0x7f covers all seven bits, so any change rereads every value and calls
        // bindRvData in full. For example, if only requesting toggles, the flags are 0x10 and the
        // whole list binding still runs again.
        if ((dirtyFlags & 0x7fL) != 0) {

            // With a null view model, the locals keep null, false and 0. The registrations below
            // then drop the old listeners, and bindRvData receives those defaults.
            if (viewModel != null) {
                // read viewModel.throwable
                viewModelThrowable = viewModel.throwable;
                // read viewModel.data
                viewModelData = viewModel.data;
                // read viewModel.loadData
                viewModelLoadData = viewModel.loadData;
                // read viewModel.isLode
                viewModelIsLode = viewModel.isLode;
                // read viewModel.requesting
                viewModelRequesting = viewModel.requesting;
                // pageSize and loadMoreListener are plain fields with no listener, so a new value
                // only appears after some tracked change or invalidateAll triggers a pass.
                viewModelPageSize = viewModel.pageSize;
                viewModelLoadMoreListener = viewModel.loadMoreListener;
            }
            // Slot numbers match the cases in onFieldChange.
            updateRegistration(0, viewModelThrowable);
            // Passing a different observable, or null, moves the listener off the old one, so
            // swapping view models stops updates from the previous model's fields.
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelIsLode);
            updateRegistration(4, viewModelRequesting);
            // get() is called only on non-null observables, and otherwise the defaults above are
            // kept.
            if (viewModelThrowable != null) {
                viewModelThrowableGet = viewModelThrowable.get();
            }
            if (viewModelIsLode != null) {
                viewModelIsLodeGet = viewModelIsLode.get();
            }
            if (viewModelRequesting != null) {
                viewModelRequestingGet = viewModelRequesting.get();
            }

            // The four trailing false arguments and the one after the listener are constants in
            // this call, not values read from the view model.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.pkList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.throwable
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): viewModel.requesting
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
