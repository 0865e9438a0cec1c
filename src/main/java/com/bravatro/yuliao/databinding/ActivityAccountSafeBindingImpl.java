/*
 * Concrete data binding for the activity_account_safe layout. mapBindings finds the root in slot 0
 * and the 17 views of ActivityAccountSafeBinding in slots 1 to 17, the constructor hands them to
 * the parent as typed fields and marks the binding dirty. setClick stores the listener and the next
 * executeBindings attaches it to the 5 rows that the callers handle by id.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Holds the listener-only binding for the account-safe screen; it extends the typed parent, so
 * callers reach the 17 views through the parent's fields and this class only wires the click
 * listener.
 */
public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    /**
     * No included layouts are mapped, so mapBindings resolves only the id views listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array; the private
        // constructor casts bindings[1] to bindings[17] by these same indexes, so a value changed
        // here without the matching cast hands the parent the wrong view or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_number, 1);
        sViewsWithIds.put(R.id.ll_top_number, 2);
        sViewsWithIds.put(R.id.rl_third, 3);
        sViewsWithIds.put(R.id.rl_wechat_binder, 4);
        sViewsWithIds.put(R.id.rly_alipay_binder, 5);
        sViewsWithIds.put(R.id.rly_binder, 6);
        sViewsWithIds.put(R.id.rly_login_pwd, 7);
        sViewsWithIds.put(R.id.rly_pay_pwd, 8);
        sViewsWithIds.put(R.id.tv_alipay, 9);
        sViewsWithIds.put(R.id.tv_login_pwd, 10);
        sViewsWithIds.put(R.id.tv_pay_pwd, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tv_third, 13);
        sViewsWithIds.put(R.id.tv_wechat, 14);
        sViewsWithIds.put(R.id.tv_wx, 15);
        sViewsWithIds.put(R.id.view_setting_paypwd_point, 16);
        sViewsWithIds.put(R.id.view_setting_pwd_point, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 18 is the array size: slot 0 for the root plus the 17 id views mapped above.
     */
    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag keys this binding on the root view, so a later bind on the same root can find
        // this instance; invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh flag, and assigning it also
                // replaces the all-ones start value so that only the bits in the flag mapping
                // remain.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setClick (0x1) or invalidateAll (0x2), means executeBindings has
            // not run since that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is this layout's id for the click variable; any other id returns false, which tells
        // the caller that this layout has no such variable.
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
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row share one pass.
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
        // Copying and clearing under the lock means a setClick arriving during this pass sets
        // fresh bits and gets its own later rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after setClick alone dirtyFlags is 0x1, and after the constructor it is 0x2;
        // either ANDed with 0x3 is nonzero, so all five rows get the current listener. A null
        // click leaves them with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlWechatBinder.setOnClickListener(click);
            this.rlyAlipayBinder.setOnClickListener(click);
            this.rlyBinder.setOnClickListener(click);
            this.rlyLoginPwd.setOnClickListener(click);
            this.rlyPayPwd.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
