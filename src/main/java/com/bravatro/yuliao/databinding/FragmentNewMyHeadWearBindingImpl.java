/*
 * Drives the head-wear list screen from a HeadWearVm. The StatusLayout root, a SmartRefreshLayout
 * and a RecyclerView are refreshed from six observables on the view model, plus its
 * loadMoreListener and pageSize. The observables are registered in slots 0 to 5, and a change in
 * slot n sets bit 1<<n. setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes
 * and clears these bits under the lock, then calls RvAdapter.smartRefresh when a bit in 0xc1 is
 * set and RvAdapter.bindRvData when a bit in 0xfe is set, so the refresh indicator and the list
 * update independently.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.yuliao.bindadapter.RvAdapter;
import com.bravatro.yuliao.decoration.viewmodel.HeadWearVm;

public class FragmentNewMyHeadWearBindingImpl extends FragmentNewMyHeadWearBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final com.bravatro.yuliao.common.widget.StatusLayout mboundView0;

  public FragmentNewMyHeadWearBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the number of bound views. Slot 0 holds the root StatusLayout, slot 1 the refresh
    // layout and slot 2 the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNewMyHeadWearBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The six local fields line up with the six updateRegistration slots used in executeBindings.
    super(bindingComponent, root, 6
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (com.bravatro.yuliao.common.widget.StatusLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    // Ties the root view to this binding, then forces a first full pass through bit 0x80.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces all earlier bits, which were all ones to start with. 0x80 reaches both update
          // blocks because 0x80 & 0xc1 and 0x80 & 0xfe are both nonzero.
          mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setViewModel, invalidateAll or observable change until executeBindings
      // clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The only variable this layout takes is id 111, and the value must be a HeadWearVm or null.
    if (111 == variableId) {
      setViewModel((com.bravatro.yuliao.decoration.viewmodel.HeadWearVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HeadWearVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting the view model marks bit 0x40 even when it is the same object or null, so every
      // observable is read again and re-registered.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts the object to the type registered in that slot; slots 0 to 5 map to bits 0x1
    // through 0x20.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
      return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
      case 2 :
      return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo>) object, fieldId);
      case 3 :
      return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo>) object, fieldId);
      case 4 :
      return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
      return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // Only fieldId 0 counts as a change here; other ids return false and do not schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelThrowable(
      ObservableField<Throwable> ViewModelThrowable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelData(
      ObservableArrayList<HeadWearInfo> ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadData(
      ObservableArrayList<HeadWearInfo> ViewModelLoadData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRequesting(ObservableBoolean ViewModelRequesting, int fieldId) {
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
    // Copy then zero under the lock, so bits set by a concurrent change are kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelRequestingGet = false;
    BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
    androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
    boolean viewModelLoadingGet = false;
    boolean viewModelIsLodeGet = false;
    androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo> viewModelData = null;
    com.bravatro.yuliao.decoration.viewmodel.HeadWearVm viewModel = mViewModel;
    java.lang.Throwable viewModelThrowableGet = null;
    int viewModelPageSize = 0;
    androidx.databinding.ObservableBoolean viewModelRequesting = null;
    androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo> viewModelLoadData = null;
    androidx.databinding.ObservableBoolean viewModelIsLode = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;

    if ((dirtyFlags & 0xffL) != 0) {


      // The loading observable is read only for bits 0x1, 0x40 or 0x80, so list changes alone
      // never touch the refresh layout.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Passing null here removes any earlier listener in slot 0 when the view model or its
        // loading field is gone.
        updateRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingGet = viewModelLoading.get();
        }
      }
      // Any of throwable, data, loadData, isLode, requesting, the view model or invalidateAll
      // reloads every list input at once. For example, flags 0x40 give 0x40 & 0xfe = 0x40, which
      // is nonzero.
      if ((dirtyFlags & 0xfeL) != 0) {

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
          // read viewModel.pageSize
          viewModelPageSize = viewModel.pageSize;
          // read viewModel.requesting
          viewModelRequesting = viewModel.requesting;
        }
        // The order of the slots must match onFieldChange, because a change in slot k is reported
        // with localFieldId k.
        updateRegistration(1, viewModelThrowable);
        updateRegistration(2, viewModelData);
        updateRegistration(3, viewModelLoadData);
        updateRegistration(4, viewModelIsLode);
        updateRegistration(5, viewModelRequesting);


        // Missing observables leave the defaults, so bindRvData may receive null lists, a null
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
    if ((dirtyFlags & 0xfeL) != 0) {

      // loadMoreListener and pageSize are read as plain fields and are not observed. A change to
      // them alone triggers no rebind, and they are picked up only on the next pass through this
      // block.
      RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // The refresh layout depends only on the loading value; the null argument is a constant of
      // this layout.
      RvAdapter.smartRefresh(this.swipeRefresh, null, viewModelLoadingGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.throwable
      flag 2 (0x4L): viewModel.data
      flag 3 (0x8L): viewModel.loadData
      flag 4 (0x10L): viewModel.isLode
      flag 5 (0x20L): viewModel.requesting
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
  flag mapping end*/
}
