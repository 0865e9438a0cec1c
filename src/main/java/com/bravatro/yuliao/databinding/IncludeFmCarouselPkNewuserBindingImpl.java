/*
 * Concrete data binding for the include_fm_carousel_pk_newuser layout, the new user's gift strip. mapBindings finds
 * the root in slot 0 and the gift picture, the progress bar and the send button by their tags in
 * slots 1 to 3. The view model's giftPic, maxSeconds, curSeconds, bgProgress and bgBtn are watched
 * in slots 0 to 4: a rebind loads the picture, fills the bar up to the seconds listened, paints the
 * bar and the button for the phase and enables the button once the seconds are full; a tap on it
 * calls the click handler's sendGift.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.generated.callback.OnClickListener;

/**
 * Serves as the listener behind mCallback1 through OnClickListener.Listener, so a tap on the
 * button arrives in _internalCallbackOnClick with the callback's id.
 */
public class IncludeFmCarouselPkNewuserBindingImpl extends IncludeFmCarouselPkNewuserBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings resolves all four views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The 4 is the length of the array mapBindings returns, one entry per bound view. The private
     * constructor casts each entry to its widget type, so a layout whose tagged views change type
     * would throw ClassCastException there.
     */
    public IncludeFmCarouselPkNewuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeFmCarouselPkNewuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots the base class reserves, matching localFieldId 0
        // to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag once the view is cached removes the markers mapBindings matched on,
        // leaving the tags free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind or getBinding on that
        // root returns this instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback1 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial mDirtyFlags with flag 7 alone. Every mask in
        // executeBindings includes 0x80, so that one bit still makes the first pass read every
        // field and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any finer bits, which is harmless because 0x80
                // already selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested and executeBindings has not yet taken the
            // flags; this layout has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the ones the setters pass to notifyPropertyChanged. A matching id with an
        // object of the wrong type throws ClassCastException from the cast; an unknown id changes
        // nothing and returns false.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.room.fmroom.FmSpecialGiftVM) variable);
        }
        else if (20 == variableId) {
            setClick((com.bravatro.yuliao.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment.FmPkGiftClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.room.fmroom.FmSpecialGiftVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is in every read mask, so a new view model, or null, rereads all five fields
            // and updateRegistration moves the listeners from the old model's fields to the new
            // ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setClick(@Nullable com.bravatro.yuliao.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment.FmPkGiftClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 6 is in none of the executeBindings masks, so a new click handler changes no
            // view; the tap reads mClick only when it happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true makes the base
        // class schedule a rebind, and false, also given for any unknown slot, lets the change
        // pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxSeconds((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurSeconds((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBgProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBgBtn((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftPic(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftPic, int fieldId) {
        // ObservableField and ObservableInt report a set through notifyChange, which arrives as
        // BR._all, so only that id marks giftPic dirty and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxSeconds(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to maxSeconds alone still reruns the whole seconds block, which
                    // also rereads curSeconds, so the bar and the button's enabled state are
                    // always computed from the same pair.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurSeconds(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgProgress(androidx.databinding.ObservableInt ViewModelBgProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgBtn(androidx.databinding.ObservableInt ViewModelBgBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands while views
            // are being set records new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.yuliao.avroom.room.fmroom.FmSpecialGiftVM viewModel = mViewModel;
        java.lang.String viewModelGiftPicGet = null;
        // These defaults stand when the view model or a field is null: no picture, both seconds 0
        // and background 0.
        int viewModelMaxSecondsGetInt = 0;
        int viewModelCurSecondsGetInt = 0;
        int viewModelBgProgressGet = 0;
        int viewModelBgBtnGet = 0;
        boolean viewModelCurSecondsGetIntViewModelMaxSecondsGetInt = false;

        // 0xbf is every flag except click, so a click-only change skips all reads and leaves the
        // locals at their defaults.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelGiftPic = null;
                    if (viewModel != null) {
                        // read viewModel.giftPic
                        viewModelGiftPic = viewModel.getGiftPic();
                    }
                    // Registering even a null field unregisters slot 0 from any earlier
                    // observable, so a replaced model's giftPic can no longer trigger rebinds
                    // here.
                    updateRegistration(0, viewModelGiftPic);

                    if (viewModelGiftPic != null) {
                        // read viewModel.giftPic.get()
                        viewModelGiftPicGet = viewModelGiftPic.get();
                    }
            }
            // Both seconds fields share one block because the enabled state compares them; either
            // bit, flag 5 or flag 7 reruns both reads.
            if ((dirtyFlags & 0xa6L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxSeconds = null;
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelCurSeconds = null;
                    if (viewModel != null) {
                        // read viewModel.maxSeconds
                        viewModelMaxSeconds = viewModel.getMaxSeconds();
                        // read viewModel.curSeconds
                        viewModelCurSeconds = viewModel.getCurSeconds();
                    }
                    updateRegistration(1, viewModelMaxSeconds);
                    updateRegistration(2, viewModelCurSeconds);

                    // safeUnbox turns a null Integer into 0 instead of throwing on unboxing.
                    if (viewModelMaxSeconds != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxSeconds.get())
                        viewModelMaxSecondsGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxSeconds.get());
                    }
                    if (viewModelCurSeconds != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.curSeconds.get())
                        viewModelCurSecondsGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurSeconds.get());
                    }

                    // read viewModel.curSeconds.get() >= viewModel.maxSeconds.get()
                    viewModelCurSecondsGetIntViewModelMaxSecondsGetInt = (viewModelCurSecondsGetInt) >= (viewModelMaxSecondsGetInt);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    androidx.databinding.ObservableInt viewModelBgProgress = null;
                    if (viewModel != null) {
                        // read viewModel.bgProgress
                        viewModelBgProgress = viewModel.getBgProgress();
                    }
                    updateRegistration(3, viewModelBgProgress);

                    if (viewModelBgProgress != null) {
                        // read viewModel.bgProgress.get()
                        viewModelBgProgressGet = viewModelBgProgress.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    androidx.databinding.ObservableInt viewModelBgBtn = null;
                    if (viewModel != null) {
                        // read viewModel.bgBtn
                        viewModelBgBtn = viewModel.getBgBtn();
                    }
                    updateRegistration(4, viewModelBgBtn);

                    if (viewModelBgBtn != null) {
                        // read viewModel.bgBtn.get()
                        viewModelBgBtnGet = viewModelBgBtn.get();
                    }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Runs on flag 0, 5 or 7; a null picture string is passed on to setNomalUrl unchanged.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, viewModelGiftPicGet, false, null);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            // setMax must come before setProgress because ProgressBar clamps progress to the
            // current max. With an old max of 100, a new max of 300 and 200 seconds, the reverse
            // order would leave the bar at 100.
            this.mboundView2.setMax(viewModelMaxSecondsGetInt);
            this.mboundView2.setProgress(viewModelCurSecondsGetInt);
            // Example: 30 of 60 seconds gives false and a disabled button, and 60 of 60 gives
            // true. With no view model both values are 0, so 0 >= 0 leaves the button enabled.
            this.mboundView3.setEnabled(viewModelCurSecondsGetIntViewModelMaxSecondsGetInt);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // A resource id of 0 removes the background, which is what a missing view model or
            // bgProgress produces.
            this.mboundView2.setBackgroundResource(viewModelBgProgressGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView3.setBackgroundResource(viewModelBgBtnGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Done only on full invalidation, since mCallback1 is built once in the constructor
            // and never replaced.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.bravatro.yuliao.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment.FmPkGiftClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick was copied to a local first, so a setClick(null) from another thread between the
        // check and the call cannot cause a NullPointerException. sourceId goes unchecked because
        // mCallback1, id 1, is the only callback. A tap with no handler does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.sendGift();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.giftPic
        flag 1 (0x2L): viewModel.maxSeconds
        flag 2 (0x4L): viewModel.curSeconds
        flag 3 (0x8L): viewModel.bgProgress
        flag 4 (0x10L): viewModel.bgBtn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
