/*
 * Concrete data binding for the activity_forger_teenager_pwd layout. mapBindings finds the root in
 * slot 0, the bound views (etCode, etPhone, tvIdCard, tvName) in slots 1 to 4 from their tags and
 * tvCommit and tvGetCode in slots 5 and 6 by id. The phone and code fields are bound two ways to
 * viewModel.phone and viewModel.code; the name and ID number show viewModel.certificationInfo.
 * Observed slots: 0 code, 1 phone, 2 certificationInfo.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Keeps the forgot-teenager-password screen in step with a ForgetTeenagerPwdVm. A call to
 * setViewModel, or a change in one of its three observable fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. Text typed into the code and phone fields flows back through two
 * inverse listeners, which are attached once, on the first pass after invalidateAll. Every setter
 * and the binding pass share the flag word under one lock, so a change made during a pass is kept
 * for the next one.
 */
public class ActivityForgerTeenagerPwdBindingImpl extends ActivityForgerTeenagerPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with no binding expression are looked up by id; slots 1 to 4 come
        // from the tags the layout puts on bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.tv_get_code, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgerTeenagerPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four tagged bound views and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgerTeenagerPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots watched (code, phone and certificationInfo),
        // matching the localFieldId range of 0 to 2 that onFieldChange accepts.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already used these tags to find the views, so they are cleared once the
        // views are resolved.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with the single initial bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x10. Every mask tested in
                // executeBindings includes 0x10, so one pass refreshes all text and also attaches
                // the text watchers, which no other bit does.
                mDirtyFlags = 0x10L;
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
        // 111 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (111 == variableId) {
            setViewModel((com.bravatro.yuliao.ui.setting.viewmodel.ForgetTeenagerPwdVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.yuliao.ui.setting.viewmodel.ForgetTeenagerPwdVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns all three read blocks so the new model's fields are read and
            // re-registered; the watchers are not attached again because 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit on a whole-value change (fieldId 0).
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // Example: a new value in viewModel.phone arrives as localFieldId 1 and sets bit
                // 0x2, so on the next pass only the blocks with mask 0x1a run and only etPhone is
                // rewritten.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and zeroing them inside one lock means a change that lands while views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        com.bravatro.yuliao.ui.setting.viewmodel.ForgetTeenagerPwdVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<com.bravatro.xchat_android_core.user.bean.CertificationInfo> viewModelCertificationInfo = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        com.bravatro.xchat_android_core.user.bean.CertificationInfo viewModelCertificationInfoGet = null;
        java.lang.String viewModelCertificationInfoRealName = null;
        java.lang.String viewModelCertificationInfoIdCardNum = null;

        // 0x19 is code (0x1) | viewModel (0x8) | initial (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                // With no model every value here stays null, so etCode is given null text.
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Moves the slot-0 listener to the current field, or drops it when there is none,
                // so replacing viewModel stops updates from the old field.
                updateRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // 0x1a is phone (0x2) | viewModel (0x8) | initial (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        // 0x1c is certificationInfo (0x4) | viewModel (0x8) | initial (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.certificationInfo
                    viewModelCertificationInfo = viewModel.certificationInfo;
                }
                updateRegistration(2, viewModelCertificationInfo);
                if (viewModelCertificationInfo != null) {
                    viewModelCertificationInfoGet = viewModelCertificationInfo.get();
                }
                // A null certificationInfo value leaves both name and ID null, so both text views
                // are cleared together.
                if (viewModelCertificationInfoGet != null) {
                    viewModelCertificationInfoRealName = viewModelCertificationInfoGet.getRealName();
                    viewModelCertificationInfoIdCardNum = viewModelCertificationInfoGet.getIdCardNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Views are written only after all reads, using the same masks as the read blocks
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCard, viewModelCertificationInfoIdCardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelCertificationInfoRealName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners read mViewModel each time they fire, so attaching them once is enough
            // to follow later model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
    }
    /** Writes the typed code back into viewModel.code; dropped while viewModel is null. */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // Typed text is written back only when a model and its code field both exist;
            // otherwise the edit stays in the view alone.
            com.bravatro.yuliao.ui.setting.viewmodel.ForgetTeenagerPwdVm viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /** Writes the typed phone back into viewModel.phone; dropped while viewModel is null. */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.bravatro.yuliao.ui.setting.viewmodel.ForgetTeenagerPwdVm viewModel = mViewModel;
            // Same guard as the code listener: without a model or its phone field the typed phone
            // is not stored.
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.certificationInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
