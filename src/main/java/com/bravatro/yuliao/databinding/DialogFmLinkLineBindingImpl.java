/*
 * Keeps the link-line dialog's RecyclerView in step with a RoomFmLinkLineVm view model.
 * setViewModel stores the model and raises bit 0x20. executeBindings registers each of the model's
 * five observables under slots 0 to 4, and when one of them fires, onFieldChange raises that
 * slot's own bit (0x1 to 0x10). mDirtyFlags is the shared state: every writer sets bits under the
 * object lock and then asks for a rebind, and executeBindings takes and clears them. Any set bit
 * leads to one call of RvAdapter.bindRvData with every current value, so the bits decide whether
 * to rebind, not what.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class DialogFmLinkLineBindingImpl extends DialogFmLinkLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the title is slot 2 and the join button is
        // slot 3, while slot 0 is the root and slot 1 is the RecyclerView, neither of which is in
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.join_link_line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 4-slot array from the inflated tree, and the private constructor below
     * takes its views from that array by index.
     */
    public DialogFmLinkLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFmLinkLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the five updateRegistration calls in
        // executeBindings; the casts must match the view types at those indexes, or the cast
        // throws.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to locate the root and the RecyclerView, leaving the tag
        // slot free for the views' other users.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Raises a dirty bit so that the first pass binds the list even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Replaces all bits with flag 6 only, but any bit inside mask 0x7f is enough to make
     * executeBindings read and bind everything again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own bits; nonzero means a pass is still queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 111, the viewModel variable, is accepted; any other id returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.viewmodel.RoomFmLinkLineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.viewmodel.RoomFmLinkLineVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Raises the change for id 111 first, so listeners on this binding hear of the new model
        // before the rebind is queued.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so slot 3 always means
     * viewModel.isLode; returning true tells the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit; changes reported under
        // any other field id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> ViewModelLoadData, int fieldId) {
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

    /**
     * Runs once per queued rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives while binding
        // runs sets fresh bits and queues a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> viewModelData = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo> viewModelLoadData = null;
        com.bravatro.yuliao.avroom.viewmodel.RoomFmLinkLineVm viewModel = mViewModel;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        boolean viewModelLodeButton = false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;

        // Example: when requesting turns true, bit 0x10 is set, and 0x10 & 0x7f is nonzero, so all
        // five observables and pageSize are read again, not only requesting.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With no view model every local keeps its null, false or 0 value.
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
                // read viewModel.pageSize
                viewModelPageSize = viewModel.pageSize;
            }

            // Passing the new object, or null, to the same slot moves the listener to it, so a
            // replaced list or flag keeps reporting and an old one stops.
            updateRegistration(0, viewModelThrowable);
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelIsLode);
            updateRegistration(4, viewModelRequesting);


            if (viewModelThrowable != null) {
                // read viewModel.throwable.get()
                viewModelThrowableGet = viewModelThrowable.get();
            }
            if (viewModelIsLode != null) {
                // read viewModel.isLode.get()
                viewModelIsLodeGet = viewModelIsLode.get();
            }
            if (viewModelRequesting != null) {
                // read viewModel.requesting.get()
                viewModelRequestingGet = viewModelRequesting.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7fL) != 0) {

            // viewModelLodeButton is never assigned after its false default, and the null and
            // false literals are fixed arguments; only data, loadData, isLode, throwable, pageSize
            // and requesting vary.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, viewModelRequestingGet, viewModelLodeButton, false, false);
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
