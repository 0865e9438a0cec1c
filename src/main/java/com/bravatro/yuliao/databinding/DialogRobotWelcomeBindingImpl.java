/*
 * Concrete binding for dialog_robot_welcome. The public constructor has mapBindings collect the
 * root and every id-tagged view into a 13-slot array, the private one hands those slots to the
 * parent's fields, and invalidateAll then schedules a first pass. The layout has no binding
 * expressions: setViewModel only stores the model, onFieldChange ignores changes, and
 * executeBindings just clears the dirty flags, so hasPendingBindings becomes false after that
 * first pass.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class DialogRobotWelcomeBindingImpl extends DialogRobotWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the mapBindings array, with slot 0 taken by the root;
        // for example et_content lands in slot 8, which the private constructor passes on as
        // etContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_name_count, 4);
        sViewsWithIds.put(R.id.tv_title_content, 5);
        sViewsWithIds.put(R.id.tv_ait, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_content_count, 9);
        sViewsWithIds.put(R.id.tv_toggle, 10);
        sViewsWithIds.put(R.id.tv_left, 11);
        sViewsWithIds.put(R.id.tv_right, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRobotWelcomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRobotWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag this view carried for mapping; setRootTag then stores this binding on the
        // root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this variable id is accepted and routed to setViewModel; any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.avroom.viewmodel.RobotWelcomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.avroom.viewmodel.RobotWelcomeVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after super returns, and the constructor's invalidateAll then
     * replaces it with 0x2, so a new binding reports pending work until executeBindings sets it to
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
