/*
 * Implements the one-key login binding. Construction maps every view into a 22-slot array, then
 * calls invalidateAll so that the first binding pass applies the click listener. After that,
 * setClick marks a dirty bit and requests a rebind, and executeBindings copies mClick onto eight
 * clickable views. mDirtyFlags is the state shared by these steps and is read and changed under
 * the object's lock.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class AdapterOnkeyLoginBindingImpl extends AdapterOnkeyLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 9 to 21 for views found by id. Slots 0 to 8 belong to the root
        // and the eight clickable views, which are located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.v_bg_guide, 12);
        sViewsWithIds.put(R.id.iv_app_name_logo, 13);
        sViewsWithIds.put(R.id.ll_switch_login, 14);
        sViewsWithIds.put(R.id.tv_onekey_phone, 15);
        sViewsWithIds.put(R.id.tv_third_login, 16);
        sViewsWithIds.put(R.id.v_divider_left, 17);
        sViewsWithIds.put(R.id.v_divider_right, 18);
        sViewsWithIds.put(R.id.cl_third_login, 19);
        sViewsWithIds.put(R.id.ll_agreement, 20);
        sViewsWithIds.put(R.id.checkbox, 21);
    }

    public AdapterOnkeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one per view handed to the superclass; mapBindings returns the
        // filled array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AdapterOnkeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that let mapBindings find these views, so the tags are free for other
        // use once the views are resolved.
        this.ivLoginPhone.setTag(null);
        this.ivQqLogin.setTag(null);
        this.ivWeChatLogin.setTag(null);
        this.rootView.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvOnekeyLogin.setTag(null);
        this.tvOtherPhone.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvSwitchEnv.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first binding pass assigns the listener even if
        // setClick is never called; in that case null is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 marks a click change; together they form
                // the 0x3 mask checked in executeBindings.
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
        // 20 is the variable id this binding answers to, the same one setClick reports through
        // notifyPropertyChanged; any other id is left unset and reported as false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setClick arriving during
            // the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mClick = this.mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLoginPhone.setOnClickListener(mClick);
            this.ivQqLogin.setOnClickListener(mClick);
            this.ivWeChatLogin.setOnClickListener(mClick);
            this.tvAgreement.setOnClickListener(mClick);
            this.tvOnekeyLogin.setOnClickListener(mClick);
            this.tvOtherPhone.setOnClickListener(mClick);
            this.tvPrivacy.setOnClickListener(mClick);
            this.tvSwitchEnv.setOnClickListener(mClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
