/*
 * Concrete data binding for the fragment_edit_user_voice layout. mapBindings finds the root in slot
 * 0 and the 22 views of FragmentEditUserVoiceBinding in slots 1 to 22, the constructor hands them
 * to the parent as typed fields and marks the binding dirty. setClick stores the listener and the
 * next executeBindings attaches it to the 5 views that the callers handle by id.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentEditUserVoiceBindingImpl extends FragmentEditUserVoiceBinding {

    /**
     * The layout has no include tags, so there are no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 22 ids map to slots 1 to 22 and slot 0 holds the root, so mapBindings gets an array
        // of 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_change, 1);
        sViewsWithIds.put(R.id.cl_record_bg, 2);
        sViewsWithIds.put(R.id.fl_record, 3);
        sViewsWithIds.put(R.id.img_video_add, 4);
        sViewsWithIds.put(R.id.iv_record, 5);
        sViewsWithIds.put(R.id.iv_stop_record, 6);
        sViewsWithIds.put(R.id.iv_try_listen, 7);
        sViewsWithIds.put(R.id.mClVideo, 8);
        sViewsWithIds.put(R.id.mIvClose, 9);
        sViewsWithIds.put(R.id.mTvNext, 10);
        sViewsWithIds.put(R.id.mTvTitle, 11);
        sViewsWithIds.put(R.id.my_voice_audio_bar, 12);
        sViewsWithIds.put(R.id.progress_bar_info, 13);
        sViewsWithIds.put(R.id.rl_not_voice, 14);
        sViewsWithIds.put(R.id.rl_voice_add, 15);
        sViewsWithIds.put(R.id.sl_voice_content, 16);
        sViewsWithIds.put(R.id.tv_chronometer, 17);
        sViewsWithIds.put(R.id.tvJump, 18);
        sViewsWithIds.put(R.id.tv_record_save, 19);
        sViewsWithIds.put(R.id.tv_retry_record, 20);
        sViewsWithIds.put(R.id.tv_state, 21);
        sViewsWithIds.put(R.id.voice_progress_bar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditUserVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot with the view found under the matching id in one walk of the
        // inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEditUserVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameters; a view of a different
        // type under one of these ids throws ClassCastException here. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.mellador.siyu.circle.widget.NewAudioBar) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Chronometer) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.bravatro.yuliao.audio.widget.CircleProgressBar) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding marker, and setRootTag then records this binding on the root
        // so bind and getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings passes the 0x3 mask and gives the
        // five views the current mClick, which is still null if setClick has not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from the click bit 0x1 so that both
                // can be pending at once.
                mDirtyFlags = 0x2L;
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
        // 20 is the same id that setClick passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not an OnClickListener throws ClassCastException in the cast.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 reads the
        // new listener.
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any pending 0x2; for example, setClick right after construction leaves 0x3,
            // and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // This only schedules a rebind; the listeners are attached later in executeBindings, not
        // during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under one lock means a setClick that arrives during
            // the pass raises 0x1 again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both the click bit and the invalidate bit; for example, flags 0x1 or 0x2
        // enter the block and flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, so the listener must tell them apart itself, for
            // example by view id, and a null mClick clears all five.
            this.ivRecord.setOnClickListener(click);
            this.ivStopRecord.setOnClickListener(click);
            this.ivTryListen.setOnClickListener(click);
            this.tvRecordSave.setOnClickListener(click);
            this.tvRetryRecord.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
