/*
 * Concrete data binding for the activity_notify_setting layout. mapBindings finds the root in slot
 * 0 and the 26 views of ActivityNotifySettingBinding in slots 1 to 26, the constructor hands them
 * to the parent as typed fields and marks the binding dirty. setClick stores the listener and the
 * next executeBindings attaches it to the permission row and its two texts that the callers handle
 * by id. isOpenPermission hides that row once the system lets the app notify; isOpenAppPermission
 * is stored and announced through notifyPropertyChanged, and no view expression reads it.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Each setter sets one bit in mDirtyFlags and asks for a rebind, and executeBindings takes those
 * bits to decide which view updates to run.
 */
public class ActivityNotifySettingBindingImpl extends ActivityNotifySettingBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the slot in the bindings array where mapBindings puts that view;
        // slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_permission, 1);
        sViewsWithIds.put(R.id.hide_app_attention_switch, 2);
        sViewsWithIds.put(R.id.hide_app_chat_switch, 3);
        sViewsWithIds.put(R.id.hide_app_ring_switch, 4);
        sViewsWithIds.put(R.id.hide_app_vibrate_switch, 5);
        sViewsWithIds.put(R.id.hide_at_switch, 6);
        sViewsWithIds.put(R.id.hide_attention_switch, 7);
        sViewsWithIds.put(R.id.hide_like_switch, 8);
        sViewsWithIds.put(R.id.title_bar_new, 9);
        sViewsWithIds.put(R.id.tv_app_attention_desc, 10);
        sViewsWithIds.put(R.id.tv_app_attention_title, 11);
        sViewsWithIds.put(R.id.tv_app_chat_desc, 12);
        sViewsWithIds.put(R.id.tv_app_chat_title, 13);
        sViewsWithIds.put(R.id.tv_app_ring_desc, 14);
        sViewsWithIds.put(R.id.tv_app_ring_title, 15);
        sViewsWithIds.put(R.id.tv_app_vibrate_desc, 16);
        sViewsWithIds.put(R.id.tv_app_vibrate_title, 17);
        sViewsWithIds.put(R.id.tv_at_desc, 18);
        sViewsWithIds.put(R.id.tv_at_title, 19);
        sViewsWithIds.put(R.id.tv_attention_desc, 20);
        sViewsWithIds.put(R.id.tv_attention_title, 21);
        sViewsWithIds.put(R.id.tv_like_desc, 22);
        sViewsWithIds.put(R.id.tv_like_title, 23);
        sViewsWithIds.put(R.id.tv_permission, 24);
        sViewsWithIds.put(R.id.tv_permission_desc, 25);
        sViewsWithIds.put(R.id.tv_permission_switch, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 27 is the root plus the 26 id'd views, so every slot from 0 to 26 is filled before
     * the private constructor casts them.
     */
    public ActivityNotifySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNotifySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable objects are watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (com.bravatro.yuliao.ui.widget.title.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the permission views get their visibility from a
        // null isOpenPermission (VISIBLE) even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x8 is part of every mask
                // executeBindings tests (0xa and 0x9), so every view update runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has marked work that the next
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns the variable does not belong
        // to this layout.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed under this id.
            setIsOpenPermission((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setIsOpenAppPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The update is made under the binding's lock, the same lock executeBindings uses to
            // read and clear the flags, so a bit set while a rebind runs is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The rebind is requested, not run here, so several setter calls made before it happens
        // are handled by a single executeBindings pass.
        super.requestRebind();
    }

    public void setIsOpenPermission(@Nullable java.lang.Boolean IsOpenPermission) {
        this.mIsOpenPermission = IsOpenPermission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setIsOpenAppPermission(@Nullable java.lang.Boolean IsOpenAppPermission) {
        this.mIsOpenAppPermission = IsOpenAppPermission;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered and none can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // binding pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so both update blocks below use the same values
        // throughout this pass.
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean IsOpenPermission = mIsOpenPermission;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOpenPermission = false;
        int isOpenPermissionViewGONEViewVISIBLE = 0;

        // 0xa is isOpenPermission (0x2) or a full invalidate (0x8). safeUnbox turns null into
        // false, so null or FALSE gives VISIBLE and TRUE gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isOpenPermission)
                androidxDatabindingViewDataBindingSafeUnboxIsOpenPermission = androidx.databinding.ViewDataBinding.safeUnbox(IsOpenPermission);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsOpenPermission) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isOpenPermission) ? View.GONE : View.VISIBLE
                isOpenPermissionViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsOpenPermission) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x9 is click (0x1) or a full invalidate (0x8), so a new listener is attached without
        // touching visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            // One listener serves all three views, and the listener tells them apart by view id.
            this.clPermission.setOnClickListener(click);
            this.tvPermission.setOnClickListener(click);
            this.tvPermissionSwitch.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All four permission views get the same visibility, so the whole row with its texts
            // shows or hides together.
            this.clPermission.setVisibility(isOpenPermissionViewGONEViewVISIBLE);
            this.tvPermission.setVisibility(isOpenPermissionViewGONEViewVISIBLE);
            this.tvPermissionDesc.setVisibility(isOpenPermissionViewGONEViewVISIBLE);
            this.tvPermissionSwitch.setVisibility(isOpenPermissionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): isOpenPermission
        flag 2 (0x4L): isOpenAppPermission
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isOpenPermission) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isOpenPermission) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
