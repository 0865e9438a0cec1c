/*
 * Concrete data binding for the view_headline layout. mapBindings finds the root in slot 0, the
 * line and the time text by id in slots 2 and 4, and the headline strip, the grab button and the
 * strip's sender and content texts by their tags in slots 1, 3, 5 and 6; the constructor hands the
 * id views to the parent as typed fields. A rebind shows the headline's sender and content and
 * attaches the click listener (HeadlineView) to the strip and the grab button.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Extends the ViewHeadlineBinding parent, which holds the id views as typed fields; the texts and
 * the layout root stay private to this class because only the bindings touch them.
 */
public class ViewHeadlineBindingImpl extends ViewHeadlineBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; views absent from this table are found by
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline_rob_line_v, 2);
        sViewsWithIds.put(R.id.headline_rob_time_iv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ViewHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, matching the highest slot index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are watched, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, once the view is held in
        // a field.
        this.headlineRobCl.setTag(null);
        this.headlineRobPublishIv.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding, so a later bind on the same root finds this instance.
        setRootTag(root);
        // Sets flag 0x4, which passes both the 0x5 and 0x6 masks in executeBindings, so the first
        // pass binds texts and listeners from the current, still null, values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 2 alone already stands for every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value the field holds before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 20 are the ids setHeadlineInfo and setClick pass to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (42 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setHeadlineInfo((com.bravatro.xchat_android_core.room.bean.HeadlineInfo) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadlineInfo(@Nullable com.bravatro.xchat_android_core.room.bean.HeadlineInfo HeadlineInfo) {
        this.mHeadlineInfo = HeadlineInfo;
        synchronized(this) {
            // ORs in flag 0 so a pending click change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // Schedules executeBindings rather than binding on the spot, so several setter calls fold
        // into one pass.
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headlineInfoSenderName = null;
        java.lang.String headlineInfoHeadlineContent = null;
        com.bravatro.xchat_android_core.room.bean.HeadlineInfo headlineInfo = mHeadlineInfo;
        android.view.View.OnClickListener click = mClick;

        // 0x5 is the headline flag 0x1 or full invalidation 0x4; for example setClick alone leaves
        // 0x2, and 0x2 & 0x5 = 0, so the texts are not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null headline both strings stay null and both texts are set to null.
                if (headlineInfo != null) {
                    // read headlineInfo.senderName
                    headlineInfoSenderName = headlineInfo.getSenderName();
                    // read headlineInfo.headlineContent
                    headlineInfoHeadlineContent = headlineInfo.getHeadlineContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes on the strip and the grab button, and a null click removes
            // both listeners.
            this.headlineRobCl.setOnClickListener(click);
            this.headlineRobPublishIv.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the set when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, headlineInfoSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, headlineInfoHeadlineContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headlineInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
