/*
 * Fills the title and description text views of a CP task item from the CpTask set through
 * setCpTask or setVariable(23). Setting the task marks dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, reads both strings once and writes
 * them. The check box and progress view are only mapped and never written, so their state is left
 * to other code.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemCpTaskBindingImpl extends ItemCpTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The check box and progress text have ids but no binding expressions; they take slots 3
        // and 4 of the bindings array.
        sViewsWithIds.put(R.id.complete_check_box, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
    }

    public ItemCpTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, title at 1, content at 2, then the two id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCpTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Bound views' tags are cleared once mapBindings has located them; the root tag is then
        // set.
        this.root.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, dropping the all-ones start value; the 0x3 mask in
                // executeBindings still makes this a full rewrite of both texts.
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
        // 23 is the only accepted variable id; any other id returns false so the caller knows the
        // value was not taken.
        if (23 == variableId) {
            setCpTask((com.bravatro.xchat_android_core.user.bean.CpTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCpTask(@Nullable com.bravatro.xchat_android_core.user.bean.CpTask CpTask) {
        // The field is written before the dirty bit and the rebind request, so the scheduled bind
        // reads the new task.
        this.mCpTask = CpTask;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setCpTask during this bind schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.CpTask cpTask = mCpTask;
        java.lang.String taskDescription = null;
        java.lang.String taskTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null task leaves both strings null, which clears the title and description.
                if (cpTask != null) {
                    // read cpTask.taskDescription
                    taskDescription = cpTask.getTaskDescription();
                    // read cpTask.taskTitle
                    taskTitle = cpTask.getTaskTitle();
                }


        }
        // Both texts are written together, and only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, taskDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cpTask
        flag 1 (0x2L): null
    flag mapping end*/
}
