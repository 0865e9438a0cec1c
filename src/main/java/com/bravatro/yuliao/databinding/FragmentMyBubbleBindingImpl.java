/*
 * Concrete data binding for the fragment_my_bubble layout. mapBindings finds the root in slot 0 and
 * the 7 views of FragmentMyBubbleBinding in slots 1 to 7, the constructor hands them to the parent
 * as typed fields and marks the binding dirty. The viewModel variable is a list view model: its
 * throwable, data, loadData, isLode and requesting observables are watched in slots 0 to 4, its
 * loading flag in slot 5, and every change pushes them into RvAdapter.bindRvData for recyclerView
 * and the refresh state into RvAdapter.smartRefresh for swipeRefresh. Its chosen bubbleInfo (slot 6)
 * shows the bubble's picture in ivBg and turns tvUser into 使用 or 取消使用 as the bubble is worn.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Owns ten dirty bits in mDirtyFlags; the setters and the onChange handlers only set bits and
 * request a rebind, and executeBindings later reads and clears them to decide which of its two
 * blocks run.
 */
public class FragmentMyBubbleBindingImpl extends FragmentMyBubbleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every slot comes from sViewsWithIds, and each slot number
        // below is the bindings array index the private constructor casts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.rl_bubble, 3);
        sViewsWithIds.put(R.id.rl_review, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.tv_bubble, 6);
        sViewsWithIds.put(R.id.tv_user, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root in slot 0 plus the seven id views in slots 1 to 7; a new id view
        // needs a new slot here, in sViewsWithIds and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root itself, so it is absent from sViewsWithIds; clearing its tag and then
        // setRootTag leaves the root's tag free and ties this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns flag 8 instead of OR-ing it in; flag 8 is in both masks tested in
                // executeBindings, so the first or any full rebind runs both the list block and
                // the bubble block.
                mDirtyFlags = 0x100L;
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
        // 111 and 20 are the variable ids this layout declares; any other id returns false so the
        // caller knows the variable does not belong here, and a value of the wrong type fails the
        // cast.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.decoration.viewmodel.BubbleVm) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.decoration.viewmodel.BubbleVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 is in both masks, so a new view model reruns both blocks, and their
            // updateRegistration calls move the observers from the old model's fields to the new
            // one's.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must keep the type and slot used there.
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
            case 5 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBubbleInfo((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only fieldId 0, the notice that the whole observable changed, sets a bit; returning true
        // makes the library request a rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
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
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBubbleInfo(androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo> ViewModelBubbleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The bubble uses bit 9 because bits 6 to 8 already stand for the view model,
                    // click and invalidateAll.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock in one step, so a change that arrives
        // during this bind sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps a concurrent setViewModel from swapping the model part way
        // through this bind.
        com.bravatro.yuliao.decoration.viewmodel.BubbleVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        int viewModelPageSize = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        boolean viewModelLoadingGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo viewModelBubbleInfoGet = null;
        java.lang.String viewModelBubbleInfoPic = null;
        java.lang.String tvUserText = null;
        int tvUserTextColor = 0;
        android.graphics.drawable.Drawable tvUserBackground = null;

        // Mask 0x17f is flags 0 to 6 plus 8; for example, a loading change sets 0x20, and 0x20 &
        // 0x17f is nonzero, so this block runs, while 0x20 & 0x340 is zero, so the bubble block is
        // skipped.
        if ((dirtyFlags & 0x17fL) != 0) {

            // With a null model every local keeps its default (null, false or 0), and each
            // updateRegistration below gets null, which drops that slot's observer.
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
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
                // pageSize and the two listeners are plain reads with no slot of their own, so a
                // new value is only picked up when some flag in this mask next forces the block to
                // run.
                viewModelPageSize = viewModel.pageSize;
                viewModelLoadMoreListener = viewModel.loadMoreListener;
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
            // Slot numbers match the cases in onFieldChange.
            updateRegistration(0, viewModelThrowable);
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, viewModelIsLode);
            updateRegistration(4, viewModelRequesting);
            updateRegistration(5, viewModelLoading);
            // Each get is guarded because the observable is null when the model is; the defaults
            // then go to the adapters unchanged.
            if (viewModelThrowable != null) {
                viewModelThrowableGet = viewModelThrowable.get();
            }
            if (viewModelIsLode != null) {
                viewModelIsLodeGet = viewModelIsLode.get();
            }
            if (viewModelRequesting != null) {
                viewModelRequestingGet = viewModelRequesting.get();
            }
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }

            // The list and refresh adapters get every value together, so a change to any one of
            // the six observables re-sends all of them.
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
            com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
        // Mask 0x340 is flags 6, 8 and 9: a new model, a full invalidate, or a bubbleInfo change.
        if ((dirtyFlags & 0x340L) != 0) {

                androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo> viewModelBubbleInfo = null;
                if (viewModel != null) {
                    // read viewModel.bubbleInfo
                    viewModelBubbleInfo = viewModel.getBubbleInfo();
                }
                // bubbleInfo has its own slot and flag, so choosing a bubble reruns only this
                // block and leaves the list binding alone.
                updateRegistration(6, viewModelBubbleInfo);
                if (viewModelBubbleInfo != null) {
                    viewModelBubbleInfoGet = viewModelBubbleInfo.get();
                }
                boolean viewModelBubbleInfoIsUsed = false;
                // With no bubble chosen, isUsed stays false and the picture stays null, so tvUser
                // shows the unused look (white text, gradient, R.string.use) and ivBg gets a null
                // url.
                if (viewModelBubbleInfoGet != null) {
                    viewModelBubbleInfoIsUsed = viewModelBubbleInfoGet.isUsed();
                    viewModelBubbleInfoPic = viewModelBubbleInfoGet.getPic();
                }
                // getColorFromResource resolves the color through tvUser's context, so the color
                // follows the view's theme.
                tvUserTextColor = getColorFromResource(tvUser, viewModelBubbleInfoIsUsed ? R.color.color_8c8c8c : R.color.white);
                if (viewModelBubbleInfoIsUsed) {
                    tvUserBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_stroke_gray_ring);
                }
                else {
                    tvUserBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_app_color_gradient);
                }
                tvUserText = tvUser.getResources().getString(viewModelBubbleInfoIsUsed ? R.string.no_use : R.string.use);

            // These writes sit inside the 0x340 block, so a change that only touches the list
            // leaves ivBg and tvUser as they are.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.ivBg, viewModelBubbleInfoPic, false, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUser, tvUserBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, tvUserText);
            this.tvUser.setTextColor(tvUserTextColor);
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
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): click
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.bubbleInfo
    flag mapping end*/
}
