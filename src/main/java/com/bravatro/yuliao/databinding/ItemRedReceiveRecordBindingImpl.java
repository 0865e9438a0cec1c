/*
 * Implements the receive record binding: setReceiverInfo stores the record, sets bit 0x1 and
 * requests a rebind, and executeBindings copies the record's avatar, sender, time, amount and
 * luckiest flag into one image view and four text views. Bit 0x2 is the full-refresh flag set by
 * invalidateAll; both blocks test mask 0x3, so any change redraws all five views at once. The mask
 * is read and written only under the object's lock.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public class ItemRedReceiveRecordBindingImpl extends ItemRedReceiveRecordBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRedReceiveRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots by binding position: 0 is the root RelativeLayout, 1 the avatar, 2 to 5 the
        // text views kept privately below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedReceiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        // Clears the tags that served to locate each view during mapping.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set; it replaces the all-ones starting mask with 0x2 and
        // requests the first pass.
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
        // Only id 82 is known here; any other id returns false, and a value that is not a
        // ReceiveRecordListBean fails at the cast.
        if (82 == variableId) {
            setReceiverInfo((com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiverInfo(@Nullable ReceiveRecordListBean ReceiverInfo) {
        // The record is stored before the bit is set under the lock, so a pass that sees the bit
        // reads the new record.
        this.mReceiverInfo = ReceiverInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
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
            // Snapshot and clear in one locked step; a setter during the pass re-marks the bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean receiverInfo = mReceiverInfo;
        int receiverInfoReceiveAmount = 0;
        java.lang.String receiverInfoSenderNick = null;
        java.lang.String receiverInfoSenderNickJavaLangObjectMboundView2ResourcesGetStringR_string_who_send_red = null;
        java.lang.String receiverInfoAvatar = null;
        long receiverInfoCreateTime = 0;
        boolean receiverInfoLuckiest = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the locals keep their defaults: null strings, amount 0, time
                // 0 and luckiest false, and those are still pushed to the views.
                if (receiverInfo != null) {
                    // read receiverInfo.senderNick
                    receiverInfoSenderNick = receiverInfo.getSenderNick();
                    // read receiverInfo.receiveAmount
                    receiverInfoReceiveAmount = receiverInfo.getReceiveAmount();
                    // read receiverInfo.luckiest
                    receiverInfoLuckiest = receiverInfo.isLuckiest();
                    // read receiverInfo.avatar
                    receiverInfoAvatar = receiverInfo.getAvatar();
                    // read receiverInfo.createTime
                    receiverInfoCreateTime = receiverInfo.getCreateTime();
                }


                // Concatenated unconditionally, so Java renders a null nick as the text null ahead
                // of the who_send_red string, which is resolved through mboundView2's resources.
                receiverInfoSenderNickJavaLangObjectMboundView2ResourcesGetStringR_string_who_send_red = (receiverInfoSenderNick) + (mboundView2.getResources().getString(R.string.who_send_red));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, receiverInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, receiverInfoSenderNickJavaLangObjectMboundView2ResourcesGetStringR_string_who_send_red);
            // The time goes to a setTime adapter from another bindadapter package as a raw long.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView3, receiverInfoCreateTime);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setRedReceiverGem(this.mboundView4, receiverInfoReceiveAmount);
            // The luckiest boolean is passed to a ViewAdapter.setAvatarUrl overload that takes a
            // TextView and a boolean.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView5, receiverInfoLuckiest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiverInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
