/*
 * Concrete data binding for the dialog_video_set layout. mapBindings finds the root in slot 0 and
 * the 21 views of DialogVideoSetBinding in slots 1 to 21, the constructor hands them to the parent
 * as typed fields and marks the binding dirty. setClick stores the listener and the next
 * executeBindings attaches it to the 10 views that the callers handle by id. The view model's
 * isModify, showLoadView and loadError flags are watched in slots 0 to 2: the open-video button
 * shows only when the dialog is not modifying a running video, the loading cover while the effects
 * load, and its error mark in place of the spinner once the load failed.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;

/**
 * The click and viewModel fields live in the parent. This class keeps six dirty bits and three
 * watched ObservableBoolean slots across rebinds.
 */
public class DialogVideoSetBindingImpl extends DialogVideoSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Each of the 21 views is mapped by its id to the slot the constructor reads. Slot 0, the
        // root LinearLayout, needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beauty_degree_seekbar, 1);
        sViewsWithIds.put(R.id.beauty_degree_title, 2);
        sViewsWithIds.put(R.id.beauty_layout, 3);
        sViewsWithIds.put(R.id.iv_camera, 4);
        sViewsWithIds.put(R.id.iv_mirror, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.m_fl_loading_view, 7);
        sViewsWithIds.put(R.id.m_iv_load_err, 8);
        sViewsWithIds.put(R.id.m_iv_load_svga, 9);
        sViewsWithIds.put(R.id.mTvRetry, 10);
        sViewsWithIds.put(R.id.mTvTips, 11);
        sViewsWithIds.put(R.id.rb_beauty, 12);
        sViewsWithIds.put(R.id.rb_filter, 13);
        sViewsWithIds.put(R.id.rb_tags, 14);
        sViewsWithIds.put(R.id.rv_beaty, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.tv_close, 17);
        sViewsWithIds.put(R.id.tv_close_beaty, 18);
        sViewsWithIds.put(R.id.tv_open_video, 19);
        sViewsWithIds.put(R.id.tv_reset, 20);
        sViewsWithIds.put(R.id.video_render, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVideoSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the root plus the 21 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogVideoSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots are 0 for isModify, 1 for showLoadView and 2 for loadError,
        // matching the updateRegistration calls and the onFieldChange cases. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.bravatro.yuliao.avroom.widget.LoadImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets the library find this binding from the root view. invalidateAll runs
        // last so that the first pass sees every field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask in executeBindings, so a full refresh
                // recomputes all three visibilities and reattaches the listener.
                mDirtyFlags = 0x20L;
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
        // 20 and 111 are the ids that setClick and setViewModel report through
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // its cast.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.room.newhomepartyroom.VideoSetVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 3 (0x8) reaches only the listener block, since 0x8 & 0x37 is 0, so changing the
            // listener reads no observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.room.newhomepartyroom.VideoSetVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) makes all three visibility blocks run, because a new view model can
            // hold different observables. It leaves the listeners alone, since 0x10 & 0x28 is 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library passes the slot the observable was registered in, and each case marks only
        // its own flag. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsModify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoadView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsModify(androidx.databinding.ObservableBoolean ViewModelIsModify, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so only that id marks the flag.
        // Returning true makes the library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadView(androidx.databinding.ObservableBoolean ViewModelShowLoadView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadError(androidx.databinding.ObservableBoolean ViewModelLoadError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-and-clear happens under the lock, so a flag set by a callback during this
            // pass stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.bravatro.yuliao.avroom.room.newhomepartyroom.VideoSetVm viewModel = mViewModel;
        // These four start at 0, which is View.VISIBLE. Each is written inside a block whose mask
        // is checked again before it is applied, so the default never reaches a view.
        int viewModelIsModifyViewGONEViewVISIBLE = 0;
        int viewModelShowLoadViewViewVISIBLEViewGONE = 0;
        int viewModelLoadErrorViewVISIBLEViewGONE = 0;
        int viewModelLoadErrorViewGONEViewVISIBLE = 0;

        // 0x37 is the union of the three visibility masks below, so a pass with only the click bit
        // (0x8) skips every observable read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is isModify, viewModel and refresh. For example, isModify.set(true) sets 0x1,
            // so only this block and its setVisibility run, and tvOpenVideo becomes GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelIsModify = null;
                    boolean viewModelIsModifyGet = false;
                    if (viewModel != null) {
                        // read viewModel.isModify
                        viewModelIsModify = viewModel.isModify;
                    }
                    // Registration runs even when the view model or its field is null. That drops
                    // the listener on whatever observable slot 0 watched before, so an old view
                    // model stops triggering rebinds.
                    updateRegistration(0, viewModelIsModify);

                    // With no observable the value stays false, which leaves tvOpenVideo VISIBLE.
                    if (viewModelIsModify != null) {
                        // read viewModel.isModify.get()
                        viewModelIsModifyGet = viewModelIsModify.get();
                    }

                    // read viewModel.isModify.get() ? View.GONE : View.VISIBLE
                    viewModelIsModifyViewGONEViewVISIBLE = ((viewModelIsModifyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelShowLoadView = null;
                    boolean viewModelShowLoadViewGet = false;
                    if (viewModel != null) {
                        // read viewModel.showLoadView
                        viewModelShowLoadView = viewModel.showLoadView;
                    }
                    // Slot 1 is re-registered the same way. A missing view model or field yields
                    // false, so the loading cover is GONE.
                    updateRegistration(1, viewModelShowLoadView);

                    if (viewModelShowLoadView != null) {
                        // read viewModel.showLoadView.get()
                        viewModelShowLoadViewGet = viewModelShowLoadView.get();
                    }

                    // read viewModel.showLoadView.get() ? View.VISIBLE : View.GONE
                    viewModelShowLoadViewViewVISIBLEViewGONE = ((viewModelShowLoadViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelLoadError = null;
                    boolean viewModelLoadErrorGet = false;
                    if (viewModel != null) {
                        // read viewModel.loadError
                        viewModelLoadError = viewModel.loadError;
                    }
                    // Slot 2 follows the same rule, and a missing loadError counts as false: the
                    // error mark is hidden and the spinner shown.
                    updateRegistration(2, viewModelLoadError);

                    if (viewModelLoadError != null) {
                        // read viewModel.loadError.get()
                        viewModelLoadErrorGet = viewModelLoadError.get();
                    }

                    // read viewModel.loadError.get() ? View.VISIBLE : View.GONE
                    viewModelLoadErrorViewVISIBLEViewGONE = ((viewModelLoadErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loadError.get() ? View.GONE : View.VISIBLE
                    viewModelLoadErrorViewGONEViewVISIBLE = ((viewModelLoadErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The application masks equal the computation masks above, so each view is set only from a
        // value computed in this same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvOpenVideo.setVisibility(viewModelIsModifyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mFlLoadingView.setVisibility(viewModelShowLoadViewViewVISIBLEViewGONE);
        }
        // Both views take opposite values from one read, so exactly one is visible. loadError true
        // shows mIvLoadErr and hides mIvLoadSvga.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mIvLoadErr.setVisibility(viewModelLoadErrorViewVISIBLEViewGONE);
            this.mIvLoadSvga.setVisibility(viewModelLoadErrorViewGONEViewVISIBLE);
        }
        // 0x28 is click (0x8) plus refresh (0x20). A null listener is passed on as is to all ten
        // views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivCamera.setOnClickListener(click);
            this.ivMirror.setOnClickListener(click);
            this.mTvRetry.setOnClickListener(click);
            this.rbBeauty.setOnClickListener(click);
            this.rbFilter.setOnClickListener(click);
            this.rbTags.setOnClickListener(click);
            this.tvClose.setOnClickListener(click);
            this.tvCloseBeaty.setOnClickListener(click);
            // tvOpenVideo gets the listener even while isModify keeps it GONE, so it responds
            // again once it is shown.
            this.tvOpenVideo.setOnClickListener(click);
            this.tvReset.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isModify
        flag 1 (0x2L): viewModel.showLoadView
        flag 2 (0x4L): viewModel.loadError
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
