/*
 * Copies user info into the avatar and name views, and drives the medal list and pull-to-refresh
 * from a list view model. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose bits are set. The view model's four observables are watched through registration
 * slots 0 to 3, and onFieldChange maps them back to dirty bits. As a result, edits to the model's
 * lists, loading flag or error reach the views without another setter call.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ActivityPersonalMedalBindingImpl extends ActivityPersonalMedalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and stored at indices 5 to 12. Indices
        // 0 to 4 are left to the root and the four views that executeBindings writes.
        sViewsWithIds.put(R.id.coordinator_layout, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.ctl_personal_toolbar, 7);
        sViewsWithIds.put(R.id.cl_gift_layout, 8);
        sViewsWithIds.put(R.id.iv_head_background, 9);
        sViewsWithIds.put(R.id.tv_medal_count, 10);
        sViewsWithIds.put(R.id.rl_medal, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit map: 0x1 loading, 0x2 loadData, 0x4 throwable, 0x8 data, 0x10 userInfo, 0x40 viewModel,
     * 0x80 everything. Starts at -1 so pending work is reported until the constructor's
     * invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root at index 0 plus the twelve views handed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.bravatro.yuliao.base.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the expression-bound views now that mapBindings has located them.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is contained in every mask that executeBindings tests (0x90, 0xc1, 0xce), so
            // the next pass redoes all updates, including the first fill after construction.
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
        // Routes a variable id to its setter. Any other id returns false so the caller knows
        // nothing was set.
        if (109 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (20 == variableId) {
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

    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x10 falls only in the 0x90 mask, so this rebinds just the avatar and user name
            // and leaves the list and refresh views alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }
    public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in both the 0xc1 and 0xce masks. A new view model therefore re-reads all
            // its observables, moves the four registrations to the new objects and updates the
            // list and refresh views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a fieldId of 0 counts. Any other id leaves the flags untouched and returns false.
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
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false and keep those values when the view model or user info
        // is null, so the adapters then receive empty values.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
        java.lang.String viewModelDataAvatar = null;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        int viewModelPageSize = 0;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        java.lang.String viewModelDataNick = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // Example: after setUserInfo alone, dirtyFlags is 0x10. Since 0x10 & 0x90 is nonzero and
        // 0x10 & 0xcf is zero, only this block and the avatar and name update run.
        if ((dirtyFlags & 0x90L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    viewModelDataAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    viewModelDataNick = userInfo.getNick();
                }
        }
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Registering slot 0 on the current loading object, or on null, replaces whatever
                // was watched there before, so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelLoading);


                // Null-safe unboxing: with no loading observable, the refresh view gets false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
                }
            }
            // Runs when loadData, throwable or data changed (0x2, 0x4, 0x8), or on a model change
            // or full rebind. A loading change alone (0x1) skips it.
            if ((dirtyFlags & 0xceL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }


                updateRegistration(1, viewModelLoadData);
                updateRegistration(2, viewModelThrowable);
                updateRegistration(3, viewModelData);


                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, viewModelDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelDataNick);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // All list inputs go in one call, so a change to any of the three lists or the error
            // refreshes the whole list binding. The remaining arguments are fixed.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs only on loading, view model or full rebinds, pairing the model's refresh
            // listener with its current loading state.
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
    }
}
