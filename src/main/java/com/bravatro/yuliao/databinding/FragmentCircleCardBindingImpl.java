/*
 * Keeps the circle card fragment's views in step with a CircleCardVm and a click listener. The
 * setters and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and reapplies only the view groups they
 * select. The current card drives the preview image, name bubble, expiry text and use button. The
 * four list observables feed RvAdapter.bindRvData, and the loading flag with its refresh listener
 * feeds RvAdapter.smartRefresh.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.RvAdapter;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.common.widget.StatusLayout;
import com.bravatro.yuliao.decoration.viewmodel.CircleCardVm;

public class FragmentCircleCardBindingImpl extends FragmentCircleCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array: rl_review to 9, iv_bg to 10 and rl_bubble to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_review, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.rl_bubble, 11);
    }

    @NonNull
    private final StatusLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final FrameLayout mboundView7;
    /**
     * Pending-change bits. 0x1 to 0x20 are the six observables in onFieldChange order, 0x40 is the
     * click listener, 0x80 is the view model and 0x100 is a full invalidation. The field starts
     * with every bit set, and the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentCircleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, slots 0 to 11, from the
        // layout's bound views and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCircleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching cases 0 to 5 of onFieldChange
        // and the slots used with updateRegistration.
        super(bindingComponent, root, 6
                , (ImageView) bindings[10]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[9]
                , (SmartRefreshLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (StatusLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvBubble.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Runs a first full bind, so every branch of executeBindings runs once even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is inside every mask that executeBindings tests (0x1bf, 0x181, 0x182, 0x1bc
            // and 0x140), so a full invalidation rebinds every view.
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
        // 20 and 111 are the ids that setClick and setViewModel pass to notifyPropertyChanged. Any
        // other id is left alone and the method returns false.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setViewModel((CircleCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // 0x40 alone fails the 0x1bf test in executeBindings, so a new listener skips every
            // view-model read and reaches only the 0x140 block that sets tvUser's listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CircleCardVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is part of every view-model mask, so replacing the view model rereads all its
            // fields and moves all six registrations.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the card, 1 loading, 2
        // loadData, 3 isLode, 4 throwable and 5 data. Returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCircleCardObservable((ObservableField<CircleCard>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((ObservableArrayList<CircleCard>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((ObservableArrayList<CircleCard>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0, which means the whole observable changed, and sets bit 0x1 to select
     * the card block of executeBindings. The handlers below do the same with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelCircleCardObservable(ObservableField<CircleCard> viewModelCircleCardObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(ObservableArrayList<CircleCard> viewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(ObservableBoolean viewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(ObservableField<Throwable> viewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableArrayList<CircleCard> viewModelData, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change that lands while the views
            // are being written then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        CircleCardVm viewModel = mViewModel;
        CircleCard viewModelCircleCardObservableGet = null;
        boolean viewModelCircleCardNotNull = false;
        boolean viewModelCircleCardNull = false;
        String viewModelCircleCardMomentCardName = null;
        boolean viewModelCircleCardInUse = false;
        String viewModelCircleCardPicture = null;
        String viewModelCircleCardInUseText = null;
        int viewModelCircleCardInUseColor = 0;
        Drawable viewModelCircleCardInUseBackground = null;
        ObservableField<CircleCard> viewModelCircleCardObservable = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableArrayList<CircleCard> viewModelLoadData = null;
        ObservableBoolean viewModelIsLode = null;
        boolean viewModelIsLodeGet = false;
        ObservableField<Throwable> viewModelThrowable = null;
        Throwable viewModelThrowableGet = null;
        ObservableArrayList<CircleCard> viewModelData = null;
        int viewModelPageSize = 0;

        // 0x1bf is every bit except the click bit 0x40. Example: a change to loading alone sets
        // 0x2. It passes this test and 0x182, but fails 0x181 and 0x1bc, so only the refresh
        // layout is rebound.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.circleCardObservable
                        viewModelCircleCardObservable = viewModel.getCircleCardObservable();
                    }
                    // Registering slot 0 drops the listener on any observable held before. A null
                    // observable, when there is no view model, just removes the registration.
                    updateRegistration(0, viewModelCircleCardObservable);

                    if (viewModelCircleCardObservable != null) {
                        // read viewModel.circleCardObservable.get()
                        viewModelCircleCardObservableGet = viewModelCircleCardObservable.get();
                    }

                    // With no card, the name and picture stay null and inUse stays false. The
                    // button below then still gets R.string.use, white and the gradient
                    // background.
                    viewModelCircleCardNotNull = viewModelCircleCardObservableGet != null;
                    viewModelCircleCardNull = viewModelCircleCardObservableGet == null;

                    if (viewModelCircleCardObservableGet != null) {
                        // read viewModel.circleCardObservable.get().momentCardName
                        viewModelCircleCardMomentCardName = viewModelCircleCardObservableGet.getMomentCardName();
                        // read viewModel.circleCardObservable.get().inUse
                        viewModelCircleCardInUse = viewModelCircleCardObservableGet.getInUse();
                        // read viewModel.circleCardObservable.get().picture
                        viewModelCircleCardPicture = viewModelCircleCardObservableGet.getPicture();
                    }

                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModelCircleCardInUse) {
                            dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                        } else {
                            dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                        }
                    }

                    // read viewModel.circleCardObservable.get().inUse ? @string/no_use : @string/use
                    viewModelCircleCardInUseText = tvUser.getResources().getString(viewModelCircleCardInUse ? R.string.no_use : R.string.use);
                    // read viewModel.circleCardObservable.get().inUse ? @color/color_8c8c8c : @color/white
                    viewModelCircleCardInUseColor = getColorFromResource(tvUser, viewModelCircleCardInUse ? R.color.color_8c8c8c : R.color.white);
                    // read viewModel.circleCardObservable.get().inUse ? @drawable/shape_stroke_gray_ring : @drawable/shape_app_color_gradient
                    viewModelCircleCardInUseBackground = AppCompatResources.getDrawable(tvUser.getContext(), viewModelCircleCardInUse ? R.drawable.shape_stroke_gray_ring : R.drawable.shape_app_color_gradient);
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // Only loading is watched here. onRefreshListener is a plain field read, so it
                    // is picked up again only when the view model changes or everything is
                    // invalidated.
                    updateRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1bcL) != 0) {

                    // The listener, pageSize and the list references are plain field reads. They
                    // are refreshed whenever any bit in 0x1bc is set.
                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Slots 2 to 5 must match the cases in onFieldChange. Changes these four
                    // observables report set bits 0x4 to 0x20, and each of those bits reruns
                    // bindRvData.
                    updateRegistration(2, viewModelLoadData);
                    updateRegistration(3, viewModelIsLode);
                    updateRegistration(4, viewModelThrowable);
                    updateRegistration(5, viewModelData);

                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
            }
        }
        // Uses the same 0x181 mask as the read block, so the card views are written only on passes
        // where the card values were actually read.
        if ((dirtyFlags & 0x181L) != 0) {
            // mboundView1 gets the null flag, while mboundView2, mboundView4, mboundView7 and
            // tvBubble get the not-null flag. The two groups therefore always receive opposite
            // values.
            ViewAdapter.setAvatarUrl(this.mboundView1, viewModelCircleCardNull);
            ViewAdapter.setAvatarUrl(this.mboundView2, viewModelCircleCardNotNull);
            ViewAdapter.setNomalUrl(this.mboundView2, viewModelCircleCardPicture, false, null);
            ViewAdapter.setAvatarUrl(this.mboundView4, viewModelCircleCardNotNull);
            ViewAdapter.setDecorationExpiredTime(this.mboundView4, viewModelCircleCardObservableGet, true);
            ViewAdapter.setAvatarUrl(this.mboundView7, viewModelCircleCardNotNull);
            ViewAdapter.setAvatarUrl(this.tvBubble, viewModelCircleCardNotNull);
            TextViewBindingAdapter.setText(this.tvBubble, viewModelCircleCardMomentCardName);
            ViewBindingAdapter.setBackground(this.tvUser, viewModelCircleCardInUseBackground);
            TextViewBindingAdapter.setText(this.tvUser, viewModelCircleCardInUseText);
            this.tvUser.setTextColor(viewModelCircleCardInUseColor);
        }
        if ((dirtyFlags & 0x1bcL) != 0) {
            // The list objects themselves are passed, together with the current isLode value, the
            // throwable, pageSize and the load-more listener. The five trailing flags are fixed to
            // false for this layout.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Runs for bit 0x40 or a full invalidation. A null click passed to setClick removes
            // the previous listener from tvUser.
            this.tvUser.setOnClickListener(click);
        }
    }
}
