/*
 * Keeps the dialog_video_effect views in step with a VideoCvVm and a click listener. Each input
 * owns one bit of mDirtyFlags: isInvite 0x1, showGuide 0x2, showLoadView 0x4, isPublish 0x8,
 * isLeave 0x10, loadError 0x20, isMc 0x40, the listener 0x80, the view model reference 0x100, and
 * a full refresh 0x200. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings later takes the bits, reads only the inputs whose bit is set, re-registers on
 * those observables, and updates only the views that depend on them.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogVideoEffectBindingImpl extends DialogVideoEffectBinding {

    /**
     * Null because this layout includes no other layouts that need a binding of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed in slots 18 to 28 of the bindings
     * array; slots 0 to 17 are the views with binding tags, so together they fill the 29 slots
     * requested from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.effect_title_tv, 18);
        sViewsWithIds.put(R.id.image_mirror, 19);
        sViewsWithIds.put(R.id.beauty_layout, 20);
        sViewsWithIds.put(R.id.beauty_degree_title, 21);
        sViewsWithIds.put(R.id.beauty_degree_seekbar, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.rb_beauty, 24);
        sViewsWithIds.put(R.id.rb_filter, 25);
        sViewsWithIds.put(R.id.rb_tags, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.rv_beaty, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private because only this class updates it; it receives the isPublish value in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the inverse of showLoadView, so whenever mFlLoadingView is given true this view is
     * given false, and the other way round.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and collects the views into an array indexed by tag number
     * or by the sViewsWithIds slot, which the private constructor then unpacks.
     */
    public DialogVideoEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * 7 is the number of observable slots, one per ObservableBoolean registered in executeBindings
     * (slots 0 to 6, as in onFieldChange). Each array index is cast to the type of the matching
     * superclass parameter, so indices and order have to stay in step with the layout.
     */
    private DialogVideoEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.bravatro.yuliao.avroom.widget.LoadImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find each bound view, so the tag does
        // not stay on the view.
        this.ivCamera.setTag(null);
        this.ivCloseGuide.setTag(null);
        this.ivGuide.setTag(null);
        this.mFlLoadingView.setTag(null);
        this.mIvLoadErr.setTag(null);
        this.mIvLoadSvga.setTag(null);
        this.mTvRetry.setTag(null);
        this.mTvTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCancel.setTag(null);
        this.tvClose.setTag(null);
        this.tvCloseBeaty.setTag(null);
        this.tvOpenVideo.setTag(null);
        this.tvReset.setTag(null);
        this.videoRender.setTag(null);
        this.viewBg.setTag(null);
        // setRootTag stores this binding on the root so a later lookup on that view finds it;
        // invalidateAll then schedules the first full pass, so every bound view is populated even
        // before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this one bit makes
                // every branch run; assigning instead of OR-ing drops other pending bits, which
                // the full pass covers anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter or
        // observable change, since each of those paths leaves a nonzero bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 20 and 111 are the same ids that setClick and setViewModel pass to
        // notifyPropertyChanged; any other id returns false so the caller knows this binding has
        // no such variable, and an object of the wrong type fails the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.viewmodel.VideoCvVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only 0x80 is set, so the next executeBindings reassigns the listeners through the
            // 0x280 branch and skips the whole read phase.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.viewmodel.VideoCvVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every view-model mask, so replacing the model rereads all seven
            // observables and moves each registration onto the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isInvite, 1 showGuide, 2
        // showLoadView, 3 isPublish, 4 isLeave, 5 loadError, 6 isMc, and each handler sets bit 1
        // shifted left by its slot. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInvite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoadView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPublish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLeave((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoadError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsMc((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInvite(androidx.databinding.ObservableBoolean ViewModelIsInvite, int fieldId) {
        // An ObservableBoolean reports a change of its value with field id 0, so only that marks
        // the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGuide(androidx.databinding.ObservableBoolean ViewModelShowGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadView(androidx.databinding.ObservableBoolean ViewModelShowLoadView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPublish(androidx.databinding.ObservableBoolean ViewModelIsPublish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLeave(androidx.databinding.ObservableBoolean ViewModelIsLeave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadError(androidx.databinding.ObservableBoolean ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMc(androidx.databinding.ObservableBoolean ViewModelIsMc, int fieldId) {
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
        // Takes the bits and clears them under the lock, so a change arriving while views are
        // updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.bravatro.yuliao.avroom.viewmodel.VideoCvVm viewModel = mViewModel;
        // These defaults are what the views receive when the view model, or one of its
        // observables, is null.
        boolean viewModelIsInviteGet = false;
        boolean viewModelIsPublishGet = false;
        boolean viewModelIsLeaveGet = false;
        boolean viewModelIsMcGet = false;
        boolean viewModelIsPublishGetNot = false;
        boolean viewModelShowGuideGet = false;
        boolean viewModelShowLoadViewGet = false;
        boolean viewModelShowLoadViewGetNot = false;
        boolean viewModelLoadErrorGet = false;
        boolean viewModelLoadErrorGetNot = false;
        java.lang.String viewModelLoadErrorTipsText = null;
        boolean viewModelIsPublishGetNotOrIsLeave = false;

        // 0x37f is every observable bit plus 0x100 and 0x200, that is everything except the
        // listener.
        if ((dirtyFlags & 0x37fL) != 0) {

            // 0x359 covers isInvite, isPublish, isLeave, isMc, the model and full refresh; the
            // four are read together because setVideoBtn needs all of them, so a change to any one
            // rereads the others.
            if ((dirtyFlags & 0x359L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsInvite = null;
                androidx.databinding.ObservableBoolean viewModelIsPublish = null;
                androidx.databinding.ObservableBoolean viewModelIsLeave = null;
                androidx.databinding.ObservableBoolean viewModelIsMc = null;

                if (viewModel != null) {
                    // read viewModel.isInvite
                    viewModelIsInvite = viewModel.isInvite;
                    // read viewModel.isPublish
                    viewModelIsPublish = viewModel.isPublish;
                    // read viewModel.isLeave
                    viewModelIsLeave = viewModel.isLeave;
                    // read viewModel.isMc
                    viewModelIsMc = viewModel.isMc;
                }
                // updateRegistration attaches a listener for the slot to the current observable
                // and drops the one on the previous object; a null observable leaves the slot
                // unregistered, so a replaced model no longer reports changes.
                updateRegistration(0, viewModelIsInvite);
                updateRegistration(3, viewModelIsPublish);
                updateRegistration(4, viewModelIsLeave);
                updateRegistration(6, viewModelIsMc);

                if (viewModelIsInvite != null) {
                    viewModelIsInviteGet = viewModelIsInvite.get();
                }
                if (viewModelIsPublish != null) {
                    viewModelIsPublishGet = viewModelIsPublish.get();
                }
                if (viewModelIsLeave != null) {
                    viewModelIsLeaveGet = viewModelIsLeave.get();
                }
                if (viewModelIsMc != null) {
                    viewModelIsMcGet = viewModelIsMc.get();
                }
                // 0x318 (isPublish, isLeave) lies inside 0x359, so the negated isPublish and the
                // isLeave value used after the read phase are always freshly read whenever that
                // later branch runs.
                if ((dirtyFlags & 0x318L) != 0) {
                    // read !viewModel.isPublish.get()
                    viewModelIsPublishGetNot = !viewModelIsPublishGet;
                    if (viewModelIsPublishGetNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Each remaining flag has a mask of its own bit plus 0x100 and 0x200, for example
            // 0x302 for showGuide, so it is reread only when it or the model changes.
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowGuide = null;

                if (viewModel != null) {
                    // read viewModel.showGuide
                    viewModelShowGuide = viewModel.showGuide;
                }
                updateRegistration(1, viewModelShowGuide);

                if (viewModelShowGuide != null) {
                    viewModelShowGuideGet = viewModelShowGuide.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowLoadView = null;

                if (viewModel != null) {
                    // read viewModel.showLoadView
                    viewModelShowLoadView = viewModel.showLoadView;
                }
                updateRegistration(2, viewModelShowLoadView);

                if (viewModelShowLoadView != null) {
                    viewModelShowLoadViewGet = viewModelShowLoadView.get();
                }
                // Negated after the null checks, so a missing model gives showLoadView false and
                // its inverse true.
                viewModelShowLoadViewGetNot = !viewModelShowLoadViewGet;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableBoolean viewModelLoadError = null;

                if (viewModel != null) {
                    // read viewModel.loadError
                    viewModelLoadError = viewModel.loadError;
                }
                updateRegistration(5, viewModelLoadError);

                if (viewModelLoadError != null) {
                    viewModelLoadErrorGet = viewModelLoadError.get();
                }
                if (viewModelLoadErrorGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // A failed load gives loadError true and its inverse false; the string is resolved
                // through mTvTips's own resources, and both tip texts come from R.string.
                viewModelLoadErrorGetNot = !viewModelLoadErrorGet;
                // tip text depends on whether loading the beautify resources failed
                viewModelLoadErrorTipsText = this.mTvTips.getResources().getString(viewModelLoadErrorGet ? R.string.room_video_beautify_loading_fail : R.string.room_video_beautify_loading);
            }
        }
        // Example: isPublish false gives true whatever isLeave is; isPublish true with isLeave
        // false gives false; both true gives true.
        if ((dirtyFlags & 0x318L) != 0) {
            // read !viewModel.isPublish.get() || viewModel.isLeave.get()
            viewModelIsPublishGetNotOrIsLeave = viewModelIsPublishGetNot ? true : viewModelIsLeaveGet;
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            this.ivCamera.setOnClickListener(click);
            this.ivCloseGuide.setOnClickListener(click);
            this.mTvRetry.setOnClickListener(click);
            this.tvCancel.setOnClickListener(click);
            this.tvClose.setOnClickListener(click);
            this.tvCloseBeaty.setOnClickListener(click);
            this.tvOpenVideo.setOnClickListener(click);
            this.tvReset.setOnClickListener(click);
        }
        // The single showGuide value goes to both ivCloseGuide and ivGuide.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivCloseGuide, viewModelShowGuideGet);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivGuide, viewModelShowGuideGet);
        }
        // mFlLoadingView gets showLoadView and mboundView5 its inverse, so the two always receive
        // opposite values.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mFlLoadingView, viewModelShowLoadViewGet);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView5, viewModelShowLoadViewGetNot);
        }
        // mIvLoadErr and mTvRetry get loadError while mIvLoadSvga gets its inverse; mTvTips text
        // is set in the same pass so it never lags the other three.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mIvLoadErr, viewModelLoadErrorGet);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mIvLoadSvga, viewModelLoadErrorGetNot);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mTvRetry, viewModelLoadErrorGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTips, viewModelLoadErrorTipsText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, viewModelIsPublishGet);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.tvClose, viewModelIsPublishGet);
        }
        // 0x319 is isInvite, isPublish and isLeave with the model and refresh bits; an isMc change
        // alone does not reach setVideoCancelBtn, which takes no isMc argument.
        if ((dirtyFlags & 0x319L) != 0) {
            // api target 1

            com.bravatro.yuliao.avroom.binding.ViewAdapter.setVideoCancelBtn(this.tvCancel, viewModelIsPublishGet, viewModelIsInviteGet, viewModelIsLeaveGet);
        }
        // Uses the same mask as the read block for these flags, since setVideoBtn takes all four.
        if ((dirtyFlags & 0x359L) != 0) {
            // api target 1

            com.bravatro.yuliao.avroom.binding.ViewAdapter.setVideoBtn(this.tvOpenVideo, viewModelIsPublishGet, viewModelIsInviteGet, viewModelIsMcGet, viewModelIsLeaveGet);
        }
        // videoRender and viewBg both receive the combined value from the 0x318 step.
        if ((dirtyFlags & 0x318L) != 0) {
            // api target 1

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.videoRender, viewModelIsPublishGetNotOrIsLeave);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.viewBg, viewModelIsPublishGetNotOrIsLeave);
        }
    }

}
