/*
 * Implements the send record binding: setSendInfo stores the record, sets bit 0x1 and requests a
 * rebind, and executeBindings turns the record into the texts of five private text views. Bit 0x2
 * is the full-refresh flag from invalidateAll; both blocks test mask 0x3, so any change redraws
 * all five views. Reading and clearing the mask share the object's lock with the setter.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean;
import com.bravatro.yuliao.R;

public class ItemRedSendRecordBindingImpl extends ItemRedSendRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRedSendRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots by binding position: 0 is the root RelativeLayout and 1 to 5 the text views;
        // no slot goes to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedSendRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared right after the view is captured, since the tag served to
        // locate it during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the first pass; it swaps the all-ones starting
        // mask for 0x2.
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
        // Only id 93 maps to a variable here; other ids return false and a value of another type
        // fails at the cast.
        if (93 == variableId) {
            setSendInfo((com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendInfo(@Nullable SendRecordListBean SendInfo) {
        // Stored before bit 0x1 is set under the lock, so a pass that sees the bit also reads this
        // record; listeners get id 93 before the rebind request.
        this.mSendInfo = SendInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a setter running mid-pass re-marks the bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean sendInfo = mSendInfo;
        java.lang.String sendInfoTypeName = null;
        java.lang.String sendInfoStatus = null;
        long sendInfoCreateTime = 0;
        java.lang.String mboundView5ResourcesGetStringR_string_have_receiveJavaLangObjectSendInfoReceiveCountJavaLangObjectMboundView5ResourcesGetStringR_string_slashJavaLangObjectSendInfoCount = null;
        long sendInfoOriginAmount = 0;
        int sendInfoReceiveCount = 0;
        int sendInfoCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves null type name and status and zero counts, time and amount,
                // all of which are still bound.
                if (sendInfo != null) {
                    // read sendInfo.typeName
                    sendInfoTypeName = sendInfo.getTypeName();
                    // read sendInfo.status
                    sendInfoStatus = sendInfo.getStatus();
                    // read sendInfo.count
                    sendInfoCount = sendInfo.getCount();
                    // read sendInfo.createTime
                    sendInfoCreateTime = sendInfo.getCreateTime();
                    // read sendInfo.receiveCount
                    sendInfoReceiveCount = sendInfo.getReceiveCount();
                    // read sendInfo.originAmount
                    sendInfoOriginAmount = sendInfo.getOriginAmount();
                }


                // Builds have_receive, the received count, slash, then the total count. Example:
                // receiveCount 3 and count 10 give the have_receive text, 3, the slash text and 10
                // joined with no spaces.
                mboundView5ResourcesGetStringR_string_have_receiveJavaLangObjectSendInfoReceiveCountJavaLangObjectMboundView5ResourcesGetStringR_string_slashJavaLangObjectSendInfoCount = (((mboundView5.getResources()).getString(R.string.have_receive)) + (sendInfoReceiveCount)) + (((mboundView5.getResources()).getString(R.string.slash)) + (sendInfoCount));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sendInfoTypeName);
            // Time and amount go to adapters as raw longs; the amount is the record's origin
            // amount, not a received total.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView2, sendInfoCreateTime);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setRedSendGold(this.mboundView3, sendInfoOriginAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sendInfoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesGetStringR_string_have_receiveJavaLangObjectSendInfoReceiveCountJavaLangObjectMboundView5ResourcesGetStringR_string_slashJavaLangObjectSendInfoCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
