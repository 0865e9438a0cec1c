/*
 * Concrete binding for the room settings layout. It finds all 42 views in one walk of the tree and
 * hands them to the parent's fields. The layout has no expressions or variables, so the dirty flag
 * only records whether the first pass has run. invalidateAll sets bit 0x1, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view. Every later change to the
 * screen is made by code that holds the view fields, not by this class.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityRoomSettingBindingImpl extends ActivityRoomSettingBinding  {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.tv_black_num goes to
     * slot 23, and the constructor passes that slot as tvBlackNum. Slot 0 is not listed; it is the
     * root, which mapBindings fills on its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_room_info, 2);
        sViewsWithIds.put(R.id.ll_room_header, 3);
        sViewsWithIds.put(R.id.room_header, 4);
        sViewsWithIds.put(R.id.ll_room_name, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.cl_admin_manager, 8);
        sViewsWithIds.put(R.id.admin_manager, 9);
        sViewsWithIds.put(R.id.ll_room_theme, 10);
        sViewsWithIds.put(R.id.ll_fm_room_theme, 11);
        sViewsWithIds.put(R.id.label_layout, 12);
        sViewsWithIds.put(R.id.labels_text, 13);
        sViewsWithIds.put(R.id.labels_view, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.switch_room_lock, 16);
        sViewsWithIds.put(R.id.cl_room_password, 17);
        sViewsWithIds.put(R.id.tv_pwd_text, 18);
        sViewsWithIds.put(R.id.imageView3, 19);
        sViewsWithIds.put(R.id.ll_room_greeting, 20);
        sViewsWithIds.put(R.id.tv_greeting_text, 21);
        sViewsWithIds.put(R.id.black_layout, 22);
        sViewsWithIds.put(R.id.tv_black_num, 23);
        sViewsWithIds.put(R.id.vg_mute_list, 24);
        sViewsWithIds.put(R.id.tv_mute_num, 25);
        sViewsWithIds.put(R.id.leave_mode_layout, 26);
        sViewsWithIds.put(R.id.vg_leave_mode, 27);
        sViewsWithIds.put(R.id.tv_leave_mode, 28);
        sViewsWithIds.put(R.id.tv_tips_leave_mode, 29);
        sViewsWithIds.put(R.id.switch_leave_mode, 30);
        sViewsWithIds.put(R.id.vg_gift_redpacket, 31);
        sViewsWithIds.put(R.id.tv_gift_redpacket_title, 32);
        sViewsWithIds.put(R.id.sw_red_packet, 33);
        sViewsWithIds.put(R.id.vg_interaction, 34);
        sViewsWithIds.put(R.id.tv_interaction_title, 35);
        sViewsWithIds.put(R.id.sw_interaction, 36);
        sViewsWithIds.put(R.id.vg_fm_micro_mode, 37);
        sViewsWithIds.put(R.id.tv_fm_micro_mode, 38);
        sViewsWithIds.put(R.id.vg_send_image, 39);
        sViewsWithIds.put(R.id.tv_send_image_title, 40);
        sViewsWithIds.put(R.id.sw_send_image, 41);
    }
    /**
     * The root LinearLayout in slot 0. It has no entry in the id map, so it is kept only in this
     * private field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 42 is the size of the array: the 41 id entries plus the root in slot 0.
     */
    public ActivityRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class in the layout, or construction fails with
     * ClassCastException. The 0 means no observable fields are tracked.
     */
    private ActivityRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.donkingliang.labels.LabelsView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[33]
            , (android.widget.Switch) bindings[41]
            , (android.widget.Switch) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.bravatro.yuliao.base.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been captured, as the other bound views would
        // be.
        this.mboundView0.setTag(null);
        // Ties the root to this binding and schedules the single initial pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this binding uses. requestRebind leads to a call to executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so nothing is stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no values to write. Clearing the flag under the lock makes hasPendingBindings
     * report false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
