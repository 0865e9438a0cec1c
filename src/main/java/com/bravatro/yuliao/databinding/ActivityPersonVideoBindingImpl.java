/*
 * Implements the activity_person_video binding by mapping the inflated tree into a sixteen-slot
 * array and casting each slot to its field. It tracks two dirty bits, one for a changed click
 * listener and one for a full invalidation. Calls to setClick or invalidateAll set a bit and
 * request a rebind. executeBindings later reads and clears the bits under the object's lock, then
 * attaches the current listener to six views. No observable fields are tracked, so only these two
 * bits ever drive an update.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityPersonVideoBindingImpl extends ActivityPersonVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cv_video, 9);
        sViewsWithIds.put(R.id.rl_not_video, 10);
        sViewsWithIds.put(R.id.img_default_video_add, 11);
        sViewsWithIds.put(R.id.loading_progress, 12);
        sViewsWithIds.put(R.id.img_video_add, 13);
        sViewsWithIds.put(R.id.rl_video, 14);
        sViewsWithIds.put(R.id.img_video_cover, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the slot count: 0 to 15, as used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPersonVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.bravatro.yuliao.common.widget.RoundImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bravatro.yuliao.base.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // These views were located through their tags during mapping. The tags are cleared here so
        // they do not stay on the views.
        this.btnChange.setTag(null);
        this.btnDel.setTag(null);
        this.imgImPlayVideo.setTag(null);
        this.imgPlayVideo.setTag(null);
        // The root sits in slot 0 and is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlVideoAdd.setTag(null);
        this.tvVideoState.setTag(null);
        // Stores this binding on the root, so a later lookup can find it from the view.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2, so the first pass always
        // attaches the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs, so any pending click bit is dropped. That causes no loss,
        // because 0x2 alone still triggers the same listener pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setClick or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id this binding accepts; it is the same id setClick notifies.
        // Every other id returns false, so callers can tell the variable was not set.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the click bit; executeBindings reads mClick itself when it runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setClick arriving during the
        // pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six views get the same listener even if setClick runs meanwhile.
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both bits. For example, flags 0x1 after setClick or 0x2 after invalidateAll
        // each pass this test, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChange.setOnClickListener(click);
            this.btnDel.setOnClickListener(click);
            this.imgImPlayVideo.setOnClickListener(click);
            this.imgPlayVideo.setOnClickListener(click);
            this.rlVideoAdd.setOnClickListener(click);
            this.tvVideoState.setOnClickListener(click);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
