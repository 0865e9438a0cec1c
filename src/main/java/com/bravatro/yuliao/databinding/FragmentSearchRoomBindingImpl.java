/*
 * Concrete binding for the search room layout that feeds a list view model into the recycler view
 * and the refresh layout. Setting the view model, or a change in any of its six observable fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads the view model, re-registers the observables, and calls only the
 * adapters whose inputs changed. Slots 0 to 5 in updateRegistration match the cases in
 * onFieldChange and the flag bits 0x1 to 0x20.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchRoomBindingImpl extends FragmentSearchRoomBinding {

  /**
   * Both stay null, so mapBindings gets no included layouts and no extra id table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor then replaces it with the single
   * 0x100 bit.
   */
  private long mDirtyFlags = -1L;
  public FragmentSearchRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the three views into an array of size 3, indexed the way the private
    // constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSearchRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observable slots, one per watched field. statusLayout comes from index 0,
    // swipeRefresh from index 1 and recyclerView from index 2.
    super(bindingComponent, root, 6
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.bravatro.yuliao.common.widget.StatusLayout) bindings[0]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    // Clears the tags that were used to locate these views during mapBindings.
    this.recyclerView.setTag(null);
    this.statusLayout.setTag(null);
    this.swipeRefresh.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is outside every per-field bit but is included in all three masks in
        // executeBindings, so the next pass runs both adapters.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the 0x100 from invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 20 and 111 route to setClick and setViewModel. Any other id returns false, so the caller
    // can tell the variable was not set here.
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

  /**
   * Only stores the listener. No dirty bit is set, no rebind is requested, and executeBindings
   * never reads it.
   */
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
  }

  /**
   * Sets the 0x80 bit, which all three masks include. A new view model, or null, therefore
   * refreshes both the list and the refresh layout and re-registers every observable.
   */
  public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 loading, 1 throwable, 2 data, 3
    // loadData, 4 isLode, 5 requesting. A true return makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
      case 2 :
        return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
      case 3 :
        return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
      case 4 :
        return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Only fieldId 0 sets the flag; any other id returns false and leaves the binding clean. The
    // five handlers below follow the same rule with their own bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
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
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A change that arrives while the views are
    // being updated sets a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
    java.lang.Throwable viewModelThrowableGet = null;
    androidx.databinding.ObservableBoolean viewModelIsLode = null;
    com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
    androidx.databinding.ObservableArrayList viewModelData = null;
    androidx.databinding.ObservableArrayList viewModelLoadData = null;
    int viewModelPageSize = 0;
    boolean viewModelIsLodeGet = false;
    androidx.databinding.ObservableBoolean viewModelRequesting = null;
    boolean viewModelRequestingGet = false;

    // 0x1bf covers bits 0 to 5, 7 and 8. Bit 6 is never set, so this test passes whenever any flag
    // is set.
    if ((dirtyFlags & 0x1bfL) != 0) {


      // 0x1bf covers loading, the view model and invalidate-all. For example, if only loading
      // changed the flags are 0x1, so this block and smartRefresh run, while 0x1 & 0x1be is 0 and
      // bindRvData is skipped.
      if ((dirtyFlags & 0x181L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
          // read viewModel.onRefreshListener
          viewModelOnRefreshListener = viewModel.onRefreshListener;
        }
        // Registering even when viewModelLoading is null drops any earlier listener in slot 0, so
        // a field of an old view model stops triggering rebinds.
        updateRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.get()
          androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
        }
      }
      // 0x1be covers throwable, data, loadData, isLode, requesting, the view model and
      // invalidate-all. Any one of them re-reads all seven list inputs, because bindRvData takes
      // them together.
      if ((dirtyFlags & 0x1beL) != 0) {

        if (viewModel != null) {
          // read viewModel.loadMoreListener
          viewModelLoadMoreListener = viewModel.loadMoreListener;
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
        updateRegistration(1, viewModelThrowable);
        updateRegistration(2, viewModelData);
        updateRegistration(3, viewModelLoadData);
        updateRegistration(4, viewModelIsLode);
        updateRegistration(5, viewModelRequesting);


        // Each get is guarded, so a null view model or field leaves the defaults: a null
        // throwable, false flags and a page size of 0.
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
    }
    if ((dirtyFlags & 0x1beL) != 0) {

      // The four fixed false arguments never change for this layout; only the values read above
      // vary between passes.
      com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // Passes the refresh listener and the current loading state; with no view model these are
      // null and false.
      com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.throwable
      flag 2 (0x4L): viewModel.data
      flag 3 (0x8L): viewModel.loadData
      flag 4 (0x10L): viewModel.isLode
      flag 5 (0x20L): viewModel.requesting
      flag 7 (0x80L): viewModel
    flag mapping end*/
}
