/*
 * Concrete data binding for the activity_login layout. mapBindings finds the root in slot 0 and the
 * 17 views of ActivityLoginBinding in slots 1 to 17, the constructor hands them to the parent as
 * typed fields and marks the binding dirty. setClick stores the listener and the next
 * executeBindings attaches it to the 11 views that the callers handle by id.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 12 to 17 are listed here, for views reached by id alone. Slots 1 to 11 are
        // found through their layout binding tags instead, which is why the constructor clears the
        // tags on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.cl_code, 13);
        sViewsWithIds.put(R.id.cl_password, 14);
        sViewsWithIds.put(R.id.et_code, 15);
        sViewsWithIds.put(R.id.et_password, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size mapBindings fills: index 0 for the root plus indices 1 to 17 for
        // the views, so any new view needs both a larger size and a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts follow the parent's parameter
        // order, not slot order, so the id-only slots 12 to 17 come first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each layout binding tag after mapping leaves getTag returning null for the
        // app's own use.
        this.mboundView0.setTag(null);
        this.ivClearPhone.setTag(null);
        this.ivEyes.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvKeyLogin.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvSwitchEnv.setTag(null);
        this.tvSwitchLogin.setTag(null);
        this.tvTelLogin.setTag(null);
        this.tvWxLogin.setTag(null);
        // Records this binding on the root so the library's bind and getBinding return this
        // instance instead of mapping again.
        setRootTag(root);
        // Schedules the first executeBindings, which attaches the listener, even when setClick is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that forces every binding to run. With the 0x3 mask, an
                // invalidate while mClick is null sets all 11 listeners to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setClick or invalidateAll, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id this binding uses for the click variable, the same id setClick passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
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
            // The OR keeps a pending 0x2 from invalidateAll, so the next pass still sees both
            // causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setClick that runs during this
        // pass sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so all 11 views get the same instance even if setClick runs
        // on another thread meanwhile.
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both a click change (0x1) and a full invalidate (0x2); for example, flags of
        // 0x1 alone still reattach every listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClearPhone.setOnClickListener(click);
            this.ivEyes.setOnClickListener(click);
            this.tvAgreement.setOnClickListener(click);
            this.tvAreaCode.setOnClickListener(click);
            this.tvGetCode.setOnClickListener(click);
            this.tvKeyLogin.setOnClickListener(click);
            this.tvPrivacy.setOnClickListener(click);
            this.tvSwitchEnv.setOnClickListener(click);
            this.tvSwitchLogin.setOnClickListener(click);
            this.tvTelLogin.setOnClickListener(click);
            this.tvWxLogin.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
