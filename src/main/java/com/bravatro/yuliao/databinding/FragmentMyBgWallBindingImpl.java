/*
 * Drives the background-wall screen from a BgWallVm. The constructor casts twelve mapped views.
 * Six observable fields of the model are watched in slots 0–5, and a change in one ORs its dirty
 * bit, from 0x1 up to 0x20. A new model adds 0x40 and invalidateAll sets 0x80. executeBindings
 * takes a copy of the flags and clears them under the lock. It then reads only the model fields
 * whose groups are dirty, re-registers their observers, and updates three groups of views: the
 * selected wall, the RecyclerView list through RvAdapter.bindRvData, and the SmartRefreshLayout
 * through RvAdapter.smartRefresh.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bravatro.yuliao.R;

public class FragmentMyBgWallBindingImpl extends FragmentMyBgWallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // None of these four views is written in executeBindings; they are only exposed as fields
        // on the parent type.
        sViewsWithIds.put(R.id.cl_review, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.tv_text_bg, 10);
        sViewsWithIds.put(R.id.st_guest, 11);
    }
    // views
    @NonNull
    private final com.bravatro.yuliao.common.widget.StatusLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public FragmentMyBgWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root in slot 0 plus slots 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyBgWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one for each case 0–5 of onFieldChange and each updateRegistration
        // call in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Switch) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.bravatro.yuliao.common.widget.StatusLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass can safely touch all
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside each of the masks 0xc1, 0xde and 0xe0, so the next pass
                // recomputes every group.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, since mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the id of the "viewModel" variable
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.decoration.viewmodel.BgWallVm) variable);
        }
        else {
            // Other ids return false and leave the current model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.decoration.viewmodel.BgWallVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in all three masks, so swapping the model refreshes the loading state,
            // the list and the selected wall in a single pass.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered on this binding for property 111.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and
        // these cases must stay in the same order as those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 4 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelBgWallInfo((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 is what the observable reports when its whole value changes. Returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelLoadData, int fieldId) {
        // A list observer reports any insert, removal or replacement with fieldId 0, so every
        // mutation of loadData sets 0x2.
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
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelData, int fieldId) {
        // Like loadData, any mutation of data sets its bit, here 0x10, which falls inside the list
        // mask 0xde.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgWallInfo(androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelBgWallInfo, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.yuliao.decoration.viewmodel.BgWallVm viewModel = mViewModel;
        boolean viewModelBgWallInfoNull = false;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> viewModelData = null;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        int viewModelPageSize = 0;
        java.lang.String viewModelBgWallInfoPic = null;
        boolean viewModelBgWallInfoNotNull = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelLoadingGet = false;
        java.lang.String tvUserText = null;
        int tvUserTextColor = 0;
        android.graphics.drawable.Drawable tvUserBackground = null;
        com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo viewModelBgWallInfoGet = null;

        // 0xff covers the eight bits this binding sets. The masks below are built from them: 0xc1
        // is 0x80, 0x40 and 0x1; 0xde is 0x80, 0x40 and 0x1e; 0xe0 is 0x80, 0x40 and 0x20.
        if ((dirtyFlags & 0xffL) != 0) {

            // viewModel.loading and viewModel.onRefreshListener
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Points slot 0 at the current loading observable. With a null model, null is
                // passed and the old observer is dropped.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // With no model or no observable, the loading value stays false.
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }

            // list data of the recycler view
            if ((dirtyFlags & 0xdeL) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLode = null;
                androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelPageSize = viewModel.pageSize;
                }
                // Slots 1–4 match cases 1–4 of onFieldChange. A change in any of them sets a bit
                // inside 0xde and reruns this whole block. loadMoreListener and pageSize are read
                // without registration, so a change to them is picked up only when this block runs
                // again.
                updateRegistration(1, viewModelLoadData);
                updateRegistration(2, viewModelIsLode);
                updateRegistration(3, viewModelThrowable);
                updateRegistration(4, viewModelData);
                if (viewModelIsLode != null) {
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }

            // the selected background wall and its use button
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> viewModelBgWallInfo = null;
                if (viewModel != null) {
                    viewModelBgWallInfo = viewModel.bgWallInfo;
                }
                updateRegistration(5, viewModelBgWallInfo);
                if (viewModelBgWallInfo != null) {
                    viewModelBgWallInfoGet = viewModelBgWallInfo.get();
                }
                // With no selected wall, isUsed stays false and the picture stays null.
                boolean viewModelBgWallInfoIsUsed = false;
                if (viewModelBgWallInfoGet != null) {
                    viewModelBgWallInfoIsUsed = viewModelBgWallInfoGet.isUsed();
                    viewModelBgWallInfoPic = viewModelBgWallInfoGet.getPic();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelBgWallInfoIsUsed) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Exactly one of these two flags is true, and they are sent to opposite groups of
                // views.
                viewModelBgWallInfoNull = viewModelBgWallInfoGet == null;
                viewModelBgWallInfoNotNull = viewModelBgWallInfoGet != null;
                // Example: when isUsed is true, tvUser gets color_8c8c8c, the gray ring and
                // no_use; when it is false, it gets white, the gradient and use.
                tvUserTextColor = getColorFromResource(tvUser, viewModelBgWallInfoIsUsed ? R.color.color_8c8c8c : R.color.white);
                if (viewModelBgWallInfoIsUsed) {
                    tvUserBackground = AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_stroke_gray_ring);
                }
                else {
                    tvUserBackground = AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_app_color_gradient);
                }
                tvUserText = tvUser.getResources().getString(viewModelBgWallInfoIsUsed ? R.string.no_use : R.string.use);
            }
        }
        // The views are written under the same mask as the compute block above. When the mask is
        // clear, the default locals are never written.
        if ((dirtyFlags & 0xe0L) != 0) {
            // mboundView1 receives the null flag, while mboundView2, 3 and 6 receive the not-null
            // flag.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, viewModelBgWallInfoNull);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView2, viewModelBgWallInfoNotNull);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView2, viewModelBgWallInfoPic, false, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView3, viewModelBgWallInfoNotNull);
            // Passes the whole BgWallInfo, which may be null when nothing is selected.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setDecorationExpiredTime(this.mboundView3, viewModelBgWallInfoGet, true);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView6, viewModelBgWallInfoNotNull);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUser, tvUserBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, tvUserText);
            this.tvUser.setTextColor(tvUserTextColor);
        }
        if ((dirtyFlags & 0xdeL) != 0) {
            // Any change in slots 1–4, or a new model, sends the two lists, the load flag, the
            // last throwable, the page size and the load-more listener again together.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The refresh listener and the loading value are always sent as a pair, so a model
            // swap refreshes both.
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
