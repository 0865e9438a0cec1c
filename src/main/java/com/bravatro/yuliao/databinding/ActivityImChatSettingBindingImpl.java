/*
 * Concrete data binding for the activity_im_chat_setting layout. mapBindings finds the root in slot
 * 0 and the 16 views of ActivityImChatSettingBinding in slots 1 to 16, the constructor hands them
 * to the parent as typed fields and marks the binding dirty. Nothing in the layout is bound to
 * data, so a rebind only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityImChatSettingBindingImpl extends ActivityImChatSettingBinding {

    /**
     * sIncludes is null because the layout includes no other binding layouts, so mapBindings has
     * no included slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and mapBindings places the view
        // carrying that id there. For example, R.id.tv_name lands in bindings[11], which the
        // constructor hands on as tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_special_attention, 1);
        sViewsWithIds.put(R.id.cl_user_info, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.line3, 6);
        sViewsWithIds.put(R.id.special_attention_switch, 7);
        sViewsWithIds.put(R.id.tv_add_black_list, 8);
        sViewsWithIds.put(R.id.tv_add_nickname, 9);
        sViewsWithIds.put(R.id.tv_clean_chat_history, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_not_disturb, 12);
        sViewsWithIds.put(R.id.tv_report, 13);
        sViewsWithIds.put(R.id.tv_top_chat, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.view_line1, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root in slot 0 plus the 16 id views in slots 1 to 16. This count
        // has to grow if another id is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityImChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // just returns false. The casts must follow the parent constructor's parameter order,
        // since each slot becomes the field in that position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[3]
            , (com.bravatro.yuliao.avroom.widget.TheOneLineView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag removes the marker left on the root during inflation, which
        // mapBindings has already used to find it.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so later bind or getBinding calls for the
        // same view return it instead of building a new one.
        setRootTag(root);
        // This marks the binding dirty and requests a rebind, so hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. The field's initial all-ones value is also
                // nonzero, so a binding counts as pending either way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as their writers, so a concurrent
            // invalidateAll is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here takes a value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
