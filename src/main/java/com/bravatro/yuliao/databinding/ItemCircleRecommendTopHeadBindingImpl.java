/*
 * Connects a BaseListViewModel to the header's RecyclerView. It observes six of the view model's
 * observable fields and passes their current values to RvAdapter.bindRvData whenever one of them,
 * or the view model reference, changes. Each observable is registered in a local field slot from 0
 * to 5, and the included binding uses slot 6. A change reported for a slot sets one bit in
 * mDirtyFlags, and executeBindings snapshots and clears those bits under the lock before it reads
 * the view model. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemCircleRecommendTopHeadBindingImpl extends ItemCircleRecommendTopHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // One layout slot with one include: the view at index 0 holds the item_circle_recommend_top
    // include, and that include's binding goes into bindings index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"item_circle_recommend_top"},
        new int[] {2},
        new int[] {R.layout.item_circle_recommend_top});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemCircleRecommendTopHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 is the RecyclerView and 2 is the included
    // binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCircleRecommendTopHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 7 covers the six view model observables plus the included binding,
    // matching cases 0 to 6 in onFieldChange.
    super(bindingComponent, root, 7
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.bravatro.yuliao.databinding.ItemCircleRecommendTopBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    // Registers the included binding as a child of this one, so it is rebound as part of this
    // binding's pass.
    setContainedBinding(this.rootView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the catch-all flag and falls inside the 0x1bf mask, so the next executeBindings
        // calls bindRvData even with a null view model.
        mDirtyFlags = 0x100L;
    }
    // Invalidates the included binding as well, so both start from a full rebind.
    rootView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header counts as pending while the included binding still has work, even when this
    // binding's own flags are clear.
    if (rootView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 111 is the generated id of the "viewModel" variable
    if (111 == variableId) {
      setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Flag 0x80 marks a change of the view model reference itself. notifyPropertyChanged informs
    // listeners on this binding, and requestRebind schedules executeBindings.
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding follows the same lifecycle as the header.
    rootView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
    // numbers must stay in step with those calls.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
      case 1 :
        return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
      case 2 :
        return onChangeViewModelLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
      case 4 :
        return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeRootView((com.bravatro.yuliao.databinding.ItemCircleRecommendTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
      // fieldId 0 means the whole observable changed. Any other property id returns false and sets
      // no flag, and the same rule holds for every handler below.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelLoadMoreEnd(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnd, int fieldId) {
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
  private boolean onChangeRootView(com.bravatro.yuliao.databinding.ItemCircleRecommendTopBinding RootView, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing inside the lock means a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
    java.lang.Throwable viewModelThrowableGet = null;
    androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
    androidx.databinding.ObservableBoolean viewModelLoadMoreEnd = null;
    boolean viewModelLoadMoreEndGet = false;
    androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
    androidx.databinding.ObservableBoolean viewModelIsLode = null;
    boolean viewModelIsLodeGet = false;
    int viewModelPageSize = 0;
    androidx.databinding.ObservableBoolean viewModelRequesting = null;
    boolean viewModelRequestingGet = false;

    // 0x1bf covers every flag except 0x40. If only the included binding changed, dirtyFlags is
    // 0x40 and 0x40 & 0x1bf is 0, so this block and bindRvData are skipped and only
    // executeBindingsOn runs.
    if ((dirtyFlags & 0x1bfL) != 0) {

        // With a null view model, every local keeps its default. The registrations below then drop
        // any old observables, and bindRvData receives null lists, false flags and a page size of
        // 0.
        if (viewModel != null) {
          // read the observable fields of viewModel
          viewModelThrowable = viewModel.throwable;
          viewModelData = viewModel.data;
          viewModelLoadMoreEnd = viewModel.loadMoreEnd;
          viewModelLoadData = viewModel.loadData;
          viewModelIsLode = viewModel.isLode;
          viewModelPageSize = viewModel.pageSize;
          viewModelRequesting = viewModel.requesting;
        }
        // Registering again on every pass moves the listeners from a previous view model's
        // observables to the current ones.
        updateRegistration(0, viewModelThrowable);
        updateRegistration(1, viewModelData);
        updateRegistration(2, viewModelLoadMoreEnd);
        updateRegistration(3, viewModelLoadData);
        updateRegistration(4, viewModelIsLode);
        updateRegistration(5, viewModelRequesting);

        if (viewModelThrowable != null) {
          viewModelThrowableGet = viewModelThrowable.get();
        }
        if (viewModelLoadMoreEnd != null) {
          viewModelLoadMoreEndGet = viewModelLoadMoreEnd.get();
        }
        if (viewModelIsLode != null) {
          viewModelIsLodeGet = viewModelIsLode.get();
        }
        if (viewModelRequesting != null) {
          viewModelRequestingGet = viewModelRequesting.get();
        }
    }
    if ((dirtyFlags & 0x1bfL) != 0) {
        // All values are passed together even when only one flag changed. For example, a change to
        // requesting alone still hands both lists over again.
        com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, viewModelLoadMoreEndGet, viewModelRequestingGet, false, false, false);
    }
    // Runs the included binding's pending work after the RecyclerView update, within the same
    // pass.
    executeBindingsOn(rootView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.throwable
      flag 1 (0x2L): viewModel.data
      flag 2 (0x4L): viewModel.loadMoreEnd
      flag 3 (0x8L): viewModel.loadData
      flag 4 (0x10L): viewModel.isLode
      flag 5 (0x20L): viewModel.requesting
      flag 6 (0x40L): rootView
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
    flag mapping end*/
}
