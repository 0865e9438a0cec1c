/*
 * Keeps the jackpot dialog's RecyclerView in step with a PrizeVm. Setting the view model, or a
 * change in any of its four observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and passes the current list data, loading state,
 * error and page size to RvAdapter.bindRvData. onFieldChange routes by local field slot 0 to 3,
 * which must match the order of the updateRegistration calls in executeBindings.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.PrizeVm;
import com.bravatro.yuliao.bindadapter.RvAdapter;

/**
 * 大奖
 */
public class DialogDivinationJackpotBindingImpl extends DialogDivinationJackpotBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_close is listed, which places it in slot 2. Slots 0 and 1 (root and
        // recyclerView) are filled by mapBindings from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // Pending changes: 0x1 loadData, 0x2 isLode, 0x4 throwable, 0x8 data, 0x10 viewModel, 0x20 all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDivinationJackpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, recyclerView at 1 and ivClose at 2, as read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDivinationJackpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the bound views; setRootTag then ties the root back to this
        // binding.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial state, even while
        // the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own forces a full pass, because executeBindings tests against 0x3f,
                // which includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any later
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 111 is accepted, the same ID setViewModel announces; any other ID
        // returns false and leaves state untouched.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.goldbox.PrizeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.goldbox.PrizeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags only the view model itself; its fields are read and re-registered in
            // executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> ViewModelLoadData, int fieldId) {
        // Only a whole-object notification (BR._all) sets the flag; a change reported under any
        // other field ID returns false and triggers nothing. The other three handlers follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.PrizeInfo> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrizeVm viewModel = mViewModel;
        ObservableArrayList<PrizeInfo> viewModelLoadData = null;
        ObservableBoolean viewModelIsLode = null;
        ObservableField<Throwable> viewModelThrowable = null;
        ObservableArrayList<PrizeInfo> viewModelData = null;
        boolean viewModelIsLodeGet = false;
        Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;

        // Any dirty bit forces a full rebind. For example, a change to data sets 0x8, and 0x8 &
        // 0x3f is 0x8, so the whole block runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null view model every value stays null, false or 0, and the registrations
            // below drop any earlier listeners.
            if (viewModel != null) {
                viewModelLoadData = viewModel.loadData;
                viewModelIsLode = viewModel.isLode;
                // pageSize is read as a plain int and is not observed, so changing it alone never
                // triggers a rebind; it is picked up on the next pass that something else causes.
                viewModelPageSize = viewModel.pageSize;
                viewModelThrowable = viewModel.throwable;
                viewModelData = viewModel.data;
            }
            // Registering again on each pass moves the listeners to the current view model's
            // fields; the slot numbers must match the cases in onFieldChange.
            updateRegistration(0, viewModelLoadData);
            updateRegistration(1, viewModelIsLode);
            updateRegistration(2, viewModelThrowable);
            updateRegistration(3, viewModelData);

            if (viewModelIsLode != null) {
                viewModelIsLodeGet = viewModelIsLode.get();
            }
            if (viewModelThrowable != null) {
                viewModelThrowableGet = viewModelThrowable.get();
            }

            // The remaining arguments are always null followed by five false values in this
            // binding.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false, false);
        }
    }
}
