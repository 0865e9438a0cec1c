/*
 * Drives the bill record list from a BaseListViewModel. setViewModel and the six observable
 * listeners each OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, re-reads only the view-model fields behind the set bits, and
 * re-registers the observables in slots 0 to 5. It then pushes the values to RvAdapter.bindRvData
 * for the list and RvAdapter.smartRefresh for the refresh layout. The slot numbers passed to
 * updateRegistration must match the cases in onFieldChange, and the bit masks decide which of the
 * two adapter calls runs.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityBillRecordBindingImpl extends ActivityBillRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only title_bar is mapped by id. swipeRefresh (slot 1) and recyclerView (slot 2) are found by
    // mapBindings through their view tags, which is why the constructor clears those tags.
    sViewsWithIds.put(R.id.title_bar, 3);
  }
  /**
   * Bits: 0x1 loading, 0x2 throwable, 0x4 data, 0x8 loadData, 0x10 isLode, 0x20 requesting, 0x40
   * view model replaced, 0x80 full invalidation.
   */
  private long mDirtyFlags;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityBillRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: root, swipeRefresh, recyclerView and title_bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityBillRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 observable slots, one for each view-model observable registered in executeBindings.
    super(bindingComponent, root, 6
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.bravatro.yuliao.base.TitleBar) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 lies inside both 0xc1 and 0xfe, so a full invalidation runs both adapter calls.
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
    // 111 is the id of the viewModel variable
    if (111 == variableId) {
      // A non-null value of another type fails this cast with ClassCastException. Null is
      // accepted, and the next pass then feeds null lists and false flags to the adapters.
      setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
    // The field is stored before its bit is set, so the scheduled executeBindings reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Notifies listeners of this binding's viewModel property, then schedules the rebind.
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. A true result makes the framework
    // schedule a rebind, and unknown slots return false.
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
      case 5 :
        return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole observable changed
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for each remaining slot: only its own bit is set, so executeBindings can skip the
   * work this change does not affect.
   */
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
  private boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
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
    // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
    // triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the values used when viewModel or one of its observables is null: null listeners
    // and lists, false flags and a pageSize of 0.
    java.lang.Throwable androidxDatabindingObservableFieldGetViewModelThrowable = null;
    boolean androidxDatabindingObservableBooleanGetViewModelLoading = false;
    androidx.databinding.ObservableBoolean ViewModelLoading = null;
    boolean androidxDatabindingObservableBooleanGetViewModelIsLode = false;
    androidx.databinding.ObservableBoolean ViewModelIsLode = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelPageSize = 0;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener ViewModelOnRefreshListener = null;
    androidx.databinding.ObservableArrayList ViewModelData = null;
    androidx.databinding.ObservableArrayList ViewModelLoadData = null;
    com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener ViewModelLoadMoreListener = null;
    androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable = null;
    com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
    boolean androidxDatabindingObservableBooleanGetViewModelRequesting = false;
    androidx.databinding.ObservableBoolean ViewModelRequesting = null;

    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc1 covers loading, a new view model or a full invalidation. For example, dirtyFlags 0x1
      // enters here, but 0x1 & 0xfe is 0, so only the refresh layout updates.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read ViewModel.loading
          ViewModelLoading = viewModel.loading;
          // read ViewModel.onRefreshListener
          ViewModelOnRefreshListener = viewModel.onRefreshListener;
        }
        // Moves the slot 0 listener to the current loading observable, or removes it when the
        // model is null.
        updateRegistration(0, ViewModelLoading);


        if (ViewModelLoading != null) {
          // read ViewModel.loading.get()
          androidxDatabindingObservableBooleanGetViewModelLoading = ViewModelLoading.get();
        }
      }
      // 0xfe covers every bit except loading; for example, a data change (0x4) reaches only
      // bindRvData.
      if ((dirtyFlags & 0xfeL) != 0) {

        if (viewModel != null) {
          // read ViewModel.pageSize
          androidxDatabindingViewDataBindingSafeUnboxViewModelPageSize = viewModel.pageSize;
          // read ViewModel.loadMoreListener
          ViewModelLoadMoreListener = viewModel.loadMoreListener;
          // read ViewModel.throwable
          ViewModelThrowable = viewModel.throwable;
          // read ViewModel.data
          ViewModelData = viewModel.data;
          // read ViewModel.loadData
          ViewModelLoadData = viewModel.loadData;
          // read ViewModel.isLode
          ViewModelIsLode = viewModel.isLode;
          // read ViewModel.requesting
          ViewModelRequesting = viewModel.requesting;
        }
        // Slots 1 to 5 are registered again on every pass through this branch, so a new view
        // model's observables replace the old ones.
        updateRegistration(1, ViewModelThrowable);
        updateRegistration(2, ViewModelData);
        updateRegistration(3, ViewModelLoadData);
        updateRegistration(4, ViewModelIsLode);
        updateRegistration(5, ViewModelRequesting);


        if (ViewModelThrowable != null) {
          // read ViewModel.throwable.get()
          androidxDatabindingObservableFieldGetViewModelThrowable = ViewModelThrowable.get();
        }
        if (ViewModelIsLode != null) {
          // read ViewModel.isLode.get()
          androidxDatabindingObservableBooleanGetViewModelIsLode = ViewModelIsLode.get();
        }
        if (ViewModelRequesting != null) {
          // read ViewModel.requesting.get()
          androidxDatabindingObservableBooleanGetViewModelRequesting = ViewModelRequesting.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xfeL) != 0) {

      // The lists are passed as the live ObservableArrayList objects rather than read with get,
      // and the last four arguments are always false here.
      com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, ViewModelData, ViewModelLoadData, androidxDatabindingObservableBooleanGetViewModelIsLode, androidxDatabindingObservableFieldGetViewModelThrowable, androidxDatabindingViewDataBindingSafeUnboxViewModelPageSize, ViewModelLoadMoreListener, false, androidxDatabindingObservableBooleanGetViewModelRequesting, false, false, false);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // Runs for the same bits that refreshed the loading value and the refresh listener above, so
      // both arguments are current.
      com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, ViewModelOnRefreshListener, androidxDatabindingObservableBooleanGetViewModelLoading);
    }
  }
}
