/*
 * Concrete data binding for the fragment_playing_movie_list layout. mapBindings finds the root in
 * slot 0 and the 3 views of FragmentPlayingMovieListBinding in slots 1 to 3, the constructor hands
 * them to the parent as typed fields and marks the binding dirty. setClick stores the listener and
 * the next executeBindings attaches it to the 1 view that the callers handle by id. The viewModel's
 * throwable, data, loadData and isLode are watched in slots 0 to 3, and every change pushes them
 * into RvAdapter.bindRvData for recyclerView.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentPlayingMovieListBindingImpl extends FragmentPlayingMovieListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlayingMovieListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlayingMovieListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAddMovie.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.viewmodel.MovieListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.viewmodel.MovieListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 hold throwable, data, loadData and isLode; any whole change marks its bit.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.bravatro.yuliao.avroom.viewmodel.MovieListVm viewModel = mViewModel;

        if ((dirtyFlags & 0x50L) != 0) {

            this.tvAddMovie.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6fL) != 0 && viewModel != null) {
            // Slot numbers match onFieldChange.
            updateRegistration(0, viewModel.throwable);
            updateRegistration(1, viewModel.data);
            updateRegistration(2, viewModel.loadData);
            updateRegistration(3, viewModel.isLode);
            com.bravatro.yuliao.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModel.data, viewModel.loadData, viewModel.isLode.get(), viewModel.throwable.get(), viewModel.pageSize, viewModel.loadMoreListener, false, false, false, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.throwable
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.loadData
        flag 3 (0x8L): viewModel.isLode
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
